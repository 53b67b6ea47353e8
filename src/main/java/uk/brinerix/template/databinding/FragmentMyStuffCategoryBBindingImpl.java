/*
 * Keeps loginBt and noContentTv in step with two of the eight bindable strings of the category B
 * layout. setNoContentText and setLoginText store the value, OR a bit into mDirtyFlags, notify
 * listeners and request a rebind. The other six setters just store their value without marking
 * anything dirty. executeBindings snapshots and clears the bits under a lock and rewrites a view
 * only when its bit or the full-refresh bit from invalidateAll is set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public class FragmentMyStuffCategoryBBindingImpl extends FragmentMyStuffCategoryBBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The two views looked up by id fill slots 3 and 4 of the bindings array built from five
		// slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.block_list, 3);
		sViewsWithIds.put(R.id.loading_pb, 4);
	}

	@NonNull
	private final LinearLayout mboundView0;

	/**
	 * Starts with every bit set, so pending work is reported until invalidateAll in the
	 * constructor narrows it to the full-refresh bit.
	 */
	private long mDirtyFlags = -1L;

	public FragmentMyStuffCategoryBBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private FragmentMyStuffCategoryBBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The casts fix the slot order: slot 1 is noContentTv, slot 2 is loginBt, and slot 0 is
		// the root LinearLayout cast below.
		super(bindingComponent, root, 0, (BlockList) bindings[3], (ProgressBar) bindings[4], (Button) bindings[2], (TextView) bindings[1]);
		// Clears the tags mapBindings read when it placed these views in the array.
		this.loginBt.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.noContentTv.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 0x100 drops any other bits, which is fine because both masks in
			// executeBindings include 0x100.
			mDirtyFlags = 0x100L;
		}

		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;

		// Ids are compared in turn; a match casts the value to String and calls that setter, so
		// true means a known id was handled, even when the setter only stores the value.
		if (135 == variableId) {
			setNoContentText((String) value);
		}
		else if (192 == variableId) {
			setShowsText((String) value);
		}
		else if (42 == variableId) {
			setChannelsText((String) value);
		}
		else if (116 == variableId) {
			setLoginText((String) value);
		}
		else if (67 == variableId) {
			setDownloadsText((String) value);
		}
		else if (180 == variableId) {
			setSeasonsText((String) value);
		}
		else if (79 == variableId) {
			setEpisodesText((String) value);
		}
		else if (128 == variableId) {
			setMoviesText((String) value);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setNoContentText(@Nullable String NoContentText) {
		this.mNoContentText = NoContentText;
		synchronized(this) {
			// Set after the text is stored, so any pass that sees this bit reads the new value.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(135);
		super.requestRebind();
	}

	public void setShowsText(@Nullable String ShowsText) {
		this.mShowsText = ShowsText;
	}

	public void setChannelsText(@Nullable String ChannelsText) {
		this.mChannelsText = ChannelsText;
	}

	public void setLoginText(@Nullable String LoginText) {
		this.mLoginText = LoginText;
		synchronized(this) {
			// ORs 0x8 into the flags, which only the loginBt mask in executeBindings selects.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(116);
		super.requestRebind();
	}

	public void setDownloadsText(@Nullable String DownloadsText) {
		this.mDownloadsText = DownloadsText;
	}

	public void setSeasonsText(@Nullable String SeasonsText) {
		this.mSeasonsText = SeasonsText;
	}

	public void setEpisodesText(@Nullable String EpisodesText) {
		this.mEpisodesText = EpisodesText;
	}

	public void setMoviesText(@Nullable String MoviesText) {
		this.mMoviesText = MoviesText;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields were registered because the local field count is 0, so there is
		// never a field change to act on.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Reading and clearing under the lock lets a setter running afterwards mark its bit
			// again and get its own pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// localize variables for thread safety
		String noContentText = mNoContentText;
		String loginText = mLoginText;

		// Example: after setLoginText alone the flags are 0x8, so 0x8 & 0x108 is non-zero and the
		// button text is set, while 0x8 & 0x101 is 0 and noContentTv is left alone.
		if ((dirtyFlags & 0x108L) != 0) {
			TextViewBindingAdapter.setText(this.loginBt, loginText);
		}
		if ((dirtyFlags & 0x101L) != 0) {
			TextViewBindingAdapter.setText(this.noContentTv, noContentText);
		}
	}

	/* flag mapping
        flag 0 (0x1L): noContentText
        flag 3 (0x8L): loginText
        flag 8 (0x100L): null
    flag mapping end*/
}
