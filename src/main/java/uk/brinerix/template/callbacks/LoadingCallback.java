package uk.brinerix.template.callbacks;

import uk.brinerix.template.models.dto.Error;

/**
 * An activity that shows a loading state for its fragments.
 */
public interface LoadingCallback {

    void setIsLoading(boolean isLoading);

    void onLoadingError(Error error);
}
