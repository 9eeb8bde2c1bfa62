// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds: remembers the set-up, serves nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    static boolean initialized;
    static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    /**
     * Only sets a flag here, while the SDK's initialize starts the ads SDK itself.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
