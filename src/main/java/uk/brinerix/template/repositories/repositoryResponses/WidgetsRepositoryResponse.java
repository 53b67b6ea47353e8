/*
 * Listener for widget repository results: each operation reports through its own method with the
 * widget, its ids or the deleted count, and onError receives a failure; an implementer supplies
 * all eight methods.
 */
package uk.brinerix.template.repositories.repositoryResponses;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Widgets;

/**
 * Results of the widgets repository.
 */
public interface WidgetsRepositoryResponse {
    void onGetWidget(Widgets widgets);
    void onGetAllWidgets(ArrayList<Widgets> widgets);
    void onGetAndRemove(Widgets widgets, int widgetId);
    void onAddAllWidgets(List<Long> widgetsIds);
    void onAddWidget(long widgetId);
    void onRemoveWidget(int widgetId);
    void onDeleteAllWidgets(int totalWidgetsDeleted);
    void onError(Throwable throwable);
}
