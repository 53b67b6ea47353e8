/*
 * A fragment for one tab page that renders a single playlist widget. newInstance puts the Widgets
 * object into the shared BasePresenter and stores only its id in the arguments. onCreate reads
 * that id back, and onCreateView asks the presenter for the widget. The reply arrives in
 * onGetAndRemove, which stores the widget and lets setupWidget build either a GridCarousel or a
 * Pager into rootLl. That widget is attached to this fragment as its observer, so update reports
 * the content count to the tab adapter and switches the no-results message on or off. Listeners
 * must be set before the widget arrives, because setupWidget reads them only once.
 */
package uk.brinerix.template.widgets.widgets.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentPlaylistTabLayoutPageBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabLayoutAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.basic.Pager;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver;

public class PlaylistTabLayoutPageFragment extends Fragment implements WidgetObserver, WidgetsRepositoryResponse {

    /**
     * The argument key under which the widget id is stored.
     */
    private static final String WIDGET_ITEM = "WIDGET_ITEM";

    private FragmentPlaylistTabLayoutPageBinding binding;
    private PlaylistTabLayoutAdapter playlistTabLayoutAdapter;

    private long widgetId;

    private OnItemClickedListener onItemClickedListener;
    private OnViewAllClickedListener onViewAllClickedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnTitleClickedListener onTitleClickedListener;

    private Widgets widgetsItem;
    /**
     * A single presenter instance shared by every fragment of this class, used both to park
     * widgets and to fetch them back.
     */
    private static BasePresenter presenter = BasePresenter.getInstance();

