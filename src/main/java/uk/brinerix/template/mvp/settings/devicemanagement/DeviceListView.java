package uk.brinerix.template.mvp.settings.devicemanagement;

import java.util.List;

import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the device list screen
 */
public interface DeviceListView extends BaseView {

    void displayDevices(List<AccountSessionsResponse.Data> devicesList);

    void displayNoDevices();

    /**
     * Called once the given session has been logged out on the backend.
     */
    void onDeviceLogout(AccountSessionsResponse.Data sessionData);
}
