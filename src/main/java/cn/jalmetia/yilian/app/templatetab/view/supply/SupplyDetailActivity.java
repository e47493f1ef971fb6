/*
 * Shows one supply post. It takes the post id from a deep-link URI or from the newId extra, binds
 * a SupplyDetailVM to the layout and asks it to load the post. Its bottom buttons then call or
 * text the poster's phone number. The view model and binding exist only when the id was read;
 * onResume and onDestroy guard against the case where they were never created.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.tools.StringUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivitySupplyDetailBinding;

public class SupplyDetailActivity extends BaseActivity<SupplyDetailVM, ActivitySupplyDetailBinding> {
    /**
     * Id passed to the view model's load; it defaults to 0 when there is no URI and no newId
     * extra.
     */
    long supplyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deep links carry the id as a query parameter, e.g. ?id=7 gives 7. A non-numeric or
        // absent id throws NumberFormatException, which shows an error toast and skips all setup
        // below.
        Uri uri = getIntent().getData();
        if (uri!=null) {
            try {
                supplyId = Long.parseLong(uri.getQueryParameter("id"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtil.showToast(this, "页面错误");
                return;
            }
        } else {
            // The search result list opens this screen with newId set to the row's id.
            supplyId = getIntent().getLongExtra("newId", 0);
        }

        setViewModel(new SupplyDetailVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_supply_detail));
        getBinding().setSupplyDetailVM(getViewModel());
        getBinding().toolbar.toolbar.setTitle("供应详情");
        setSupportActionBar(getBinding().toolbar.toolbar);
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        intWebView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate may have returned before the binding was created, leaving nothing to wire.
        if (getBinding() == null) {
            return;
        }
        // Listeners are rebound on every resume; they read the loaded supply model, so a tap
        // before it has loaded does nothing.
        getBinding().supplyBottom.buttonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getViewModel().getSupplyModelObservable().get() == null) {
                    return;
                }
                String cellphone = getViewModel().getSupplyModelObservable().get().getCellphone();
                // A post without a phone number shows a toast instead of calling or texting.
                if(!StringUtil.isEmpty(cellphone)){
                    call(getViewModel().getSupplyModelObservable().get().getCellphone());
                }else{
                    ToastUtil.showToast(SupplyDetailActivity.this, "客户没有留下手机号");
                }

            }
        });
        getBinding().supplyBottom.buttonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getViewModel().getSupplyModelObservable().get() == null) {
                    return;
                }
                String cellphone = getViewModel().getSupplyModelObservable().get().getCellphone();
                if(!StringUtil.isEmpty(cellphone)){
                    send(getViewModel().getSupplyModelObservable().get().getCellphone(), "你好！");
                }else{
                    ToastUtil.showToast(SupplyDetailActivity.this, "客户没有留下手机号");
                }

            }
        });
    }


    private void initData() {
        getViewModel().loadSuppyDetail(supplyId);

    }

    private void intWebView() {
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL keeps navigation inside this WebView rather
                // than in an external app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        webViewSettings();
    }

    private void webViewSettings() {
        // JavaScript is turned on for the page the view model supplies to this WebView.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
    }
    private  void call(String to){
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + to));
        // Without the CALL_PHONE permission nothing is started; with it, the call is placed
        // directly instead of opening the dialer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

        }else{
            startActivity(intent);
        }
    }
    private  void send(String to,String msg){
        // The smsto URI and sms_body extra open a composer addressed to the poster with the
        // greeting already in it.
        Uri smsUri = Uri.parse("smsto:"+to);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW,smsUri);
        sendIntent.putExtra("sms_body",msg);
        startActivity(sendIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks for null because a bad deep-link id returns from onCreate before any view model
        // is set.
        if (getViewModel() != null) {
            getViewModel().getUseCase().unsubscribe();
        }

    }
}
