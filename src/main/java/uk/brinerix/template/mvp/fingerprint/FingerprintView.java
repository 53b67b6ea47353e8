package uk.brinerix.template.mvp.fingerprint;

import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the fingerprint lock screen
 */
public interface FingerprintView extends BaseView {

    void displayLogoutSuccess();
}
