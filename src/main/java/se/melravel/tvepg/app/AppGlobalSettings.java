package se.melravel.tvepg.app;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Settings the host app decides and the guide reads when it needs them: whether channel
 * favourites are on, and the spacing of the guide's horizontal lists.
 */
public class AppGlobalSettings {

    private final Function0<Boolean> channelFavouritesActive;
    private final Function0<RecyclerView.ItemDecoration> horizontalListDecoration;

    public AppGlobalSettings(Function0<Boolean> channelFavouritesActive, Function0<RecyclerView.ItemDecoration> horizontalListDecoration) {
        this.channelFavouritesActive = channelFavouritesActive;
        this.horizontalListDecoration = horizontalListDecoration;
    }

    public boolean isChannelFavouritesActive() {
        return channelFavouritesActive.invoke();
    }

    public RecyclerView.ItemDecoration createHorizontalListDecoration() {
        return horizontalListDecoration.invoke();
    }
}
