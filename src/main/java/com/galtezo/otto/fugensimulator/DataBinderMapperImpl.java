/*
 * Ties the app's 64 data-bound layouts to the binding classes that wrap their inflated views. A
 * static SparseIntArray gives each R.layout id a local number from 1 to 64. getDataBinder looks
 * that number up, checks the root view's tag and hands off to one of two switch methods chosen by
 * blocks of 50. Each of those methods builds a binding only when the tag equals that layout's
 * single expected string. getLayoutId goes the other way, from a tag through reflection on
 * R.layout back to an id, and collectDependencies lists four further mappers.
 */
package com.galtezo.otto.fugensimulator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AllProductsBindingImpl;
import app.databinding.BasketBookmarksBindingImpl;
import app.databinding.InformationDialogBindingImpl;
import app.databinding.SealantBindingImpl;
import app.databinding.ProductColorItemBindingImpl;
import app.databinding.FragmentMainBinding;
import app.databinding.BottomSheetPickerBindingImpl;
import app.databinding.NoCustomerInputDataBindingImpl;
import app.databinding.SealantBottomSheetBindingImpl;
import app.databinding.ProductLinkItemBindingImpl;
import app.databinding.QrCodeActivityBinding;
import app.databinding.ProductItemCardBinding;
import app.databinding.ProductBasketBinding;
import app.databinding.SendOrderBindingImpl;
import app.databinding.ProductSimulateItemBindingImpl;
import app.databinding.ChooseManufacturerBindingImpl;
import app.databinding.PrimeProductsBindingImpl;
import app.databinding.SimulationPresettingsBindingImpl;
import app.databinding.RecommendationItemBindingImpl;
import app.databinding.OrdersBindingImpl;
import app.databinding.RecommendationBindingImpl;
import app.databinding.PrimerBindingImpl;
import app.databinding.StdTextBindingImpl;
import app.databinding.DescriptionBindingImpl;
import app.databinding.ChooseSimulationBinding;
import app.databinding.PrimerBottomSheetBindingImpl;
import app.databinding.SuccessBinding;
import app.databinding.OttoTextInputItemBinding;
import app.databinding.AttributeItemBinding;
import app.databinding.ColorRecommendationBinding;
import app.databinding.PrivacyBinding;
import app.databinding.UseCaseViewBinding;
import app.databinding.TextInputListBinding;
import app.databinding.AttributePdfBinding;
import app.databinding.ConsumptionViewBinding;
import app.databinding.ProductBasketViewBinding;
import app.databinding.BasketItemBindingImpl;
import app.databinding.ProductItemLayoutBindingImpl;
import app.databinding.BasketAddressBindingImpl;
import app.databinding.ContactListBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.PickerItemBindingImpl;
import app.databinding.ProductListItemBindingImpl;
import app.databinding.AlternativeAddressFieldsBindingImpl;
import app.databinding.DeliveryAddressBinding;
import app.databinding.ProductListBinding;
import app.databinding.OttoCheckBoxItemBinding;
import app.databinding.SearchViewBindingImpl;
import app.databinding.CalculationBindingImpl;
import app.databinding.ImageBindingImpl;
import app.databinding.ProductsPagerBindingImpl;
import app.databinding.CheckableTextItemBindingImpl;
import app.databinding.StdTextIconItemBindingImpl;
import app.databinding.CalculationResultBindingImpl;
import app.databinding.ImprintBinding;
import app.databinding.InfoRecommendationBinding;
import app.databinding.DeliveryAddressItemBindingImpl;
import app.databinding.ProductSuggestionsBindingImpl;
import app.databinding.InfoBottomSheetBindingImpl;
import app.databinding.InfoLayoutBindingImpl;
import app.databinding.RecommendedProductsBindingImpl;
import app.databinding.PrimeItemBindingImpl;
import app.databinding.SuggestionItemBindingImpl;
import app.databinding.EmptyStateBindingImpl;

import java.util.ArrayList;
import java.util.List;

