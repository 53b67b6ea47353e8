package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * Appium locator strings of the player related list, shared by the vod and live players' ids.
 */
interface PlayerRelatedAccessibilityIDs {
    val relatedTitle: String
    val relatedMetadata: String
    val relatedPoster: String
    val relatedPlayIcon: String
    val relatedTime: String
}
