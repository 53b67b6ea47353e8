// Stand-in for the Stripe Android SDK, which this build cannot host (8.1.0 needs the old support library; AndroidX versions are not served): it never creates a payment token, so card purchases stay unpaid.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Card;

public class Stripe {

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /**
     * Card payments cannot be taken in this build: every request ends in onError.
     */
    public void createToken(Card card, TokenCallback callback) {
        callback.onError(new Exception("Card payments are not available"));
    }
}
