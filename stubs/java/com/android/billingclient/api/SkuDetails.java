// Stand-in for Play Billing Library 1.x (the version the code is written for; not on Maven Central): no store here, every purchase stays unpaid.
package com.android.billingclient.api;

public class SkuDetails {
}
