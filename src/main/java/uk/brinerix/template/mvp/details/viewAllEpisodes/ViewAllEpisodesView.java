/*
 * Callbacks through which ViewAllEpisodesPresenter delivers a loaded episodes page and the video
 * info for a chosen episode.
 */
package uk.brinerix.template.mvp.details.viewAllEpisodes;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface ViewAllEpisodesView extends BaseView
{
    void onLoadMore(EpisodesResponse episodesResponse);
    void onVideoInfo(VideoInfoResponse videoInfo, Contents content);
}
