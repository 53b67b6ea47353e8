/*
 * Maps layout resource ids and view tags to data-binding implementation classes for eight layouts.
 * getDataBinder first turns a layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * reads the root view's tag to choose the concrete binding class. getLayoutId does the reverse,
 * from a tag string back to a layout id, using InnerLayoutIdLookup. convertBrIdToString turns a
 * local id into a name using InnerBrLookup. collectDependencies adds the base-adapters mapper from
 * the androidx data binding library.
 */
package se.melravel.tvepg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.melravel.tvepg.databinding.ActivityEpgBindingImpl;
import se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl;
import se.melravel.tvepg.databinding.ActivityEpgNewBindingSw600dpImpl;
import se.melravel.tvepg.databinding.ActivityEpgTabletBindingImpl;
import se.melravel.tvepg.databinding.GenresListItemBindingImpl;
import se.melravel.tvepg.databinding.HorizontalListItemBindingImpl;
import se.melravel.tvepg.databinding.RecycleItemBindingImpl;
import se.melravel.tvepg.databinding.RecycleItemExpandedBindingImpl;
import se.melravel.tvepg.databinding.SchedulePopupBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYEPG = 1;

  private static final int LAYOUT_ACTIVITYEPGNEW = 2;

  private static final int LAYOUT_ACTIVITYEPGTABLET = 3;

  private static final int LAYOUT_GENRESLISTITEM = 4;

  private static final int LAYOUT_HORIZONTALLISTITEM = 5;

  private static final int LAYOUT_RECYCLEITEM = 6;

  private static final int LAYOUT_RECYCLEITEMEXPANDED = 7;

  private static final int LAYOUT_SCHEDULEPOPUP = 8;

  /**
   * The initial capacity of 8 matches the eight put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg, LAYOUT_ACTIVITYEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_new, LAYOUT_ACTIVITYEPGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_tablet, LAYOUT_ACTIVITYEPGTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genres_list_item, LAYOUT_GENRESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_list_item, LAYOUT_HORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item, LAYOUT_RECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_expanded, LAYOUT_RECYCLEITEMEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_popup, LAYOUT_SCHEDULEPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.schedule_popup yields LAYOUT_SCHEDULEPOPUP (8), while any layout id
    // not in the table yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which resource folder the view was inflated from. Without it the right
      // binding class cannot be chosen, so a missing tag fails right away instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEPG: {
          if ("layout/activity_epg_0".equals(tag)) {
            return new ActivityEpgBindingImpl(component, view);
          }
          // A known layout with an unknown tag is reported as an error, not as "not handled", so
          // the caller sees the tag it received.
          throw new IllegalArgumentException("The tag for activity_epg is invalid. Received: " + tag);
        }
        // Only activity_epg_new has two variants. A view inflated from layout-sw600dp carries the
        // tag "layout-sw600dp/activity_epg_new_0" and gets ActivityEpgNewBindingSw600dpImpl. The
        // plain tag gets ActivityEpgNewBindingImpl.
        case  LAYOUT_ACTIVITYEPGNEW: {
          if ("layout-sw600dp/activity_epg_new_0".equals(tag)) {
            return new ActivityEpgNewBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_epg_new_0".equals(tag)) {
            return new ActivityEpgNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGTABLET: {
          if ("layout/activity_epg_tablet_0".equals(tag)) {
            return new ActivityEpgTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_GENRESLISTITEM: {
          if ("layout/genres_list_item_0".equals(tag)) {
            return new GenresListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genres_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALLISTITEM: {
          if ("layout/horizontal_list_item_0".equals(tag)) {
            return new HorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEM: {
          if ("layout/recycle_item_0".equals(tag)) {
            return new RecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMEXPANDED: {
          if ("layout/recycle_item_expanded_0".equals(tag)) {
            return new RecycleItemExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEPOPUP: {
          if ("layout/schedule_popup_0".equals(tag)) {
            return new SchedulePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_popup is invalid. Received: " + tag);
        }
      }
    }
    // null is returned only when the layout id is not in this mapper's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout the sole effect is the exception
      // on a missing tag; in every case this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys outside 0..13, so unknown ids come back as null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned so the base-adapters mapper can also be consulted alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, it is initialised only when convertBrIdToString first reads sKeys. Its
   * keys run densely from 0 to 13, with names in sorted order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channelDataListViewModel");
      sKeys.put(2, "content");
      sKeys.put(3, "contentViewModel");
      sKeys.put(4, "epgTabletViewModel");
      sKeys.put(5, "epgViewModel");
      sKeys.put(6, "favouritesStr");
      sKeys.put(7, "genresItemViewModel");
      sKeys.put(8, "infoButtonLabel");
      sKeys.put(9, "listener");
      sKeys.put(10, "onNowLabel");
      sKeys.put(11, "remindButtonLabel");
      sKeys.put(12, "reminderIcon");
      sKeys.put(13, "reminderStr");
    }
  }

  /**
   * Nine tags map to eight layout ids, because both activity_epg_new tags map to
   * R.layout.activity_epg_new. getLayoutId therefore cannot tell the two variants apart.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_epg_0", R.layout.activity_epg);
      sKeys.put("layout-sw600dp/activity_epg_new_0", R.layout.activity_epg_new);
      sKeys.put("layout/activity_epg_new_0", R.layout.activity_epg_new);
      sKeys.put("layout/activity_epg_tablet_0", R.layout.activity_epg_tablet);
      sKeys.put("layout/genres_list_item_0", R.layout.genres_list_item);
      sKeys.put("layout/horizontal_list_item_0", R.layout.horizontal_list_item);
      sKeys.put("layout/recycle_item_0", R.layout.recycle_item);
      sKeys.put("layout/recycle_item_expanded_0", R.layout.recycle_item_expanded);
      sKeys.put("layout/schedule_popup_0", R.layout.schedule_popup);
    }
  }
}
