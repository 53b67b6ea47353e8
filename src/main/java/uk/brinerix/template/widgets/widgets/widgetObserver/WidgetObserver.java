package uk.brinerix.template.widgets.widgets.widgetObserver;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

/**
 * Told the full list of a widget's contents each time it changes.
 */
public interface WidgetObserver {
    void update(List<Contents> contents);
}
