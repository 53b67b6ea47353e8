/*
 * Declares storage operations for AdTargetingData records, kept keyed by session id, with
 * whole-list insert and delete and a lookup of the newest record.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.AdTargetingData

interface AdTargetingDataRepository {
    fun getLastAdTargetingData(): AdTargetingData
    fun getAllAdTargetingData(): List<AdTargetingData>
    fun deleteAllAdTargetingData()
    fun addAllAdTargetingData(adTargetingDataList: List<AdTargetingData>)
    fun getAdTargetingData(sessionId: String): AdTargetingData
    fun addAdTargetingData(adTargetingData: AdTargetingData)
    fun removeAdTargetingData(sessionId: String)
}
