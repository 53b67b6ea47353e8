/*
 * Binds one channel tile: it sets the content on the binding, marks the selection, shows the
 * favourite mark when the presenter's favourite ids contain the channel, and loads the logo with
 * Picasso. init must run after the base class has set mBinding to a HorizontalListItemBinding,
 * because it casts mBinding.
 */
package se.melravel.tvepg.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.squareup.picasso.Picasso;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.HorizontalListItemBinding;
import se.melravel.tvepg.model.Content;

/**
 * One channel tile: its logo, whether it is selected and whether it is a favourite.
 */
public class ChannelListViewModel extends BaseViewModel {

    public final ObservableBoolean bSelected = new ObservableBoolean(false);

    public void init(Content content, boolean selected) {
        HorizontalListItemBinding binding = (HorizontalListItemBinding) mBinding;
        binding.setContent(content);
        bSelected.set(selected);
        // The favourite ids are read again on every bind, so notifyDataSetChanged in
        // EPGTabletViews redraws the marks after a toggle.
        binding.addSakeImage.setVisibility(EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(content.getId())
                ? android.view.View.VISIBLE : android.view.View.GONE);
        if (content.getImage() != null && content.getImage().getUrl() != null && !content.getImage().getUrl().isEmpty()) {
            Picasso.get().load(content.getImage().getUrl()).into(binding.channelImage);
        } else {
            // Cancelling and clearing stops a recycled tile from keeping a previous channel's
            // logo, or receiving it later.
            Picasso.get().cancelRequest(binding.channelImage);
            binding.channelImage.setImageDrawable(null);
        }
    }
}
