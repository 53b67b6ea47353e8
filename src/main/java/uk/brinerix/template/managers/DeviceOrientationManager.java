package uk.brinerix.template.managers;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows how the device is held, even when the screen's orientation is locked, and tells its
 * listeners when it turns between portrait and landscape (Configuration.ORIENTATION_* values).
 */
public class DeviceOrientationManager extends OrientationEventListener {

    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }

    private final List<OrientationListener> listeners = new ArrayList<>();
    private int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public DeviceOrientationManager(Context context) {
        super(context);
    }

    public void addOrientationListener(OrientationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Within 30 degrees of upright or upside down is portrait, within 30 of either side is landscape.
        int orientation = degrees <= 30 || degrees >= 330 || (degrees >= 150 && degrees <= 210) ? Configuration.ORIENTATION_PORTRAIT
                : (degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300) ? Configuration.ORIENTATION_LANDSCAPE
                : lastOrientation;
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            for (OrientationListener listener : listeners) {
                listener.onOrientationChanged(orientation);
            }
        }
    }
}
