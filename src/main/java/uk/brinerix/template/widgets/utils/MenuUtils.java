/*
 * Keeps one shared menu fragment, either a side drawer or a bottom bar, and sends the main
 * screen's set-up calls to it. setBottomMenu or setSideMenu must run first: they place the
 * fragment under MENU_TAG and record it in menu, and the other setters do nothing while menu is
 * null. Each setter queues its work through runWhenViewCreated, so calls made before the
 * fragment's view exists still take effect. The side-only setters check the kept fragment's type
 * and are dropped for a bottom bar.
 */
package uk.brinerix.template.widgets.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu;
import uk.brinerix.template.widgets.widgets.views.menus.Menu;
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu;

/**
 * Holds the app's menu (side or bottom) and sets it up in the main screen. Set-up asked for before
 * the menu's view exists is applied once it does.
 */
public class MenuUtils {

    private static final String MENU_TAG = "MENU_TAG";

    /**
     * getInstance creates this lazily, without any locking.
     */
    private static MenuUtils instance;

    /**
     * This is the fragment last placed or reused by addMenu. It stays set after the fragment is
     * detached, which is why getMenu checks isAdded before handing it out.
     */
    private Menu menu;
    /**
     * Whichever set-up method ran last sets this; it counts only while getMenu returns a menu.
     */
    private boolean sideMenu;

    public static MenuUtils getInstance() {
        if (instance == null) {
            instance = new MenuUtils();
        }
        return instance;
    }

    /**
     * The bottom bar in the container. A visibleItems of 0 or less keeps the bar's default.
     */
    public void setBottomMenu(AppCompatActivity activity, ViewGroup container, List<Options> options,
                              int selectedColor, float visibleItems, int notSelectedColor,
                              BottomMenu.NavigationMode navigationMode) {
        // The cast holds even when addMenu reuses a kept fragment, because that fragment is reused
        // only if its class is BottomMenu.
        BottomMenu bottomMenu = (BottomMenu) addMenu(activity, container.getId(), new BottomMenu());
        sideMenu = false;
        bottomMenu.runWhenViewCreated(() -> {
            bottomMenu.setNavigationMode(navigationMode);
            if (visibleItems > 0) {
                bottomMenu.setVisibleItems(visibleItems);
            }
            bottomMenu.setSelectedColor(selectedColor);
            bottomMenu.setNotSelectedColor(notSelectedColor);
        });
        // The options are copied into a List<Object>, the type setMenuOptions takes.
        setMenuOptions(new ArrayList<>(options));
    }

    /**
     * The drawer at the start edge of the DrawerLayout, opened from the toolbar's button. With
     * pushContent the content slides along with the drawer instead of lying under it.
     */
    public void setSideMenu(AppCompatActivity activity, DrawerLayout drawerLayout, Toolbar toolbar, View content,
                            List<Options> options, boolean pushContent, boolean isRTL, int scrimColor,
                            SideMenu.SelectionMode selectionMode, int width, int selectedColor,
                            int notSelectedColor, int backgroundColor) {
        SideMenu newMenu = new SideMenu();
        // Unlike the bottom bar, the side menu gets its colours, width and selection mode through
        // setup before it is added.
        newMenu.setup(selectionMode, width, backgroundColor, selectedColor, notSelectedColor);
        addMenu(activity, drawerLayout.getId(), newMenu);
        sideMenu = true;

        drawerLayout.setScrimColor(scrimColor);
        // The drawable's progress goes from 0, the three-line icon, to 1, the arrow; the drawer
        // listener below drives it from the slide offset.
        DrawerArrowDrawable toggleIcon = new DrawerArrowDrawable(activity);
        toolbar.setNavigationIcon(toggleIcon);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                toggleIcon.setProgress(slideOffset);
                if (pushContent) {
                    // Example: a 300 px drawer at slideOffset 0.5 moves the content 150 px right,
                    // or 150 px left when isRTL is set.
                    content.setTranslationX((isRTL ? -1 : 1) * drawerView.getWidth() * slideOffset);
                }
            }
        });
        setMenuOptions(new ArrayList<>(options));
    }

    /**
     * A menu kept by the fragment manager (after the screen was recreated) is used again.
     */
    private Menu addMenu(AppCompatActivity activity, int containerId, Menu newMenu) {
        // The class check keeps a kept bottom bar from being reused where a side menu is asked
        // for, and the reverse; in that case the new fragment replaces it.
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag(MENU_TAG);
        if (existing != null && existing.getClass() == newMenu.getClass()) {
            menu = (Menu) existing;
        } else {
            menu = newMenu;
            // commitNow adds the fragment synchronously, so it is already attached when the caller
            // goes on to queue its set-up.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(containerId, menu, MENU_TAG)
                    .commitNow();
        }
        return menu;
    }

    /**
     * The menu of the shown main screen, or null when it has none.
     */
    public Menu getMenu() {
        // isAdded is false once the fragment has left its activity, so a menu from an earlier
        // screen is not returned.
        return menu != null && menu.isAdded() ? menu : null;
    }

    public boolean isSideMenu() {
        // The flag on its own can be left over from a detached menu, so it is combined with
        // getMenu.
        return getMenu() != null && sideMenu;
    }

    /**
     * The selected option's index in the menu's list, 0 without a menu.
     */
    public int getSelectedPosition() {
        // This also requires the fragment's view, so it returns 0 before the view is created.
        return getMenu() != null && menu.getView() != null ? menu.getSelectedPosition() : 0;
    }

    public void setMenuOptions(List<Object> options) {
        if (menu != null) {
            // The fragment is copied into a local so that the queued action reaches this fragment
            // even if a later set-up replaces menu before the view exists.
            Menu target = menu;
            target.runWhenViewCreated(() -> target.setMenuOptions(options));
        }
    }

    public void setOnMenuOptionClickedListener(OnMenuOptionClickedListener listener) {
        if (menu != null) {
            Menu target = menu;
            target.runWhenViewCreated(() -> target.setMenuOptionClickedListener(listener));
        }
    }

    public void setMenuSocialNetworks(List<Object> socialNetworks) {
        withSideMenu(side -> side.setSocialNetworks(socialNetworks));
    }

    public void setMenuProfile(ProfilesResponse.Profile profile, String userName, String profileName) {
        withSideMenu(side -> side.setProfile(profile, userName, profileName));
    }

    public void clearProfile() {
        withSideMenu(SideMenu::clearProfile);
    }

    public void setOnProfileContainerListener(Runnable listener) {
        withSideMenu(side -> side.setOnProfileClickListener(listener));
    }

    public void setOnSocialClickListener(SideMenu.OnSocialClickListener listener) {
        withSideMenu(side -> side.setOnSocialClickListener(listener));
    }

    private interface SideMenuAction {
        void run(SideMenu sideMenu);
    }

    /**
     * instanceof is false for null and for a bottom bar, so side-only calls are silently dropped
     * in both cases.
     */
    private void withSideMenu(SideMenuAction action) {
        if (menu instanceof SideMenu) {
            SideMenu side = (SideMenu) menu;
            side.runWhenViewCreated(() -> action.run(side));
        }
    }
}
