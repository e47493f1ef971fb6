/*
 * Shows a product's detail page in a WebView built in code. The URL is passed to newInstance and
 * kept in the fragment arguments, which are read back in onCreateView.
 */
package cn.jalmetia.yilian.app.templatetab.view.product.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The product page's "产品详情" tab: the product's detail web page.
 */
public class ProductDetailFragment extends Fragment {
    private static final String DETAILURL = "detailUrl";

    public static ProductDetailFragment newInstance(String detailUrl) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(DETAILURL, detailUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The WebView is the fragment's whole view; it is not inflated from a layout.
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Links of the detail page open inside the tab.
        webView.setWebViewClient(new WebViewClient());
        String detailUrl = getArguments().getString(DETAILURL);
        // With a null URL nothing is loaded and the tab shows an empty web view.
        if (detailUrl != null) {
            webView.loadUrl(detailUrl);
        }
        return webView;
    }
}
