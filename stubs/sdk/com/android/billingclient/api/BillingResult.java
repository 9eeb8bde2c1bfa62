// Stand-in for Google Play Billing (com.android.billingclient.api.BillingResult).
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** getResponseCode */
    public int b() {
        return responseCode;
    }
}
