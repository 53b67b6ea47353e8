package uk.brinerix.template.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Country names for the account forms.
 */
public class LocaleUtils {

    /**
     * The hint, then every country's name in the given language, sorted.
     */
    public static ArrayList<String> getCountries(String language, String hint) {
        Locale displayLocale = language != null ? new Locale(language) : Locale.getDefault();
        ArrayList<String> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Locale("", code).getDisplayCountry(displayLocale));
        }
        Collections.sort(countries);
        countries.add(0, hint);
        return countries;
    }
}
