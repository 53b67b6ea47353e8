/*
 * Binds fifteen popup strings and one Contents asset to the text and visibility of the popup's
 * views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, and refreshes only the views
 * whose bits are set. A "listing" string decides its own visibility: empty hides it, and where a
 * title view is paired with it, the title is hidden too. Bit 16 (0x10000) is part of every mask,
 * so invalidateAll redraws everything.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupMoreInfoBindingImpl extends PopupMoreInfoBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the rating and summary_text_tv views at slots 18 and 19 of the bindings array, so
     * mapBindings can find them by view id and pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating, 18);
        sViewsWithIds.put(R.id.summary_text_tv, 19);
    }
    /**
     * The root LinearLayout and two TextViews at slots 0, 2 and 3 are held only in this class; the
     * other bound views are fields of the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PopupMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 20-slot array, indices 0 to 19. Raising a slot
        // number past 19 would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopupMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view has its tag cleared once it has been found, and the root tag is then
        // set, so the view tree holds this binding rather than the lookup markers.
        this.actorsListingTv.setTag(null);
        this.actorsTitle.setTag(null);
        this.closePopupBt.setTag(null);
        this.directorsListingTv.setTag(null);
        this.directorsTitle.setTag(null);
        this.genresListingTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.musicComposersListingTv.setTag(null);
        this.musicComposersTitle.setTag(null);
        this.singersListingTv.setTag(null);
        this.singersTitle.setTag(null);
        this.songWritersListingTv.setTag(null);
        this.songWritersTitle.setTag(null);
        this.summaryTv.setTag(null);
        this.writersListingTv.setTag(null);
        this.writersTitle.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind is requested;
        // that pass then writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 16 alone is enough, because every block in
                // executeBindings tests a mask that includes 0x10000.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single value bit or the invalidate-all bit, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter. The same number is passed to
        // notifyPropertyChanged inside that setter. A value of the wrong type fails with
        // ClassCastException at the cast. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (63 == variableId) {
            setDirectorsText((String) variable);
        }
        else if (89 == variableId) {
            setGenresText((String) variable);
        }
        else if (8 == variableId) {
            setActorTitle((String) variable);
        }
        else if (236 == variableId) {
            setWritersTitle((String) variable);
        }
        else if (130 == variableId) {
            setMusicComposersTitle((String) variable);
        }
        else if (200 == variableId) {
            setSongWritersTitle((String) variable);
        }
        else if (196 == variableId) {
            setSingersText((String) variable);
        }
        else if (62 == variableId) {
            setDirectorTitle((String) variable);
        }
        else if (212 == variableId) {
            setSummaryText((String) variable);
        }
        else if (197 == variableId) {
            setSingersTitle((String) variable);
        }
        else if (13 == variableId) {
            // The asset is the only variable that is not a String, so it is the only cast to
            // Contents.
            setAsset((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (199 == variableId) {
            setSongWritersText((String) variable);
        }
        else if (235 == variableId) {
            setWritersText((String) variable);
        }
        else if (9 == variableId) {
            setActorsText((String) variable);
        }
        else if (45 == variableId) {
            setCloseIcon((String) variable);
        }
        else if (129 == variableId) {
            setMusicComposersText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify
     * listeners with its variable id, then request a rebind. For example, setDirectorsText("x")
     * sets bit 0x1, and the next executeBindings pass matches mask 0x10001.
     */
    public void setDirectorsText(@Nullable String DirectorsText) {
        this.mDirectorsText = DirectorsText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setGenresText(@Nullable String GenresText) {
        this.mGenresText = GenresText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setActorTitle(@Nullable String actorTitle) {
        this.mActorTitle = actorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setWritersTitle(@Nullable String WritersTitle) {
        this.mWritersTitle = WritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    public void setMusicComposersTitle(@Nullable String MusicComposersTitle) {
        this.mMusicComposersTitle = MusicComposersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setSongWritersTitle(@Nullable String SongWritersTitle) {
        this.mSongWritersTitle = SongWritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public void setSingersText(@Nullable String SingersText) {
        this.mSingersText = SingersText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public void setDirectorTitle(@Nullable String directorTitle) {
        this.mDirectorTitle = directorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setSummaryText(@Nullable String summaryText) {
        this.mSummaryText = summaryText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public void setSingersTitle(@Nullable String singersTitle) {
        this.mSingersTitle = singersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives two views at once: the name text in mboundView2 and the DetailsUtils call
     * on mboundView3.
     */
    public void setAsset(@Nullable uk.brinerix.template.models.dto.Contents Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSongWritersText(@Nullable String SongWritersText) {
        this.mSongWritersText = SongWritersText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public void setWritersText(@Nullable String WritersText) {
        this.mWritersText = WritersText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    public void setActorsText(@Nullable String actorsText) {
        this.mActorsText = actorsText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The close icon is a string shown as the text of closePopupBt. It gets no visibility rule.
     */
    public void setCloseIcon(@Nullable String closeIcon) {
        this.mCloseIcon = closeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setMusicComposersText(@Nullable String MusicComposersText) {
        this.mMusicComposersText = MusicComposersText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind; only the
        // setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step. A setter that runs while this pass is in
        // progress sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so each field is read just one time during the
        // pass.
        java.lang.String directorsText = mDirectorsText;
        java.lang.String genresText = mGenresText;
        java.lang.String actorTitle = mActorTitle;
        java.lang.String writersTitle = mWritersTitle;
        java.lang.String musicComposersTitle = mMusicComposersTitle;
        java.lang.String songWritersTitle = mSongWritersTitle;
        java.lang.String singersText = mSingersText;
        java.lang.String directorTitle = mDirectorTitle;
        java.lang.String summaryText = mSummaryText;
        java.lang.String singersTitle = mSingersTitle;
        uk.brinerix.template.models.dto.Contents asset = mAsset;
        java.lang.String songWritersText = mSongWritersText;
        java.lang.String writersText = mWritersText;
        java.lang.String actorsText = mActorsText;
        java.lang.String closeIcon = mCloseIcon;
        java.lang.String musicComposersText = mMusicComposersText;

        // The default of 0 equals View.VISIBLE. A block that does not run leaves its local at 0,
        // but that local is used only under the same mask, so it is never applied.
        int directorsTvVisibility = 0;
        int genresTvVisibility = 0;
        int singersListingTvVisibility = 0;
        int songWritersListingTvVisibility = 0;
        int writersListingTvVisibility = 0;
        int actorsListingTvVisibility = 0;
        int musicComposersListingTvVisibility = 0;

        // Null and "" both give length 0. For example, directorsText of "" or null sets GONE, and
        // "Lynch" sets VISIBLE.
        if ((dirtyFlags & 0x10001L) != 0) {

                // read directorsText.length(), null counts as empty
                int directorsTextLength = directorsText != null ? directorsText.length() : 0;

                // read directorsText.length() == 0
                boolean directorsTextLengthEmpty = (directorsTextLength) == (0);
                if ((dirtyFlags & 0x10001L) != 0) {
                    if(directorsTextLengthEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read directorsText.length() == 0 ? View.GONE : View.VISIBLE
                directorsTvVisibility = ((directorsTextLengthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x10002L) != 0) {


                // Unlike the other listings, a null genresText skips the isEmpty check and leaves
                // genresTvVisibility at 0, which is View.VISIBLE. Only "" hides the genres view.
                if (genresText != null) {
                    // read genresText.isEmpty()
                    boolean genresTextIsEmpty = genresText.isEmpty();
                    if ((dirtyFlags & 0x10002L) != 0) {
                        if(genresTextIsEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read genresText.isEmpty() ? View.GONE : View.VISIBLE
                    genresTvVisibility = (genresTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        if ((dirtyFlags & 0x10040L) != 0) {

                // read singersText.length(), null counts as empty
                int singersTextLength = singersText != null ? singersText.length() : 0;

                // read singersText.length() == 0
                boolean singersTextLengthEmpty = (singersTextLength) == (0);
                if ((dirtyFlags & 0x10040L) != 0) {
                    if(singersTextLengthEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read singersText.length() == 0 ? View.GONE : View.VISIBLE
                singersListingTvVisibility = ((singersTextLengthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Stays null when the asset is null or its bit is clear. It is applied only when bit 0x400
        // or 0x10000 is set.
        java.lang.String assetName = null;
        if ((dirtyFlags & 0x10400L) != 0) {



                if (asset != null) {
                    // read asset.getName()
                    assetName = asset.getName();
                }
        }
        if ((dirtyFlags & 0x10800L) != 0) {

                // read songWritersText.length(), null counts as empty
                int songWritersTextLength = songWritersText != null ? songWritersText.length() : 0;

                // read songWritersText.length() == 0
                boolean songWritersTextLengthEmpty = (songWritersTextLength) == (0);
                if ((dirtyFlags & 0x10800L) != 0) {
                    if(songWritersTextLengthEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read songWritersText.length() == 0 ? View.GONE : View.VISIBLE
                songWritersListingTvVisibility = ((songWritersTextLengthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11000L) != 0) {

                // read writersText.length(), null counts as empty
                int writersTextLength = writersText != null ? writersText.length() : 0;

                // read writersText.length() == 0
                boolean writersTextLengthEmpty = (writersTextLength) == (0);
                if ((dirtyFlags & 0x11000L) != 0) {
                    if(writersTextLengthEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read writersText.length() == 0 ? View.GONE : View.VISIBLE
                writersListingTvVisibility = ((writersTextLengthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setActorsText("") sets bit 0x2000. Mask 0x12000 then matches, the length is
        // 0, and both actorsListingTv and actorsTitle become GONE.
        if ((dirtyFlags & 0x12000L) != 0) {

                // read actorsText.length(), null counts as empty
                int actorsTextLength = actorsText != null ? actorsText.length() : 0;

                // read actorsText.length() == 0
                boolean actorsTextLengthEmpty = (actorsTextLength) == (0);
                if ((dirtyFlags & 0x12000L) != 0) {
                    if(actorsTextLengthEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read actorsText.length() == 0 ? View.GONE : View.VISIBLE
                actorsListingTvVisibility = ((actorsTextLengthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18000L) != 0) {

                // read musicComposersText.length(), null counts as empty
                int musicComposersTextLength = musicComposersText != null ? musicComposersText.length() : 0;

                // read musicComposersText.length() == 0
                boolean musicComposersTextLengthEmpty = (musicComposersTextLength) == (0);
                if ((dirtyFlags & 0x18000L) != 0) {
                    if(musicComposersTextLengthEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read musicComposersText.length() == 0 ? View.GONE : View.VISIBLE
                musicComposersListingTvVisibility = ((musicComposersTextLengthEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listing and its title share one visibility value, so an empty actors listing also
        // hides the title, whatever actorTitle holds.
        if ((dirtyFlags & 0x12000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorsListingTv, actorsText);
            this.actorsListingTv.setVisibility(actorsListingTvVisibility);
            this.actorsTitle.setVisibility(actorsListingTvVisibility);
        }
        // Title text has its own bit, separate from the listing. Changing the title text updates
        // the label but never changes its visibility.
        if ((dirtyFlags & 0x10004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorsTitle, actorTitle);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closePopupBt, closeIcon);
        }
        // Directors pair their listing with directorsTitle. The title's text still comes from
        // directorTitle, bit 0x80, further down.
        if ((dirtyFlags & 0x10001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsListingTv, directorsText);
            this.directorsListingTv.setVisibility(directorsTvVisibility);
            this.directorsTitle.setVisibility(directorsTvVisibility);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsTitle, directorTitle);
        }
        // Genres have no title view in this binding, so only genresListingTv is shown or hidden.
        if ((dirtyFlags & 0x10002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genresListingTv, genresText);
            this.genresListingTv.setVisibility(genresTvVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assetName);
            // Receives the asset as it stands, null included, together with the literal false. It
            // runs only when the asset bit or invalidate-all is set.
            uk.brinerix.template.mvp.details.DetailsUtils.setMultipleInfoPopupMoreInfo(this.mboundView3, asset, false);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicComposersListingTv, musicComposersText);
            this.musicComposersListingTv.setVisibility(musicComposersListingTvVisibility);
            this.musicComposersTitle.setVisibility(musicComposersListingTvVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicComposersTitle, musicComposersTitle);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singersListingTv, singersText);
            this.singersListingTv.setVisibility(singersListingTvVisibility);
            this.singersTitle.setVisibility(singersListingTvVisibility);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singersTitle, singersTitle);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songWritersListingTv, songWritersText);
            this.songWritersListingTv.setVisibility(songWritersListingTvVisibility);
            this.songWritersTitle.setVisibility(songWritersListingTvVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songWritersTitle, songWritersTitle);
        }
        // The summary text is written as given. It has no visibility rule, so an empty summary
        // leaves the view shown.
        if ((dirtyFlags & 0x10100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTv, summaryText);
        }
        // The writers listing and writersTitle follow the same rule: an empty or null writersText
        // hides both.
        if ((dirtyFlags & 0x11000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writersListingTv, writersText);
            this.writersListingTv.setVisibility(writersListingTvVisibility);
            this.writersTitle.setVisibility(writersListingTvVisibility);
        }
        if ((dirtyFlags & 0x10008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writersTitle, writersTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directorsText
        flag 1 (0x2L): genresText
        flag 2 (0x4L): actorTitle
        flag 3 (0x8L): writersTitle
        flag 4 (0x10L): musicComposersTitle
        flag 5 (0x20L): songWritersTitle
        flag 6 (0x40L): singersText
        flag 7 (0x80L): directorTitle
        flag 8 (0x100L): summaryText
        flag 9 (0x200L): singersTitle
        flag 10 (0x400L): asset
        flag 11 (0x800L): songWritersText
        flag 12 (0x1000L): writersText
        flag 13 (0x2000L): actorsText
        flag 14 (0x4000L): closeIcon
        flag 15 (0x8000L): musicComposersText
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): genresText ? View.VISIBLE
        flag 18 (0x40000L): genresText ? View.GONE
        flag 19 (0x80000L): actorsText ? View.VISIBLE
        flag 20 (0x100000L): actorsText ? View.GONE
        flag 21 (0x200000L): writersText ? View.VISIBLE
        flag 22 (0x400000L): writersText ? View.GONE
        flag 23 (0x800000L): musicComposersText ? View.VISIBLE
        flag 24 (0x1000000L): musicComposersText ? View.GONE
        flag 25 (0x2000000L): singersText ? View.VISIBLE
        flag 26 (0x4000000L): singersText ? View.GONE
        flag 27 (0x8000000L): directorsText ? View.VISIBLE
        flag 28 (0x10000000L): directorsText ? View.GONE
        flag 29 (0x20000000L): songWritersText ? View.VISIBLE
        flag 30 (0x40000000L): songWritersText ? View.GONE
    flag mapping end*/
}
