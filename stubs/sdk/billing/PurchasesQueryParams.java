// Stand-in for Google Play Billing (QueryPurchasesParams, as the app names it).
package billing;

public final class PurchasesQueryParams {

    public final String productType;

    private PurchasesQueryParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public PurchasesQueryParams build() {
            // Builds with a null product type, unlike the library, which throws.
            return new PurchasesQueryParams(productType);
        }
    }
}
