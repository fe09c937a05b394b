// Stand-in for Google's Places API (play-services-places), which no registry here serves and
// whose service can't be reached: answers autocomplete queries from a small list of Lithuanian
// streets and cities shipped here (and one Latvian street, which the app's filter leaves out).
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoDataClient {

    private static final int MAX_PREDICTIONS = 5;

    /** Street (null for a city), city, country code, country name, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"Gedimino prospektas", "Vilnius", "LT", "Lithuania", 54.6873, 25.2789},
            {"Konstitucijos prospektas", "Vilnius", "LT", "Lithuania", 54.6960, 25.2740},
            {"Pilies gatvė", "Vilnius", "LT", "Lithuania", 54.6838, 25.2895},
            {"Žalgirio gatvė", "Vilnius", "LT", "Lithuania", 54.7012, 25.2761},
            {"Laisvės alėja", "Kaunas", "LT", "Lithuania", 54.8976, 23.9106},
            {"Savanorių prospektas", "Kaunas", "LT", "Lithuania", 54.9060, 23.9450},
            {"Taikos prospektas", "Klaipėda", "LT", "Lithuania", 55.6960, 21.1750},
            {"Vilniaus gatvė", "Šiauliai", "LT", "Lithuania", 55.9330, 23.3150},
            {"Respublikos gatvė", "Panevėžys", "LT", "Lithuania", 55.7340, 24.3550},
            {null, "Vilnius", "LT", "Lithuania", 54.6872, 25.2797},
            {null, "Kaunas", "LT", "Lithuania", 54.8985, 23.9036},
            {null, "Klaipėda", "LT", "Lithuania", 55.7033, 21.1443},
            {"Brīvības iela", "Rīga", "LV", "Latvia", 56.9600, 24.1200},
    };

    GeoDataClient() {
    }

    /**
     * Places whose name has, for every word of the query, a word starting with it (case and
     * accents aside), inside bounds and passing filter; either may be null. A number in the
     * query is taken as the house number of a street.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query,
            LatLngBounds bounds, AutocompleteFilter filter) {
        List<String> words = new ArrayList<>();
        String number = null;
        for (String word : fold(query == null ? "" : query).split("[^\\p{L}\\p{N}]+")) {
            if (word.matches("\\d+\\w?")) {
                number = word;
            } else if (!word.isEmpty()) {
                words.add(word);
            }
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Object[] place : PLACES) {
            if (predictions.size() == MAX_PREDICTIONS || words.isEmpty()) {
                break;
            }
            String street = (String) place[0];
            if ((filter != null && filter.country != null && !filter.country.equalsIgnoreCase((String) place[2]))
                    || (filter != null && filter.typeFilter == AutocompleteFilter.TYPE_FILTER_ADDRESS && street == null)
                    || (bounds != null && !bounds.contains(new LatLng((Double) place[4], (Double) place[5])))) {
                continue;
            }
            String text = (street == null ? "" : street + (number != null ? " " + number : "") + ", ")
                    + place[1] + ", " + place[3];
            int[] matches = match(text, words);
            if (matches != null) {
                predictions.add(new AutocompletePrediction(text, matches));
            }
        }
        return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
    }

    /** Start and end of the text's word each query word begins, or null if one begins none. */
    private static int[] match(String text, List<String> words) {
        String folded = fold(text);
        int[] matches = new int[words.size() * 2];
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            int at = -1;
            for (int from = folded.indexOf(word); from >= 0; from = folded.indexOf(word, from + 1)) {
                if (from == 0 || !Character.isLetterOrDigit(folded.charAt(from - 1))) {
                    at = from;
                    break;
                }
            }
            if (at < 0) {
                return null;
            }
            matches[2 * i] = at;
            matches[2 * i + 1] = at + word.length();
        }
        return matches;
    }

    /** Lower case without accents, one char for each char of text, so positions carry over. */
    private static String fold(String text) {
        StringBuilder folded = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            String base = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD)
                    .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
            folded.append(base.length() == 1 ? base.charAt(0) : Character.toLowerCase(c));
        }
        return folded.toString();
    }
}
