package model;

/**
 * A banner of the remote config, shown in the main screen's slider.
 */
public class AppBanner {

    private final int bannerId;
    private final String bannerTitle;
    private final String bannerImage;
    private final String bannerUrl;
    private final String bannerStatus;

    public AppBanner(int bannerId, String bannerTitle, String bannerImage, String bannerUrl, String bannerStatus) {
        this.bannerId = bannerId;
        this.bannerTitle = bannerTitle;
        this.bannerImage = bannerImage;
        this.bannerUrl = bannerUrl;
        this.bannerStatus = bannerStatus;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }
}
