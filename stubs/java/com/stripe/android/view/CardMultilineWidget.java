// Stand-in for the Stripe Android SDK's card form (see com.stripe.android.Stripe): number, expiry (MM/YY) and CVC fields.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

public class CardMultilineWidget extends LinearLayout {

    private final EditText numberEt;
    private final EditText expiryEt;
    private final EditText cvcEt;

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        numberEt = addField(context, "1234 5678 9012 3456", InputType.TYPE_CLASS_NUMBER);
        expiryEt = addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME);
        cvcEt = addField(context, "CVC", InputType.TYPE_CLASS_NUMBER);
    }

    private EditText addField(Context context, String hint, int inputType) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return editText;
    }

    /**
     * The entered card, or null while the number or the expiry is missing or unreadable.
     */
    public Card getCard() {
        String number = numberEt.getText().toString().replaceAll("[\\s-]", "");
        String[] expiry = expiryEt.getText().toString().trim().split("/");
        // Null comes only from an empty number or an unreadable expiry; the CVC and digits go
        // unchecked, unlike Stripe's widget, which gives null for invalid card data.
        if (number.isEmpty() || expiry.length != 2) return null;
        try {
            return new Card(number, Integer.parseInt(expiry[0].trim()), Integer.parseInt(expiry[1].trim()), cvcEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
