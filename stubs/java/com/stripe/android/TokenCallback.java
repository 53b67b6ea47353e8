// Stand-in for the Stripe Android SDK's token callback (see Stripe.java).
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {

    void onError(Exception error);

    void onSuccess(Token token);
}
