/*
 * Shows channels as a horizontal row of square tiles, each as wide as the screen width divided by
 * the number of channels to display. It also keeps a current and a previous selection. Changing
 * the selection rebinds every tile, and each tile's view model is told whether its content id
 * matches the selected one. A tap on a tile passes the content last bound to that tile to the
 * callback given to the constructor.
 */
package se.melravel.tvepg.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.HorizontalListItemBinding;
import se.melravel.tvepg.interfaces.CallBack;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Widget;
import se.melravel.tvepg.viewmodel.ChannelListViewModel;

public class ChannelAdapter<T> extends RecyclerView.Adapter<ChannelAdapter.BaseViewHolder>{
    private final List<Content> contentList;
    private CallBack<Content> callBack;
    private FragmentActivity activity;
    /**
     * Null means no tile is highlighted; selection is matched in bind by id, not by reference.
     */
    private Content selectedContent = null;
    private Content previousSelectedContent = null;
    private Widget widget;
    private int numChannelsDisplayed;

    public Content getSelectedContent() {
        return selectedContent;
    }
    public Content getPreviousSelectedContent() {
        return previousSelectedContent;
    }

    public ChannelAdapter(FragmentActivity activity, List<Content> list, CallBack<Content> callBack) {
        this.activity = activity;
        contentList = list;
        this.callBack = callBack;
    }

    /**
     * The previous selection moves only when the reference really changes, so reselecting the same
     * content keeps the older previous value. The full notify is needed because both the old and
     * the new tile must redraw their highlight.
     */
    public void setSelectedItem(Content content){
        if(content != selectedContent){
            previousSelectedContent = selectedContent;
        }
        selectedContent = content;
        notifyDataSetChanged();
    }

    /**
     * Works as a toggle: after selecting A and then B, one call selects A and makes B the
     * previous, and a second call selects B again.
     */
    public void setPreviouSelectedItem(){
        setSelectedItem(previousSelectedContent);
    }

    public void setNumChannelsDisplayed(int numChannelsDisplayed) {
        this.numChannelsDisplayed = numChannelsDisplayed;
    }

    public void setWidget(Widget widget) {
        this.widget = widget;
    }

    /**
     * A value of zero or less falls back to five tiles. For example, a 1080 px wide display with
     * no count set gives 1080 / 5 = 216 px, and integer division drops any remainder.
     */
    private int getChannelSize(){
        int numItemsToDisplay = numChannelsDisplayed <= 0 ? 5 : numChannelsDisplayed;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x / numItemsToDisplay;
    }

    @Override
    public ChannelAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChannelListViewModel channelListViewModel = new ChannelListViewModel();
        HorizontalListItemBinding dataBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.horizontal_list_item, parent, false);
        // Width and height both use the same value, so each tile is square.
        dataBinding.getRoot().getLayoutParams().width = getChannelSize();
        dataBinding.getRoot().getLayoutParams().height = getChannelSize();
        dataBinding.setContentViewModel(channelListViewModel);
        // One view model is made per holder and reused for every later bind of that holder.
        channelListViewModel.init(activity, null, dataBinding);
        return new ChannelAdapter.BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(ChannelAdapter.BaseViewHolder holder, final int position){
        holder.bind(contentList.get(position));
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder{
        private HorizontalListItemBinding dataBinding;
        private Content content;

        public BaseViewHolder(HorizontalListItemBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;

            // The lambda reads the content field when the click happens, so it reports whatever
            // bind stored last, not the item the holder was created for.
            dataBinding.getRoot().setOnClickListener(view -> {
                if(callBack != null)
                    callBack.onItemClick(content);
            });

        }

        public void bind(Content content) {
            this.content = content;

            // A null selection leaves every tile unhighlighted.
            dataBinding.getContentViewModel().init(this.content, selectedContent != null && selectedContent.getId() == this.content.getId());

            if (EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(content.getId())) {
                widget.getLayout().getEpgFeatures().isChannelFavoritesActive();
            }
        }

    }
}
