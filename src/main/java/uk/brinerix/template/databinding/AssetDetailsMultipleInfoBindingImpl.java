/*
 * Binds six inputs onto the eight views of one asset-details layout: a content object, an integer
 * rating, an accessibility-ID object, a presenter, a touch listener and a screen. Each setter
 * stores its value, sets its own bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs
 * changed, while bit 0x40 forces every view. Actors, directors and the description are hidden when
 * missing or empty; list text, multiple-info text, star rating and touch handling are passed to
 * DetailsUtils. The constructor has to end with invalidateAll so that the first pass fills every
 * view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssetDetailsMultipleInfoBindingImpl extends AssetDetailsMultipleInfoBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts to bind and no ID lookup table;
     * views reach the bindings array through their tags only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These two views are kept in this class instead of the superclass. containerLayout is only
     * tag-cleared, while descriptionTv gets its text and visibility in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView descriptionTv;

    /**
     * Maps the root's tagged views into an eight-slot array (indices 0 to 7), then hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public AssetDetailsMultipleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssetDetailsMultipleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 and 7 go to the superclass; slots 0 and 6 are stored in this class's own
        // fields below.
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[2]
            );
        // Once a view is held in a field, its tag is set to null.
        this.actors.setTag(null);
        this.channelIv.setTag(null);
        this.detailsTitleTv.setTag(null);
        this.directors.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.descriptionTv = (android.widget.TextView) bindings[6];
        this.descriptionTv.setTag(null);
        this.multipleInfoTv.setTag(null);
        this.ratingBar.setTag(null);
        // Ties the root view to this binding. invalidateAll then schedules the first full pass,
        // which needs every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. Every input mask in executeBindings includes 0x40: for
     * example, 0x40 & 0x50 and 0x40 & 0x46 are both nonzero, so the touch listener and the star
     * rating are reapplied along with the content views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags, since there are no included layouts with child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable ID to the matching typed setter, casting the untyped value. An
     * unmatched ID changes nothing and returns false so the caller can tell. The rating value is
     * cast to Integer and unboxed for setRating(int).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (155 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (219 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (177 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its field outside the lock and ORs its bit inside it. It then notifies
     * with the same ID that setVariable matches and requests a rebind. There is no equality check,
     * so setting an unchanged value still marks it dirty and rewrites its views.
     */
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags in one locked step. A setter that runs while views are being
     * written then sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;

        // These defaults are never written to a view: each one is replaced inside the same guard
        // that later applies it.
        java.util.ArrayList<java.lang.String> contentActors = null;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        boolean actorsNull = false;
        boolean directorsNull = false;
        java.lang.String contentDetailsDescription = null;
        boolean detailsDescriptionNull = false;
        java.lang.String contentName = null;
        java.lang.String detailsDescriptionText = null;
        java.lang.String accessibilityIDsRatingStars = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        boolean detailsDescriptionEmpty = false;
        boolean actorsEmpty = false;
        boolean directorsEmpty = false;
        int actorsVisibility = 0;
        int descriptionVisibility = 0;
        int directorsVisibility = 0;

        // 0x6d covers content, accessibility IDs, presenter, screen and the full-rebind bit, which
        // are every input of setMultipleInfo. The inner 0x49 fetches the lists on a presenter-only
        // change (flags 0x8), but the 0x41 visibility block is skipped in that case, so only the
        // list text and multiple info are redrawn.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (content != null) {
                    contentActors = content.getActors();
                    contentDirectors = content.getDirectors();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    // A null content leaves both lists null, which counts as missing. Bits above
                    // 0x40 live only in the local copy and record which side of each null check
                    // was taken. 0x80 (actors present), 0x2000 (description present) and 0x20000
                    // (directors present) gate the isEmpty calls below so they never run on null.
                    actorsNull = contentActors == null;
                    directorsNull = contentDirectors == null;
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (actorsNull) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (directorsNull) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (content != null) {
                    contentDetailsDescription = content.getDetailsDescription();
                    contentName = content.getName();
                }
                // String.valueOf turns a null description into the text "null". The same pass sets
                // that view GONE, so the text is not shown.
                detailsDescriptionNull = contentDetailsDescription == null;
                detailsDescriptionText = java.lang.String.valueOf(contentDetailsDescription);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (detailsDescriptionNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // The rating-star ID is read on 0x46 (rating, IDs or full rebind) because setStarRating
        // takes both the rating and the ID. The title ID is read on 0x44. A null IDs object leaves
        // both strings null.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x46L) != 0 && accessibilityIDs != null) {
                accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
            }
            if ((dirtyFlags & 0x44L) != 0 && accessibilityIDs != null) {
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            }
        }
        // Example: a description of "" gives detailsDescriptionNull false and sets bit 0x2000.
        // isEmpty then returns true, so hideDescription is true and the view becomes GONE. A
        // description of "Plot" keeps it VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0 && contentDetailsDescription != null) {
            detailsDescriptionEmpty = contentDetailsDescription.isEmpty();
        }
        if ((dirtyFlags & 0x80L) != 0 && contentActors != null) {
            actorsEmpty = contentActors.isEmpty();
        }
        if ((dirtyFlags & 0x20000L) != 0 && contentDirectors != null) {
            directorsEmpty = contentDirectors.isEmpty();
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // a missing or empty value hides its view
            boolean hideActors = actorsNull ? true : actorsEmpty;
            boolean hideDescription = detailsDescriptionNull ? true : detailsDescriptionEmpty;
            boolean hideDirectors = directorsNull ? true : directorsEmpty;
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= hideActors ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= hideDescription ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= hideDirectors ? 0x10000L : 0x8000L;
            }
            // GONE rather than INVISIBLE, so hidden rows also give up their space in the layout.
            actorsVisibility = hideActors ? android.view.View.GONE : android.view.View.VISIBLE;
            descriptionVisibility = hideDescription ? android.view.View.GONE : android.view.View.VISIBLE;
            directorsVisibility = hideDirectors ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // These views depend only on content, so a rating, touch-listener or IDs change leaves
        // them untouched.
        if ((dirtyFlags & 0x41L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            this.directors.setVisibility(directorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, detailsDescriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            // The content name becomes the image's content description, but only when
            // getBuildSdkInt() returns 4 or more; the same check guards the title below.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        // Both lists are redrawn when either the content or the presenter changes, since
        // DetailsUtils receives both.
        if ((dirtyFlags & 0x49L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForActors(this.actors, contentActors, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithOutColonForDirectors(this.directors, contentDirectors, presenter);
        }
        if ((dirtyFlags & 0x44L) != 0 && getBuildSdkInt() >= 4) {
            this.detailsTitleTv.setContentDescription(accessibilityIDsAssetTitle);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setMultipleInfo(this.multipleInfoTv, content, accessibilityIDs, presenter, screen);
        }
        // Listener and rating are applied to the same rating bar on separate masks, so a rating
        // change does not reattach the listener.
        if ((dirtyFlags & 0x50L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, rating, accessibilityIDsRatingStars);
        }
    }

    /**
     * Always false: the superclass was given a local field count of 0, so nothing is observed and
     * values change only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bits 0-5: content, rating, accessibilityIDs, presenter, touchListener, screen; bit 6: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
