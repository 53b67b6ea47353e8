package uk.brinerix.template.models.custom;

/**
 * A social network link shown in the side menu: its platform name, page address and the
 * accessibility id of its icon.
 */
public class SocialNetwork {

    private final String platform;
    private final String pageUrl;
    private final String accessibilityID;

    public SocialNetwork(String platform, String pageUrl, String accessibilityID) {
        this.platform = platform;
        this.pageUrl = pageUrl;
        this.accessibilityID = accessibilityID;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getAccessibilityID() {
        return accessibilityID;
    }
}
