package uk.brinerix.template.models.custom;

/**
 * The channel the live player was showing and how far it had played when it closed.
 */
public class PlayingStreamData {

    private final int assetId;
    private final long playingTime;

    public PlayingStreamData(int assetId, long playingTime) {
        this.assetId = assetId;
        this.playingTime = playingTime;
    }

    public int getAssetId() {
        return assetId;
    }

    public long getPlayingTime() {
        return playingTime;
    }
}
