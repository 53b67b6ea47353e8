package uk.brinerix.template.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Hides the soft keyboard, if shown.
 */
fun Activity.closeKeyboard() {
    val view = currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The backend's translation of a string key held in the resources.
 */
fun Activity.loadString(presenter: BasePresenter, keyResId: Int): String = presenter.loadString(getString(keyResId))
