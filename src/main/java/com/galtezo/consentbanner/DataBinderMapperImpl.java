/*
 * Maps the resource ids of four banner item layouts to the binding classes that wrap their
 * inflated views, and maps a root view tag back to a layout id. A static table turns each resource
 * id into a local number from 1 to 4. getDataBinder looks that number up, checks the view's tag
 * against the one string expected for that layout, and builds the binding. getLayoutId runs the
 * same four tags in reverse. Layouts outside the table yield null or 0.
 */
package com.galtezo.consentbanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import banner.ConsentBannerResourceIds;

import consentbinding.ItemCbButtonBinding;
import consentbinding.ItemCbConsentBinding;
import consentbinding.ItemCbLogoBinding;
import consentbinding.ItemCbTextBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ITEMCBBUTTON = 1;

  private static final int LAYOUT_ITEMCBCONSENT = 2;

  private static final int LAYOUT_ITEMCBLOGO = 3;

  private static final int LAYOUT_ITEMCBTEXT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // The keys come from ConsentBannerResourceIds rather than an R class. Each key must be
    // distinct, or a later put replaces the earlier entry and one layout loses its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConsentBannerResourceIds.ID_LAYOUT_BUTTON, LAYOUT_ITEMCBBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConsentBannerResourceIds.ID_LAYOUT_CONTENT, LAYOUT_ITEMCBCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConsentBannerResourceIds.ID_LAYOUT_IMAGE, LAYOUT_ITEMCBLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConsentBannerResourceIds.ID_LAYOUT_TEXT, LAYOUT_ITEMCBTEXT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads back as 0, fails the check below and drops
    // through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without a tag cannot be matched to a binding, so it fails here before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCBBUTTON: {
          // Only this exact string passes. Any other tag on a view of this layout ends in the
          // throw below rather than a null result, for example the same name ending in _1.
          if ("layout/item_cb_button_0".equals(tag)) {
            return new ItemCbButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cb_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCBCONSENT: {
          if ("layout/item_cb_consent_0".equals(tag)) {
            return new ItemCbConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cb_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCBLOGO: {
          if ("layout/item_cb_logo_0".equals(tag)) {
            return new ItemCbLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cb_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCBTEXT: {
          if ("layout/item_cb_text_0".equals(tag)) {
            return new ItemCbTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cb_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the table does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a layout in the table, this overload builds nothing. After the null-tag check on
    // the first view it returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as does any tag not listed in the switch below.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/item_cb_button_0": return ConsentBannerResourceIds.ID_LAYOUT_BUTTON;
      case "layout/item_cb_consent_0": return ConsentBannerResourceIds.ID_LAYOUT_CONTENT;
      case "layout/item_cb_logo_0": return ConsentBannerResourceIds.ID_LAYOUT_IMAGE;
      case "layout/item_cb_text_0": return ConsentBannerResourceIds.ID_LAYOUT_TEXT;
      default: return 0;
    }
  }

  /**
   * The four layouts declare no variables, so only _all (0) has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
