package model;

/**
 * A subscription of the remote config, completed with its billing product id and price.
 */
public class AppSubscription {

    private final int subscriptionId;
    private final String appId;
    private final String subscriptionCode;
    private final String featureOne;
    private final String featureTwo;
    private final String featureThree;
    private final String featureFour;
    private final String freeTrial;
    private final String status;
    private String productId;
    private String price;

    public AppSubscription(int subscriptionId, String appId, String subscriptionCode, String featureOne, String featureTwo,
                           String featureThree, String featureFour, String freeTrial, String status, String productId, String price) {
        this.subscriptionId = subscriptionId;
        this.appId = appId;
        this.subscriptionCode = subscriptionCode;
        this.featureOne = featureOne;
        this.featureTwo = featureTwo;
        this.featureThree = featureThree;
        this.featureFour = featureFour;
        this.freeTrial = freeTrial;
        this.status = status;
        this.productId = productId;
        this.price = price;
    }

    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    public String getFeatureOne() {
        return featureOne;
    }

    public String getFeatureTwo() {
        return featureTwo;
    }

    public String getFeatureThree() {
        return featureThree;
    }

    public String getFeatureFour() {
        return featureFour;
    }

    public String getFreeTrial() {
        return freeTrial;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
