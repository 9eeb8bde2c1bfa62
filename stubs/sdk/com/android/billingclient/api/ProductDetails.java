// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetails).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, String offerToken, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.offers = Collections.singletonList(new SubscriptionOfferDetails(offerToken, formattedPrice));
    }

    /** getProductId */
    public String a() {
        return productId;
    }

    /** getProductType */
    public String d() {
        return productType;
    }

    /** getSubscriptionOfferDetails */
    public List<SubscriptionOfferDetails> e() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)));
        }

        /** getOfferToken */
        public String a() {
            return offerToken;
        }

        /** getPricingPhases */
        public PricingPhases b() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        /** getPricingPhaseList */
        public List<PricingPhase> a() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        /** getFormattedPrice */
        public String a() {
            return formattedPrice;
        }
    }
}
