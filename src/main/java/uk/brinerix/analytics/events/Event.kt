package uk.brinerix.analytics.events

/**
 * Anything that can be tracked through Analytics.
 */
interface Event
