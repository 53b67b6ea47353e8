// Stand-in for the Cast framework, which needs a device's Google Play services: the full-screen
// controls of a Cast session.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
}
