package uk.brinerix.template.utils;

import android.widget.EditText;

/**
 * Checks of what the user typed in forms.
 */
public class ValidationUtils {

    /**
     * True when the field holds at least minLength characters, spaces at the ends aside.
     */
    public static boolean isValid(EditText field, int minLength) {
        return field.getText() != null && field.getText().toString().trim().length() >= minLength;
    }

    /**
     * A name is letters, with spaces, hyphens, dots or apostrophes between them.
     */
    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("\\p{L}+([ .'-]+\\p{L}+)*\\.?");
    }
}
