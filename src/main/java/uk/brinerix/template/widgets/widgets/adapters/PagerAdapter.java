/*
 * Builds the pages of a ViewPager, one per Contents item, each inflated from the configured
 * layout. instantiateItem is the main path: it sizes the image from the banner width and the image
 * ratio, loads it with Picasso, styles the title, subtitle and rating texts, sets a bookmark
 * progress value and forwards clicks by position. All display settings live in fields set by the
 * constructor or by update(). Bookmarks are a snapshot read from UserRepositoryImpl at those same
 * two points. Each page view is returned as its own key, so isViewFromObject and destroyItem work
 * on the view directly.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.widgets.Constants;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.utils.ResourcesUtils;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;

public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public static final String TAG = PagerAdapter.class.getSimpleName();

    private Context context;
    private ArrayList<Contents> objects;
    private int layout;

    // Image parameters
    private int placeholder;

    // Text parameters
    private int insideTitleTextColor;
    private int insideSubtitleTextColor;
    private float insideTitleTextSize;
    private int bellowTitleBackground;

    // Progress bar parameters
    private float bookmarkHeight;

    private float imageRatio;
    private CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener;

    private boolean displayImageLoader;
    private int horizontalMargin;

    private int bookmarkColor;

    private List<Bookmark> bookmarks;
	
	private boolean displayBookmark;
    private boolean displayAssetTitle;
    private boolean displayAssetRating;
    private boolean displayMetadataBellow;
    private String scaleType;
    private int insideTitleBackground;

    public PagerAdapter(Context context, ArrayList<Contents> objects, int layout, int placeholder, int insideTitleTextColor, int insideSubtitleTextColor, float insideTitleTextSize, float bookmarkHeight, float imageRatio, CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener, int horizontalMargin, int insideTitleBackground, int bellowTitleBackground, int bookmarkColor, boolean displayImageLoader, boolean displayBookmark, boolean displayAssetTitle, boolean displayAssetRating, boolean displayMetadataBellow, String scaleType) {
        this.context = context;
        this.objects = objects;
        this.layout = layout;
        this.placeholder = placeholder;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.insideTitleTextSize = insideTitleTextSize;
        this.bellowTitleBackground = bellowTitleBackground;
        this.bookmarkHeight = bookmarkHeight;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.horizontalMargin = horizontalMargin;
        this.insideTitleBackground = insideTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
		this.displayBookmark = displayBookmark;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;

        // Bookmarks are read once here and not again per page, so progress changes after
        // construction only show up after update() runs.
        bookmarks = new UserRepositoryImpl().getAllBookmarks();
    }

    /**
     * Replaces every display setting and reloads the bookmark snapshot. Pages that already exist
     * keep their views until the pager instantiates them again.
     */
    public void update(Context context, ArrayList<Contents> objects, int layout, int placeholder, int insideTitleTextColor, int insideSubtitleTextColor, float insideTitleTextSize, float bookmarkHeight, float imageRatio, CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener, int horizontalMargin, int insideTitleBackground, int bellowTitleBackground, int bookmarkColor, boolean displayImageLoader, boolean displayBookmark, boolean displayAssetTitle, boolean displayAssetRating, boolean displayMetadataBellow, String scaleType) {
        this.context = context;
        this.objects = objects;
        this.layout = layout;
        this.placeholder = placeholder;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.insideTitleTextSize = insideTitleTextSize;
        this.bookmarkHeight = bookmarkHeight;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.horizontalMargin = horizontalMargin;
        this.insideTitleBackground = insideTitleBackground;
        this.bellowTitleBackground = bellowTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
        this.displayBookmark = displayBookmark;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;

        bookmarks = new UserRepositoryImpl().getAllBookmarks();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The layout is inflated with no parent, so the root gets no layout params from the
        // container. The child lookups below rely on the ids in that layout.
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(layout, null);

        if(linearLayout.findViewById(R.id.relative_layout) != null){
            // Globals.appBackgroundColor of -1 is treated as unset, and the app_background
            // resource colour is used instead.
            linearLayout.findViewById(R.id.relative_layout).setBackgroundColor(Globals.appBackgroundColor != -1 ? Globals.appBackgroundColor : context.getResources().getColor(R.color.app_background));
        }

        final ImageView image = (ImageView) linearLayout.findViewById(com.dustx.R.id.image);

        // Text
        TextView insideTitle = (TextView) linearLayout.findViewById(R.id.inside_title);
        TextView bellowTitle = (TextView) linearLayout.findViewById(R.id.bellow_title);
        TextView insideSubtitle = (TextView) linearLayout.findViewById(R.id.inside_subtitle);
        TextView bellowSubtitle = (TextView) linearLayout.findViewById(R.id.bellow_subtitle);
        TextView rating = linearLayout.findViewById(R.id.rating);

        // Progress bar
        ProgressBar bookmark = (ProgressBar) linearLayout.findViewById(R.id.bookmark);
        ProgressBar imageLoader = linearLayout.findViewById(R.id.imageLoader);
        LinearLayout metadataContainer = linearLayout.findViewById(R.id.metada_container);
        LinearLayout bellowTitleContainer = linearLayout.findViewById(R.id.bellow_title_container);

        // Positive values are drawable resource ids. In that case the metadata container's parent
        // gets half the image height and the drawable; for example a width of 1280 px and a ratio
        // of 1.6 give 800 / 2 = 400 px. Otherwise only the container gets a solid colour.
        if(Globals.itemBackgroundDrawable > 0){
            ((View)metadataContainer.getParent()).getLayoutParams().height = (int) ((Constants.BANNER_MAX_WIDTH_PX/imageRatio))/2;
            ((View)metadataContainer.getParent()).setBackground(ContextCompat.getDrawable(metadataContainer.getContext(), Globals.itemBackgroundDrawable));
        }else{
            metadataContainer.setBackgroundColor(insideTitleBackground);
        }

        bellowTitleContainer.setBackgroundColor(bellowTitleBackground);

        // The listener runs after the first layout pass, once the page width is known. It
        // overrides the fixed width set further down. Example: a 1080 px wide page with
        // horizontalMargin 40 gives a 1040 px image and 20 px padding on each side of
        // item_container.
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        image.getLayoutParams().width = linearLayout.getWidth() - horizontalMargin;
                        linearLayout.findViewById(R.id.item_container).setPadding(horizontalMargin/2, 0, horizontalMargin/2, 0);
                        // The listener removes itself so the resize happens only on the first
                        // layout and not on every later pass.
                        linearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // Get item contents
        Contents contents = objects.get(position);

        imageLoader.setVisibility(displayImageLoader ? View.VISIBLE : View.GONE);
        // A null or empty URL is swapped for a fixed non-empty string before the load. The load
        // still runs and falls through to the error drawable, which is the same placeholder.
        String imgUrl = contents.getImage().getImageUrl();
        if(imgUrl == null || imgUrl.isEmpty()){
            imgUrl = "not empty";
        }

        // The image starts at the banner width, and its height keeps the ratio. For example, 1280
        // / 1.6 = 800 px. The same two numbers are passed to the resize URL so the requested image
        // matches the view size.
        image.getLayoutParams().width = Constants.BANNER_MAX_WIDTH_PX;
        image.getLayoutParams().height = (int) ((Constants.BANNER_MAX_WIDTH_PX / imageRatio));

        // Both callbacks hide the loader, so it disappears whether the image arrives or fails.
        // fit() defers sizing to the view's measured bounds.
        Picasso.get().load(ImageUtils.getResizeImageUrl(imgUrl, Constants.BANNER_MAX_WIDTH_PX, (int) (Constants.BANNER_MAX_WIDTH_PX / imageRatio), scaleType)).placeholder(placeholder).error(placeholder).fit().into(image, new Callback() {
            @Override
            public void onSuccess() {
                imageLoader.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                imageLoader.setVisibility(View.GONE);
            }
        });


        insideTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
        insideTitle.setTextColor(insideTitleTextColor);
        insideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        insideTitle.setText(contents.getName());
		
		// The style is applied after the colour and size, so any colour or size the style defines
		// replaces the values set just above. Before API 23 only the overload that takes a Context
		// exists.
		if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                insideTitle.setTextAppearance(insideTitle.getContext(), Globals.textViewStyle);
            } else {
                insideTitle.setTextAppearance(Globals.textViewStyle);
            }
        }


        // The name doubles as the image's accessibility description.
        image.setContentDescription(contents.getName());

        bellowTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
        bellowTitle.setTextColor(insideTitleTextColor);
        bellowTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        bellowTitle.setText(contents.getName());

        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                bellowTitle.setTextAppearance(bellowTitle.getContext(), Globals.textViewStyle);
            } else {
                bellowTitle.setTextAppearance(Globals.textViewStyle);
            }
        }

        contents.getSubtitle();
        // Both subtitles are always hidden and emptied, but they still get colours, sizes and the
        // shared style.
        insideSubtitle.setVisibility(View.GONE);
        insideSubtitle.setTextColor(insideSubtitleTextColor);
        insideSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        insideSubtitle.setText("");

        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                insideSubtitle.setTextAppearance(insideSubtitle.getContext(), Globals.textViewStyle);
            } else {
                insideSubtitle.setTextAppearance(Globals.textViewStyle);
            }
        }

        bellowSubtitle.setVisibility(View.GONE);
        bellowSubtitle.setTextColor(insideSubtitleTextColor);
        bellowSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        bellowSubtitle.setText("");

        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                bellowSubtitle.setTextAppearance(bellowSubtitle.getContext(), Globals.textViewStyle);
            } else {
                bellowSubtitle.setTextAppearance(Globals.textViewStyle);
            }
        }

        // A rating of exactly zero hides the view even when ratings are enabled. The shown text is
        // the rating after MathUtils scaling.
        float rat = contents.getRating();
        rating.setVisibility(rat != 0 && displayAssetRating ? View.VISIBLE : View.GONE);
        rating.setTextColor(insideTitleTextColor);
        rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
        rating.setText(MathUtils.getScaledRatingAsString(rat));

        if (Globals.textViewStyle > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                rating.setTextAppearance(rating.getContext(), Globals.textViewStyle);
            } else {
                rating.setTextAppearance(Globals.textViewStyle);
            }
        }


        // Progress comes from the first stored bookmark with this content id, or 0 when there is
        // none.
        bookmark.setProgress(getBookmark(contents.getId()));
        bookmark.setMinimumHeight((int) bookmarkHeight);
        ResourcesUtils.changeProgressBarColor(bookmarkColor, bookmark);
		bookmark.setVisibility(displayBookmark ? View.VISIBLE : View.GONE);

        // The position is captured when the page is created and passed on unchanged. A null
        // listener makes clicks do nothing.
        linearLayout.setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(position);
            }
        });

        // Titles off hides both metadata areas. Titles on shows exactly one area: the one below
        // the image when displayMetadataBellow is set, otherwise the one overlaid on the image.
        if(displayAssetTitle){
            if(displayMetadataBellow) {
                bellowTitleContainer.setVisibility(View.VISIBLE);
                metadataContainer.setVisibility(View.GONE);
            }else{
                bellowTitleContainer.setVisibility(View.GONE);
                metadataContainer.setVisibility(View.VISIBLE);
            }
        }else{
            bellowTitleContainer.setVisibility(View.GONE);
            metadataContainer.setVisibility(View.GONE);
        }
        // The tabs_spacing bottom margin goes on the below-image container when it shows.
        // Otherwise it goes on relative_layout if the layout has one. The cast assumes these views
        // sit inside a LinearLayout.
        if(bellowTitleContainer.getVisibility() == View.VISIBLE){
            ((LinearLayout.LayoutParams)bellowTitleContainer.getLayoutParams()).setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.tabs_spacing));
        }else{
            if(linearLayout.findViewById(R.id.relative_layout) != null) {
                ((LinearLayout.LayoutParams)linearLayout.findViewById(R.id.relative_layout).getLayoutParams()).setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.tabs_spacing));
            }
        }


        container.addView(linearLayout);

        return linearLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as the key, so identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view added in instantiateItem, so removing it detaches exactly that page.
        container.removeView((LinearLayout) object);
    }


    /**
     * Linear scan that stops at the first matching asset id. The stored bookmark value is cast to
     * int, so any fraction is dropped; for example 42.9 becomes 42.
     */
    private int getBookmark(int contentId) {
        int bookmarkVal = 0;
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.getAssetId() == contentId) {
                bookmarkVal = (int) bookmark.getBookmark();
                break;
            }
        }
        return bookmarkVal;
    }
}
