package uk.brinerix.template.mvp.settings.changeinfo.changepassword;

import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the change password or PIN screen
 */
public interface ChangePasswordOrPinView extends BaseView {

    void onPasswordOrPinChanged();
}
