/*
 * Gives typed access to four views of the fragment_my_stuff_category_b layout and holds eight
 * bindable strings for it. The static inflate and bind methods pass that layout id to the data
 * binding library and return its concrete subclass. That subclass implements the abstract setters
 * and decides which values reach which views. Each getter returns the stored field as last written
 * and never reads a view.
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

public abstract class FragmentMyStuffCategoryBBinding extends ViewDataBinding {

	@NonNull
	public final BlockList blockList;

	@NonNull
	public final ProgressBar loadingPb;

	@NonNull
	public final Button loginBt;

	@NonNull
	public final TextView noContentTv;

	/**
	 * This and the strings below are assigned by the subclass setters, and whether a change shows
	 * on screen depends on those setters and executeBindings, not on this field.
	 */
	@Bindable
	protected String mMoviesText;

	@Bindable
	protected String mShowsText;

	@Bindable
	protected String mSeasonsText;

	@Bindable
	protected String mEpisodesText;

	@Bindable
	protected String mChannelsText;

	@Bindable
	protected String mDownloadsText;

	/**
	 * Shares its name with the category A binding, but the two classes are unrelated types and
	 * share no state.
	 */
	@Bindable
	protected String mNoContentText;

	@Bindable
	protected String mLoginText;

	/**
	 * Every view argument is stored in the same-named final field, and the subclass supplies them
	 * in this parameter order from its mapped bindings array.
	 */
	protected FragmentMyStuffCategoryBBinding(Object _bindingComponent, View _root, int _localFieldCount,
			BlockList blockList, ProgressBar loadingPb, Button loginBt, TextView noContentTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blockList = blockList;
		this.loadingPb = loadingPb;
		this.loginBt = loginBt;
		this.noContentTv = noContentTv;
	}

	public abstract void setMoviesText(@Nullable String moviesText);

	@Nullable
	public String getMoviesText() {
		return mMoviesText;
	}

	public abstract void setShowsText(@Nullable String showsText);

	@Nullable
	public String getShowsText() {
		return mShowsText;
	}

	public abstract void setSeasonsText(@Nullable String seasonsText);

	@Nullable
	public String getSeasonsText() {
		return mSeasonsText;
	}

	public abstract void setEpisodesText(@Nullable String episodesText);

	@Nullable
	public String getEpisodesText() {
		return mEpisodesText;
	}

	public abstract void setChannelsText(@Nullable String channelsText);

	@Nullable
	public String getChannelsText() {
		return mChannelsText;
	}

	public abstract void setDownloadsText(@Nullable String downloadsText);

	@Nullable
	public String getDownloadsText() {
		return mDownloadsText;
	}

	public abstract void setNoContentText(@Nullable String noContentText);

	@Nullable
	public String getNoContentText() {
		return mNoContentText;
	}

	/**
	 * Left abstract like the other setters, so callers always go through the subclass
	 * implementation that can schedule a rebind.
	 */
	public abstract void setLoginText(@Nullable String loginText);

	@Nullable
	public String getLoginText() {
		return mLoginText;
	}

	/**
	 * With attachToRoot true the root view is added to root at once; with false, root only
	 * provides layout parameters.
	 */
	@NonNull
	public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The component passed here becomes the binding component for this inflation instead of the
	 * library default.
	 */
	@NonNull
	@Deprecated
	public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentMyStuffCategoryBBinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_b, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the result has no container layout
	 * parameters yet.
	 */
	@NonNull
	public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentMyStuffCategoryBBinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_b, null, false, component);
	}

	/**
	 * Uses the default component, and the overload below casts the result, which holds only for a
	 * view inflated from fragment_my_stuff_category_b.
	 */
	public static FragmentMyStuffCategoryBBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMyStuffCategoryBBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentMyStuffCategoryBBinding)bind(component, view, R.layout.fragment_my_stuff_category_b);
	}
}
