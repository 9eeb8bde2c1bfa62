/*
 * Shows the subscription plans kept in a shared store, lets the user buy the first plan or restore
 * an existing subscription, and records the result as a purchasing flag in shared preferences.
 * onCreate builds the view, then initBilling creates the main client and starts a country lookup
 * and per-plan detail lookups, each on its own short-lived client, before building the loading
 * dialog. A buy click connects the main client, queries details for the first plan and launches
 * the flow. Results come back through onPurchasesUpdated, which acknowledges purchased items; on
 * success the user goes to RBSK_PrivacyActivity and this screen finishes. Restore shows a blocking
 * dialog, queries subscriptions and either hands off the same way or gives up two seconds after an
 * empty answer. The subscriptions list, the binding and the static prefs and productStore on
 * RBSK_PrivacyActivity are shared by all these callbacks.
 */
package com.apps.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.apps.roblox.skins.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.animation.Animation;
import app.animation.PulseAnimation;
import app.animation.ViewAnimator;

import app.ui.binding.PremiumBinding;

import billing.AcknowledgeParams;
import billing.BillingStateListener;
import billing.CountryParams;
import billing.PurchaseListener;
import billing.PurchasesQueryParams;

import com.google.common.collect.ImmutableList;

import app.links.AppLinkHelper;
import base.BaseActivity;

import model.AppSubscription;

import app.skins.AnalyticsLogger;
import app.skins.DebouncedClickListener;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;

/**
 * Implements PurchaseListener so the activity itself can be passed to the builder of the main
 * client in initBilling; the other clients get no-op callbacks instead.
 */
public class RBSK_PremiumActivity extends BaseActivity implements PurchaseListener {

    /**
     * Replaced in loadSubscriptionPlans by whatever the store returns, which may be null. Index 0
     * is the plan used by the buy button, the price label and the feature texts. Product detail
     * callbacks change its entries in place.
     */
    ArrayList<AppSubscription> subscriptions = new ArrayList<>();
    PremiumBinding binding;
    /**
     * Used for buying, acknowledging and restoring. The country and product detail lookups build
     * their own local clients and never touch this one.
     */
    private BillingClient billingClient;
    /**
     * Stays null until setupLoadingDialog runs at the end of initBilling, so restorePurchases and
     * hideLoadingDialog check it first.
     */
    private Dialog loadingDialog;

