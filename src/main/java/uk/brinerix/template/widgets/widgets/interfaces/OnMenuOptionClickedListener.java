/*
 * Callback for a chosen menu option: it receives the option object, its position, a Kotlin
 * function taking a Boolean, and a subtitles flag.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import kotlin.jvm.functions.Function1;

public interface OnMenuOptionClickedListener {
    void onMenuOptionClicked(Object object, int position, Function1<Boolean, Void> callback, boolean hasSubtitles);
}
