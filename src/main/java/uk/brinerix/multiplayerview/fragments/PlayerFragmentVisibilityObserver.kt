/*
 * Turns lifecycle ON_RESUME into onVisibilityChange(true) and ON_PAUSE into false, so subclasses
 * react to a single visibility callback.
 */
package uk.brinerix.multiplayerview.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class PlayerFragmentVisibilityObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onVisible() {
        onVisibilityChange(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onHidden() {
        onVisibilityChange(false)
    }

    abstract fun onVisibilityChange(isVisible: Boolean)

}
