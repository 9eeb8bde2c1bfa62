// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): method names as the app calls them.
// It answers unpaid: an account owns a purchase only when a test's own call records or approves one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import billing.AcknowledgeParams;
import billing.BillingStateListener;
import billing.CountryParams;
import billing.PurchaseListener;
import billing.PurchasesQueryParams;

public class BillingClient {

    // response codes
    private static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;
    // connection states
    private static final int DISCONNECTED = 0, CONNECTED = 2, CLOSED = 3;

    /** The Play account's purchases of one application (one per test's application). */
    private static final class Account {
        final List<Purchase> purchases = new ArrayList<>();
        final Set<String> approved = new HashSet<>();
    }

    private static final Map<Context, Account> ACCOUNTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final PurchaseListener listener;
    private int state = DISCONNECTED;

    private BillingClient(Context context, PurchaseListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private static Account account(Context context) {
        return ACCOUNTS.computeIfAbsent(context.getApplicationContext(), c -> new Account());
    }

    /** Test hook: the account owns a subscription of productId. */
    public static void recordPurchase(Context context, String productId, boolean acknowledged) {
        account(context).purchases.add(new Purchase("subs", acknowledged));
    }

    /** Test hook: the next billing flow for productId is paid instead of cancelled. */
    public static void approveNextPurchase(Context context, String productId) {
        account(context).approved.add(productId);
    }

    /** newBuilder */
    public static Builder f(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchaseListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /** enablePendingPurchases */
        public Builder b() {
            return this;
        }

        /** setListener */
        public Builder d(PurchaseListener listener) {
            this.listener = listener;
            return this;
        }

        /** build */
        public BillingClient a() {
            return new BillingClient(context, listener);
        }
    }

    /** startConnection */
    public void i(BillingStateListener stateListener) {
        MAIN.post(() -> {
            state = CONNECTED;
            stateListener.onSetupFinished(new BillingResult(OK));
        });
    }

    /** getConnectionState */
    public int d() {
        return state;
    }

    /** endConnection */
    public void b() {
        state = CLOSED;
    }

    /** queryPurchasesAsync */
    public void h(PurchasesQueryParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : account(context).purchases) {
            if (purchase.type.equals(params.productType)) owned.add(purchase);
        }
        MAIN.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(OK), owned));
    }

    /** queryProductDetailsAsync: each product asked, of its type, with one offer and its price */
    public void g(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        String price = NumberFormat.getCurrencyInstance(Locale.US).format(1.99);
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType, "offer-" + product.productId, price));
        }
        MAIN.post(() -> responseListener.onProductDetailsResponse(new BillingResult(OK), details));
    }

    /** launchBillingFlow: the user cancels unless a test approved this purchase */
    public BillingResult e(Activity activity, BillingFlowParams params) {
        ProductDetails product = params.products.get(0).productDetails;
        if (account(context).approved.remove(product.a())) {
            Purchase purchase = new Purchase(product.d(), false);
            account(context).purchases.add(purchase);
            MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(OK), Collections.singletonList(purchase)));
        } else {
            MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
        }
        return new BillingResult(OK);
    }

    /** acknowledgePurchase */
    public void a(AcknowledgeParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = ITEM_NOT_OWNED;
        for (Purchase purchase : account(context).purchases) {
            if (purchase.c().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = OK;
            }
        }
        BillingResult result = new BillingResult(code);
        MAIN.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** getBillingConfigAsync: the device's country */
    public void c(CountryParams params, BillingConfigResponseListener responseListener) {
        MAIN.post(() -> responseListener.onBillingConfigResponse(new BillingResult(OK), new BillingConfig(Locale.getDefault().getCountry())));
    }
}