import net.wsolution.ottochemie.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 64 with no gaps, in the same order as the put calls below. They
   * must stay above 0 because SparseIntArray.get returns 0 for an unknown key. Their value also
   * picks the helper: 1 to 50 go to bindFirstLayoutGroup and 51 to 100 go to
   * bindSecondLayoutGroup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYQRCODE = 2;

  private static final int LAYOUT_ALLPRODUCTSFRAGMENT = 3;

  private static final int LAYOUT_ALTERNATIVEADDRESSOPTIONS = 4;

  private static final int LAYOUT_ATTRIBUTEITEM = 5;

  private static final int LAYOUT_ATTRIBUTEPDFITEM = 6;

  private static final int LAYOUT_BASKETADDRESS = 7;

  private static final int LAYOUT_BASKETALTERNATIVEADDRESSFIELDS = 8;

  private static final int LAYOUT_BOTTOMSHEETCALCULATION = 9;

  private static final int LAYOUT_BOTTOMSHEETCALCULATIONRESULT = 10;

  private static final int LAYOUT_BOTTOMSHEETINFORMATION = 11;

  private static final int LAYOUT_EMPTYSTATE = 12;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 13;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPICKER = 14;

  /**
   * This number and the 49 before it share the first group with the rest up to 50. Inserting a new
   * constant in the middle means renumbering every later constant and moving its case to the
   * helper its new value selects.
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGNBANNER = 15;

  private static final int LAYOUT_FRAGMENTCHOOSEMANUFACTURER = 16;

  private static final int LAYOUT_FRAGMENTCHOOSERECOMMENDATION = 17;

  private static final int LAYOUT_FRAGMENTCHOOSESIMULATION = 18;

  private static final int LAYOUT_FRAGMENTCOLORRECOMMENDATION = 19;

  private static final int LAYOUT_FRAGMENTCONSUMPTION = 20;

  private static final int LAYOUT_FRAGMENTCONTACT = 21;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 22;

  private static final int LAYOUT_FRAGMENTIMAGE = 23;

  private static final int LAYOUT_FRAGMENTIMPRESSUM = 24;

  private static final int LAYOUT_FRAGMENTINFO = 25;

  private static final int LAYOUT_FRAGMENTINFORMATIONDIALOG = 26;

  private static final int LAYOUT_FRAGMENTNOCUSTOMERINPUTDATA = 27;

  private static final int LAYOUT_FRAGMENTORDERS = 28;

  private static final int LAYOUT_FRAGMENTPRIMEPRODUCTS = 29;

  private static final int LAYOUT_FRAGMENTPRIMER = 30;

  private static final int LAYOUT_FRAGMENTPRIMERBOTTOMSHEET = 31;

  private static final int LAYOUT_FRAGMENTPRIVACY = 32;

  private static final int LAYOUT_FRAGMENTPRODUCTBASKET = 33;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 34;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 35;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 36;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONINFO = 37;

  private static final int LAYOUT_FRAGMENTRECOMMENDEDPRODUCTS = 38;

  private static final int LAYOUT_FRAGMENTSEALANT = 39;

  private static final int LAYOUT_FRAGMENTSEALANTBOTTOMSHEET = 40;

  private static final int LAYOUT_FRAGMENTSENDORDER = 41;

  private static final int LAYOUT_FRAGMENTSIMULATIONPRESETTINGS = 42;

  private static final int LAYOUT_FRAGMENTSTD = 43;

  private static final int LAYOUT_FRAGMENTSUCCESS = 44;

  private static final int LAYOUT_FRAGMENTUSECASES = 45;

  private static final int LAYOUT_ITEMBASKET = 46;

  private static final int LAYOUT_ITEMBOTTOMSHEETPICKER = 47;

  private static final int LAYOUT_ITEMCHECKBOX = 48;

  private static final int LAYOUT_ITEMCHECKABLETEXT = 49;

  /**
   * This is the last number handled by bindFirstLayoutGroup, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMDELIVERYADDRESS = 50;

  /**
   * This is the first number routed to bindSecondLayoutGroup, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMPRIME = 51;

  private static final int LAYOUT_ITEMPRODUCTCOLOR = 52;

  private static final int LAYOUT_ITEMPRODUCTLINK = 53;

  private static final int LAYOUT_ITEMPRODUCTSIMULATE = 54;

  private static final int LAYOUT_ITEMRECOMMENDATION = 55;

  private static final int LAYOUT_ITEMSTANDARDTEXT = 56;

  private static final int LAYOUT_ITEMTEXTINPUT = 57;

  private static final int LAYOUT_ORDERINPUTEDITTEXTS = 58;

  private static final int LAYOUT_PRODUCTITEM = 59;

  private static final int LAYOUT_PRODUCTLISTITEM = 60;

  private static final int LAYOUT_SEARCHVIEW = 61;

  private static final int LAYOUT_STDTEXTICONITEM = 62;

  private static final int LAYOUT_SUGGESTIONFRAGMENT = 63;

  /**
   * This is the highest number. A new one above 100 would give status 2, for which getDataBinder
   * has no branch, so views of that layout would get null.
   */
  private static final int LAYOUT_SUGGESTIONITEM = 64;

  /**
   * The capacity of 64 equals the number of put calls below, so filling the array needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // This table is the only membership test that getDataBinder and getLayoutId use. A layout left
    // out here gets no binding from this mapper even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_products_fragment, LAYOUT_ALLPRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alternative_address_options, LAYOUT_ALTERNATIVEADDRESSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_item, LAYOUT_ATTRIBUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_pdf_item, LAYOUT_ATTRIBUTEPDFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_address, LAYOUT_BASKETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_alternative_address_fields, LAYOUT_BASKETALTERNATIVEADDRESSFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_calculation, LAYOUT_BOTTOMSHEETCALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_calculation_result, LAYOUT_BOTTOMSHEETCALCULATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_information, LAYOUT_BOTTOMSHEETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state, LAYOUT_EMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_picker, LAYOUT_FRAGMENTBOTTOMSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_banner, LAYOUT_FRAGMENTCAMPAIGNBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_manufacturer, LAYOUT_FRAGMENTCHOOSEMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_recommendation, LAYOUT_FRAGMENTCHOOSERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_simulation, LAYOUT_FRAGMENTCHOOSESIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_recommendation, LAYOUT_FRAGMENTCOLORRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consumption, LAYOUT_FRAGMENTCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_impressum, LAYOUT_FRAGMENTIMPRESSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_dialog, LAYOUT_FRAGMENTINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_customer_input_data, LAYOUT_FRAGMENTNOCUSTOMERINPUTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_products, LAYOUT_FRAGMENTPRIMEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_primer, LAYOUT_FRAGMENTPRIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_primer_bottom_sheet, LAYOUT_FRAGMENTPRIMERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_basket, LAYOUT_FRAGMENTPRODUCTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendation_info, LAYOUT_FRAGMENTRECOMMENDATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommended_products, LAYOUT_FRAGMENTRECOMMENDEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sealant, LAYOUT_FRAGMENTSEALANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sealant_bottom_sheet, LAYOUT_FRAGMENTSEALANTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_order, LAYOUT_FRAGMENTSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simulation_presettings, LAYOUT_FRAGMENTSIMULATIONPRESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_std, LAYOUT_FRAGMENTSTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_use_cases, LAYOUT_FRAGMENTUSECASES);
    // item_basket maps to 46, so it is still handled by the first helper. The first group holds
    // every entry up to item_delivery_address.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket, LAYOUT_ITEMBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_picker, LAYOUT_ITEMBOTTOMSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_box, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkable_text, LAYOUT_ITEMCHECKABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
    // Entries from item_prime onward map to 51 and higher and are handled by
    // bindSecondLayoutGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime, LAYOUT_ITEMPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_color, LAYOUT_ITEMPRODUCTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_link, LAYOUT_ITEMPRODUCTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_simulate, LAYOUT_ITEMPRODUCTSIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standard_text, LAYOUT_ITEMSTANDARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_input, LAYOUT_ITEMTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_input_edit_texts, LAYOUT_ORDERINPUTEDITTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_text_icon_item, LAYOUT_STDTEXTICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_fragment, LAYOUT_SUGGESTIONFRAGMENT);
    // The last put must carry the highest constant. Otherwise a constant would have no key, and
    // getDataBinder could never reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_item, LAYOUT_SUGGESTIONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. The second is the consent-banner mapper,
    // whose own table covers its four item layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galtezo.consentbanner.DataBinderMapperImpl());
    // The last two mappers come from the binding collection adapter library and its RecyclerView
    // module.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout of a root tag "layout/<name>_0" (or "layout-sw…dp/<name>_0" for a size variant),
   * or 0 for a tag of no layout in this table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A tag that does not start with "layout", such as one set by app code, returns 0 before any
    // parsing.
    if (tag == null || !tag.startsWith("layout")) {
      return 0;
    }
    // The name is cut between the first slash and the last underscore. For "layout/item_prime_0",
    // indexOf gives 6 and lastIndexOf gives 17, so substring(7, 17) is "item_prime".
    String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
    try {
      // This reads the static int field of that name on R.layout, which is why getInt takes null.
      // A name with no such field throws NoSuchFieldException, which the catch below turns into 0.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A layout that exists in R but has no entry in this table still returns 0, because the
      // lookup gives 0 for it.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * Every layout has one variable, id 1; id 0 stands for all of them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case 0: return "_all";
      case 1: return "viewModel";
      default: return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table reads back as 0 and skips straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any case, so it fails before dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method.
      int offset = localizedLayoutId - 1;
      // For item_delivery_address (50), offset 49 gives status 0. For item_prime (51), offset 50
      // gives status 1. For suggestion_item (64), 63 / 50 is still 1.
      final int status = offset / 50;
      // With local numbers from 1 to 64, status can only be 0 or 1, so every number in the table
      // reaches a helper.
      switch(status) {
        case (0): {
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        case (1): {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layout ids that the table does not hold.
    return null;
  }

  /**
   * Covers local numbers 1 to 50, and each of them has a case here. A case builds its binding
   * class when the tag matches and otherwise throws IllegalArgumentException naming the layout. A
   * tagged view of a known layout therefore gets either a binding or an exception, never null.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The binding class for each layout is chosen by this line alone, not by the layout's
        // name. Here activity_main yields FragmentMainBinding.
        if ("layout/activity_main_0".equals(tag)) {
          return new FragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new QrCodeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLPRODUCTSFRAGMENT: {
        if ("layout/all_products_fragment_0".equals(tag)) {
          return new AllProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_products_fragment is invalid. Received: " + tag);
      }
      // alternative_address_options is built from the default folder only; its sw320dp and
      // sw400dp bindings are left out of the build.
      case  LAYOUT_ALTERNATIVEADDRESSOPTIONS: {
        if ("layout/alternative_address_options_0".equals(tag)) {
          // The pairing again rests on this line alone: alternative_address_options yields
          // OrdersBindingImpl, while fragment_orders further down yields ProductBasketBinding.
          // Check both cases before renaming either class.
          return new OrdersBindingImpl(component, view);
        }
        // A variant folder for this layout that has no branch here ends up in this throw.
        throw new IllegalArgumentException("The tag for alternative_address_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTEITEM: {
        if ("layout/attribute_item_0".equals(tag)) {
          return new AttributeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTRIBUTEPDFITEM: {
        if ("layout/attribute_pdf_item_0".equals(tag)) {
          return new AttributePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_pdf_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETADDRESS: {
        if ("layout/basket_address_0".equals(tag)) {
          return new BasketAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETALTERNATIVEADDRESSFIELDS: {
        if ("layout/basket_alternative_address_fields_0".equals(tag)) {
          return new AlternativeAddressFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_alternative_address_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCALCULATION: {
        if ("layout/bottom_sheet_calculation_0".equals(tag)) {
          return new CalculationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_calculation is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCALCULATIONRESULT: {
        if ("layout/bottom_sheet_calculation_result_0".equals(tag)) {
          return new CalculationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_calculation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINFORMATION: {
        if ("layout/bottom_sheet_information_0".equals(tag)) {
          return new InfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_information is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSTATE: {
        if ("layout/empty_state_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARKS: {
        if ("layout/fragment_bookmarks_0".equals(tag)) {
          return new BasketBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETPICKER: {
        if ("layout/fragment_bottom_sheet_picker_0".equals(tag)) {
          return new BottomSheetPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNBANNER: {
        if ("layout/fragment_campaign_banner_0".equals(tag)) {
          // fragment_campaign_banner yields ProductItemCardBinding. Classes with and without an
          // Impl suffix are built the same way here, through a constructor that takes the
          // component and the view.
          return new ProductItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMANUFACTURER: {
        if ("layout/fragment_choose_manufacturer_0".equals(tag)) {
          return new ChooseManufacturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_manufacturer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSERECOMMENDATION: {
        if ("layout/fragment_choose_recommendation_0".equals(tag)) {
          return new RecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSESIMULATION: {
        if ("layout/fragment_choose_simulation_0".equals(tag)) {
          return new ChooseSimulationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_simulation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORRECOMMENDATION: {
        if ("layout/fragment_color_recommendation_0".equals(tag)) {
          return new ColorRecommendationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMPTION: {
        if ("layout/fragment_consumption_0".equals(tag)) {
          return new ConsumptionViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumption is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new ContactListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
        if ("layout/fragment_delivery_address_0".equals(tag)) {
          return new DeliveryAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPRESSUM: {
        if ("layout/fragment_impressum_0".equals(tag)) {
          return new ImprintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_impressum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new InfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONDIALOG: {
        if ("layout/fragment_information_dialog_0".equals(tag)) {
          return new InformationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOCUSTOMERINPUTDATA: {
        if ("layout/fragment_no_customer_input_data_0".equals(tag)) {
          return new NoCustomerInputDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_customer_input_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          // fragment_orders (28) builds ProductBasketBinding. fragment_product_basket (33) below
          // builds ProductBasketViewBinding, so the two basket classes belong to different
          // layouts.
          return new ProductBasketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIMEPRODUCTS: {
        if ("layout/fragment_prime_products_0".equals(tag)) {
          return new PrimeProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIMER: {
        if ("layout/fragment_primer_0".equals(tag)) {
          return new PrimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_primer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIMERBOTTOMSHEET: {
        if ("layout/fragment_primer_bottom_sheet_0".equals(tag)) {
          return new PrimerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_primer_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new PrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTBASKET: {
        if ("layout/fragment_product_basket_0".equals(tag)) {
          return new ProductBasketViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTS: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new ProductsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATIONINFO: {
        if ("layout/fragment_recommendation_info_0".equals(tag)) {
          return new InfoRecommendationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDEDPRODUCTS: {
        if ("layout/fragment_recommended_products_0".equals(tag)) {
          return new RecommendedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEALANT: {
        if ("layout/fragment_sealant_0".equals(tag)) {
          return new SealantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sealant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEALANTBOTTOMSHEET: {
        if ("layout/fragment_sealant_bottom_sheet_0".equals(tag)) {
          return new SealantBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sealant_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDORDER: {
        if ("layout/fragment_send_order_0".equals(tag)) {
          return new SendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMULATIONPRESETTINGS: {
        if ("layout/fragment_simulation_presettings_0".equals(tag)) {
          return new SimulationPresettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulation_presettings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTD: {
        if ("layout/fragment_std_0".equals(tag)) {
          return new StdTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_std is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESS: {
        if ("layout/fragment_success_0".equals(tag)) {
          return new SuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSECASES: {
        if ("layout/fragment_use_cases_0".equals(tag)) {
          return new UseCaseViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_cases is invalid. Received: " + tag);
      }
      // item_basket (46) is the first of the item layouts. Like every case, its tag check ends in
      // _0, so this switch tells apart only the default root tag of each layout.
      case  LAYOUT_ITEMBASKET: {
        if ("layout/item_basket_0".equals(tag)) {
          return new BasketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETPICKER: {
        if ("layout/item_bottom_sheet_picker_0".equals(tag)) {
          return new PickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKBOX: {
        if ("layout/item_check_box_0".equals(tag)) {
          return new OttoCheckBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKABLETEXT: {
        if ("layout/item_checkable_text_0".equals(tag)) {
          return new CheckableTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkable_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYADDRESS: {
        if ("layout/item_delivery_address_0".equals(tag)) {
          // item_delivery_address (50) is the last case in this helper. A layout numbered 51 or
          // above added here would never be reached, because getDataBinder sends it to the second
          // helper.
          return new DeliveryAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. The status check in getDataBinder does not send
    // such numbers here.
    return null;
  }

  /**
   * Covers local numbers 51 to 64, which is everything after the first block of 50. A new number
   * up to 100 needs its case added here, with the same tag check and throw as its neighbours.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMPRIME: {
        if ("layout/item_prime_0".equals(tag)) {
          return new PrimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOLOR: {
        if ("layout/item_product_color_0".equals(tag)) {
          return new ProductColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLINK: {
        if ("layout/item_product_link_0".equals(tag)) {
          return new ProductLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSIMULATE: {
        if ("layout/item_product_simulate_0".equals(tag)) {
          return new ProductSimulateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_simulate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDATION: {
        if ("layout/item_recommendation_0".equals(tag)) {
          return new RecommendationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTANDARDTEXT: {
        if ("layout/item_standard_text_0".equals(tag)) {
          // item_standard_text yields DescriptionBindingImpl. As elsewhere, the layout and class
          // names differ, so the mapping lives only in this line.
          return new DescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standard_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTINPUT: {
        if ("layout/item_text_input_0".equals(tag)) {
          return new OttoTextInputItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERINPUTEDITTEXTS: {
        if ("layout/order_input_edit_texts_0".equals(tag)) {
          // order_input_edit_texts yields TextInputListBinding, while item_text_input just above
          // yields OttoTextInputItemBinding. These are two distinct layouts with two distinct
          // classes.
          return new TextInputListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_input_edit_texts is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEM: {
        if ("layout/product_item_0".equals(tag)) {
          return new ProductItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTITEM: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIEW: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STDTEXTICONITEM: {
        if ("layout/std_text_icon_item_0".equals(tag)) {
          return new StdTextIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_text_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONFRAGMENT: {
        if ("layout/suggestion_fragment_0".equals(tag)) {
          // suggestion_fragment (63) and suggestion_item (64) are the last two numbers. A
          // mismatched tag throws here just as it does in the first group.
          return new ProductSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONITEM: {
        if ("layout/suggestion_item_0".equals(tag)) {
          return new SuggestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 64. The current table and the block split never
    // produce one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout in the table, only the first view's tag is checked. A null tag throws here;
      // otherwise no binding is built and the method falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout ends here, whether or not it is in the table, since this overload builds no
    // binding.
    return null;
  }
}
