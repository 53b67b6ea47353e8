package uk.brinerix.analytics

/**
 * Settings shared by every analytics manager.
 */
data class AnalyticsSettings(val applicationId: String)
