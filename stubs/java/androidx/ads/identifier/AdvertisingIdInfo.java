// Stand-in for androidx.ads:ads-identifier (not on Maven Central): the advertising id a provider reports.
package androidx.ads.identifier;

public final class AdvertisingIdInfo {

    private final String id;
    private final boolean limitAdTrackingEnabled;

    AdvertisingIdInfo(String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getId() {
        return id;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }
}
