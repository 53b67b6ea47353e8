package uk.brinerix.template.repositories.local;

import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;

/**
 * Widgets handed from one screen to another through local storage. The response, when given,
 * hears the result.
 */
public interface WidgetsRepository {
    void addWidget(Widgets widgets, WidgetsRepositoryResponse response);
    void getAndRemove(long id, WidgetsRepositoryResponse response);
    void deleteAllWidgets(WidgetsRepositoryResponse response);
}
