/*
 * Builds the My Stuff screen around a radio group whose checked button decides which category list
 * fills the container below it. newInstance packs the menu option and the favourites flag into the
 * arguments, and onCreateView reads them back. onCreateView also fills the labels through
 * BasePresenter and checks the starting button, which runs onCheckedChanged. Each change of the
 * checked button swaps a fresh MyStuffCategoryFragment into the container through the child
 * fragment manager, handing it the menu option, a category string and the shared accessibility
 * IDs.
 */
package uk.brinerix.template.mvp.mystuff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentMyStuffBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * The general My Stuff screen: one radio button per category (favourites, rented, continue
 * watching, bought, downloads) and the chosen category's list below them.
 */
public class MyStuffFragment extends BaseOptionsFragment implements RadioGroup.OnCheckedChangeListener {
    private static final String ARG_MENU_OPTION = "ARG_MENU_OPTION";
    private static final String ARG_SHOW_FAVORITES = "ARG_SHOW_FAVORITES";
    /**
     * Category string sent for the bought button; the other categories use MyStuffActivity
     * constants.
     */
    private static final String CATEGORY_BOUGHT = "bought";

    private FragmentMyStuffBinding binding;
    /**
     * Built once per view in onCreateView and shared with the layout and with each category
     * fragment, so it must exist before the first check.
     */
    private MyStuffAccessibilityIDs accessibilityIDs;

    /**
     * showFavorites opens the favourites; otherwise the screen opens on continue watching.
     */
    public static MyStuffFragment newInstance(Options menuOption, boolean showFavorites) {
        MyStuffFragment fragment = new MyStuffFragment();
        Bundle args = new Bundle();
        // The menu option goes through Parceler so it can sit in the Bundle; onCreateView unwraps
        // it the same way.
        args.putParcelable(ARG_MENU_OPTION, Parcels.wrap(menuOption));
        args.putBoolean(ARG_SHOW_FAVORITES, showFavorites);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_stuff, container, false);
        if (getArguments() != null && getArguments().containsKey(ARG_MENU_OPTION)) {
            setMenuOptions(Parcels.unwrap(getArguments().getParcelable(ARG_MENU_OPTION)));
        }
        // Uses the menu option from the arguments, and falls back to App.currentMenuOption when
        // there is none.
        accessibilityIDs = MyStuffAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), getMenuOptions() != null ? getMenuOptions() : App.currentMenuOption);
        BasePresenter presenter = BasePresenter.getInstance();
        binding.setAccessibilityIDs(accessibilityIDs);
        binding.setFavouriteText(presenter.loadString(getString(R.string.favourites_key)));
        binding.setBookmarkText(presenter.loadString(getString(R.string.continue_watching)));
        binding.setRentedText(presenter.loadString(getString(R.string.rented_key)));
        binding.setBoughtText(presenter.loadString(getString(R.string.bought_key)));
        binding.setDownloadsText(presenter.loadString(getString(R.string.downloads_key)));
        // The downloads button is removed from the layout when downloads are off, so that category
        // cannot be picked.
        binding.downloads.setVisibility(App.isDownloadEnabled ? View.VISIBLE : View.GONE);
        // The listener must be set before the check below, or the first category list would never
        // be loaded.
        binding.myStuffRg.setOnCheckedChangeListener(this);
        // Only on a fresh start; on recreation the starting button is not checked again here.
        if (savedInstanceState == null) {
            // Missing arguments and a missing flag both count as true, so the screen opens on
            // favourites unless false was passed.
            boolean showFavorites = getArguments() == null || getArguments().getBoolean(ARG_SHOW_FAVORITES, true);
            binding.myStuffRg.check(showFavorites ? binding.favouriteRb.getId() : binding.bookmarkRb.getId());
        }
        return binding.getRoot();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to a category; any id not matched, including the favourites
        // button, falls through to favourites.
        String category;
        if (checkedId == binding.rentedRb.getId()) {
            category = MyStuffActivity.MY_STUFF_TYPE_RENTED;
        } else if (checkedId == binding.bookmarkRb.getId()) {
            category = MyStuffActivity.MY_STUFF_TYPE_BOOKMARKS;
        } else if (checkedId == binding.boughtRb.getId()) {
            category = CATEGORY_BOUGHT;
        } else if (checkedId == binding.downloads.getId()) {
            category = MyStuffActivity.MY_STUFF_TYPE_DOWNLOADS;
        } else {
            category = MyStuffActivity.MY_STUFF_TYPE_FAVOURITES;
        }
        // replace drops the previous category fragment, so only one list sits in the container at
        // a time.
        getChildFragmentManager().beginTransaction()
                .replace(binding.container.getId(), MyStuffCategoryFragment.newInstance(getMenuOptions(), category, accessibilityIDs))
                .commit();
    }
}
