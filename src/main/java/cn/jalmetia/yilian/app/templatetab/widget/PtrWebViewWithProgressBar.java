/*
 * Wraps a WebView with a progress bar and a pull-to-refresh container; the constructor inflates
 * and binds them, and onFinishInflate configures them. Every link the page follows is intercepted
 * and routed by parseUrl. App-scheme URIs go to dispatchUri, and tel and mailto open a viewing
 * intent. Product detail URLs are rewritten into an app-scheme URI, and other URLs either load in
 * place or open BrowserActivity, depending on handleBySelf. The latest page title is kept for that
 * activity and passed to an optional title listener.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.view.BrowserActivity;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PtrWebViewWithProgressBar extends FrameLayout {
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.swipe_container)
    PullToRefreshLayout swipeContainer;
    /**
     * When true, ordinary links load inside this WebView instead of starting BrowserActivity. It
     * defaults to false, as does canPullToRefresh below.
     */
    private boolean handleBySelf;
    private boolean canPullToRefresh;

    public void setHandleBySelf(boolean handleBySelf) {
        this.handleBySelf = handleBySelf;
    }

    public void setCanPullToRefresh(boolean canPullToRefresh) {
        this.canPullToRefresh = canPullToRefresh;
    }

    public void setOnDispatchListener(OnDispatchListener onDispatchListener) {
        this.onDispatchListener = onDispatchListener;
    }

    /**
     * Gets the first chance at each app-scheme URI; returning true means the URI is handled and no
     * intent is started.
     */
    public interface OnDispatchListener {
        boolean onDispatch(Uri uri);
    }

    public void setOnGetWebTitleListener(OnGetWebTitleListener onGetWebTitleListener) {
        this.onGetWebTitleListener = onGetWebTitleListener;
    }

    public interface OnGetWebTitleListener {
        void onGetTitle(String title);
    }

    private OnGetWebTitleListener onGetWebTitleListener;
    private OnDispatchListener onDispatchListener;
    /**
     * Title from the latest onReceivedTitle, passed to BrowserActivity when a link opens there. It
     * is null until a title arrives.
     */
    private String title;

    public PtrWebViewWithProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_webview, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Case-insensitive match for any URL containing /goods/details.html?gid=; the group captures
     * everything after gid=.
     */
    final String PRODUCT_PATTERN = ".*\\/goods\\/details\\.html\\?gid=(.+)";
    /**
     * %1$s takes the captured gid and %2$s takes the company token.
     */
    String productUri = "yilian://products/show?id=%1$s&comp_token=%2$s";

    /**
     * All WebView setup happens here. This runs when the view is inflated from XML, after the
     * constructor has bound the children.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initWebViewSetting();

        setWebViewClient();

        setPtrLayout();
    }

    private void setPtrLayout() {
        swipeContainer.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Both conditions must hold: the setCanPullToRefresh flag, and the WebView being
                // at its top as checked by PtrDefaultHandler.
                return canPullToRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, webView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh reloads the current URL; if no URL is loaded yet, nothing is reloaded.
                String url = webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    loadUrl(url);
                }
            }
        });

    }

    private void setWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PtrWebViewWithProgressBar.this.parseUrl(url);
                // Returning true stops the WebView from following the link itself. Navigation that
                // stays in this view goes through loadUrl in handleCommonUrl.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                // The refresh indicator ends as soon as the new page starts loading, not when it
                // finishes.
                swipeContainer.refreshComplete();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden with INVISIBLE, and onProgressChanged only re-shows a GONE
                // bar. Later progress updates therefore stay hidden until the next onPageStarted.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                PtrWebViewWithProgressBar.this.title = title;
                if (PtrWebViewWithProgressBar.this.onGetWebTitleListener != null)
                    PtrWebViewWithProgressBar.this.onGetWebTitleListener.onGetTitle(title);
            }

            // 进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }


        });
    }

    private void parseUrl(String url) {
        Uri uri = Uri.parse(url);
        Logger.d("uri=" + uri);
        //如果是yilian://
        String scheme = uri.getScheme();
        if (scheme.equals("yilian")) {
            dispatchUri(uri);
        } else if (scheme.equals("tel")) {
            handlePhoneOrMail(url);

        } else if (scheme.equals("mailto")) {
            handlePhoneOrMail(url);
        } else {
            handleCommonUrl(url);
        }
    }

    private void handlePhoneOrMail(String url) {
        // Hands the whole URL to the system as ACTION_VIEW.
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(it);
    }

    private void dispatchUri(Uri uri) {
        //外面还要处理uri
        if (onDispatchListener == null || !onDispatchListener.onDispatch(uri)) {
            // The intent's action is the app's package name and its data is the URI, so only
            // components declaring that action can receive it. Any exception from startActivity,
            // such as having no matching activity, is caught and shown as a toast.
            try {
                Intent it = new Intent();
                String pkg = getContext().getPackageName();
                it.setAction(pkg);
                it.setData(uri);
                getContext().startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(getContext(), "页面错误");
            }

        }
    }

    private void initWebViewSetting() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(true);
        // A long click on this container is consumed and does nothing.
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setHorizontalScrollBarEnabled(false); //水平不显示
    }

    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Logger.d("url=" + url);
            webView.loadUrl(url);
        }
    }


    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    private void handleCommonUrl(String url) {
        Pattern productPattern = Pattern.compile(PRODUCT_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher matcher = productPattern.matcher(url);
        if (matcher.find()) {
            Uri uri = Uri.parse(String.format(productUri, matcher.group(1), AppContext.getInstance().getAppConfig().getCompToken()));
            Logger.d(uri.toString());
            dispatchUri(uri);
        } else if (handleBySelf) {
            loadUrl(url);
        } else {
            Intent intent = new Intent(getContext(), BrowserActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            getContext().startActivity(intent);
        }
    }
}
