/*
 * Binds a season list item's views to its variables: most setters store a value, set a dirty bit
 * and request a rebind, and executeBindings later reads those bits to refresh only the affected
 * views. Each dirty bit belongs to one variable (0x1 accessibility ids, 0x2 presenter, 0x8
 * metadata position, 0x20 content, 0x80 expanded), and 0x100 stands for everything. mDirtyFlags is
 * shared by the setters and the binding pass and is guarded by synchronizing on this. Content
 * drives the title, description, rating, actors and directors; description, actors and directors
 * are hidden when null or empty.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Concrete binding whose fields come from slots of the bindings array built by mapBindings, so the
 * slot indices below must match the layout's views.
 */
public class ListItemSeasonBindingImpl extends ListItemSeasonBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; they fill slots 8 to 10 of the 11-slot
     * bindings array, after the bound views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.season_image, 8);
        sViewsWithIds.put(R.id.download_icon_tv, 9);
        sViewsWithIds.put(R.id.share_icon_tv, 10);
    }

    /**
     * Two title views that both show the content name; the metadata position flag makes exactly
     * one of them visible.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit set of pending changes; the initial all-ones value is replaced by 0x100 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of slots in the bindings array, matching indices 0 to 10 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Slot 0 is the root
        // container, and slots 1 and 2 are the title views kept privately below.
        super(bindingComponent, root, 0
                , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[6]
                , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
        );
        // Tags on bound views are cleared once the views have been located.
        this.actors.setTag(null);
        this.directors.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ratingBar.setTag(null);
        this.seasonDescriptionTv.setTag(null);
        this.seasonInfoContainerLl.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        // Stores this binding on the root view so a later bind(view) call returns it instead of
        // building another.
        setRootTag(root);
        // Forces a first full binding pass; without it the views would show layout defaults until
        // a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass
                // refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any variable changed since the last pass, or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; the ids are the same ones each setter
        // passes to notifyPropertyChanged. An unknown id returns false so the caller can tell the
        // variable does not belong to this layout, and a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (108 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
            setMetadataPositionInside((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (181 == variableId) {
            setSelectionType((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Accessibility ids feed the season title description (mask 0x101) and the star rating
            // (mask 0x121).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change alone re-runs only the setPersons calls (mask 0x122); actor and
            // director visibility is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        // Stores the value only: no dirty bit, notification or rebind, and executeBindings never
        // reads it, so changing it alone updates no view.
        this.mIsUnderlined = IsUnderlined;
    }
    @Override
    public void setMetadataPositionInside(@Nullable java.lang.Boolean MetadataPositionInside) {
        this.mMetadataPositionInside = MetadataPositionInside;
        synchronized(this) {
            // Bit 0x8 drives only the visibility of the two title views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Stores the value only; no view is refreshed by this setter.
        this.mIsSelected = IsSelected;
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Content touches most views, as text, visibility, rating and person masks all include
            // 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSelectionType(@Nullable java.lang.String SelectionType) {
        // Stores the value only; no view is refreshed by this setter.
        this.mSelectionType = SelectionType;
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Bit 0x80 drives only the info container visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so a setter running during the pass marks
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean metadataPositionInside = mMetadataPositionInside;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.Boolean isExpanded = mIsExpanded;
        java.util.ArrayList<java.lang.String> contentActors = null;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        java.lang.String descriptionText = null;
        java.lang.String accessibilityIDsSeasonTitle = null;
        java.lang.String accessibilityIDsRatingStars = null;
        int contentRating = 0;
        boolean metadataInside = false;
        boolean expanded = false;
        boolean actorsNull = false;
        boolean directorsNull = false;
        boolean descriptionNull = false;
        boolean actorsEmpty = false;
        boolean directorsEmpty = false;
        boolean descriptionEmpty = false;
        int metadataPositionInsideVISIBLEGONE = 0;
        int metadataPositionOutsideVISIBLEGONE = 0;
        int seasonInfoContainerLlVISIBLEGONE = 0;
        int actorsVISIBLEGONE = 0;
        int directorsVISIBLEGONE = 0;
        int descriptionVISIBLEGONE = 0;

        // The rating stars id is needed whenever the rating bar is set, which happens when either
        // content or accessibility ids change.
        if ((dirtyFlags & 0x121L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.ratingStars
                accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
            }
            // The title description depends only on accessibility ids, so a content change alone
            // skips it.
            if ((dirtyFlags & 0x101L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.seasonTitle
                    accessibilityIDsSeasonTitle = accessibilityIDs.getSeasonTitle();
                }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // read ViewDataBinding.safeUnbox(metadataPositionInside)
            metadataInside = androidx.databinding.ViewDataBinding.safeUnbox(metadataPositionInside);
            if (metadataInside) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
            // Example: true gives mboundView1 VISIBLE and mboundView2 GONE; false or null gives
            // the reverse.
            metadataPositionInsideVISIBLEGONE = (metadataInside) ? View.VISIBLE : View.GONE;
            metadataPositionOutsideVISIBLEGONE = (metadataInside) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x123L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                    // read content.detailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                }
                // String.valueOf turns a null description into the text "null", but
                // descriptionNull then forces the view to GONE in the same pass, so that text is
                // not shown.
                descriptionText = java.lang.String.valueOf(contentDetailsDescription);
                descriptionNull = (contentDetailsDescription) == null;
                if (descriptionNull) {
                        // Only a non-null description sets 0x8000, which guards the isEmpty call
                        // further down against a null receiver.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // Actors and directors are also read when only the presenter changes, because
                // setPersons needs each list together with the presenter.
                if (content != null) {
                    // read content.actors
                    contentActors = content.getActors();
                    // read content.directors
                    contentDirectors = content.getDirectors();
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    // Null checks run only on a content change, the only case in which person
                    // visibility is recomputed.
                    actorsNull = (contentActors) == null;
                    directorsNull = (contentDirectors) == null;
                    if (actorsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    if (directorsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // When content is null the rating stays at its default of 0.
            if ((dirtyFlags & 0x121L) != 0) {
                if (content != null) {
                    // read content.rating
                    contentRating = content.getRating();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // read ViewDataBinding.safeUnbox(isExpanded)
            expanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if (expanded) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            seasonInfoContainerLlVISIBLEGONE = (expanded) ? View.VISIBLE : View.GONE;
        }

        // 0x200 is set only when actors are non-null in this pass, so isEmpty runs on a real list;
        // 0x8000 and 0x200000 do the same for description and directors.
        if ((dirtyFlags & 0x200L) != 0 && contentActors != null) {
            // read actors.isEmpty()
            actorsEmpty = contentActors.isEmpty();
        }
        if ((dirtyFlags & 0x8000L) != 0 && contentDetailsDescription != null) {
            // read description.isEmpty()
            descriptionEmpty = contentDetailsDescription.isEmpty();
        }
        if ((dirtyFlags & 0x200000L) != 0 && contentDirectors != null) {
            // read directors.isEmpty()
            directorsEmpty = contentDirectors.isEmpty();
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // missing and empty values both hide their views
            if (actorsNull) {
                actorsEmpty = true;
            }
            if (descriptionNull) {
                descriptionEmpty = true;
            }
            if (directorsNull) {
                directorsEmpty = true;
            }
            // Example: actors null or an empty list gives GONE, while a list holding one name
            // gives VISIBLE; description and directors follow the same rule.
            if(actorsEmpty) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            if(descriptionEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if(directorsEmpty) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            // read descriptionEmpty ? View.GONE : View.VISIBLE
            descriptionVISIBLEGONE = (descriptionEmpty) ? View.GONE : View.VISIBLE;
            // read actorsEmpty ? View.GONE : View.VISIBLE
            actorsVISIBLEGONE = (actorsEmpty) ? View.GONE : View.VISIBLE;
            // read directorsEmpty ? View.GONE : View.VISIBLE
            directorsVISIBLEGONE = (directorsEmpty) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            this.actors.setVisibility(actorsVISIBLEGONE);
            this.directors.setVisibility(directorsVISIBLEGONE);
            // Both title views receive the name even though only one is visible at a time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonDescriptionTv, descriptionText);
            this.seasonDescriptionTv.setVisibility(descriptionVISIBLEGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

                // Runs on a content or presenter change; actors and directors differ only in the
                // view, the list and the string resource passed.
                uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.actors, contentActors, R.string.actors_key, presenter);
                uk.brinerix.template.mvp.details.DetailsUtils.setPersons(this.directors, contentDirectors, R.string.directors_key, presenter);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                this.mboundView1.setVisibility(metadataPositionInsideVISIBLEGONE);
                this.mboundView2.setVisibility(metadataPositionOutsideVISIBLEGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(accessibilityIDsSeasonTitle);
                this.mboundView2.setContentDescription(accessibilityIDsSeasonTitle);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

                // The rating and its accessibility id are passed together, so a change to either
                // refreshes the rating bar.
                uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, contentRating, accessibilityIDsRatingStars);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.seasonInfoContainerLl.setVisibility(seasonInfoContainerLlVISIBLEGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }
}
