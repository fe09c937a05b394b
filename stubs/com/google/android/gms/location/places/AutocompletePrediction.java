// Stand-in for Google's Places API (play-services-places), which no registry here serves and
// whose service can't be reached: one suggested place for a query.
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {

    private final String fullText;
    private final int[] matches;

    /** matches holds the start and end of each part of fullText that the query matched. */
    AutocompletePrediction(String fullText, int[] matches) {
        this.fullText = fullText;
        this.matches = matches;
    }

    /** The place's whole description, with the matched parts in the given style. */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null) {
            for (int i = 0; i < matches.length; i += 2) {
                text.setSpan(CharacterStyle.wrap(matchStyle), matches[i], matches[i + 1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
