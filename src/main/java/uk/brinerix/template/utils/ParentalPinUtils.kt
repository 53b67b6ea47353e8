/*
 * Decides whether content with given age ratings needs a parental PIN, using the user's parental
 * control setting from BasePresenter and a listener callback.
 */
package uk.brinerix.template.utils

import se.melravel.tvepg.model.AgeRating

import uk.brinerix.template.mvp.base.BasePresenter

object ParentalPinUtils {

    interface ParentalPinListener {
        fun askForPin()
        fun pinNotActive()
    }

    /*
    * Function to check if parental PIN should be
    * asked
    * */
    fun checkForParentalControl(ageRatingList: List<AgeRating>, parentalPinListener: ParentalPinListener): Boolean {
        val instance = BasePresenter.getInstance()
        var userInfo = instance.userInfo
        var parentalControls = userInfo.parentalControls
        // A PIN already entered skips every check: no callback fires and false is returned.
        if (!AppUtils.hasInsertedParentalPin()) {
            if (!instance.hasParentalControlsActive() || !parentalControls.isEnabled || parentalControls.setting?.id == 0) {
                parentalPinListener.pinNotActive()
                return true
            } else {
                // The return exits the whole function at the first same-country rating above the
                // setting, e.g. 15 over a 12 setting; none found returns false.
                ageRatingList.forEach {
                    if (it.countryCode == parentalControls.setting.countryCode && it.level > parentalControls.setting.level) {
                        parentalPinListener.askForPin()
                        return true
                    }
                }
            }
        }
        return false
    }
}