    /**
     * Finishes without calling super, which the lint suppression allows. Calls b() on the client
     * only when d() reports 2. It relies on onCreate having already assigned billingClient.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (billingClient.d() == 2) {
            billingClient.b();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBilling, because initBilling sets underline flags on
        // its privacy and terms views.
        binding = PremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBilling();
        // Listeners are wired after initBilling so that the buy and restore handlers see the
        // loaded plans and the created dialog.
        setupClickListeners();
    }

    /**
     * Only result code 0 goes on to handlePurchases. Every other code logs an event chosen by code
     * (1, 5 and 12 get their own names, the rest share one) and clears the purchasing flag. The
     * flag is set to true only later, in onAcknowledged.
     */
    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.b() == 0) {
            AnalyticsLogger.INSTANCE.logEvent(this, "purchase_update_success");
            handlePurchases(billingResult, purchases);
        } else {
            if (billingResult.b() == 1) {
                AnalyticsLogger.INSTANCE.logEvent(this, "purchase_update_user_canceled_false");
            } else if (billingResult.b() == 5) {
                AnalyticsLogger.INSTANCE.logEvent(this, "purchase_update_developer_error_false");
            } else if (billingResult.b() == 12) {
                AnalyticsLogger.INSTANCE.logEvent(this, "purchase_update_network_error_false");
            } else {
                AnalyticsLogger.INSTANCE.logEvent(this, "purchase_update_error_false");
            }
            savePurchaseState(false);
        }
    }

    private void initBilling() {
        // Creates the static preference stores when RBSK_PrivacyActivity has not done so yet,
        // because loadSubscriptionPlans, savePurchaseState and the link handlers read them.
        if (RBSK_PrivacyActivity.prefs == null) RBSK_PrivacyActivity.prefs = new AppPrefs(this);
        if (RBSK_PrivacyActivity.productStore == null) RBSK_PrivacyActivity.productStore = new CounterPrefs(this);
        billingClient = BillingClient.f(this).d(this).b().a();
        binding.privacyText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.termText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Both calls below start asynchronous connections and return at once, so the dialog is
        // built before any of their callbacks can run.
        queryUserCountry();
        loadSubscriptionPlans();
        setupLoadingDialog();
    }

    /**
     * Asks for "subs" purchases and routes the reply to onRestoreResult.
     */
    private void queryActivePurchases() {
        billingClient.h(PurchasesQueryParams.newBuilder().setProductType("subs").build(), this::onRestoreResult);
    }

    /**
     * Connects the main client for a restore. Setup calls queryActivePurchases whatever the result
     * code. A disconnect recursively starts a new connection.
     */
    private void startConnection() {
        billingClient.i(new BillingStateListener() {

            @Override
            public void onSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                queryActivePurchases();
            }

            @Override
            public void onDisconnected() {
                startConnection();
            }
        });
    }

    /**
     * Each purchase in a successful update logs an event and goes to acknowledgeIfNeeded. A code 0
     * with a null list falls through to the final branch and only logs handle_purchase_error.
     */
    private void handlePurchases(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.b() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                AnalyticsLogger.INSTANCE.logEvent(this, "handle_purchase_success");
                acknowledgeIfNeeded(purchase);
            }

        } else if (billingResult.b() == 1) {
            AnalyticsLogger.INSTANCE.logEvent(this, "purchase_user_canceled");
        } else {
            AnalyticsLogger.INSTANCE.logEvent(this, "handle_purchase_error");
        }
    }

    /**
     * With a non-empty list, each purchase is handled on its own, and each one hides the dialog.
     * With an empty list, onRestoreTimeout runs on the main thread 2000 ms later to hide the
     * dialog and tell the user nothing was found.
     */
    private void handleRestoredPurchases(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.b() == 0 && purchases != null) {
            if (purchases.size() > 0) {
                for (Purchase purchase : purchases) {
                    AnalyticsLogger.INSTANCE.logEvent(this, "handle_purchase_success");
                    handleRestoredPurchase(purchase);
                }

            } else {
                new Handler(Looper.getMainLooper()).postDelayed(this::onRestoreTimeout, 2000);
            }

        } else if (billingResult.b() == 1) {
            AnalyticsLogger.INSTANCE.logEvent(this, "purchase_user_canceled");
        } else {
            AnalyticsLogger.INSTANCE.logEvent(this, "handle_purchase_error");
        }
    }

    /**
     * For every plan whose free-trial string is empty, queryProductDetails is called once, and
     * each call loops over all plans. Example: two plans with empty trials start 2 × 2 = 4 client
     * connections. The stored values are bound straight away either way.
     */
    private void loadSubscriptionPlans() {
        subscriptions = RBSK_PrivacyActivity.productStore.getAppSubscriptions();
        // A null or empty list skips the detail lookups, and bindSubscriptionData then logs its
        // caught exception.
        if ((subscriptions != null ? subscriptions.size() : 0) > 0) {
            for (int c = 0; c < subscriptions.size(); c++) {
                if (subscriptions.get(c).getFreeTrial().equals("")) {
                    queryProductDetails();
                }
            }
        }
        bindSubscriptionData();
    }

    /**
     * Connects the main client on every purchase attempt and launches the flow only when setup
     * returns code 0. On disconnect it retries with plan 0, whatever plan was passed in.
     */
    private void startPurchase(AppSubscription subscription) {
        billingClient.i(new BillingStateListener() {
            @Override
            public void onSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "billing_setup_finished");
                if (billingResult.b() == 0) {
                    launchPurchaseFlow(subscription.getProductId());
                }
            }

            @Override
            public void onDisconnected() {
                AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "billing_setup_disconnected");
                startPurchase(subscriptions.get(0));
            }
        });
    }

    /**
     * Builds one client per plan whose purchase callback does nothing, connects it, and with setup
     * code 0 queries that plan's product as "subs". A disconnect on any of these clients restarts
     * the lookups for every plan.
     */
    private void queryProductDetails() {
        for (int c = 0; c < subscriptions.size(); c++) {
            // A final copy of the loop counter, so the anonymous listener and the lambda capture
            // this plan's index.
            final int index = c;
            final BillingClient billingClient = BillingClient.f(this).d(RBSK_PremiumActivity::ignoreProductDetails).b().a();
            billingClient.i(new BillingStateListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                    if (billingResult.b() == 0) {
                        com.android.billingclient.api.QueryProductDetailsParams queryProductDetailsParams =
                                QueryProductDetailsParams.a()
                                        .b(
                                                ImmutableList.of(
                                                        QueryProductDetailsParams.Product.a()
                                                                .b(subscriptions.get(index).getProductId())
                                                                .c("subs")
                                                                .a()
                                                )
                                        )
                                        .a();
                        billingClient.g(queryProductDetailsParams, (productResult, productDetails) -> handleProductDetails(index, productResult, productDetails)
                        );
                    }
                }

                @Override
                public void onDisconnected() {
                    queryProductDetails();
                    AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "billing_service_disconnected");
                }

                // Updates the plan at index from the first returned product. A product whose type
                // is not "subs" returns early with no toast.
                private void handleProductDetails(int index, com.android.billingclient.api.BillingResult billingResult, List<ProductDetails> productDetails) {
                    if (billingResult.b() == 0) {
                        if (!productDetails.isEmpty()) {
                            String productType = productDetails.get(0).d();
                            if (!"subs".equals(productType)) {
                                return;
                            }
                            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.get(0).e();
                            if (!subscriptionOfferDetails.isEmpty()) {
                                // Every pricing entry of every offer overwrites the same price
                                // field, so the last entry wins. Example: offers with 1 and 2
                                // entries leave the second entry of the second offer as the price.
                                for (int c = 0; c < subscriptionOfferDetails.size(); c++) {
                                    for (int i = 0; i < subscriptionOfferDetails.get(c).b().a().size(); i++) {
                                        subscriptions.get(index).setProductId(productDetails.get(0).a());
                                        subscriptions.get(index).setPrice(subscriptionOfferDetails.get(c).b().a().get(i).a());
                                    }
                                }
                                // Saves the updated list so later screens and the next
                                // loadSubscriptionPlans see the fetched prices.
                                RBSK_PrivacyActivity.productStore.setAppSubscriptions(subscriptions);

                                // Picks the button text from plan 0's trial flag, compared
                                // ignoring case. Only the "true" branch rebinds the labels.
                                if (subscriptions.get(0).getFreeTrial().equalsIgnoreCase("true")) {
                                    binding.btnGoPremium.setText(R.string.pu_btn_start_free_premium);
                                    bindSubscriptionData();
                                } else {
                                    binding.btnGoPremium.setText(getString(R.string.pu_btn_continue_premium));
                                }
                                return;
                            } else {
                                // An empty offer list reloads the plans from the store when the
                                // in-memory list is null or empty, then falls through to the retry
                                // toast.
                                if (subscriptions == null || subscriptions.size() == 0)
                                    subscriptions = RBSK_PrivacyActivity.productStore.getAppSubscriptions();
                                AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "error_no_subscription_plans");
                            }
                        } else {
                            AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "error_no_product_details");
                        }
                    } else {
                        AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "error_no_product_details_query_fails");
                    }
                    // Reached by every failed lookup except the early return for a non-"subs"
                    // product.
                    Toast.makeText(getApplicationContext(), R.string.pu_purchasing_try_again_toast, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void setupClickListeners() {
        // Buy clicks go through DebouncedClickListener's onSafeClick and always use plan 0.
        binding.btnGoPremium.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                startPurchase(subscriptions.get(0));
            }
        });
        binding.btnTxtRestore.setOnClickListener(this::onRestoreClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.privacyText.setOnClickListener(this::onPrivacyClick);
        binding.termText.setOnClickListener(this::onTermClick);

        Animation pulseAnimation = new PulseAnimation();
        pulseAnimation.attach(binding.btnGoPremium);

        // Pulses the buy button for 1000 ms per cycle with a repeat count of 5.
        ViewAnimator.with(pulseAnimation).setDuration(1000).setRepeat(5).start(binding.btnGoPremium);
    }

    /**
     * Sets the flag to true only after an acknowledgement succeeds or an acknowledged purchase is
     * restored. Sets it to false on a failed update or a failed acknowledgement.
     */
    private void savePurchaseState(boolean purchasing) {
        RBSK_PrivacyActivity.prefs.setPurchasing(purchasing);
    }

    /**
     * Queries the details of one "subs" product on the main client. onProductDetailsResult turns
     * the reply into a purchase flow.
     */
    private void launchPurchaseFlow(String productId) {

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.a()
                        .b(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.a()
                                                .b(productId)
                                                .c("subs")
                                                .a()))
                        .a();

        billingClient.g(queryProductDetailsParams, this::onProductDetailsResult);

    }

    private void restorePurchases() {

        // Shown before any query starts. The dialog cannot be cancelled, so only hideLoadingDialog
        // closes it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // Connection state 2 is connected; 0 is disconnected and 3 is closed
        if (billingClient.d() == 2) {
            // For any d() value other than 0, 2 or 3, nothing is queried and the dialog stays
            // open.
            queryActivePurchases();
        } else if (billingClient.d() == 0 || billingClient.d() == 3) {
            startConnection();
        }
    }

    /**
     * Fills the feature texts and price from plan 0, with the price followed by " / Week ". Any
     * exception, such as an empty list raising IndexOutOfBoundsException, is caught and logged
     * with its message added to the event name, and the labels keep their earlier text.
     */
    @SuppressLint("SetTextI18n")
    private void bindSubscriptionData() {
        try {
            binding.featureOne.setText(Objects.requireNonNull(subscriptions).get(0).getFeatureOne());
            binding.featureTwo.setText(Objects.requireNonNull(subscriptions).get(0).getFeatureTwo());
            binding.featureThree.setText(Objects.requireNonNull(subscriptions).get(0).getFeatureThree());
            binding.featureFour.setText(Objects.requireNonNull(subscriptions).get(0).getFeatureFour());
            binding.txtPrice.setText(Objects.requireNonNull(subscriptions).get(0).getPrice() + " / Week ");
        } catch (Exception e) {
            AnalyticsLogger.INSTANCE.logEvent(this, "error_set_data_show" + e.getMessage());
            Log.e("TAG", "gsSetDataShow: " + e.getMessage());
        }
    }

    /**
     * Uses a separate client whose purchase callback does nothing. On setup it calls c with
     * default CountryParams, whatever the setup code, and sends the reply to handleCountry. A
     * disconnect logs an event and starts the lookup again.
     */
    private void queryUserCountry() {
        final BillingClient billingClient =
                BillingClient.f(this).d(RBSK_PremiumActivity::ignorePurchasesUpdated).b().a();
        billingClient.i(
                new BillingStateListener() {
                    @Override
                    public void onSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                        CountryParams params = CountryParams.builder().build();
                        billingClient.c(params, (countryResult, country) -> handleCountry(countryResult, country)

                        );
                    }

                    @Override
                    public void onDisconnected() {
                        AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "billing_service_disconnected");
                        queryUserCountry();
                    }

                    private void handleCountry(com.android.billingclient.api.BillingResult billingResult, com.android.billingclient.api.BillingConfig country) {
                        // The only effect is an analytics event whose name has the string from a()
                        // appended, so each different value produces a different event name.
                        if (billingResult.b() == 0 && country != null) {
                            String userCountry = country.a();
                            AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "user_country_success" + userCountry);
                        } else {
                            AnalyticsLogger.INSTANCE.logEvent(RBSK_PremiumActivity.this, "user_country_error");
                        }


                    }
                });
    }

    /**
     * A non-zero code hides the dialog here, because handleRestoredPurchases is only reached on
     * success.
     */
    private void onRestoreResult(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.b() == 0) {
            AnalyticsLogger.INSTANCE.logEvent(this, "purchase_restore_success");
            handleRestoredPurchases(billingResult, purchases);
        } else {
            hideLoadingDialog();
            AnalyticsLogger.INSTANCE.logEvent(this, "purchase_restore_error");
        }
    }

    /**
     * Runs 2000 ms after an empty restore result, hides the dialog and shows a long toast.
     */
    private void onRestoreTimeout() {
        hideLoadingDialog();
        Toast.makeText(getBaseContext(), getString(R.string.pu_purchase_not_available), Toast.LENGTH_LONG).show();
    }

    /**
     * No-op purchase callback for the product detail clients, so only the main client's listener
     * acts on purchase updates.
     */
    private static void ignoreProductDetails(com.android.billingclient.api.BillingResult r, List<Purchase> p) {
    }

    /**
     * On success, sets the flag, opens RBSK_PrivacyActivity with no transition animation, shows a
     * toast and finishes. On failure, clears the flag and stays on this screen with an error
     * toast.
     */
    private void onAcknowledged(com.android.billingclient.api.BillingResult billingResult) {
        if (billingResult.b() == 0) {
            AnalyticsLogger.INSTANCE.logEvent(this, "purchase_acknowledge_success_true");
            savePurchaseState(true);
            Intent intent = new Intent(this, RBSK_PrivacyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(0, 0);
            Toast.makeText(this, getString(R.string.pu_purchasing_successfully_toast), Toast.LENGTH_SHORT).show();
            finish();

        } else {
            AnalyticsLogger.INSTANCE.logEvent(this, "purchase_acknowledge_error_false");
            savePurchaseState(false);
            Toast.makeText(this, getString(R.string.pu_purchasing_error_toast), Toast.LENGTH_SHORT).show();
        }
    }

    private void onRestoreClick(View v) {
        restorePurchases();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onPrivacyClick(View v) {
        new AppLinkHelper().openUrl(this, RBSK_PrivacyActivity.prefs.getAppPrivacy());
    }

    private void onTermClick(View v) {
        new AppLinkHelper().openUrl(this, RBSK_PrivacyActivity.prefs.getAppTerms());
    }

    /**
     * Builds the flow from the first product in the list and the a() value of its first offer,
     * then calls e on the main client with this activity. The resulting update arrives in
     * onPurchasesUpdated.
     */
    private void onProductDetailsResult(com.android.billingclient.api.BillingResult billingResult, List<ProductDetails> productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.a()
                .c(productDetails.get(0))
                .b(Objects.requireNonNull(productDetails.get(0).e()).get(0).a());
        BillingFlowParams flowParams = BillingFlowParams.a()
                .b(ImmutableList.of(productParamsBuilder.a()))
                .a();

        billingClient.e(this, flowParams);
    }

    /**
     * No-op purchase callback for the country lookup client.
     */
    private static void ignorePurchasesUpdated(com.android.billingclient.api.BillingResult r, List<Purchase> p) {
    }

    void acknowledgeIfNeeded(Purchase purchase) {
        // Purchase state 1 means purchased
        if (purchase.b() == 1 && !purchase.e()) {
            AcknowledgeParams acknowledgePurchaseParams =
                    AcknowledgeParams.builder()
                            .setPurchaseToken(purchase.c())
                            .build();
            // Sends the purchase token from c() and routes the reply to onAcknowledged.
            billingClient.a(acknowledgePurchaseParams, this::onAcknowledged);
        }
    }

    /**
     * Hides the dialog first for every purchase. A state-1 purchase with e() false shows the
     * restore error toast. One with e() true follows the same success hand-off as onAcknowledged.
     * Other states give no further feedback.
     */
    void handleRestoredPurchase(Purchase purchase) {
        hideLoadingDialog();
        if (purchase.b() == 1) {
            if (!purchase.e()) {
                Toast.makeText(this, getString(R.string.pu_purchase_restore_error), Toast.LENGTH_SHORT).show();
            } else {
                AnalyticsLogger.INSTANCE.logEvent(this, "purchase_acknowledge_success_true");
                savePurchaseState(true);
                Intent intent = new Intent(this, RBSK_PrivacyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                overridePendingTransition(0, 0);
                Toast.makeText(this, getString(R.string.pu_purchasing_successfully_toast), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }


    /**
     * A non-cancelable dialog with wrap-content size, centered on a transparent background. It is
     * shown by restorePurchases and closed only through hideLoadingDialog.
     */
    public void setupLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_restore_purchase);
        Objects.requireNonNull(loadingDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void hideLoadingDialog() {
        // Restore and product callbacks may call this before setupLoadingDialog has run, so a null
        // dialog is ignored.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }


}
