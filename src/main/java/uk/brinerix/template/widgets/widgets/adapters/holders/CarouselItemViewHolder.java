/*
 * Holds the views of one carousel item and forwards taps on the item and on its delete button to a
 * listener, along with the item's position. Every view is looked up once by id from the inflated
 * item layout. A view missing from that layout stays null, because findViewById returns null for
 * an unknown id. When the layout type passed in is 1, each reported position is the adapter
 * position minus one, so the first adapter slot is not counted as an item.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dustx.R;

public class CarouselItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView insideTitle;
    public TextView bellowTitle;
    public TextView subTitle;
    public TextView bellowSubtitle;
    public TextView rating;
    public ProgressBar bookmark;
    public ProgressBar imageLoader;
    public LinearLayout metadataContainer;
    public LinearLayout bellowContainer;
    public LinearLayout itemContainerLL;
    public ImageView badge;
    public View downloadOverlay;
    public LinearLayout deleteButtonContainerLL;
    public TextView downloadProgressTV;
    public ProgressBar downloadPB;
    public RelativeLayout progressContainerRL;
    public LinearLayout itemContainer;
    public ImageView menuImage;
    public TextView menuName;
    public LinearLayout menuContainer;
    public OnCarouselItemItemClickedListener onCarouselItemItemClickedListener;

    /**
     * itemView is the inflated item layout, and the listener may be null. Only a layout type of
     * exactly 1 changes the positions reported; any other value passes the adapter position
     * through unchanged.
     */
    public CarouselItemViewHolder(View itemView, final OnCarouselItemItemClickedListener onCarouselItemItemClickedListener, int MULTI_ITEM_MOBILE_LAYOUT_TYPE) {
        super(itemView);
        // The image id comes from the com.dustx resource class, while the ids that follow come
        // from uk.brinerix.template's.
        this.image = (ImageView) itemView.findViewById(R.id.image);
        this.insideTitle = (TextView) itemView.findViewById(uk.brinerix.template.R.id.inside_title);
        this.bellowTitle = (TextView) itemView.findViewById(uk.brinerix.template.R.id.bellow_title);
        this.subTitle = (TextView) itemView.findViewById(uk.brinerix.template.R.id.inside_subtitle);
        this.bellowSubtitle = (TextView) itemView.findViewById(uk.brinerix.template.R.id.bellow_subtitle);
        this.rating = (TextView) itemView.findViewById(uk.brinerix.template.R.id.rating);
        this.bookmark = (ProgressBar) itemView.findViewById(uk.brinerix.template.R.id.bookmark);
        this.imageLoader = (ProgressBar) itemView.findViewById(uk.brinerix.template.R.id.imageLoader);
        this.metadataContainer = (LinearLayout) itemView.findViewById(uk.brinerix.template.R.id.metada_container);
        this.bellowContainer = (LinearLayout) itemView.findViewById(uk.brinerix.template.R.id.bellow_title_container);
        this.itemContainerLL = (LinearLayout) itemView.findViewById(uk.brinerix.template.R.id.item_container_ll);
        this.badge = (ImageView) itemView.findViewById(uk.brinerix.template.R.id.badge);
        this.downloadOverlay = (View) itemView.findViewById(uk.brinerix.template.R.id.download_overlay);
        this.deleteButtonContainerLL = (LinearLayout) itemView.findViewById(uk.brinerix.template.R.id.delete_bt_container_ll);
        this.downloadProgressTV = (TextView) itemView.findViewById(uk.brinerix.template.R.id.progress_tv);
        this.downloadPB = (ProgressBar) itemView.findViewById(uk.brinerix.template.R.id.progressBar);
        this.progressContainerRL = (RelativeLayout) itemView.findViewById(uk.brinerix.template.R.id.progress_container_rl);
        this.itemContainer = (LinearLayout) itemView.findViewById(uk.brinerix.template.R.id.item_container);
        this.menuContainer = (LinearLayout) itemView.findViewById(uk.brinerix.template.R.id.menu_container);
        this.menuImage = (ImageView) itemView.findViewById(uk.brinerix.template.R.id.menu_image_iv);
        this.menuName = (TextView) itemView.findViewById(uk.brinerix.template.R.id.menu_name_tv);
        this.onCarouselItemItemClickedListener = onCarouselItemItemClickedListener;
        // MULTI_ITEM_LAYOUT is reassigned, so the lambdas below cannot capture it; its value is
        // copied into the final MULTI_ITEM_TV_LAYOUT for them to use.
        boolean MULTI_ITEM_LAYOUT = false;
        if (MULTI_ITEM_MOBILE_LAYOUT_TYPE == 1) {
            MULTI_ITEM_LAYOUT = true;
        }
        final boolean MULTI_ITEM_TV_LAYOUT = MULTI_ITEM_LAYOUT;


        itemView.setOnClickListener(v -> {
            // getAdapterPosition returns NO_POSITION while the item is being removed or has not
            // been laid out yet, and the tap is dropped in that case. Example with layout type 1:
            // adapter position 3 is reported as 2, and adapter position 0 would be reported as -1.
            if (onCarouselItemItemClickedListener != null && this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onCarouselItemItemClickedListener.onItemClicked(MULTI_ITEM_TV_LAYOUT ? this.getAdapterPosition() - 1 : this.getAdapterPosition());
            }
        });

        // Only layouts that contain a delete container get this listener; in other layouts the
        // lookup returned null and this step is skipped.
        if (this.deleteButtonContainerLL != null) {
            this.deleteButtonContainerLL.setOnClickListener(v -> {
                if (onCarouselItemItemClickedListener != null && this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onCarouselItemItemClickedListener.onItemDeleteButtonClicked(MULTI_ITEM_TV_LAYOUT ? this.getAdapterPosition() - 1 : this.getAdapterPosition());
                }
            });
        }

        // With no valid position the method returns false, so the long press is not consumed.
        // Otherwise it returns true even when the listener is null, so the long press is consumed
        // anyway.
        itemView.setOnLongClickListener(v -> {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return false;
            }
            if (onCarouselItemItemClickedListener != null) {
                onCarouselItemItemClickedListener.onItemLongClicked(MULTI_ITEM_TV_LAYOUT ? this.getAdapterPosition() - 1 : this.getAdapterPosition());
            }
            return true;
        });
    }

    /**
     * This holder calls onItemClicked, onItemLongClicked and onItemDeleteButtonClicked, but never
     * onSearchItemClicked.
     */
    public interface OnCarouselItemItemClickedListener {
        void onSearchItemClicked();

        void onItemClicked(int position);

        void onItemLongClicked(int position);

        void onItemDeleteButtonClicked(int position);
    }
}
