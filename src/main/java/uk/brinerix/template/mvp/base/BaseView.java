package uk.brinerix.template.mvp.base;

/**
 * Callbacks every presenter's view answers: the loading indicator and a reported error.
 */
public interface BaseView {

    void displayLoading(boolean isLoading);

    void onError(uk.brinerix.template.models.dto.Error error);
}
