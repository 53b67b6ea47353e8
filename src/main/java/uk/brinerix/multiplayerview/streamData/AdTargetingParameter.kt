/*
 * Contract for one ad targeting name/value pair plus device, session and app fields; every getter
 * may return null, while setName and setValue take non-null strings.
 */
package uk.brinerix.multiplayerview.streamData

interface AdTargetingParameter {
    fun getName(): String?
    fun setName(value: String)
    fun getValue(): String?
    fun setValue(value: String)
    fun isLimitedAdTargeting(): String?
    fun getOs(): String?
    fun getModel(): String?
    fun getDeviceIdType(): String?
    fun getDeviceId(): String?
    fun getSessionId(): String?
    fun getAppId(): String?
    fun getPlatform(): String?
    fun getLocale(): String?
    fun getManufacturer(): String?
}
