/*
 * Holds typed references to the views of the change-profile-picture screen, plus two bindable text
 * variables, and offers static factories that inflate or bind that layout. A caller gets an
 * instance from inflate or bind, both of which pass the layout id to ViewDataBinding. A concrete
 * subclass supplies the variable setters and writes the texts into views. The included background
 * layout has its own binding, which is registered with this one so its bindings run alongside the
 * outer ones.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_change_profile_picture layout, filled by the default variant.
 */
public abstract class ActivityChangeProfilePictureBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout avatarsContainer;

    @NonNull
    public final RecyclerView avatarsRv;

    /**
     * This is the binding of the included background layout, not a plain view, so it is reached
     * through its own fields and is linked to this binding in the constructor.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final RelativeLayout changeImageRl;

    @NonNull
    public final Button doneBt;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final ProgressBar loadingAvatarsPb;

    @NonNull
    public final CircleImageView profileIv;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button uploadBt;

    @NonNull
    public final LinearLayout uploadLl;

    @Bindable
    protected String mUploadText;

    @Bindable
    protected String mDoneText;

    /**
     * Takes each view the subclass has already located and stores it in its final field;
     * _localFieldCount goes up to ViewDataBinding as the number of observable fields this binding
     * tracks.
     */
    protected ActivityChangeProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , RelativeLayout avatarsContainer
        , RecyclerView avatarsRv
        , BackgroundLayoutBinding backgroundLayout
        , RelativeLayout changeImageRl
        , Button doneBt
        , Guideline guideline1
        , Guideline guideline2
        , Guideline guideline3
        , ImageView imageToolbar
        , ProgressBar loadingAvatarsPb
        , CircleImageView profileIv
        , ConstraintLayout rootView
        , Toolbar toolbar
        , Button uploadBt
        , LinearLayout uploadLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatarsContainer = avatarsContainer;
        this.avatarsRv = avatarsRv;
        this.backgroundLayout = backgroundLayout;
        // Links the include to this binding as its container, so rebind requests and lifecycle
        // handling from the child go through this outer binding.
        setContainedBinding(this.backgroundLayout);
        this.changeImageRl = changeImageRl;
        this.doneBt = doneBt;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imageToolbar = imageToolbar;
        this.loadingAvatarsPb = loadingAvatarsPb;
        this.profileIv = profileIv;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.uploadBt = uploadBt;
        this.uploadLl = uploadLl;
    }

    /**
     * Abstract, so the concrete binding decides how the text is stored and pushed into the views;
     * getUploadText below only reads the field.
     */
    public abstract void setUploadText(@Nullable String uploadText);

    @Nullable
    public String getUploadText() {
        return mUploadText;
    }

    public abstract void setDoneText(@Nullable String doneText);

    @Nullable
    public String getDoneText() {
        return mDoneText;
    }

    /**
     * Looks up the process-wide default binding component and delegates to the four-argument
     * overload, so callers need not pass one.
     */
    @NonNull
    public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_change_profile_picture under root, attaching it only
        // when attachToRoot is true, and returns the binding created for that layout, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, R.layout.activity_change_profile_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityChangeProfilePictureBinding>inflateInternal(inflater, R.layout.activity_change_profile_picture, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one; the default component
     * is found the same way as in inflate.
     */
    public static ActivityChangeProfilePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeProfilePictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind finds the binding for this view and layout id and returns it
        // untyped, hence the cast to this class.
        return (ActivityChangeProfilePictureBinding)bind(bindingComponent, view, R.layout.activity_change_profile_picture);
    }
}
