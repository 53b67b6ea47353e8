/*
 * A LinearLayout that shows a list of Widgets as pages of a ViewPager, with a TabLayout strip
 * above them, using a PlaylistTabLayoutAdapter to build both the pages and the tab views. The
 * caller sets the fragment manager, listeners and styling values first, then calls setItems, which
 * copies the list and rebuilds the adapter. If the fragment manager is missing at that point,
 * nothing is drawn. Once drawn, the block listens to the pager to track the current page and pass
 * that playlist's contents to the tab listener. It also listens to the tab strip so the adapter
 * can restyle selected and unselected tab views.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabLayoutAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;

public class TabLayoutBlock extends LinearLayout
    implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

  private ViewPager viewPager;
  private TabLayout tabLayout;

  private PlaylistTabLayoutAdapter adapter;
  private FragmentManager fragmentManager;
  private ArrayList<Widgets> items;

  /**
   * The page index applied when the adapter is built. onPageSelected overwrites it, and
   * getCurrentPage returns it.
   */
  private int currentPage = 0;

  private OnItemClickedListener onItemClickedListener;
  private OnViewAllClickedListener onViewAllClickedListener;
  private OnLoadMoreListener onLoadMoreListener;

  private OnTitleClickedListener onTitleClickedListener;
  private OnTabClickListener onTabClickListener;
  /**
   * These styling values are passed into the adapter only when it is built, so setting them after
   * setItems has no effect until the next setItems.
   */
  private Drawable tabSelectedBackground;
  private Drawable tabNotSelectedBackground;

  private boolean isImage;
  private int tabMode;
  private int tabSelectedTextColor;
  private int tabNotSelectedTextColor;
  private boolean showIndicator;
  private boolean showTotalResultsNumber;

  public TabLayoutBlock(Context context) {
    super(context);
    // init must run first because it creates the items list. getAttributes then inflates
    // block_tabs_layout into this view, which setAdapter later searches with findViewById.
    init();
    getAttributes(context, null);
  }

  public TabLayoutBlock(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
    getAttributes(context, attrs);
  }

  public TabLayoutBlock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
    getAttributes(context, attrs);
  }

  protected void init() {
    items = new ArrayList<>();
  }

  private void getAttributes(Context context, @Nullable AttributeSet attrs) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.block_tabs_layout, this);
  }

  public void setItems(ArrayList<Widgets> items) {
    // Starts on the first page.
    setItems(0, items);
  }

  public void setItems(int currentPage, ArrayList<Widgets> items) {
    this.currentPage = currentPage;
    // The contents are copied into this block's own list, and that list is what the adapter
    // receives.
    this.items.clear();
    this.items.addAll(items);
    drawBlock();
  }

  public void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  private void drawBlock() {
    setAdapter();
  }

  protected void setAdapter() {
    // Without a fragment manager no adapter is created, so the pager and tabs stay empty.
    if (fragmentManager != null) {
      // The listener and style values current at this moment are handed to the new adapter; later
      // changes to these fields do not reach it.
      setAdapter(
          new PlaylistTabLayoutAdapter(
              getContext(),
              fragmentManager,
              items,
              onItemClickedListener,
              onViewAllClickedListener,
              onLoadMoreListener,
              onTitleClickedListener,
              isImage,
              tabSelectedBackground,
              tabNotSelectedBackground,
              tabSelectedTextColor,
              tabNotSelectedTextColor,
              showTotalResultsNumber));
    }
  }

  protected void setAdapter(PlaylistTabLayoutAdapter adapter) {
    PlaylistTabLayoutAdapter oldAdapter = this.adapter;
    this.adapter = adapter;
    // The views are looked up again on every rebuild rather than cached at construction.
    viewPager = findViewById(R.id.contents_view_pager);
    tabLayout = findViewById(R.id.contents_tab_layout);

    // Keeps every page alive, so switching tabs does not recreate fragments. For example, 4 items
    // give a limit of 3. With one item or none the value is 0 or -1, which ViewPager raises to its
    // default of 1.
    viewPager.setOffscreenPageLimit(items.size() - 1);

    // Removing before adding stops repeated setItems calls from registering this listener several
    // times.
    viewPager.removeOnPageChangeListener(this);
    viewPager.addOnPageChangeListener(this);
    viewPager.setAdapter(this.adapter);
    // The current item is set before setupWithViewPager so the tab strip picks up the same
    // selected position.
    viewPager.setCurrentItem(currentPage);
    tabLayout.setupWithViewPager(viewPager);

    // The selection underline is hidden for image tabs or when the indicator is turned off.
    if (isImage || !showIndicator) tabLayout.setSelectedTabIndicatorHeight(0);

    // The tabs only exist after setupWithViewPager, so the adapter's custom tab views are attached
    // after it.
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
    }

    // The first tab starts selected, all others unselected
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      if (i == 0) {
        this.adapter.setOnSelectView(tabLayout, 0);
      } else {
        this.adapter.setOnUnSelectView(tabLayout, i);
      }
    }

    // A single tab, or none, hides the strip entirely.
    tabLayout.setVisibility(tabLayout.getTabCount() > 1 ? View.VISIBLE : View.GONE);
    // As with the page listener, removing before adding keeps exactly one registration across
    // rebuilds.
    tabLayout.removeOnTabSelectedListener(this);
    tabLayout.addOnTabSelectedListener(this);
  }

  @Override
  public void onPageSelected(int position) {
    // The unchecked cast requires getPlaylist().getContents() to return an ArrayList; any other
    // list type throws ClassCastException here.
    currentPage = position;
    ArrayList<Contents> contents =
        (ArrayList<Contents>) this.items.get(position).getPlaylist().getContents();
    if (onTabClickListener != null) onTabClickListener.onTabClicked(position, contents);
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  public int getCurrentPage() {
    return currentPage;
  }

  public void setCurrentFragment(int position) {
    // Animates to the page. It needs setAdapter to have run, since viewPager is null until then.
    viewPager.setCurrentItem(position, true);
  }

  public void setOnItemClickListener(OnItemClickedListener listener) {
    onItemClickedListener = listener;
  }

  public void setOnViewAllClickListener(OnViewAllClickedListener listener) {
    onViewAllClickedListener = listener;
  }

  public void setOnTitleClickedListener(OnTitleClickedListener listener) {
    onTitleClickedListener = listener;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    this.onLoadMoreListener = onLoadMoreListener;
  }

  public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
    this.onTabClickListener = onTabClickListener;
  }

  public ArrayList<Widgets> getItems() {
    return items;
  }

  public Drawable getTabSelectedBackground() {
    return tabSelectedBackground;
  }

  public Drawable getTabNotSelectedBackground() {
    return tabNotSelectedBackground;
  }

  public boolean isImage() {
    return isImage;
  }

  public int getTabMode() {
    return tabMode;
  }

  public int getTabSelectedTextColor() {
    return tabSelectedTextColor;
  }

  public int getTabNotSelectedTextColor() {
    return tabNotSelectedTextColor;
  }

  public boolean isShowIndicator() {
    return showIndicator;
  }

  public void setTabSelectedBackground(Drawable tabSelectedBackground) {
    this.tabSelectedBackground = tabSelectedBackground;
  }

  public void setTabNotSelectedBackground(Drawable tabNotSelectedBackground) {
    this.tabNotSelectedBackground = tabNotSelectedBackground;
  }

  public void setIsImage(boolean isImage) {
    this.isImage = isImage;
  }

  public void setTabMode(int tabMode) {
    this.tabMode = tabMode;
  }

  public void setTabSelectedTextColor(int tabSelectedTextColor) {
    this.tabSelectedTextColor = tabSelectedTextColor;
  }

  public void setTabNotSelectedTextColor(int tabNotSelectedTextColor) {
    this.tabNotSelectedTextColor = tabNotSelectedTextColor;
  }

  public void setShowIndicator(boolean showIndicator) {
    this.showIndicator = showIndicator;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    int position = tab.getPosition();
    // The adapter restyles the newly selected tab's custom view; onTabUnselected restyles the one
    // that lost selection.
    adapter.setOnSelectView(tabLayout, position);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    int position = tab.getPosition();
    adapter.setOnUnSelectView(tabLayout, position);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {}

  public boolean isShowTotalResultsNumber() {
    return showTotalResultsNumber;
  }

  public void setShowTotalResultsNumber(boolean showTotalResultsNumber) {
    this.showTotalResultsNumber = showTotalResultsNumber;
  }
}
