package core;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Collections;

// Starts the Mobile Ads SDK; in test mode this device gets test ads.
public final class AppInitializer {

    public void initialize(Context context, boolean testMode, String testDeviceId) {
        if (testMode) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(Collections.singletonList(testDeviceId)).build());
        }
        MobileAds.initialize(context);
    }
}
