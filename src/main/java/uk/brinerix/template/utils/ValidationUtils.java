package uk.brinerix.template.utils;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks of what the user typed in forms.
 */
public class ValidationUtils {

    /**
     * True when the field, spaces at the ends aside, passes the check of its type, as the presenters
     * check the same field: an e-mail address, a password of at least the configured minimum
     * characters, or a PIN of exactly the configured length.
     */
    public static boolean isValid(EditText field, int validationType) {
        if (field.getText() == null) {
            return false;
        }
        String text = field.getText().toString().trim();
        switch (validationType) {
            case 0: // an e-mail
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            case 2: // a password
                return text.length() >= LocalConfigUtils.getInstance().getPasswordMinChars();
            case 7: // a PIN
                return text.length() == LocalConfigUtils.getInstance().getPinLength();
            default:
                return false;
        }
    }

    /**
     * A name is letters, with spaces, hyphens, dots or apostrophes between them.
     */
    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("\\p{L}+([ .'-]+\\p{L}+)*\\.?");
    }
}
