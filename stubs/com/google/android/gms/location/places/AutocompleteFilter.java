// Stand-in for Google's Places API (play-services-places), which no registry here serves and
// whose service can't be reached: limits predictions to a country and to a kind of place.
package com.google.android.gms.location.places;

public class AutocompleteFilter {

    /** Only places with a street address. */
    public static final int TYPE_FILTER_ADDRESS = 2;

    final String country;
    final int typeFilter;

    private AutocompleteFilter(String country, int typeFilter) {
        this.country = country;
        this.typeFilter = typeFilter;
    }

    public static class Builder {
        private String country;
        private int typeFilter;

        /** country is an ISO 3166-1 alpha-2 code, such as "LT". */
        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country, typeFilter);
        }
    }
}
