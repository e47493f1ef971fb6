/*
 * Maps Android layout resources to their binding classes, and maps layout tag strings back to
 * layout resource ids. getDataBinder switches on a layout resource id and passes the view and
 * binding component to that layout's static bind method, returning null for ids it does not list.
 * getLayoutId turns a root-view tag of the form "layout/<name>_0" into the same resource id by
 * switching on the tag's String.hashCode and then confirming with equals, and returns 0 when
 * nothing matches. convertBrIdToString reads a numeric property id as an index into a fixed table
 * of names. The class has no instance fields, so the methods can be called in any order, on any
 * instance.
 */
package android.databinding;

import android.view.View;

import cn.jalmetia.yilian.ActivityAddressEditBinding;
import cn.jalmetia.yilian.ActivityAddressListBinding;
import cn.jalmetia.yilian.ActivityLogistocsBinding;
import cn.jalmetia.yilian.ActivityProductDetailBinding;
import cn.jalmetia.yilian.ActivityProductSearchCategoryBinding;
import cn.jalmetia.yilian.ActivityProductSearchResultBinding;
import cn.jalmetia.yilian.CommitOrderProductBinding;
import cn.jalmetia.yilian.EmptyBinding;
import cn.jalmetia.yilian.FragmentCartBinding;
import cn.jalmetia.yilian.FragmentIndexBinding;
import cn.jalmetia.yilian.FragmentLinkBinding;
import cn.jalmetia.yilian.FragmentMapBinding;
import cn.jalmetia.yilian.FragmentNewsBinding;
import cn.jalmetia.yilian.FragmentPageBinding;
import cn.jalmetia.yilian.FragmentProfileBinding;
import cn.jalmetia.yilian.FragmentShowcaseBinding;
import cn.jalmetia.yilian.FragmentSupplyBinding;
import cn.jalmetia.yilian.FragmentSupplySearchBinding;
import cn.jalmetia.yilian.ItemAddressListBinding;
import cn.jalmetia.yilian.ItemCartBinding;
import cn.jalmetia.yilian.ItemCartInvalidBinding;
import cn.jalmetia.yilian.ItemLogicBinding;
import cn.jalmetia.yilian.ItemNewsListBinding;
import cn.jalmetia.yilian.ItemProductPropsBinding;
import cn.jalmetia.yilian.ItemProductSaleBinding;
import cn.jalmetia.yilian.ItemProductSaleGridBinding;
import cn.jalmetia.yilian.ItemProductSaleListBinding;
import cn.jalmetia.yilian.ItemProductShowBinding;
import cn.jalmetia.yilian.ItemProductShowGridBinding;
import cn.jalmetia.yilian.ItemProductShowListBinding;
import cn.jalmetia.yilian.ItemShowcaseBinding;
import cn.jalmetia.yilian.LayoutShowMoreCategoryBinding;
import cn.jalmetia.yilian.OrderProductBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.databinding.ActivityDemandDetailBinding;
import cn.jalmetia.yilian.databinding.ActivityForgetPasswordBinding;
import cn.jalmetia.yilian.databinding.ActivityGuideBinding;
import cn.jalmetia.yilian.databinding.ActivityLoginBinding;
import cn.jalmetia.yilian.databinding.ActivityModifyEmailBinding;
import cn.jalmetia.yilian.databinding.ActivityModifyNicknameBinding;
import cn.jalmetia.yilian.databinding.ActivityModifyPasswordBinding;
import cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding;
import cn.jalmetia.yilian.databinding.ActivityMyOrdersBinding;
import cn.jalmetia.yilian.databinding.ActivityNewsDetailBinding;
import cn.jalmetia.yilian.databinding.ActivityNewsSearchResultBinding;
import cn.jalmetia.yilian.databinding.ActivityOrderCommitBinding;
import cn.jalmetia.yilian.databinding.ActivityPayBinding;
import cn.jalmetia.yilian.databinding.ActivityPayResultBinding;
import cn.jalmetia.yilian.databinding.ActivityRegistBinding;
import cn.jalmetia.yilian.databinding.ActivitySelectProvinceCityAreaBinding;
import cn.jalmetia.yilian.databinding.ActivitySupplyDetailBinding;
import cn.jalmetia.yilian.databinding.ActivitySupplySearchResultBinding;
import cn.jalmetia.yilian.databinding.ActivityUserinfoBinding;
import cn.jalmetia.yilian.databinding.DialogClassifyListBinding;
import cn.jalmetia.yilian.databinding.FragmentAboutBinding;
import cn.jalmetia.yilian.databinding.FragmentForgetPassword1Binding;
import cn.jalmetia.yilian.databinding.FragmentForgetPassword2Binding;
import cn.jalmetia.yilian.databinding.FragmentMyordersBinding;
import cn.jalmetia.yilian.databinding.FragmentNewsListBinding;
import cn.jalmetia.yilian.databinding.FragmentProductBinding;
import cn.jalmetia.yilian.databinding.FragmentSelectCityBinding;
import cn.jalmetia.yilian.databinding.FragmentSelectProvinceBinding;
import cn.jalmetia.yilian.databinding.FragmentSupplylistBinding;
import cn.jalmetia.yilian.databinding.ImageBinding;
import cn.jalmetia.yilian.databinding.ItemCategoryBinding;
import cn.jalmetia.yilian.databinding.ItemGuideImageBinding;
import cn.jalmetia.yilian.databinding.ItemMoudleMineBinding;
import cn.jalmetia.yilian.databinding.ItemOrderBinding;
import cn.jalmetia.yilian.databinding.ItemPayTypeBinding;
import cn.jalmetia.yilian.databinding.ItemSelectSSHBinding;
import cn.jalmetia.yilian.databinding.ItemSupplylistBinding;
import cn.jalmetia.yilian.databinding.LayoutDemandBottomBinding;
import cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;
import cn.jalmetia.yilian.databinding.LayoutRetryBinding;
import cn.jalmetia.yilian.databinding.LayoutSupplyBottomBinding;
import cn.jalmetia.yilian.databinding.TitleBarBinding;
import cn.jalmetia.yilian.databinding.TitleBarSearchBinding;

