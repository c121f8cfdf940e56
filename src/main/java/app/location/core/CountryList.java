package app.location.core;

import java.util.ArrayList;

public class CountryList extends ArrayList<Country> {

    /**
     * Position of the country whose iso matches, ignoring case ("IN" and "in" both find India).
     * Returns -1 when iso is null or no country matches.
     */
    public int indexOfIso(String iso) {
        if (iso == null) {
            return -1;
        }
        for (int i = 0; i < size(); i++) {
            if (iso.equalsIgnoreCase(get(i).iso)) {
                return i;
            }
        }
        return -1;
    }
}
