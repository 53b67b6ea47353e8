/*
 * Static helpers that adjust a view's layout parameters, image and accessibility descriptions. The
 * layout helpers change the view's existing LayoutParams and reassign them with setLayoutParams so
 * the change takes effect. The description helper posts its work to a Handler, so it runs after
 * the current message on the calling thread's looper.
 */
package uk.brinerix.template.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;

import uk.brinerix.template.R;

public class DataBindingUtils
{

    /**
     * Adds CENTER_IN_PARENT when center is true and clears it with 0 otherwise, which centres on
     * both axes; the view must sit in a RelativeLayout, or the cast throws ClassCastException.
     */
    public static void setCenterVertical(View view, boolean center)
    {
        RelativeLayout.LayoutParams paramsCenter = (RelativeLayout.LayoutParams)view.getLayoutParams();
        paramsCenter.addRule(RelativeLayout.CENTER_IN_PARENT, center ? RelativeLayout.TRUE : 0);
        view.setLayoutParams(paramsCenter);
    }

    /**
     * A percent of zero or less leaves that dimension unchanged, e.g. (0.5, 0) sets only the
     * height to half; views without ConstraintLayout params are skipped.
     */
    public static void setConstraintPercent(View view, float heightPercent, float widthPercent) {

        if(view == null || view.getLayoutParams() == null || !(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams))
            return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if(heightPercent > 0)
            params.matchConstraintPercentHeight = heightPercent;

        if(widthPercent > 0)
            params.matchConstraintPercentWidth = widthPercent;

        view.setLayoutParams(params);
    }

    public static void setGuidelineLayoutPercentage(Guideline guideview, float percentage) {

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideview.getLayoutParams();
        // guidePercent is a fraction of the parent, so 0.25 places the guideline a quarter of the
        // way across.
        params.guidePercent =  percentage;
        guideview.setLayoutParams(params);
    }

    public static void srcCompat(ImageView view, Drawable icon) {

        view.setImageDrawable(icon);
    }

    public static void setShowPasswordContentDescription(TextInputEditText view, String contDescription) {

        // Deferred with a Handler post, then looks up the end-icon view by
        // R.id.text_input_end_icon in the field's parent and sets its description.
        new Handler().post(() -> {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.findViewById(R.id.text_input_end_icon).setContentDescription(contDescription);
        });
    }

    public static void setProgressIndicatorContentDescription(SeekBar view, String progress) {

        new Handler().post(() -> {
            Drawable progressDrawable = view.getThumb();
        });
    }

    /**
     * Hides another auth_token view found in the activity's background_layout so only this one
     * stays visible, then sets the text only for a non-empty token; a null or empty token leaves
     * the old text in place.
     */
    public static void setAuthToken(TextView view, String authToken) {

        Context context = view.getContext();
        if (context instanceof Activity) {
            View baseLayout = ((Activity) context).findViewById(com.dustx.R.id.background_layout);
            TextView latestView = baseLayout.findViewById(R.id.auth_token);
            if (latestView != null && latestView != view)
                latestView.setVisibility(View.GONE);
        }

        if (authToken != null && !authToken.isEmpty())
            view.setText(authToken);
    }
}
