/*
 * Declares the binding for the fragment_my_stuff layout: public references to its radio buttons,
 * radio group and container, the included background layout, and six bindable values for labels
 * and accessibility ids. Values come in only through the abstract setters, which a subclass
 * implements to store them and schedule view updates. The getters return whatever was last stored.
 * The static inflate and bind methods create the binding for that layout, or attach it to a view
 * that is already inflated.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;

public abstract class FragmentMyStuffBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final RadioButton bookmarkRb;

    @NonNull
    public final RadioButton boughtRb;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RadioButton downloads;

    @NonNull
    public final RadioButton favouriteRb;

    @NonNull
    public final RadioGroup myStuffRg;

    @NonNull
    public final RadioButton rentedRb;

    @Bindable
    protected MyStuffAccessibilityIDs mAccessibilityIDs;

    @Bindable
    protected String mBookmarkText;

    @Bindable
    protected String mBoughtText;

    @Bindable
    protected String mDownloadsText;

    @Bindable
    protected String mFavouriteText;

    @Bindable
    protected String mRentedText;

    /**
     * _localFieldCount tells the base class how many observed fields to reserve.
     * setContainedBinding registers backgroundLayout as a child binding of this one.
     */
    protected FragmentMyStuffBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BackgroundLayoutBinding backgroundLayout, RadioButton bookmarkRb,
            RadioButton boughtRb, RelativeLayout container, RadioButton downloads,
            RadioButton favouriteRb, RadioGroup myStuffRg, RadioButton rentedRb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        setContainedBinding(this.backgroundLayout);
        this.bookmarkRb = bookmarkRb;
        this.boughtRb = boughtRb;
        this.container = container;
        this.downloads = downloads;
        this.favouriteRb = favouriteRb;
        this.myStuffRg = myStuffRg;
        this.rentedRb = rentedRb;
    }

    /**
     * Subclasses implement each setter. Storing the field alone does not update any view.
     */
    public abstract void setAccessibilityIDs(@Nullable MyStuffAccessibilityIDs accessibilityIDs);

    public abstract void setBookmarkText(@Nullable String bookmarkText);

    public abstract void setBoughtText(@Nullable String boughtText);

    public abstract void setDownloadsText(@Nullable String downloadsText);

    public abstract void setFavouriteText(@Nullable String favouriteText);

    public abstract void setRentedText(@Nullable String rentedText);

    /**
     * Each getter returns null until its setter has been called, and after that returns the last
     * value passed, which may itself be null.
     */
    @Nullable
    public String getFavouriteText() {
        return mFavouriteText;
    }

    @Nullable
    public String getBookmarkText() {
        return mBookmarkText;
    }

    @Nullable
    public String getBoughtText() {
        return mBoughtText;
    }

    @Nullable
    public String getRentedText() {
        return mRentedText;
    }

    @Nullable
    public String getDownloadsText() {
        return mDownloadsText;
    }

    @Nullable
    public MyStuffAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component and delegate to
     * the variants that take one.
     */
    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged, so whether the inflated tree is
        // added to root depends on the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, R.layout.fragment_my_stuff, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the inflated layout is not added to any
        // parent.
        return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, R.layout.fragment_my_stuff, null, false, component);
    }

    @NonNull
    public static FragmentMyStuffBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the same
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
        // The same layout id as inflate is passed, and the result is cast to this binding type.
        return (FragmentMyStuffBinding)bind(component, view, R.layout.fragment_my_stuff);
    }
}
