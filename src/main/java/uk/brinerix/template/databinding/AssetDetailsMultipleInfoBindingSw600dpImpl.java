/*
 * Carries the same binding logic as AssetDetailsMultipleInfoBindingImpl for the same abstract
 * binding, wiring eight views to content, rating, accessibility IDs, presenter, touch listener and
 * screen. Setters record a dirty bit under a lock and request a rebind. executeBindings snapshots
 * and clears the bits, then updates only the views those bits reach, with 0x40 reaching all of
 * them. Missing or empty actors, directors and description collapse their views; list,
 * multiple-info, rating and touch work goes through DetailsUtils. invalidateAll has to come last
 * in the constructor so the first pass covers every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssetDetailsMultipleInfoBindingSw600dpImpl extends AssetDetailsMultipleInfoBinding  {

    /**
     * With no included layouts and no ID table, mapBindings finds the eight views only by their
     * binding tags.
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
     * Held here rather than in the superclass. descriptionTv receives text and visibility on every
     * content change; containerLayout only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView descriptionTv;

    /**
     * Builds the eight-entry view array (indices 0 to 7) from the root and passes it on for
     * casting.
     */
    public AssetDetailsMultipleInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssetDetailsMultipleInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries 1 to 5 and 7 are handed to the superclass; entries 0 and 6 are assigned to this
        // class's fields below.
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[2]
            );
        // Clears each mapped view's tag after the view is stored in a field.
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
        // Links the root to this binding first. invalidateAll then requests the first full pass,
        // which writes to every field and so needs all of them assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 instead of ORing. 0x40 is part of every input mask in
     * executeBindings, so the next pass rewrites each view. For example, 0x40 & 0x44 is nonzero,
     * so the title's content description is set even when no IDs were given.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's flags, because no child bindings exist here.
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
     * Routes each variable ID to its typed setter after casting the value, and returns false for
     * any ID it does not know without touching the bindings.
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
     * Each setter assigns its field, then ORs its dirty bit while holding the lock, then notifies
     * with the ID setVariable uses and requests a rebind. An unchanged value is not detected, so
     * repeating a call still schedules a pass.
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
     * Reading and zeroing the flags under one lock means a setter called during this pass leaves a
     * new bit behind and schedules a further pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read once, so all views in this pass see the same values.
        uk.brinerix.template.models.dto.Contents content = mContent;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;

        // These initial values are only placeholders; each is set inside the same mask check that
        // later writes it to a view.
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

        // 0x6d matches any input of setMultipleInfo plus the full-rebind bit. With only the
        // presenter set (flags 0x8), the lists are fetched through 0x49 but the 0x41 visibility
        // block is skipped, so the lists and multiple info are redrawn without changing
        // visibility.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (content != null) {
                    contentActors = content.getActors();
                    contentDirectors = content.getDirectors();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    // A null content leaves both lists null, so both are treated as missing. The
                    // extra bits set here exist only in this local. 0x80, 0x2000 and 0x20000 mark
                    // actors, description and directors as present and gate the isEmpty calls,
                    // which therefore never run on null.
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
                // A null description becomes the text "null" through String.valueOf. That same
                // pass hides the view, so the text is never visible.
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
        // 0x6f adds the rating bit. The star ID is fetched when rating, IDs or full rebind is set,
        // since setStarRating needs both. The title ID is fetched only for IDs or full rebind.
        // Without an IDs object both remain null.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x46L) != 0 && accessibilityIDs != null) {
                accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
            }
            if ((dirtyFlags & 0x44L) != 0 && accessibilityIDs != null) {
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            }
        }
        // Example: actors present but an empty list sets 0x80, isEmpty returns true and the actors
        // view becomes GONE. A list holding one name keeps it VISIBLE.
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
            // GONE removes the hidden rows from the layout entirely rather than leaving blank
            // space.
            actorsVisibility = hideActors ? android.view.View.GONE : android.view.View.VISIBLE;
            descriptionVisibility = hideDescription ? android.view.View.GONE : android.view.View.VISIBLE;
            directorsVisibility = hideDirectors ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This block depends only on content, so rating, IDs, screen or listener changes do not
        // rewrite these views.
        if ((dirtyFlags & 0x41L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            this.directors.setVisibility(directorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, detailsDescriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            // The image's content description, taken from the content name, is set only when
            // getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
        }
        // The lists depend on both content and presenter, so either change redraws them.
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
        // The rating bar gets its listener and its rating on separate masks, so changing one does
        // not redo the other.
        if ((dirtyFlags & 0x50L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, rating, accessibilityIDsRatingStars);
        }
    }

    /**
     * Returns false in every case: no observable fields were registered, since the local field
     * count passed to the superclass was 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bits 0-5: content, rating, accessibilityIDs, presenter, touchListener, screen; bit 6: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
