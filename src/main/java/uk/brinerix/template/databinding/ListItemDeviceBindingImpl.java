/*
 * Binds one device row of a list: a session entry's image, name and last-use text plus a
 * close-icon string go into the row's views. Each setter that affects the views stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match them. The constructor
 * maps the inflated views, clears their binding tags and calls invalidateAll, so the first pass
 * writes every bound view. The last-used text depends on the device, the last-time string and the
 * active-label flag together.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.utils.TimeUtils;

public class ListItemDeviceBindingImpl extends ListItemDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get array slots 5 to 9; slots 0 to 4 hold
        // the views the layout binds, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_iv_layout, 5);
        sViewsWithIds.put(R.id.center_text_container_ll, 6);
        sViewsWithIds.put(R.id.delete_image_view, 7);
        sViewsWithIds.put(R.id.uploaded_image_iv, 8);
        sViewsWithIds.put(R.id.bottom_separator_view, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // 0x1 device, 0x2 showActiveLabel, 0x8 lastTimeUsed, 0x20 closeIcon, 0x40 everything;
    // 0x80 / 0x100 mark showActiveLabel false / true while binding
    private long mDirtyFlags = -1L;

    public ListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 10 views, one per slot from 0 to 9, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // back to this binding.
        this.deviceIv.setTag(null);
        this.deviceLabelTv.setTag(null);
        this.lastUsedLabelTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the row is filled on the first pass even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because the 0x40 bit alone matches every mask in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter ran since the last executeBindings, which resets
            // the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setDevice((AccountSessionsResponse.Data) variable);
        }
        else if (185 == variableId) {
            setShowActiveLabel((Boolean) variable);
        }
        else if (92 == variableId) {
            setImageParams((Long) variable);
        }
        else if (113 == variableId) {
            setLastTimeUsed((String) variable);
        }
        else if (6 == variableId) {
            setActiveLabel((String) variable);
        }
        else if (45 == variableId) {
            setCloseIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable uk.brinerix.template.models.dto.AccountSessionsResponse.Data Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 feeds the image, name and last-used masks, so a new device refreshes all
            // three.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowActiveLabel(@Nullable Boolean ShowActiveLabel) {
        this.mShowActiveLabel = ShowActiveLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setImageParams(@Nullable Long ImageParams) {
        this.mImageParams = ImageParams;
    }
    @Override
    public void setLastTimeUsed(@Nullable String LastTimeUsed) {
        this.mLastTimeUsed = LastTimeUsed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setActiveLabel(@Nullable String ActiveLabel) {
        this.mActiveLabel = ActiveLabel;
    }
    @Override
    public void setCloseIcon(@Nullable String CloseIcon) {
        this.mCloseIcon = CloseIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor got a local field count
        // of 0, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Device
        uk.brinerix.template.models.dto.AccountSessionsResponse.Data data = mDevice;
        // Show Active Label
        java.lang.Boolean showActiveLabel = mShowActiveLabel;
        // Last Time Used
        java.lang.String lastTimeUsed = mLastTimeUsed;
        // Close Icon
        java.lang.String closeIcon = mCloseIcon;
        // Device Image
        uk.brinerix.template.models.dto.AccountSessionsResponse.Data.Image deviceImage = null;
        // Device Name
        java.lang.String deviceName = null;
        // Device Image Url
        java.lang.String deviceImageUrl = null;
        boolean showActiveLabelBool = false;
        // Last Time Used + space
        java.lang.String lastUsedTimeSpace = null;
        // Formatted date of the device's last use
        java.lang.String lastUsedTimeString = null;
        // Text of the last used label
        java.lang.String lastUsedLabel = null;

        // 0x41 is device or everything; a null device or image leaves the URL and name null, and
        // the setters below receive them as they are.
        if ((dirtyFlags & 0x41L) != 0) {

                    if (data != null) {
                        // read Device.image
                        deviceImage = data.getImage();
                        // read Device.name
                        deviceName = data.getName();
                    }

                    if (deviceImage != null) {
                        // read Device.image.url
                        deviceImageUrl = deviceImage.getUrl();
                    }
        }
        // 0x4b covers device, showActiveLabel, lastTimeUsed and everything, the inputs of the
        // last-used label; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x4bL) != 0) {

                showActiveLabelBool = androidx.databinding.ViewDataBinding.safeUnbox(showActiveLabel);
                lastUsedTimeSpace = lastTimeUsed + " ";
                if(showActiveLabelBool) {
                        // The 0x100 and 0x80 bits live only in this local copy and choose which
                        // part of the label is computed; with the flag true the formatted date is
                        // skipped.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                    // A null device passes 0L to TimeUtils instead of throwing.
                    lastUsedTimeString = TimeUtils.getDateFormated(((data) != null) ? data.getLastTimeUsedMillisecs() : 0L);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

                    // Example: lastTimeUsed "Last used" with showActiveLabel false gives "Last
                    // used " followed by the formatted date; with it true the text ends after the
                    // space.
                    lastUsedLabel = lastUsedTimeSpace + ((showActiveLabelBool) ? "" : lastUsedTimeString);
        }

        if ((dirtyFlags & 0x41L) != 0) {

            uk.brinerix.template.utils.ImageUtils.setImage(this.deviceIv, deviceImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLabelTv, deviceName);
            // setContentDescription exists from SDK level 4, so older builds skip it; the device
            // name also serves as the image's description.
            if (getBuildSdkInt() >= 4) {
                this.deviceIv.setContentDescription(deviceName);
            }
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUsedLabelTv, lastUsedLabel);
        }
        // 0x60 is closeIcon or everything; the string is shown as plain text in the TextView at
        // slot 4.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, closeIcon);
        }
    }
}
