// Stand-in for Google Play Billing (com.android.billingclient.api.Purchase).
package com.android.billingclient.api;

import java.util.UUID;

public final class Purchase {

    final String type;
    private final String purchaseToken = UUID.randomUUID().toString();
    boolean acknowledged;

    Purchase(String type, boolean acknowledged) {
        this.type = type;
        this.acknowledged = acknowledged;
    }

    /** getPurchaseState: 1 = purchased */
    public int b() {
        return 1;
    }

    /** getPurchaseToken */
    public String c() {
        return purchaseToken;
    }

    /** isAcknowledged */
    public boolean e() {
        return acknowledged;
    }
}
