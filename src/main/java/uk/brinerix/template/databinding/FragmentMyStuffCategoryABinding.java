/*
 * Gives typed access to four views of the fragment_my_stuff_category_a layout and holds two
 * bindable strings for it. Callers get an instance from the static inflate or bind methods, which
 * pass the layout id to the data binding library and receive its concrete subclass. That subclass
 * implements the abstract setters that record a change and push the text into views. The getters
 * only read the stored field.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentMyStuffCategoryABinding extends ViewDataBinding {

	@NonNull
	public final BlockList blockList;

	@NonNull
	public final ProgressBar loadingPb;

	@NonNull
	public final Button loginBt;

	@NonNull
	public final TextView noContentTv;

	/**
	 * Written through the subclass setter, which also schedules the view update, so assigning this
	 * field directly would leave the views stale.
	 */
	@Bindable
	protected String mNoContentText;

	@Bindable
	protected String mLoginText;

	/**
	 * The view arguments are slots of the array the subclass builds when it maps the inflated
	 * layout, and the local field count is handed to ViewDataBinding unchanged.
	 */
	protected FragmentMyStuffCategoryABinding(Object _bindingComponent, View _root, int _localFieldCount,
			BlockList blockList, ProgressBar loadingPb, Button loginBt, TextView noContentTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blockList = blockList;
		this.loadingPb = loadingPb;
		this.loginBt = loginBt;
		this.noContentTv = noContentTv;
	}

	public abstract void setNoContentText(@Nullable String noContentText);

	@Nullable
	public String getNoContentText() {
		return mNoContentText;
	}

	public abstract void setLoginText(@Nullable String loginText);

	@Nullable
	public String getLoginText() {
		return mLoginText;
	}

	/**
	 * Uses the library's default binding component; with attachToRoot false, root only supplies
	 * layout parameters and the caller must add the returned root view itself.
	 */
	@NonNull
	public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentMyStuffCategoryABinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_a, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the root view has no container layout parameters until it is
	 * added somewhere.
	 */
	@NonNull
	public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMyStuffCategoryABinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentMyStuffCategoryABinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_a, null, false, component);
	}

	/**
	 * The cast in the overload below holds only for a view that was inflated from
	 * fragment_my_stuff_category_a.
	 */
	public static FragmentMyStuffCategoryABinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMyStuffCategoryABinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentMyStuffCategoryABinding)bind(component, view, R.layout.fragment_my_stuff_category_a);
	}
}
