/*
 * Binds SearchView's edit field, collapsed label and input layout to its fields, failing with the
 * given description if an id is missing, and sets them back to null on unbind.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.jalmetia.yilian.R;

public class SearchView$$ViewBinder<T extends SearchView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'editView'");
    target.editView = finder.castView(view, R.id.et_search, "field 'editView'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'textView' and method 'getFocus'");
    target.textView = finder.castView(view, R.id.tv_search, "field 'textView'");
    // Taps on the label call getFocus through ButterKnife's debouncing listener, which drops
    // repeat clicks arriving before the previous one is handled. unbind clears the fields but does
    // not remove this listener from the view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.getFocus();
        }
      });
    view = finder.findRequiredView(source, R.id.searchLayout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.searchLayout, "field 'searchLayout'");
  }

  @Override public void unbind(T target) {
    target.editView = null;
    target.textView = null;
    target.searchLayout = null;
  }
}
