/*
 * Keeps the login button and noContentTv in step with the two bindable strings of the category A
 * layout. Each setter stores its value, ORs one bit into mDirtyFlags, notifies property listeners
 * and requests a rebind. executeBindings later takes and clears those bits under the same lock and
 * rewrites only the views whose bits are set. invalidateAll sets a third bit that refreshes both
 * views, and the constructor calls it so that the first pass fills everything.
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

public class FragmentMyStuffCategoryABindingImpl extends FragmentMyStuffCategoryABinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Only the two views without bound expressions are found by id, and the numbers are their
		// slots in the bindings array the constructor casts from.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.block_list, 3);
		sViewsWithIds.put(R.id.loading_pb, 4);
	}

	@NonNull
	private final LinearLayout mboundView0;

	/**
	 * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
	 * replaces it with the full-refresh bit.
	 */
	private long mDirtyFlags = -1L;

	public FragmentMyStuffCategoryABindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Five slots: the root LinearLayout at 0, noContentTv at 1, loginBt at 2, and the
		// id-mapped views at 3 and 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private FragmentMyStuffCategoryABindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (BlockList) bindings[3], (ProgressBar) bindings[4], (Button) bindings[2], (TextView) bindings[1]);
		// Clears the tags that mapBindings read to place these views in the array.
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
			// Assigns instead of ORing because the full-refresh bit alone already selects both
			// views in executeBindings.
			mDirtyFlags = 0x4L;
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

		// Returns true only for the two ids this binding handles; any other id changes nothing and
		// returns false, and a non-String value fails at the cast.
		if (135 == variableId) {
			setNoContentText((String) value);
		}
		else if (116 == variableId) {
			setLoginText((String) value);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setNoContentText(@Nullable String NoContentText) {
		this.mNoContentText = NoContentText;
		synchronized(this) {
			// The text is stored before the bit is set, so a pass that sees this bit reads the new
			// value.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(135);
		super.requestRebind();
	}

	public void setLoginText(@Nullable String LoginText) {
		this.mLoginText = LoginText;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(116);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Reading and clearing in one locked step means a setter that runs afterwards sets its
			// bit again and gets a pass of its own.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// localize variables for thread safety
		String noContentText = mNoContentText;
		String loginText = mLoginText;

		// 0x6 is loginText's bit plus the full-refresh bit: after setNoContentText alone the flags
		// are 0x1, so 0x1 & 0x6 is 0 and the button is skipped, while 0x1 & 0x5 updates
		// noContentTv.
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.loginBt, loginText);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.noContentTv, noContentText);
		}
	}

	/* flag mapping
        flag 0 (0x1L): noContentText
        flag 1 (0x2L): loginText
        flag 2 (0x4L): null
    flag mapping end*/
}
