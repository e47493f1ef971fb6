/*
 * Connects SelectSpecOnlyShowDialog to its layout. bind looks up the icon, stock, price and spec
 * list views by id, casts and stores them, and sends debounced taps on the close view to close().
 * unbind clears the four view fields.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.jalmetia.yilian.R;

public class SelectSpecOnlyShowDialog$$ViewBinder<T extends SelectSpecOnlyShowDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'productIcon'");
    target.productIcon = finder.castView(view, R.id.iv_icon, "field 'productIcon'");
    view = finder.findRequiredView(source, R.id.tv_product_inventory, "field 'productInventory'");
    target.productInventory = finder.castView(view, R.id.tv_product_inventory, "field 'productInventory'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.tv_product_price, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.specLayout, "field 'specLayout'");
    target.specLayout = finder.castView(view, R.id.specLayout, "field 'specLayout'");
    // The close view is the only clickable view bound here, so this dialog offers no cart or buy
    // action.
    view = finder.findRequiredView(source, R.id.close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override public void unbind(T target) {
    target.productIcon = null;
    target.productInventory = null;
    target.productPrice = null;
    target.specLayout = null;
  }
}
