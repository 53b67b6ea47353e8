// Stand-in for Twitter Kit's call result, which is not served.
package com.twitter.sdk.android.core;

public class Result<T> {
}
