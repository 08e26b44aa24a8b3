/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding is constructed. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString turns BR ids back into names. The mappers returned by
 * collectDependencies are listed alongside this one.
 */
package com.ixnerex.ingrid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.databinding.ActivityMainBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentIngridLoginBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentInstaLoginBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentPostTextBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentPublishBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentPublishFinishBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentSelectMediaBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentSplashBindingImpl;
import com.ixnerex.ingrid.databinding.FragmentUserProfileBindingImpl;
import com.ixnerex.ingrid.databinding.ListItemFontBindingImpl;
import com.ixnerex.ingrid.databinding.ListItemPhotoItemBindingImpl;
import com.ixnerex.ingrid.databinding.ListItemPhotoItemSelectedBindingImpl;
import com.ixnerex.ingrid.databinding.ListItemSymbolBindingImpl;
import com.ixnerex.ingrid.databinding.LoadingResourcesOverlayBindingImpl;
import com.ixnerex.ingrid.databinding.PexelsPlashkaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * uses that 0 to tell a layout that is not registered here from one of these fifteen.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTINGRIDLOGIN = 2;

  private static final int LAYOUT_FRAGMENTINSTALOGIN = 3;

  private static final int LAYOUT_FRAGMENTPOSTTEXT = 4;

  private static final int LAYOUT_FRAGMENTPUBLISH = 5;

  private static final int LAYOUT_FRAGMENTPUBLISHFINISH = 6;

  private static final int LAYOUT_FRAGMENTSELECTMEDIA = 7;

  private static final int LAYOUT_FRAGMENTSPLASH = 8;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 9;

  private static final int LAYOUT_LISTITEMFONT = 10;

  private static final int LAYOUT_LISTITEMPHOTOITEM = 11;

  private static final int LAYOUT_LISTITEMPHOTOITEMSELECTED = 12;

  private static final int LAYOUT_LISTITEMSYMBOL = 13;

  private static final int LAYOUT_LOADINGRESOURCESOVERLAY = 14;

  private static final int LAYOUT_PEXELSPLASHKA = 15;

  /**
   * Translates R.layout ids, which are large resource numbers, into the small LAYOUT_ constants
   * that the switch below cases on. An id missing from this table reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout must appear here, in InnerLayoutIdLookup and as a switch case. Leaving out any
    // one makes its binding unreachable or its tag unresolvable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ingrid_login, LAYOUT_FRAGMENTINGRIDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insta_login, LAYOUT_FRAGMENTINSTALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_text, LAYOUT_FRAGMENTPOSTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, LAYOUT_FRAGMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_finish, LAYOUT_FRAGMENTPUBLISHFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_media, LAYOUT_FRAGMENTSELECTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_font, LAYOUT_LISTITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo_item, LAYOUT_LISTITEMPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo_item_selected, LAYOUT_LISTITEMPHOTOITEMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_symbol, LAYOUT_LISTITEMSYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_resources_overlay, LAYOUT_LOADINGRESOURCESOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pexels_plashka, LAYOUT_PEXELSPLASHKA);
  }

  /**
   * Returns the binding for a single-root layout of this module. Example: for
   * R.layout.fragment_splash the lookup gives 8, the tag must equal "layout/fragment_splash_0",
   * and a FragmentSplashBindingImpl is built on that view. Any unregistered id returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the id is known to be one of this module's layouts, so an
      // untagged view here throws a RuntimeException instead of falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the _0 tag is accepted. A view inflated from another layout, or tagged with
          // another variant, throws IllegalArgumentException with the received tag rather than
          // getting a mismatched binding class.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINGRIDLOGIN: {
          if ("layout/fragment_ingrid_login_0".equals(tag)) {
            return new FragmentIngridLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ingrid_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALOGIN: {
          if ("layout/fragment_insta_login_0".equals(tag)) {
            return new FragmentInstaLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insta_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTTEXT: {
          if ("layout/fragment_post_text_0".equals(tag)) {
            return new FragmentPostTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISH: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new FragmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHFINISH: {
          if ("layout/fragment_publish_finish_0".equals(tag)) {
            return new FragmentPublishFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMEDIA: {
          if ("layout/fragment_select_media_0".equals(tag)) {
            return new FragmentSelectMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        // List item layouts go through the same check; their list_item prefix is the one
        // EpoxyDataBindingConfig matches.
        case  LAYOUT_LISTITEMFONT: {
          if ("layout/list_item_font_0".equals(tag)) {
            return new ListItemFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_font is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTOITEM: {
          if ("layout/list_item_photo_item_0".equals(tag)) {
            return new ListItemPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo_item is invalid. Received: " + tag);
        }
        // The selected photo item has its own tag and binding, so it never shares a binding with
        // list_item_photo_item.
        case  LAYOUT_LISTITEMPHOTOITEMSELECTED: {
          if ("layout/list_item_photo_item_selected_0".equals(tag)) {
            return new ListItemPhotoItemSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo_item_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSYMBOL: {
          if ("layout/list_item_symbol_0".equals(tag)) {
            return new ListItemSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_symbol is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGRESOURCESOVERLAY: {
          if ("layout/loading_resources_overlay_0".equals(tag)) {
            return new LoadingResourcesOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_resources_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_PEXELSPLASHKA: {
          if ("layout/pexels_plashka_0".equals(tag)) {
            return new PexelsPlashkaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pexels_plashka is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup, because each of the fifteen cases above either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout with a tagged first view falls through to null.
      // Only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers see one value for no
    // layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_splash_0" yields R.layout.fragment_splash, while
    // "layout/fragment_splash_1" or any other unlisted string yields 0. The null check guards the
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 13, since SparseArray.get without a default gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper from androidx data binding and the Epoxy data binding mapper;
    // capacity 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first reads it. Its
   * entries repeat the BR constants and must change with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Example: 12 resolves to "userProfileVM", the name of BR.userProfileVM.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "loading");
      sKeys.put(4, "progress");
      sKeys.put(5, "selected");
      sKeys.put(6, "selectedList");
      sKeys.put(7, "showFonts");
      sKeys.put(8, "showSymbols");
      sKeys.put(9, "symbol");
      sKeys.put(10, "type");
      sKeys.put(11, "urlOpen");
      sKeys.put(12, "userProfileVM");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, used by getLayoutId. The keys must spell the same
   * "layout/<name>_0" strings, and capacity 15 matches the entries, as in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_main_0", com.ixnerex.ingrid.R.layout.activity_main);
      sKeys.put("layout/fragment_ingrid_login_0", com.ixnerex.ingrid.R.layout.fragment_ingrid_login);
      sKeys.put("layout/fragment_insta_login_0", com.ixnerex.ingrid.R.layout.fragment_insta_login);
      sKeys.put("layout/fragment_post_text_0", com.ixnerex.ingrid.R.layout.fragment_post_text);
      sKeys.put("layout/fragment_publish_0", com.ixnerex.ingrid.R.layout.fragment_publish);
      sKeys.put("layout/fragment_publish_finish_0", com.ixnerex.ingrid.R.layout.fragment_publish_finish);
      sKeys.put("layout/fragment_select_media_0", com.ixnerex.ingrid.R.layout.fragment_select_media);
      sKeys.put("layout/fragment_splash_0", com.ixnerex.ingrid.R.layout.fragment_splash);
      sKeys.put("layout/fragment_user_profile_0", com.ixnerex.ingrid.R.layout.fragment_user_profile);
      sKeys.put("layout/list_item_font_0", com.ixnerex.ingrid.R.layout.list_item_font);
      sKeys.put("layout/list_item_photo_item_0", com.ixnerex.ingrid.R.layout.list_item_photo_item);
      sKeys.put("layout/list_item_photo_item_selected_0", com.ixnerex.ingrid.R.layout.list_item_photo_item_selected);
      sKeys.put("layout/list_item_symbol_0", com.ixnerex.ingrid.R.layout.list_item_symbol);
      sKeys.put("layout/loading_resources_overlay_0", com.ixnerex.ingrid.R.layout.loading_resources_overlay);
      sKeys.put("layout/pexels_plashka_0", com.ixnerex.ingrid.R.layout.pexels_plashka);
    }
  }
}
