package uk.brinerix.template.mvp.mystuff;

import java.util.List;

import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.mvp.listing.ListingView;

/**
 * A My Stuff category screen: the listing callbacks (paging, access gate) plus the category's
 * layout, its empty and signed-out states.
 */
public interface MyStuffView extends ListingView {

    /**
     * Asset types the category lists, one playlist each.
     */
    List<String> getMyStuffAssetTypes();

    void displayLoading(boolean isLoading, boolean forceContentDisplay);

    void onLayout(MyStuffLayoutResponse myStuffLayoutResponse);

    void displayNoAssets();

    void onLoginRequired();
}