    public static PlaylistTabLayoutPageFragment newInstance(PlaylistTabLayoutAdapter playlistTabLayoutAdapter, Widgets widgetsItem) {
        PlaylistTabLayoutPageFragment tabLayoutFragment = new PlaylistTabLayoutPageFragment();
        // The adapter is kept in a field; only the widget id goes into the arguments bundle.
        tabLayoutFragment.playlistTabLayoutAdapter = playlistTabLayoutAdapter;
        long id = widgetsItem.getId();
        // Parking the widget in the presenter lets the arguments carry a long id instead of the
        // whole object.
        presenter.addWidgets(widgetsItem);
        Bundle args = new Bundle();
        args.putLong(WIDGET_ITEM, id);
        tabLayoutFragment.setArguments(args);
        return tabLayoutFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments widgetId keeps its default of 0.
        if (getArguments() != null) widgetId = getArguments().getLong(WIDGET_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing binding is reused, so a recreated view returns the same root layout.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_tab_layout_page,
                    container, false);
        }
        // The result comes back asynchronously through onGetAndRemove, or through onError.
        presenter.getWidgetsAndRemove(widgetId, this);
        return binding.getRoot();
    }

    private void setupWidget() {
        // Building only when rootLl is empty stops a second onCreateView from adding a duplicate
        // widget. Nothing is built until the widget has been received.
        if (binding.rootLl.getChildCount() <= 0 && widgetsItem != null) {
            Playlist playlist = widgetsItem.getPlaylist();
            Layout layout = widgetsItem.getLayout();
            BasicWidget widget;
            // A layout type of "grid" gets a GridCarousel wired with view-all, load-more and title
            // listeners and a next-page URL. Any other type gets a plain Pager without them.
            if (layout.getLayoutType().equals("grid")) {
                widget = new GridCarousel(getActivity());
                ((GridCarousel) widget).setOnViewAllClickedListener(onViewAllClickedListener);
                ((GridCarousel) widget).setOnLoadMoreListener(onLoadMoreListener);
                ((GridCarousel) widget).setOnTitleClickedListener(onTitleClickedListener);
                if (playlist.getPagination() != null)
                    ((GridCarousel) widget).setNextPageUrl(playlist.getPagination().getUrl().getNext());
            }
            else {
                widget = new Pager(getActivity());
            }
            // Attaching this fragment is what lets the widget call update with its contents.
            widget.attach(this);

            int maxElements = layout.getNumberMaxElements();
            int totalSize;
            // The server-side total is preferred over the number of items loaded. For example,
            // pagination reporting 120 with 20 items loaded gives 120.
            if (playlist.getPagination() != null) totalSize = playlist.getPagination().getTotalSize();
            else totalSize = playlist.getContents().size();

            int viewAllPosition;
            // Maps the text position to the widget's codes: first is 1, last is 2, top is 3, and
            // anything else is -1 (no button). For example, maxElements 10 with a total of 120
            // keeps the button, while 10 with a total of 8 clears it to -1.
            switch (layout.getViewAllPosition()) {
                case "first":
                    viewAllPosition = 1;
                    break;
                case "last":
                    viewAllPosition = 2;
                    break;
                case "top":
                    viewAllPosition = 3;
                    break;
                default:
                    viewAllPosition = -1;
            }

            // "View all" is only shown when there are more items than the widget displays
            if (maxElements >= totalSize) viewAllPosition = -1;

            // Orientation "horizontal" becomes 1 and anything else 2. The title shows when
            // showPlaylistTitle is nonzero. Bookmark, asset title and rating show unless their
            // setting is "none". Metadata goes below unless the position is "inside".
            widget.setItems(widgetsItem)
                    .setScrollOrientation(widgetsItem.getLayout().getOrientation().equals("horizontal") ? 1 : 2)
                    .setHorizontalMargin(layout.getElementHorizontalSpacing())
                    .setVerticalMargin(layout.getElementVerticalSpacing())
                    .setViewAllPosition(viewAllPosition)
                    .setColumns(layout.getColumns())
                    .setRows(layout.getRows())
                    .setId(String.valueOf(playlist.getId()))
                    .setRatio(layout.getAssetsFormatRatio())
                    .setTitle(playlist.getName())
                    .setTotalItems(totalSize)
                    .setDisplayTitle(layout.getShowPlaylistTitle() != 0)
                    .setOnItemClickedListener(onItemClickedListener)
                    .setDisplayBookmark(!layout.getShowElementsViewBookmark().equals("none"))
                    .setDisplayAssetTitle(!layout.getShowElementsTitle().equals("none"))
                    .setDisplayAssetRating(!layout.getShowElementsRating().equals("none"))
                    .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                    .setImageScaleType(layout.getImageResizeType())
                    .setMaxElementsOnScreen(maxElements)
                    .build();
    
            binding.rootLl.addView(widget);
        }
    }

    public void setOnItemClickListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    @Override
    public void update(List<Contents> contents) {
        // The retry button is hidden and the no-results text is loaded from the presenter before
        // the count is reported.
        binding.errorLayoutContainer.tryAgainBt.setVisibility(View.GONE);
        binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.no_results_for_key)));
        // The tab adapter receives this page's widget id and item count so it can refresh the
        // matching tab view.
        playlistTabLayoutAdapter.updateTabViews(widgetId, contents.size());

        // An empty result shows the no-results layout; any content hides it.
        if (!contents.isEmpty())
            binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        else
            binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Of the repository callbacks, only onGetAndRemove and onError act; the others are empty.
     */
    @Override
    public void onGetWidget(Widgets widgets) {

    }

    @Override
    public void onGetAllWidgets(ArrayList<Widgets> widgets) {

    }

    @Override
    public void onGetAndRemove(Widgets widgets, int widgetId) {
        // A null result leaves the page without a widget.
        if (widgets != null) {
            this.widgetsItem = widgets;
            setupWidget();
        }
    }

    @Override
    public void onAddAllWidgets(List<Long> widgetsIds) {

    }

    @Override
    public void onAddWidget(long widgetId) {

    }

    @Override
    public void onRemoveWidget(int widgetId) {

    }

    @Override
    public void onDeleteAllWidgets(int totalWidgetsDeleted) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are shown to the user as a long toast containing the throwable's message.
        Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show();
    }
}
