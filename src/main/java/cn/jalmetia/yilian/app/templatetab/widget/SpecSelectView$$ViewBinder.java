/*
 * Looks up the two required child views by id in the source and assigns them to the target's name
 * and flowLayoutView fields. unbind clears both fields so the target no longer holds the view
 * references.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jalmetia.yilian.R;

import com.google.android.flexbox.FlexboxLayout;

public class SpecSelectView$$ViewBinder<T extends SpecSelectView> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_spec_key, "field 'name'");
    target.name = finder.castView(view, R.id.tv_spec_key, "field 'name'");
    view = finder.findRequiredView(source, R.id.spec_flow_layout, "field 'flowLayoutView'");
    target.flowLayoutView = finder.castView(view, R.id.spec_flow_layout, "field 'flowLayoutView'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
    target.flowLayoutView = null;
  }
}
