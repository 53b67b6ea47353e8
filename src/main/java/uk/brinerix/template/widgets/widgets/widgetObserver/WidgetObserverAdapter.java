package uk.brinerix.template.widgets.widgets.widgetObserver;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

/**
 * An adapter of playlists that stores new contents in the selected playlist.
 */
public interface WidgetObserverAdapter {
    void updateSelectedPlaylist(List<Contents> contents);
}
