// Stand-in for Google Play Billing (com.android.billingclient.api.BillingConfig).
package com.android.billingclient.api;

public final class BillingConfig {

    private final String countryCode;

    BillingConfig(String countryCode) {
        this.countryCode = countryCode;
    }

    /** getCountryCode */
    public String a() {
        return countryCode;
    }
}
