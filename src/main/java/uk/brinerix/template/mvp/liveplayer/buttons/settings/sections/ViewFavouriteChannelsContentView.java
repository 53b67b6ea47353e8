package uk.brinerix.template.mvp.liveplayer.buttons.settings.sections;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

/**
 * The live player's favourite channels section, as LivePlayerChannelsPresenter reports to it.
 */
public interface ViewFavouriteChannelsContentView {

    void onFavouritesReceived(List<Contents> favouriteChannels);

    void onFavouriteStatusChanged(Contents channel);

    void onError(uk.brinerix.template.models.dto.Error error);
}
