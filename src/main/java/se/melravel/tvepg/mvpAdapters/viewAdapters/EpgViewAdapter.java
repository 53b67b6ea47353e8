package se.melravel.tvepg.mvpAdapters.viewAdapters;

/**
 * What the host's presenter tells the guide's views: a channel's favourite state changed.
 */
public interface EpgViewAdapter {

    void updateFavourite(long channelId, boolean isFavourite);
}
