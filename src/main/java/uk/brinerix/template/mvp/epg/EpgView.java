/*
 * Callbacks through which EpgPresenter delivers results to the EPG screen: video info, the
 * entitlement and PIN outcomes that carry the content, schedule and open-player flag back, the
 * favourites list, and the state of one favourite.
 */
package uk.brinerix.template.mvp.epg;

import java.util.List;

import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.ScheduleData;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface EpgView extends BaseView {

    void onVideoInfo(VideoInfoResponse response, Contents content);

    void onEntitlementsResponse(boolean isEntitled, Content content, ScheduleData scheduleData, boolean openPlayer);

    /**
     * errorMessage is null when success is true.
     */
    void onPinCheck(boolean success, String errorMessage, Content channel, ScheduleData scheduleData, boolean openPlayer);

    void onFavouritesReceived(List<Contents> data);

    void updateFavourite(long id, boolean isAdded);
}
