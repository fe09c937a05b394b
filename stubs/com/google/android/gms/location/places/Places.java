// Stand-in for Google's Places API (play-services-places), which no registry here serves and
// whose service can't be reached: hands out the stand-in GeoDataClient.
package com.google.android.gms.location.places;

import android.content.Context;

public class Places {

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}
