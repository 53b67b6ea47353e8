package se.melravel.tvepg.mvpAdapters.presenterAdapters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter;

/**
 * What the guide asks of the host's presenter: the favourite channels and toggling one. The
 * listener of toggleFavorites gets the channel's new favourite state.
 */
public abstract class EpgPresenterAdapter {

    private final EpgViewAdapter epgViewAdapter;

    public EpgPresenterAdapter(EpgViewAdapter epgViewAdapter) {
        this.epgViewAdapter = epgViewAdapter;
    }

    public EpgViewAdapter getEpgViewAdapter() {
        return epgViewAdapter;
    }

    public abstract void toggleFavorites(long id, Function1<? super Boolean, Unit> listener);

    public abstract List<Long> getFavouritesIDs();
}
