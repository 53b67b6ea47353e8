/*
 * Reports widths and heights in pixels through OnDimensionsListener. getScreenDimensions calls
 * back at once from the app's display metrics. getViewDimensions calls back at once if the view
 * already has a size, and otherwise waits for layout.
 */
package uk.brinerix.template.widgets.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import uk.brinerix.template.App;

/**
 * Hands sizes in pixels to a callback: the screen's at once, a view's once it has been laid out.
 */
public class DimensionUtils {

    public interface OnDimensionsListener {
        void onDimensions(int width, int height);
    }

    public static void getScreenDimensions(OnDimensionsListener listener) {
        DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
        listener.onDimensions(metrics.widthPixels, metrics.heightPixels);
    }

    public static void getViewDimensions(View view, OnDimensionsListener listener) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            listener.onDimensions(view.getWidth(), view.getHeight());
            return;
        }
        // A layout pass can run before the view is sized, so the listener stays attached until
        // both sides are positive, then removes itself so the callback fires once. A view that
        // never gets a size never calls back.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    listener.onDimensions(view.getWidth(), view.getHeight());
                }
            }
        });
    }
}