/**
 * Every answer comes from switch statements and one static table fixed when the class is compiled.
 * The same 77 layouts appear in both getDataBinder and getLayoutId. To add a data-bound layout,
 * add a case to both. The getLayoutId case needs the exact tag string and its String.hashCode
 * value as the label. If either case is missing, tags for that layout resolve to 0 or the id
 * resolves to a null binding.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Finds the binding for one inflated root view: the layout id alone picks the binding class, and
   * the view and component go through unchanged. Binding classes come from two packages,
   * cn.jalmetia.yilian and cn.jalmetia.yilian.databinding, so each case's class must match the
   * right import. The result is the binding object that bind returns, typed as ViewDataBinding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java switch labels must be compile-time constants, so each R.layout field used here has to
    // be a constant int. Matching is an exact comparison of resource ids, with no fallback between
    // similar layouts.
    switch(layoutId) {
                // For example, layoutId equal to R.layout.activity_address_edit lands here and
                // returns ActivityAddressEditBinding.bind(view, bindingComponent). No later case
                // is tested, because each case returns.
                case  R.layout.activity_address_edit: {
                    return ActivityAddressEditBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_address_list: {
                    return ActivityAddressListBinding.bind(view, bindingComponent);
                }
                // This is the first case whose binding class is imported from the
                // cn.jalmetia.yilian.databinding subpackage rather than cn.jalmetia.yilian. Keep
                // the import in step if the class moves.
                case  R.layout.activity_demand_detail: {
                    return ActivityDemandDetailBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_forget_password: {
                    return ActivityForgetPasswordBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_guide: {
                    return ActivityGuideBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_login: {
                    return ActivityLoginBinding.bind(view, bindingComponent);
                }
                // The layout is named activity_logistics, but its binding class is spelled
                // ActivityLogistocsBinding. Search for that spelling, not one derived from the
                // layout name.
                case  R.layout.activity_logistics: {
                    return ActivityLogistocsBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_modify_email: {
                    return ActivityModifyEmailBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_modify_nickname: {
                    return ActivityModifyNicknameBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_modify_password: {
                    return ActivityModifyPasswordBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_my_order_detail: {
                    return ActivityMyOrderDetailBinding.bind(view, bindingComponent);
                }
                // activity_my_orders and activity_my_order_detail are separate layouts with
                // separate binding classes. A wrong id here would bind the view with the other
                // layout's class.
                case  R.layout.activity_my_orders: {
                    return ActivityMyOrdersBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_news_detail: {
                    return ActivityNewsDetailBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_news_search_result: {
                    return ActivityNewsSearchResultBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_order_commit: {
                    return ActivityOrderCommitBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_pay: {
                    return ActivityPayBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_pay_result: {
                    return ActivityPayResultBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_product_detail: {
                    return ActivityProductDetailBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_product_search_category: {
                    return ActivityProductSearchCategoryBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_product_search_result: {
                    return ActivityProductSearchResultBinding.bind(view, bindingComponent);
                }
                // The layout name activity_regist and its class ActivityRegistBinding use the same
                // spelling, so they can be found from each other directly.
                case  R.layout.activity_regist: {
                    return ActivityRegistBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_select_province_city_area: {
                    return ActivitySelectProvinceCityAreaBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_supply_detail: {
                    return ActivitySupplyDetailBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_supply_search_result: {
                    return ActivitySupplySearchResultBinding.bind(view, bindingComponent);
                }
                case  R.layout.activity_userinfo: {
                    return ActivityUserinfoBinding.bind(view, bindingComponent);
                }
                // The dialog layout goes through the same bind path as activity and fragment
                // layouts. Only the layout id decides the class.
                case  R.layout.dialog_classify_list: {
                    return DialogClassifyListBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_about: {
                    return FragmentAboutBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_cart: {
                    return FragmentCartBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_forget_password1: {
                    return FragmentForgetPassword1Binding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_forget_password2: {
                    return FragmentForgetPassword2Binding.bind(view, bindingComponent);
                }
                // fragment_index binds through FragmentIndexBinding from the top-level package.
                // The matching tag case in getLayoutId returns this same id.
                case  R.layout.fragment_index: {
                    return FragmentIndexBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_link: {
                    return FragmentLinkBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_map: {
                    return FragmentMapBinding.bind(view, bindingComponent);
                }
                // fragment_myorders (class FragmentMyordersBinding) and activity_my_orders (class
                // ActivityMyOrdersBinding) differ in underscores and capitals. The two ids are
                // distinct constants.
                case  R.layout.fragment_myorders: {
                    return FragmentMyordersBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_news: {
                    return FragmentNewsBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_news_list: {
                    return FragmentNewsListBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_page: {
                    return FragmentPageBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_product: {
                    return FragmentProductBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_profile: {
                    return FragmentProfileBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_select_city: {
                    return FragmentSelectCityBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_select_province: {
                    return FragmentSelectProvinceBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_showcase: {
                    return FragmentShowcaseBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_supply: {
                    return FragmentSupplyBinding.bind(view, bindingComponent);
                }
                case  R.layout.fragment_supply_search: {
                    return FragmentSupplySearchBinding.bind(view, bindingComponent);
                }
                // fragment_supplylist and fragment_supply are different layouts. The first binds
                // with FragmentSupplylistBinding, the second with FragmentSupplyBinding.
                case  R.layout.fragment_supplylist: {
                    return FragmentSupplylistBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_address_list: {
                    return ItemAddressListBinding.bind(view, bindingComponent);
                }
                // item_cart and item_cart_invalid each have their own case and class. A view
                // inflated from one cannot be bound with the other's class through this method.
                case  R.layout.item_cart: {
                    return ItemCartBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_cart_invalid: {
                    return ItemCartInvalidBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_category: {
                    return ItemCategoryBinding.bind(view, bindingComponent);
                }
                // Here the class name drops the layout's item_ prefix: item_commit_order_product
                // binds through CommitOrderProductBinding.
                case  R.layout.item_commit_order_product: {
                    return CommitOrderProductBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_guide_image: {
                    return ItemGuideImageBinding.bind(view, bindingComponent);
                }
                // item_logistics binds through ItemLogicBinding, whose name does not follow the
                // layout name.
                case  R.layout.item_logistics: {
                    return ItemLogicBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_moudle_mine: {
                    return ItemMoudleMineBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_news_list: {
                    return ItemNewsListBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_order: {
                    return ItemOrderBinding.bind(view, bindingComponent);
                }
                // item_order_product binds through OrderProductBinding, without the item_ prefix.
                // item_order, just above, keeps ItemOrderBinding.
                case  R.layout.item_order_product: {
                    return OrderProductBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_pay_type: {
                    return ItemPayTypeBinding.bind(view, bindingComponent);
                }
                // item_product_props is one of the top-level-package bindings, imported from
                // cn.jalmetia.yilian.
                case  R.layout.item_product_props: {
                    return ItemProductPropsBinding.bind(view, bindingComponent);
                }
                // item_product_sale has sale, sale_grid and sale_list variants, each with its own
                // id and binding class. They are never merged into one case.
                case  R.layout.item_product_sale: {
                    return ItemProductSaleBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_product_sale_grid: {
                    return ItemProductSaleGridBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_product_sale_list: {
                    return ItemProductSaleListBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_product_show: {
                    return ItemProductShowBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_product_show_grid: {
                    return ItemProductShowGridBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_product_show_list: {
                    return ItemProductShowListBinding.bind(view, bindingComponent);
                }
                // The layout is item_select_ssh; its class ItemSelectSSHBinding capitalises the
                // last part in full.
                case  R.layout.item_select_ssh: {
                    return ItemSelectSSHBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_showcase: {
                    return ItemShowcaseBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_supplylist: {
                    return ItemSupplylistBinding.bind(view, bindingComponent);
                }
                case  R.layout.item_vp_image: {
                    // item_vp_image binds through ImageBinding, which is imported from the
                    // databinding subpackage. This is not the same package as the top-level
                    // cn.jalmetia.yilian bindings.
                    return ImageBinding.bind(view, bindingComponent);
                }
                case  R.layout.layout_demand_bottom: {
                    return LayoutDemandBottomBinding.bind(view, bindingComponent);
                }
                // layout_empty binds through EmptyBinding, which drops the layout_ prefix, unlike
                // its layout_ neighbours here.
                case  R.layout.layout_empty: {
                    return EmptyBinding.bind(view, bindingComponent);
                }
                case  R.layout.layout_form_supply: {
                    return LayoutFormSupplyBinding.bind(view, bindingComponent);
                }
                case  R.layout.layout_loading: {
                    return LayoutLoadingBinding.bind(view, bindingComponent);
                }
                case  R.layout.layout_retry: {
                    return LayoutRetryBinding.bind(view, bindingComponent);
                }
                // layout_showmorecategory has no underscores between the words, but its class
                // LayoutShowMoreCategoryBinding capitalises each word.
                case  R.layout.layout_showmorecategory: {
                    return LayoutShowMoreCategoryBinding.bind(view, bindingComponent);
                }
                case  R.layout.layout_supply_bottom: {
                    return LayoutSupplyBottomBinding.bind(view, bindingComponent);
                }
                // title_bar and title_bar_search are separate cases. An id for one never yields
                // the other's binding.
                case  R.layout.title_bar: {
                    return TitleBarBinding.bind(view, bindingComponent);
                }
                case  R.layout.title_bar_search: {
                    return TitleBarSearchBinding.bind(view, bindingComponent);
                }
    }
    // Reached only when no case matched, for example for an id of a layout outside the 77 listed.
    // Callers must handle null rather than assume a binding.
    return null;
  }
  /**
   * This overload takes several root views but reads neither views nor layoutId. It returns null
   * for every input, so callers get no binding from it for any layout.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns a root-view tag back into a layout resource id. For each of the 77 layouts the tag is
   * "layout/<layout name>_0", and the returned id is one getDataBinder accepts. Any tag that is
   * not one of these exact strings gives 0.
   */
  int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw NullPointerException on a null tag. A
    // missing tag gives 0, the same answer as an unknown one.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and used as the switch key. The full string comparison then
    // happens inside at most one case, not against all 77 strings.
    final int code = tag.hashCode();
    // Case labels are the String.hashCode values of the expected tags, so a label must change
    // whenever its tag string changes. The order of cases has no effect on the result.
    switch(code) {
      // For example, "layout/fragment_index_0" hashes to this label, equals confirms it, and
      // R.layout.fragment_index is returned. Any other string with the same hash fails equals and
      // breaks out.
      case 614515033: {
        if(tag.equals("layout/fragment_index_0")) {
                    return R.layout.fragment_index;
        }
        // Breaking, rather than returning, sends a hash collision with a different string to the
        // final return 0. Each case follows this pattern.
        break;
      }
      // The equals check inside each case is what makes the match exact. Sharing a hash is not
      // enough to return an id.
      case -1646113106: {
        if(tag.equals("layout/activity_pay_0")) {
                    return R.layout.activity_pay;
        }
        break;
      }
      case -447438621: {
        if(tag.equals("layout/fragment_map_0")) {
                    return R.layout.fragment_map;
        }
        break;
      }
      // Tags carry the _0 suffix. A tag such as "layout/item_guide_image_1" is a different string,
      // and unless it passes an equals check it ends at return 0.
      case -706075934: {
        if(tag.equals("layout/item_guide_image_0")) {
                    return R.layout.item_guide_image;
        }
        break;
      }
      // The tag uses the layout name item_commit_order_product, not the binding class name. The
      // returned id is what getDataBinder maps to CommitOrderProductBinding.
      case 2134487918: {
        if(tag.equals("layout/item_commit_order_product_0")) {
                    return R.layout.item_commit_order_product;
        }
        break;
      }
      case 482906111: {
        if(tag.equals("layout/fragment_supply_search_0")) {
                    return R.layout.fragment_supply_search;
        }
        break;
      }
      case 334880522: {
        if(tag.equals("layout/activity_product_search_result_0")) {
                    return R.layout.activity_product_search_result;
        }
        break;
      }
      case -1754657835: {
        if(tag.equals("layout/fragment_select_city_0")) {
                    return R.layout.fragment_select_city;
        }
        break;
      }
      case -650329571: {
        if(tag.equals("layout/item_logistics_0")) {
                    return R.layout.item_logistics;
        }
        break;
      }
      case 505668854: {
        if(tag.equals("layout/item_category_0")) {
                    return R.layout.item_category;
        }
        break;
      }
      case 94299722: {
        if(tag.equals("layout/fragment_supply_0")) {
                    return R.layout.fragment_supply;
        }
        break;
      }
      case 96149917: {
        if(tag.equals("layout/activity_product_detail_0")) {
                    return R.layout.activity_product_detail;
        }
        break;
      }
      case 1940278000: {
        if(tag.equals("layout/fragment_profile_0")) {
                    return R.layout.fragment_profile;
        }
        break;
      }
      case -1374328832: {
        if(tag.equals("layout/layout_demand_bottom_0")) {
                    return R.layout.layout_demand_bottom;
        }
        break;
      }
      case -1477233358: {
        if(tag.equals("layout/activity_regist_0")) {
                    return R.layout.activity_regist;
        }
        break;
      }
      case -1542723092: {
        if(tag.equals("layout/fragment_myorders_0")) {
                    return R.layout.fragment_myorders;
        }
        break;
      }
      case -1779237951: {
        if(tag.equals("layout/item_address_list_0")) {
                    return R.layout.item_address_list;
        }
        break;
      }
      case -9079477: {
        if(tag.equals("layout/activity_demand_detail_0")) {
                    return R.layout.activity_demand_detail;
        }
        break;
      }
      // A negative label is expected: String.hashCode is an int that may overflow into the
      // negative range, and the switch compares it as a plain int.
      case -793456: {
        if(tag.equals("layout/item_product_sale_list_0")) {
                    return R.layout.item_product_sale_list;
        }
        break;
      }
      case 1593077083: {
        if(tag.equals("layout/activity_my_order_detail_0")) {
                    return R.layout.activity_my_order_detail;
        }
        break;
      }
      case 1771501908: {
        if(tag.equals("layout/fragment_about_0")) {
                    return R.layout.fragment_about;
        }
        break;
      }
      case -2132044849: {
        if(tag.equals("layout/item_product_sale_0")) {
                    return R.layout.item_product_sale;
        }
        break;
      }
      // Tags that differ in one character have nearby hashes. Here "1" and "2" sit two characters
      // before the end, so the two forget_password tags' labels differ by 31 squared. Worked out:
      // -385450880 minus -385451841 is 961.
      case -385451841: {
        if(tag.equals("layout/fragment_forget_password1_0")) {
                    return R.layout.fragment_forget_password1;
        }
        break;
      }
      case 1173000656: {
        if(tag.equals("layout/item_cart_invalid_0")) {
                    return R.layout.item_cart_invalid;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
        }
        break;
      }
      case 414498291: {
        if(tag.equals("layout/activity_forget_password_0")) {
                    return R.layout.activity_forget_password;
        }
        break;
      }
      case 1221855083: {
        if(tag.equals("layout/layout_form_supply_0")) {
                    return R.layout.layout_form_supply;
        }
        break;
      }
      case -503687331: {
        if(tag.equals("layout/layout_loading_0")) {
                    return R.layout.layout_loading;
        }
        break;
      }
      case 1565749419: {
        if(tag.equals("layout/activity_product_search_category_0")) {
                    return R.layout.activity_product_search_category;
        }
        break;
      }
      case 73847524: {
        if(tag.equals("layout/activity_news_search_result_0")) {
                    return R.layout.activity_news_search_result;
        }
        break;
      }
      // The tag uses the layout name, "layout/layout_empty_0", so the string starts with the
      // prefix and then the name's own layout_ part. The result is R.layout.layout_empty, which
      // getDataBinder binds through EmptyBinding.
      case -195635410: {
        if(tag.equals("layout/layout_empty_0")) {
                    return R.layout.layout_empty;
        }
        break;
      }
      case 839178014: {
        if(tag.equals("layout/activity_my_orders_0")) {
                    return R.layout.activity_my_orders;
        }
        break;
      }
      case -137512892: {
        if(tag.equals("layout/activity_order_commit_0")) {
                    return R.layout.activity_order_commit;
        }
        break;
      }
      case -1271905605: {
        if(tag.equals("layout/fragment_cart_0")) {
                    return R.layout.fragment_cart;
        }
        break;
      }
      case -524194045: {
        if(tag.equals("layout/activity_news_detail_0")) {
                    return R.layout.activity_news_detail;
        }
        break;
      }
      case 572214715: {
        if(tag.equals("layout/activity_select_province_city_area_0")) {
                    return R.layout.activity_select_province_city_area;
        }
        break;
      }
      case 294678984: {
        if(tag.equals("layout/item_order_product_0")) {
                    return R.layout.item_order_product;
        }
        break;
      }
      case -900068758: {
        if(tag.equals("layout/fragment_page_0")) {
                    return R.layout.fragment_page;
        }
        break;
      }
      case 1697930129: {
        if(tag.equals("layout/title_bar_search_0")) {
                    return R.layout.title_bar_search;
        }
        break;
      }
      // The id returned here selects the ImageBinding case in getDataBinder.
      case 1194101134: {
        if(tag.equals("layout/item_vp_image_0")) {
                    return R.layout.item_vp_image;
        }
        break;
      }
      case 1007736070: {
        if(tag.equals("layout/activity_modify_password_0")) {
                    return R.layout.activity_modify_password;
        }
        break;
      }
      // item_order and item_order_product have different tag strings and hashes, so each resolves
      // only to its own id.
      case -943881960: {
        if(tag.equals("layout/item_order_0")) {
                    return R.layout.item_order;
        }
        break;
      }
      case -1502504685: {
        if(tag.equals("layout/activity_modify_email_0")) {
                    return R.layout.activity_modify_email;
        }
        break;
      }
      // "layout/title_bar_0" and "layout/title_bar_search_0" are separate cases. A prefix match
      // does not count, because equals compares the whole string.
      case -73590024: {
        if(tag.equals("layout/title_bar_0")) {
                    return R.layout.title_bar;
        }
        break;
      }
      case 1900468529: {
        if(tag.equals("layout/activity_address_edit_0")) {
                    return R.layout.activity_address_edit;
        }
        break;
      }
      case 140134480: {
        if(tag.equals("layout/activity_pay_result_0")) {
                    return R.layout.activity_pay_result;
        }
        break;
      }
      case -1768388151: {
        if(tag.equals("layout/layout_retry_0")) {
                    return R.layout.layout_retry;
        }
        break;
      }
      case -1721507651: {
        if(tag.equals("layout/item_select_ssh_0")) {
                    return R.layout.item_select_ssh;
        }
        break;
      }
      case -953142866: {
        if(tag.equals("layout/fragment_news_0")) {
                    return R.layout.fragment_news;
        }
        break;
      }
      case 432785381: {
        if(tag.equals("layout/item_showcase_0")) {
                    return R.layout.item_showcase;
        }
        break;
      }
      case 1721358249: {
        if(tag.equals("layout/item_pay_type_0")) {
                    return R.layout.item_pay_type;
        }
        break;
      }
      case -1507427566: {
        if(tag.equals("layout/item_moudle_mine_0")) {
                    return R.layout.item_moudle_mine;
        }
        break;
      }
      case 788259292: {
        if(tag.equals("layout/layout_supply_bottom_0")) {
                    return R.layout.layout_supply_bottom;
        }
        break;
      }
      case 453389930: {
        if(tag.equals("layout/item_product_props_0")) {
                    return R.layout.item_product_props;
        }
        break;
      }
      // The three product_show tags (plain, grid, list) each have their own label and equals
      // check, and none falls back to another.
      case -2125473531: {
        if(tag.equals("layout/item_product_show_0")) {
                    return R.layout.item_product_show;
        }
        break;
      }
      case -1333116478: {
        if(tag.equals("layout/item_product_show_grid_0")) {
                    return R.layout.item_product_show_grid;
        }
        break;
      }
      case -1197969126: {
        if(tag.equals("layout/item_product_show_list_0")) {
                    return R.layout.item_product_show_list;
        }
        break;
      }
      case 1771182609: {
        if(tag.equals("layout/fragment_news_list_0")) {
                    return R.layout.fragment_news_list;
        }
        break;
      }
      case -1006982891: {
        if(tag.equals("layout/fragment_link_0")) {
                    return R.layout.fragment_link;
        }
        break;
      }
      case 1804203317: {
        if(tag.equals("layout/activity_userinfo_0")) {
                    return R.layout.activity_userinfo;
        }
        break;
      }
      case -2141458649: {
        if(tag.equals("layout/activity_supply_detail_0")) {
                    return R.layout.activity_supply_detail;
        }
        break;
      }
      case -849939736: {
        if(tag.equals("layout/fragment_supplylist_0")) {
                    return R.layout.fragment_supplylist;
        }
        break;
      }
      case 1601931025: {
        if(tag.equals("layout/layout_showmorecategory_0")) {
                    return R.layout.layout_showmorecategory;
        }
        break;
      }
      case -135940808: {
        if(tag.equals("layout/item_product_sale_grid_0")) {
                    return R.layout.item_product_sale_grid;
        }
        break;
      }
      case 1893848246: {
        if(tag.equals("layout/fragment_product_0")) {
                    return R.layout.fragment_product;
        }
        break;
      }
      case -590244731: {
        if(tag.equals("layout/item_supplylist_0")) {
                    return R.layout.item_supplylist;
        }
        break;
      }
      case -295432584: {
        if(tag.equals("layout/dialog_classify_list_0")) {
                    return R.layout.dialog_classify_list;
        }
        break;
      }
      case -385450880: {
        if(tag.equals("layout/fragment_forget_password2_0")) {
                    return R.layout.fragment_forget_password2;
        }
        break;
      }
      case -2049385510: {
        if(tag.equals("layout/fragment_select_province_0")) {
                    return R.layout.fragment_select_province;
        }
        break;
      }
      case 2105788101: {
        if(tag.equals("layout/activity_address_list_0")) {
                    return R.layout.activity_address_list;
        }
        break;
      }
      // "layout/item_cart_0" must match exactly. "layout/item_cart_invalid_0" has its own case
      // above.
      case -1774739944: {
        if(tag.equals("layout/item_cart_0")) {
                    return R.layout.item_cart;
        }
        break;
      }
      case -1684123436: {
        if(tag.equals("layout/item_news_list_0")) {
                    return R.layout.item_news_list;
        }
        break;
      }
      case -1069966823: {
        if(tag.equals("layout/activity_modify_nickname_0")) {
                    return R.layout.activity_modify_nickname;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
                    return R.layout.activity_guide;
        }
        break;
      }
      case -1949605112: {
        if(tag.equals("layout/fragment_showcase_0")) {
                    return R.layout.fragment_showcase;
        }
        break;
      }
      // The tag is spelled "activity_logistics" here, even though the binding class for this
      // layout is ActivityLogistocsBinding.
      case -1786546791: {
        if(tag.equals("layout/activity_logistics_0")) {
                    return R.layout.activity_logistics;
        }
        break;
      }
      // This is the last tag case. Anything not matched by then leaves the switch without a
      // return.
      case -1247370688: {
        if(tag.equals("layout/activity_supply_search_result_0")) {
                    return R.layout.activity_supply_search_result;
        }
        break;
      }
    }
    // Zero is the single "no layout" answer, for unknown tags, hash collisions that fail equals,
    // and tags that match none of the 77 strings.
    return 0;
  }
  /**
   * Translates a numeric property id into its name by using the id as a direct index into
   * InnerBrLookup.sKeys. For example, id 0 gives "_all", id 3 gives "categoryModel" and id 24
   * gives "viewModel".
   */
  String convertBrIdToString(int id) {
    // The table has 25 entries, so the valid ids are 0 through 24. A negative id such as -1, or 25
    // and above, returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the shared array element itself. The names are string literals, so the same text
    // comes back on every call.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested holder class: under normal JVM class initialisation, the static table is created the
   * first time sKeys is accessed, not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position is its numeric id, so inserting or removing a name shifts the ids of all
     * later names. The entries run in ASCII order, with "_all" at index 0, because underscore
     * sorts before lowercase letters.
     */
    static String[] sKeys = new String[]{
        "_all"
      , "address"
      , "cart"
      , "categoryModel"
      , "demandDetailVM"
      , "fragmentAboutVM"
      , "image"
      , "isSupply"
      , "key"
      , "logisticsTrace"
      , "mineVM"
      , "model"
      , "moudleModel"
      , "myAccountVM"
      , "newsModel"
      , "order"
      , "orderItem"
      , "orderVm"
      , "productModel"
      , "prop"
      , "showNavigationIcon"
      , "supplyDetailVM"
      , "text"
      , "value"
      , "viewModel"};
  }
}
