package uk.brinerix.template.mvp.liveplayer;

import java.util.List;

import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.mvp.livetv.LiveTvView;

/**
 * What LivePlayerPresenter reports to the live player: the live TV screen's callbacks and the
 * favourites.
 */
public interface LivePlayerView extends LiveTvView {

    void updateFavourites(List<AccountInfoResponse.Favourites> favourites);

    void updateFavourite(int assetId, boolean isFavourite);
}
