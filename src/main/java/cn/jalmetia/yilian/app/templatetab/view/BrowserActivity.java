/*
 * Full-screen web view opened with "url" and optional "title" extras. The toolbar's back icon and
 * the system back key share onBackPressed, so both walk back through the page history before
 * leaving the screen.
 */
package cn.jalmetia.yilian.app.templatetab.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar;
import cn.jalmetia.yilian.app.view.BaseActivity;

/**
 * Shows a web page that a module page links to: the "url" extra, titled by the "title" extra or,
 * when that is null, by the page's own title once it arrives.
 */
public class BrowserActivity extends BaseActivity {
    private PtrWebViewWithProgressBar pWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra("title");
        // The toolbar title is set before setSupportActionBar. Later changes go through
        // getSupportActionBar, as in the title listener below.
        toolbar.setTitle(title == null ? "" : title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pWebView = (PtrWebViewWithProgressBar) findViewById(R.id.pWebView);
        // Further links stay in this screen instead of opening yet another one.
        pWebView.setHandleBySelf(true);
        pWebView.setCanPullToRefresh(true);
        // The listener is registered only when no title was passed, so a caller's title is never
        // replaced by the page's title.
        if (title == null) {
            pWebView.setOnGetWebTitleListener(new PtrWebViewWithProgressBar.OnGetWebTitleListener() {
                @Override
                public void onGetTitle(String webTitle) {
                    getSupportActionBar().setTitle(webTitle);
                }
            });
        }
        pWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Steps back within the web history first; the activity closes only when there is no
        // earlier page.
        if (pWebView.canGoBack()) {
            pWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
