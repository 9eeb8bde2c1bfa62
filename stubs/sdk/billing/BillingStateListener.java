// Stand-in for Google Play Billing (BillingClientStateListener, as the app names it).
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingStateListener {
    void onSetupFinished(BillingResult billingResult);

    void onDisconnected();
}
