// Stand-in for the Cast framework, which needs a device's Google Play services: the route button
// and menu item connect to the stand-in receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setOnClickListener(view -> CastContext.getSharedInstance(context).getSessionManager().startSession());
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        item.setOnMenuItemClickListener(menuItem -> {
            CastContext.getSharedInstance(context).getSessionManager().startSession();
            return true;
        });
        return item;
    }
}
