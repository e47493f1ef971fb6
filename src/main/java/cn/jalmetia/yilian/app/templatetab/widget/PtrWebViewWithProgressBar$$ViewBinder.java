/*
 * Fills the three package-visible child-view fields of PtrWebViewWithProgressBar from the inflated
 * layout, and clears them again on unbind. findRequiredView takes a description that is used in
 * the failure message when an id is missing from the source, and castView converts each view to
 * its field's type. After unbind the target holds no views.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

public class PtrWebViewWithProgressBar$$ViewBinder<T extends PtrWebViewWithProgressBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.swipeContainer = null;
  }
}
