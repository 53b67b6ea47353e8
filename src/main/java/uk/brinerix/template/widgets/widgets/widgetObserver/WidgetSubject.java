/*
 * A source that widget observers attach to and that passes each new contents list on to them.
 */
package uk.brinerix.template.widgets.widgets.widgetObserver;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

public interface WidgetSubject {
    void attach(WidgetObserver observer);

    void notifyWidgetObservers(List<Contents> contents);
}
