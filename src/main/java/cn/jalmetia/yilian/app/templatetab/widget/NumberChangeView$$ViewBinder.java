/*
 * Binds NumberChangeView's minus, numText and plus fields to the views with ids minus, tv_num and
 * plus in the given source, and sets them back to null in unbind. findRequiredView is used for
 * each, so all three ids must exist in the inflated layout.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jalmetia.yilian.R;

public class NumberChangeView$$ViewBinder<T extends cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView> implements ButterKnife.ViewBinder<T> {
  /**
   * The field name strings are used in ButterKnife's error message when a view is missing or has
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.minus, "field 'minus'");
    target.minus = finder.castView(view, R.id.minus, "field 'minus'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'numText'");
    target.numText = finder.castView(view, R.id.tv_num, "field 'numText'");
    view = finder.findRequiredView(source, R.id.plus, "field 'plus'");
    target.plus = finder.castView(view, R.id.plus, "field 'plus'");
  }

  @Override public void unbind(T target) {
    target.minus = null;
    target.numText = null;
    target.plus = null;
  }
}
