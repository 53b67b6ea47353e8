/*
 * Binds three variables to a list-item layout: a no-content message, a group of store product ids,
 * and a custom product type. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views that depend
 * on them. When the product-id list is empty, the RecyclerView is hidden and the no-content block
 * is shown; otherwise the reverse. The header text is the capitalized custom type, or else the
 * capitalized store product type, or else an empty string.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCategorySubscribeBuyRentBindingImpl extends ListItemCategorySubscribeBuyRentBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-slot map; every
     * view is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the header text, and mboundView3 with mboundView4 form the block shown
     * when the product list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemCategorySubscribeBuyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array indexed by binding slot; slot 2 holds the RecyclerView,
        // which the superclass owns as categoryDownloadRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCategorySubscribeBuyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag each view carried from the layout, now that mapBindings has used it to
        // find the view.
        this.categoryDownloadRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, even though no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit, and every mask in executeBindings includes it.
                // Plain assignment replaces the all-ones starting value with just this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller learns this layout has no such variable.
        if (134 == variableId) {
            setNoContentAvailable((java.lang.String) variable);
        }
        else if (205 == variableId) {
            setStoreProductIdsByProductType((uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType) variable);
        }
        else if (54 == variableId) {
            setCustomProductType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoContentAvailable(@Nullable java.lang.String NoContentAvailable) {
        // Every setter follows the same order: store the field, set its bit under the lock,
        // notify, then request a rebind. Bit 0x1 only affects mboundView4.
        this.mNoContentAvailable = NoContentAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setStoreProductIdsByProductType(@Nullable uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType StoreProductIdsByProductType) {
        // Bit 0x2 affects both the visibility pair and the header text, because the header can
        // fall back to this group's product type.
        this.mStoreProductIdsByProductType = StoreProductIdsByProductType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setCustomProductType(@Nullable java.lang.String CustomProductType) {
        // Bit 0x4 affects only the header text.
        this.mCustomProductType = CustomProductType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout was built with zero local observable fields (the 0 passed to super), so no
        // field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A setter that runs while binding is
            // in progress therefore leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.String noContentAvailable = mNoContentAvailable;
        uk.brinerix.template.models.dto.Contents.StoreProductIdsByProductType storeProductIdsByProductType = mStoreProductIdsByProductType;
        java.lang.String customProductType = mCustomProductType;
        int categoryDownloadRvVisibility = 0;
        int mboundView3Visibility = 0;
        boolean customProductTypeNotNull = false;
        boolean customProductTypeLengthPositive = false;
        boolean useCustomProductType = false;
        boolean storeProductIdsByProductTypeNotNull = false;
        java.lang.String customProductTypeCapitalized = null;
        java.lang.String productType = null;
        boolean productTypeNotNull = false;
        boolean productTypePresent = false;
        boolean productTypeLengthPositive = false;
        boolean useProductType = false;
        java.lang.String productTypeCapitalized = null;
        java.lang.String productTypeText = null;
        java.lang.String mboundView1Text = null;

        // 0xa is bit 0x2 (the id group changed) or bit 0x8 (everything); this block drives only
        // visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            java.util.List<uk.brinerix.template.models.dto.StoreProductIds> storeProductIdsList = null;
            if (storeProductIdsByProductType != null) {
                // read storeProductIdsByProductType.getStoreProductIdsList()
                storeProductIdsList = storeProductIdsByProductType.getStoreProductIdsList();
            }
            // read (storeProductIdsList != null ? storeProductIdsList.size() : 0) == 0
            boolean storeProductIdsListEmpty = ((storeProductIdsList != null) ? storeProductIdsList.size() : 0) == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (storeProductIdsListEmpty) {
                        // Bits from 0x10 upward are branch markers set in the local copy only;
                        // they steer which later blocks run and are never stored back into
                        // mDirtyFlags.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // 8 = View.GONE, 0 = View.VISIBLE
            categoryDownloadRvVisibility = (storeProductIdsListEmpty) ? (8) : (0);
            // Example: a null group or a null or empty list gives size 0, so the RecyclerView
            // becomes GONE and mboundView3 becomes VISIBLE. A list of three items does the
            // opposite.
            mboundView3Visibility = (storeProductIdsListEmpty) ? (0) : (8);
        }
        // 0xe covers a change to the group, to the custom type, or to everything, since any of
        // these can change the header.
        if ((dirtyFlags & 0xeL) != 0) {
                // read customProductType != null
                customProductTypeNotNull = (customProductType) != (null);
            if ((dirtyFlags & 0xeL) != 0) {
                if (customProductTypeNotNull) {
                        // 0x100 marks a null custom type and is the only case in which the length
                        // check below runs.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read (customProductType != null ? customProductType.length() : 0) > 0
                customProductTypeLengthPositive = (((customProductType) != (null)) ? (customProductType.length()) : (0)) > (0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // customProductTypeLengthPositive is computed only when the custom type is null,
                // so it stays false. In effect, the custom type is used whenever it is non-null and non-empty.
                useCustomProductType = (customProductTypeNotNull) ? (customProductType.length() > 0) : (customProductTypeLengthPositive);
            if ((dirtyFlags & 0xeL) != 0) {
                if (useCustomProductType) {
                        // 0x20 means the custom type wins and is capitalized; 0x10 means the store
                        // product type is tried instead.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only when the custom type is not used; 0x8000 or 0x4000 records whether the group
        // exists.
        if ((dirtyFlags & 0x10L) != 0) {
                // read storeProductIdsByProductType != null
                storeProductIdsByProductTypeNotNull = (storeProductIdsByProductType) != (null);
            if ((dirtyFlags & 0x10L) != 0) {
                if (storeProductIdsByProductTypeNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            java.lang.String customProductTypeFirst = null;
            java.lang.String customProductTypeRest = null;
            // This block runs only under 0x20, which needs a non-empty custom type, so
            // substring(0, 1) has at least one character. Example: "rENT" gives "R" + "ent" =
            // "Rent".
            if (customProductType != null) {
                // read customProductType.substring(1)
                customProductTypeRest = customProductType.substring(1);
                // read customProductType.substring(0, 1)
                customProductTypeFirst = customProductType.substring(0, 1);
            }
            // read (customProductType.substring(0, 1).toUpperCase()) + (customProductType.substring(1).toLowerCase())
            customProductTypeCapitalized = (((customProductTypeFirst) != (null)) ? (customProductTypeFirst.toUpperCase()) : null) + (((customProductTypeRest) != (null)) ? (customProductTypeRest.toLowerCase()) : null);
        }
        // Only under 0x8000 (the group is non-null) is the product type read for the presence
        // test.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (storeProductIdsByProductType != null) {
                // read storeProductIdsByProductType.getProductType()
                productType = storeProductIdsByProductType.getProductType();
            }
            // read storeProductIdsByProductType.getProductType() != null
            productTypeNotNull = (productType) != (null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The store type counts as present only when both the group and its
                // getProductType() are non-null and the type is non-empty. The length check runs
                // only when it is absent, so it never turns the result true.
                productTypePresent = (storeProductIdsByProductTypeNotNull) ? (productTypeNotNull && productType.length() > 0) : (false);
            if ((dirtyFlags & 0x10L) != 0) {
                if (productTypePresent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x1000 is the fallback when the type was not found present; it re-reads the type and
        // tests its length.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (storeProductIdsByProductType != null) {
                // read storeProductIdsByProductType.getProductType()
                productType = storeProductIdsByProductType.getProductType();
            }
            // read (productType != null ? productType.length() : 0) > 0
            productTypeLengthPositive = (((productType) != (null)) ? (productType.length()) : (0)) > (0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Example: a group with productType "BUY" gives productTypePresent true, so
                // useProductType is true. A null group leaves both false.
                useProductType = (productTypePresent) ? (true) : (productTypeLengthPositive);
            if ((dirtyFlags & 0x10L) != 0) {
                if (useProductType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when useProductType holds, which needs a non-empty type, so the substrings are
        // in range. Example: "SUBSCRIBE" becomes "Subscribe".
        if ((dirtyFlags & 0x80L) != 0) {
            if (storeProductIdsByProductType != null) {
                // read storeProductIdsByProductType.getProductType()
                productType = storeProductIdsByProductType.getProductType();
            }
            java.lang.String productTypeFirst = null;
            java.lang.String productTypeRest = null;
            if (productType != null) {
                // read storeProductIdsByProductType.getProductType().substring(0, 1)
                productTypeFirst = productType.substring(0, 1);
                // read storeProductIdsByProductType.getProductType().substring(1)
                productTypeRest = productType.substring(1);
            }
            // read (productType.substring(0, 1).toUpperCase()) + (productType.substring(1).toLowerCase())
            productTypeCapitalized = (((productTypeFirst) != (null)) ? (productTypeFirst.toUpperCase()) : null) + (((productTypeRest) != (null)) ? (productTypeRest.toLowerCase()) : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // With no usable store type, the header becomes an empty string rather than null.
                productTypeText = (useProductType) ? (productTypeCapitalized) : ("");
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Priority: the custom type first, then the store type, then "". Example: custom
                // "rent" with store "BUY" shows "Rent".
                mboundView1Text = (useCustomProductType) ? (customProductTypeCapitalized) : (productTypeText);
        }

        // The visibilities are written only when the group changed or everything was invalidated,
        // matching the block that computed them.
        if (((dirtyFlags & 0xaL) != 0)) {
            this.categoryDownloadRv.setVisibility(categoryDownloadRvVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        // 0x9 is the no-content bit 0x1 or the everything bit 0x8; the message is written as
        // given, with no transformation.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noContentAvailable);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
