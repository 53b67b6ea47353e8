// Stand-in for Brightcove's cast plugin, which is not served: the full-screen controls of a Cast session, as the Cast framework draws them.
package com.brightcove.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class DefaultExpandedControllerActivity extends ExpandedControllerActivity {
}
