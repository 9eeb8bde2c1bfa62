// Stand-in for Google Play Billing (GetBillingConfigParams, as the app names it).
package billing;

public final class CountryParams {

    private CountryParams() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public CountryParams build() {
            return new CountryParams();
        }
    }
}
