// Stand-in for Google Play Billing (AcknowledgePurchaseParams, as the app names it).
package billing;

public final class AcknowledgeParams {

    public final String purchaseToken;

    private AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgeParams build() {
            // Builds with a null token, unlike the library, which throws.
            return new AcknowledgeParams(purchaseToken);
        }
    }
}
