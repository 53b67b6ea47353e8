package uk.brinerix.template.mvp.login;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

/**
 * Binding helpers of the login form: a field or button without a label takes no room, so the
 * form closes up around it.
 */
public class LoginUtils {

    public static void setMarginsForLoginBtn(Button button, String text) {
        setTopMargin(button, text);
    }

    public static void setMarginsForUserName(TextInputEditText editText, String text) {
        setTopMargin(inputLayoutOf(editText), text);
    }

    public static void setMarginsForPassword(TextInputEditText editText, String text) {
        setTopMargin(inputLayoutOf(editText), text);
    }

    /** The field's TextInputLayout: a margin inside it would grow the field's height at each layout. */
    private static View inputLayoutOf(View editText) {
        ViewParent parent = editText.getParent();
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        return parent != null ? (View) parent : editText;
    }

    public static void setMarginsForPasswordTiL(TextInputLayout inputLayout, String text) {
        setTopMargin(inputLayout, text);
    }

    private static void setTopMargin(View view, String text) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = text == null || text.isEmpty() ? 0 :
                    view.getResources().getDimensionPixelSize(R.dimen.login_form_spacing);
            view.setLayoutParams(params);
        }
    }
}
