/*
 * Renders a season row with these parts: a title in two text views (metadataPositionInside shows
 * one and hides the other), a description, actor and director lists, a star rating and an
 * expandable info block. Setters for watched values store the value, set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads only the inputs whose masks match, then writes only the affected views. Bit 0x100 marks a
 * full refresh and sits in every mask, so the constructor's invalidateAll draws everything once.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import java.util.ArrayList;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

public class ListItemSeasonABindingImpl extends ListItemSeasonABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions get slots 8 to 12 in the binding array. Slots 0
        // to 7 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_info_container, 8);
        sViewsWithIds.put(R.id.season_image, 9);
        sViewsWithIds.put(R.id.seasons_border_bg_container, 10);
        sViewsWithIds.put(R.id.download_icon_tv, 11);
        sViewsWithIds.put(R.id.share_icon_tv, 12);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ListItemSeasonABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 7 for bound views, 8 to 12 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListItemSeasonABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order. For example, actors comes from slot
        // 6, directors from slot 5 and the row root from slot 0.
        super(bindingComponent, root, 0
                , (MultiItemClickableTextView) bindings[6]
                , (MultiItemClickableTextView) bindings[5]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[8]
                , (SimpleRatingBar) bindings[4]
                , (TextView) bindings[7]
                , (AspectRatioImageView) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (View) bindings[10]
                , (TextView) bindings[12]
        );
        // Clears the tags of the views in slots 0 to 7 once mapping has located them.
        this.actors.setTag(null);
        this.directors.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ratingBar.setTag(null);
        this.seasonDescriptionTv.setTag(null);
        this.seasonInfoContainerLl.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x100, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 belongs to no setter, but every mask in executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id routes to one setter through an unchecked cast, so a value of the wrong type
        // throws ClassCastException. Ids not listed return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setAccessibilityIDs((DetailsAccessibilityIDs) variable);
        } else if (149 == variableId) {
            setPresenter((BasePresenter) variable);
        } else if (108 == variableId) {
            setIsUnderlined((Boolean) variable);
        } else if (126 == variableId) {
            setMetadataPositionInside((Boolean) variable);
        } else if (106 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (48 == variableId) {
            setContent((Contents) variable);
        } else if (181 == variableId) {
            setSelectionType((String) variable);
        } else if (99 == variableId) {
            setIsExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized (this) {
            // Bit 0x1 feeds the title content descriptions (mask 0x101) and the star rating's
            // description (mask 0x121).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 matters only to setPersons (mask 0x122), which hands the presenter to both
            // person lists.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public void setIsUnderlined(@Nullable Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
    }

    public void setMetadataPositionInside(@Nullable Boolean MetadataPositionInside) {
        this.mMetadataPositionInside = MetadataPositionInside;
        synchronized (this) {
            // Bit 0x8 drives only the visibility of the two title views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized (this) {
            // Bit 0x20 falls in masks 0x120, 0x121 and 0x122, so a content change redraws texts,
            // visibilities, person lists and the rating.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setSelectionType(@Nullable String SelectionType) {
        this.mSelectionType = SelectionType;
    }

    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            // Bit 0x80 drives only the info container's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        BasePresenter presenter = mPresenter;
        Boolean metadataPositionInside = mMetadataPositionInside;
        Contents content = mContent;
        Boolean isExpanded = mIsExpanded;

        String accessibilityIDsSeasonTitle = null;
        String accessibilityIDsRatingStars = null;
        int metadataPositionInsideViewVisibleViewGone = 0;
        int metadataPositionInsideViewGoneViewVisible = 0;
        String contentName = null;
        String contentDetailsDescription = null;
        String stringValueOfContentDetailsDescription = null;
        int contentDetailsDescriptionVisibility = 0;
        ArrayList<String> contentActors = null;
        ArrayList<String> contentDirectors = null;
        int contentActorsVisibility = 0;
        int contentDirectorsVisibility = 0;
        int contentRating = 0;
        int isExpandedViewVisibleViewGone = 0;

        // The rating-stars text is needed for a content change as well, because setStarRating
        // always takes the rating and its description together.
        if ((dirtyFlags & 0x121L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.ratingStars
                accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
                // The season title is read only for an accessibility change or a full refresh; a
                // content-only change skips it.
                if ((dirtyFlags & 0x101L) != 0) {
                    // read accessibilityIDs.seasonTitle
                    accessibilityIDsSeasonTitle = accessibilityIDs.getSeasonTitle();
                }
            }
        }

        if ((dirtyFlags & 0x108L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the first title view and
            // shows the second.
            boolean safeUnboxMetadataPositionInside = ViewDataBinding.safeUnbox(metadataPositionInside);
            // read metadataPositionInside ? View.VISIBLE : View.GONE
            metadataPositionInsideViewVisibleViewGone = ((safeUnboxMetadataPositionInside) ? (View.VISIBLE) : (View.GONE));
            // read metadataPositionInside ? View.GONE : View.VISIBLE
            metadataPositionInsideViewGoneViewVisible = ((safeUnboxMetadataPositionInside) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: after setPresenter alone, dirtyFlags is 0x2. 0x123 matches and 0x120 does not,
        // so name and description are skipped while actors and directors are read for setPersons.
        if ((dirtyFlags & 0x123L) != 0) {
            // String.valueOf turns a missing description into the text "null", but the visibility
            // rule computed next hides the view in that case.
            if ((dirtyFlags & 0x120L) != 0) {
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                    // read content.detailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                }
                // read String.valueOf(content.detailsDescription)
                stringValueOfContentDetailsDescription = String.valueOf(contentDetailsDescription);
                // read (content.detailsDescription == null || content.detailsDescription.isEmpty()) ? View.GONE : View.VISIBLE
                contentDetailsDescriptionVisibility = ((contentDetailsDescription == null || contentDetailsDescription.isEmpty()) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (content != null) {
                    // read content.actors
                    contentActors = content.getActors();
                    // read content.directors
                    contentDirectors = content.getDirectors();
                }
                // Visibility is recomputed only when content changed; on a presenter-only pass the
                // lists are read just to pass to setPersons.
                if ((dirtyFlags & 0x120L) != 0) {
                    // read (content.actors == null || content.actors.isEmpty()) ? View.GONE : View.VISIBLE
                    contentActorsVisibility = ((contentActors == null || contentActors.isEmpty()) ? (View.GONE) : (View.VISIBLE));
                    // read (content.directors == null || content.directors.isEmpty()) ? View.GONE : View.VISIBLE
                    contentDirectorsVisibility = ((contentDirectors == null || contentDirectors.isEmpty()) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // With null content the rating stays 0.
            if ((dirtyFlags & 0x121L) != 0 && content != null) {
                // read content.rating
                contentRating = content.getRating();
            }
        }

        // A null isExpanded is treated as false, which hides the info container.
        if ((dirtyFlags & 0x180L) != 0) {
            // read isExpanded ? View.VISIBLE : View.GONE
            isExpandedViewVisibleViewGone = ((ViewDataBinding.safeUnbox(isExpanded)) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            this.actors.setVisibility(contentActorsVisibility);
            this.directors.setVisibility(contentDirectorsVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, contentName);
            // Both title views get the same name; metadataPositionInside decides which one is
            // visible.
            TextViewBindingAdapter.setText(this.mboundView2, contentName);
            TextViewBindingAdapter.setText(this.seasonDescriptionTv, stringValueOfContentDetailsDescription);
            this.seasonDescriptionTv.setVisibility(contentDetailsDescriptionVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // Runs for presenter or content changes. The lists are null when content is null.
            DetailsUtils.setPersons(this.actors, contentActors, R.string.actors_key, presenter);
            DetailsUtils.setPersons(this.directors, contentDirectors, R.string.directors_key, presenter);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView1.setVisibility(metadataPositionInsideViewVisibleViewGone);
            this.mboundView2.setVisibility(metadataPositionInsideViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Content descriptions are set only when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(accessibilityIDsSeasonTitle);
                this.mboundView2.setContentDescription(accessibilityIDsSeasonTitle);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Rating and its accessibility text are applied together, so a change to either input
            // reapplies both.
            DetailsUtils.setStarRating(this.ratingBar, contentRating, accessibilityIDsRatingStars);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.seasonInfoContainerLl.setVisibility(isExpandedViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): presenter
        flag 2 (0x4L): isUnderlined
        flag 3 (0x8L): metadataPositionInside
        flag 4 (0x10L): isSelected
        flag 5 (0x20L): content
        flag 6 (0x40L): selectionType
        flag 7 (0x80L): isExpanded
        flag 8 (0x100L): null
    flag mapping end*/
}
