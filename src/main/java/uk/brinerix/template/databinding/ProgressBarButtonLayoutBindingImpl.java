/*
 * Binds the four variables of the progress-bar button layout to its root, a progress bar and two
 * text views. Each setter stores its value, sets one of the dirty bits 0x1 to 0x8, notifies
 * listeners and requests a rebind; invalidateAll sets 0x10 instead. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose inputs changed. Only the
 * button (bit 0x4, or 0x10) drives the root's content description, the icon passed to
 * FabButtonsAdapter.setIcon and the visibility of both text views. Any dirty bit hands all four
 * variables to the DetailsUtils bookmark and watch-label helpers.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ProgressBarButtonLayoutBindingImpl extends ProgressBarButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four slots of the bindings array are filled by views that carry
        // bindings, not by looked-up ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ProgressBarButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the progress bar and two text views, read back in that
        // order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressBarButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each marker tag is cleared once its view is captured, leaving the tag free on every
        // bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Setting flag 0x10 here makes the first executeBindings refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks used in executeBindings (0x14 and 0x1f), so every
                // view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the four known ids and routes each through its typed setter so the dirty bit and
        // notification follow. Any other id returns false; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // 48: content, 149: presenter, 28: button, 77: episode
        if (48 == variableId) {
            setContent((Contents) variable);
        }
        else if (149 == variableId) {
            setPresenter((BasePresenter) variable);
        }
        else if (28 == variableId) {
            setButton((AssetLayout.IconButton) variable);
        }
        else if (77 == variableId) {
            setEpisode((Contents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x1f, so a content change reruns the DetailsUtils helpers
            // but not the button-derived visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable AssetLayout.IconButton Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEpisode(@Nullable Contents Episode) {
        this.mEpisode = Episode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contents content = mContent;
        BasePresenter presenter = mPresenter;
        AssetLayout.IconButton button = mButton;
        Contents episode = mEpisode;
        int buttonViewVisibility = 0;
        String buttonButtonTextContentDescription = null;
        int buttonViewVisibility1 = 0;
        String buttonOnImage = null;
        String buttonTitle = null;
        boolean buttonOnImageIsNotNull = false;
        boolean buttonTitleIsNotNull = false;
        boolean buttonOnImageIsNotEmpty = false;
        boolean buttonTitleIsNotEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Button-derived values are recomputed only when the button changed or all was
            // invalidated; otherwise they stay at defaults that are never applied.
            if ((dirtyFlags & 0x14L) != 0) {
                // A null button leaves image, title and description null, so both text views end
                // up GONE and the description is cleared.
                if (button != null) {
                    buttonOnImage = button.getOnImage();
                    buttonTitle = button.getTitle();
                    buttonButtonTextContentDescription = button.getAction();
                }
                buttonOnImageIsNotNull = buttonOnImage != null;
                buttonTitleIsNotNull = buttonTitle != null;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (buttonOnImageIsNotNull) {
                        // Bits 0x200 to 0x1000 record which null branch was taken, so the
                        // emptiness checks below run only for non-null strings.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (buttonTitleIsNotNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: a title of "" gives false and the title view is hidden, "Play" gives true;
            // a null title skips this and stays false.
            buttonTitleIsNotEmpty = !(buttonTitle != null ? buttonTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            buttonOnImageIsNotEmpty = !(buttonOnImage != null ? buttonOnImage.isEmpty() : false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // an icon or title is only shown when it is set and not empty
            boolean showOnImage = buttonOnImageIsNotNull ? buttonOnImageIsNotEmpty : false;
            boolean showTitle = buttonTitleIsNotNull ? buttonTitleIsNotEmpty : false;
            if ((dirtyFlags & 0x14L) != 0) {
                // Bits 0x20 to 0x100 only record the chosen branch and are not read again in this
                // method.
                dirtyFlags |= showOnImage ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showTitle ? 0x40L : 0x20L;
            }
            // GONE rather than INVISIBLE, so a hidden icon or title takes no space in the layout.
            buttonViewVisibility = showOnImage ? View.VISIBLE : View.GONE;
            buttonViewVisibility1 = showTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only sets the description on API level 4 or later; it is the button's action, or
            // null with no button.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonButtonTextContentDescription);
            }
            FabButtonsAdapter.setIcon(this.mboundView2, button);
            // mboundView2 carries the icon and mboundView3 the title; mboundView3 is also passed
            // to setWatchLabel below.
            this.mboundView2.setVisibility(buttonViewVisibility);
            this.mboundView3.setVisibility(buttonViewVisibility1);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs on any dirty bit because both helpers take all four variables, so changing
            // content, presenter or episode alone still refreshes the progress bar and label.
            DetailsUtils.setBookmark(this.mboundView1, content, presenter, button, episode);
            DetailsUtils.setWatchLabel(this.mboundView3, content, presenter, button, episode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): presenter
        flag 2 (0x4L): button
        flag 3 (0x8L): episode
        flag 4 (0x10L): null
    flag mapping end*/
}
