/*
 * Drawer fragment. setup stores the look, and onCreateView then builds the drawer view, the
 * profile header and a SideMenuAdapter from those values. The other methods pass options,
 * selection and colours on to that adapter. The adapter and profileContainer are only made in
 * onCreateView, so the setters that use them need the view to exist first; Menu.runWhenViewCreated
 * can defer them. items keeps its own copy of the options, used to choose which option is reported
 * when a listener is set.
 */
package uk.brinerix.template.widgets.widgets.views.menus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SocialNetwork;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.adapters.SideMenuAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;

/**
 * The drawer menu: the signed-in profile on top, the options, and the social network links.
 * Its view is the drawer itself, at the start edge of the DrawerLayout it is added to.
 */
public class SideMenu extends Menu {

    /**
     * How the selected option is marked: a filled row, a line below it, or a bar at its end.
     */
    public enum SelectionMode {
        /**
         * The chosen mode goes to SideMenuAdapter when the view is built, so calling setup
         * afterwards does not change a drawer that is already built.
         */
        BACKGROUND, BELLOW, END
    }

    private SideMenuAdapter adapter;
    private SelectionMode selectionMode = SelectionMode.BACKGROUND;
    /**
     * The drawer's layout width; it stays WRAP_CONTENT until setup gives one.
     */
    private int menuWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * These colours stay 0, which is transparent, unless setup runs before the view is made.
     */
    private int backgroundColor;
    private int selectedColor;
    private int notSelectedColor;
    /**
     * Kept here so that a recreated view starts its new adapter on the last position passed to
     * setItemSelected.
     */
    private int selectedPosition = 0;

    private View profileContainer;
    private Runnable onProfileClickListener;
    private OnSocialClickListener onSocialClickListener;

    public interface OnSocialClickListener {
        void onSocialClicked(String platform);
    }

    public SideMenu() {
        super();
    }

    /**
     * Must be called before onCreateView, because the view reads these fields only once, when it
     * is built.
     */
    public void setup(SelectionMode selectionMode, int menuWidth, int backgroundColor, int selectedColor, int notSelectedColor) {
        this.selectionMode = selectionMode;
        this.menuWidth = menuWidth;
        this.backgroundColor = backgroundColor;
        this.selectedColor = selectedColor;
        this.notSelectedColor = notSelectedColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.side_menu_layout, container, false);
        // DrawerLayout treats a child with START gravity as its drawer. The height fills the
        // parent and the width comes from setup.
        rootView.setLayoutParams(new DrawerLayout.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.START));
        rootView.setBackgroundColor(backgroundColor);
        // Taps on the drawer must not reach the screen below it.
        rootView.setClickable(true);

        optionsRV = rootView.findViewById(R.id.side_menu_recycler_view);
        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        optionsRV.setLayoutManager(layoutManager);
        // Starts with no options; setMenuOptions fills it. The selection and colours are the ones
        // known when the view is created.
        adapter = new SideMenuAdapter(new ArrayList<>(), rootView.getContext(), selectionMode, selectedPosition, selectedColor, notSelectedColor);
        optionsRV.setAdapter(adapter);

        profileContainer = rootView.findViewById(R.id.side_menu_profile_container);
        profileContainer.setOnClickListener(v -> {
            if (onProfileClickListener != null) {
                onProfileClickListener.run();
            }
        });
        // The header stays hidden until setProfile is called.
        clearProfile();
        return rootView;
    }

    @Override
    public void setMenuOptions(List<Object> options) {
        // items gets one copy of the options and the adapter another, so later changes to the
        // caller's list reach neither.
        items.clear();
        items.addAll(options);
        adapter.setItems(new ArrayList<>(options));
    }

    @Override
    public void setMenuOptionClickedListener(OnMenuOptionClickedListener listener) {
        adapter.setListener(listener);
        if (!items.isEmpty()) {
            // A stored selection past the end of the list falls back to the first option. For
            // example, position 5 with 3 options reports option 0.
            int position = adapter.getSelectedPosition() < items.size() ? adapter.getSelectedPosition() : 0;
            // Reports the current option to the new listener straight away, with a callback that
            // does nothing and false as the last argument. With no options, nothing is reported.
            listener.onMenuOptionClicked(items.get(position), position, isClickable -> null, false);
        }
    }

    @Override
    public void setItemSelected(int position) {
        // Also stored, so a view recreated later starts its adapter on this position.
        selectedPosition = position;
        adapter.setSelectedPosition(position);
    }

    @Override
    public void setSelectedColor(int color) {
        adapter.setSelectedColor(color);
    }

    @Override
    public void setNotSelectedColor(int color) {
        adapter.setNotSelectedColor(color);
    }

    @Override
    public int getSelectedPosition() {
        return adapter.getSelectedPosition();
    }

    @Override
    public OnMenuOptionClickedListener getOnMenuOptionClickedListener() {
        return adapter.getListener();
    }

    /**
     * Shows the profile's avatar and name with the account's user name above the options.
     */
    public void setProfile(ProfilesResponse.Profile profile, String userName, String profileName) {
        // Reverses the hiding done by clearProfile, which onCreateView always calls.
        profileContainer.setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.side_menu_user_name_tv)).setText(userName);
        ((TextView) rootView.findViewById(R.id.side_menu_profile_name_tv)).setText(profileName);
        // The profile object itself decides the image; the two names are set as plain text above.
        ImageUtils.setProfileImage((ImageView) rootView.findViewById(R.id.side_menu_profile_iv), profile);
    }

    public void clearProfile() {
        profileContainer.setVisibility(View.GONE);
    }

    /**
     * One button per network, opening its page. Shown only when the app allows social icons.
     */
    public void setSocialNetworks(List<Object> socialNetworks) {
        LinearLayout socialContainer = rootView.findViewById(R.id.side_menu_social_container);
        socialContainer.removeAllViews();
        // The container is visible only when the global flag allows it and there is at least one
        // network; the buttons are built either way.
        socialContainer.setVisibility(Globals.showSocialIconsOnSideMenu && !socialNetworks.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(socialContainer.getContext());
        for (Object item : socialNetworks) {
            // Every element must be a SocialNetwork, or this cast throws.
            SocialNetwork socialNetwork = (SocialNetwork) item;
            TextView button = (TextView) inflater.inflate(R.layout.list_item_social_button, socialContainer, false);
            // The button's text is the platform name, and its accessibility id becomes the content
            // description.
            button.setText(socialNetwork.getPlatform());
            button.setContentDescription(socialNetwork.getAccessibilityID());
            button.setOnClickListener(v -> {
                if (onSocialClickListener != null) {
                    // The listener is optional and is told before the page opens; the page opens
                    // whether or not a listener is set.
                    onSocialClickListener.onSocialClicked(socialNetwork.getPlatform());
                }
                // Opens the network's page URL with whatever app handles a VIEW intent for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(socialNetwork.getPageUrl())));
            });
            socialContainer.addView(button);
        }
    }

    public void setOnProfileClickListener(Runnable onProfileClickListener) {
        this.onProfileClickListener = onProfileClickListener;
    }

    public void setOnSocialClickListener(OnSocialClickListener onSocialClickListener) {
        this.onSocialClickListener = onSocialClickListener;
    }
}
