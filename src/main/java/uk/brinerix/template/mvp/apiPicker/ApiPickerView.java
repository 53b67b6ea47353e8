package uk.brinerix.template.mvp.apiPicker;

import uk.brinerix.template.models.dto.ApisResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Callbacks of the API picker presenter.
 */
public interface ApiPickerView extends BaseView {

    void displayApisResults(ApisResponse apisResponse);

    /**
     * The list came back empty.
     */
    void displayNoApis();
}
