package uk.brinerix.analytics

/**
 * One analytics backend as seen by the events, which may name their events and parameters per
 * backend.
 */
interface AnalyticsInterface
