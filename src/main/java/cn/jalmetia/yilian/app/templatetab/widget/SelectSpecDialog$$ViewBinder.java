/*
 * Connects the SelectSpecDialog fields and click handlers to the views of its inflated layout.
 * bind looks up each required id in the source view, casts it to the field's type and stores it.
 * It then attaches debounced click listeners that send taps on the confirm, add-to-cart, buy-now
 * and close views to the dialog's matching methods. unbind clears the view fields again so the
 * dialog no longer holds them.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.jalmetia.yilian.R;

public class SelectSpecDialog$$ViewBinder<T extends SelectSpecDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description when the layout lacks the id, so renaming an
    // id in the layout or a field must be done on both sides.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'productIcon'");
    target.productIcon = finder.castView(view, R.id.iv_icon, "field 'productIcon'");
    view = finder.findRequiredView(source, R.id.tv_product_spec_info, "field 'productSpecInfo'");
    target.productSpecInfo = finder.castView(view, R.id.tv_product_spec_info, "field 'productSpecInfo'");
    view = finder.findRequiredView(source, R.id.tv_product_inventory, "field 'productInventory'");
    target.productInventory = finder.castView(view, R.id.tv_product_inventory, "field 'productInventory'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.tv_product_price, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.specLayout, "field 'specLayout'");
    target.specLayout = finder.castView(view, R.id.specLayout, "field 'specLayout'");
    view = finder.findRequiredView(source, R.id.numchange, "field 'numChangeView'");
    target.numChangeView = finder.castView(view, R.id.numchange, "field 'numChangeView'");
    view = finder.findRequiredView(source, R.id.btnSwitcher, "field 'btnSwitcher'");
    target.btnSwitcher = finder.castView(view, R.id.btnSwitcher, "field 'btnSwitcher'");
    view = finder.findRequiredView(source, R.id.invalid_desc, "field 'invalidButton'");
    target.invalidButton = finder.castView(view, R.id.invalid_desc, "field 'invalidButton'");
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'clickDone'");
    // DebouncingOnClickListener drops a second tap that arrives right after the first, so one
    // quick double press cannot run clickDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDone();
      }
    });
    view = finder.findRequiredView(source, R.id.addShopCart, "method 'clickAddCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAddCart();
      }
    });
    view = finder.findRequiredView(source, R.id.checkOut, "method 'clickBuyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBuyNow();
      }
    });
    view = finder.findRequiredView(source, R.id.close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to the views and still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    target.productIcon = null;
    target.productSpecInfo = null;
    target.productInventory = null;
    target.productPrice = null;
    target.specLayout = null;
    target.numChangeView = null;
    target.btnSwitcher = null;
    target.invalidButton = null;
  }
}
