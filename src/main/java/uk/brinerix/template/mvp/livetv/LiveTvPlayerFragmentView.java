package uk.brinerix.template.mvp.livetv;

import uk.brinerix.template.mvp.liveplayer.LivePlayerView;

/**
 * The live player fragment, which also hears of a pin checked before playing a given asset.
 */
public interface LiveTvPlayerFragmentView extends LivePlayerView {

    void onPinCheckFromPlayerFragment(boolean isSuccess, String errorMessage, int assetId);
}
