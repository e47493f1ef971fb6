/*
 * Shows a web page of product categories, loaded from a URL built with the company token, under a
 * search box. Submitting a search opens ProductSearchResultActivity with the typed keyword. The
 * "showIME" intent extra decides whether the keyboard is raised on each resume, and the keyboard
 * is hidden on each pause.
 */
package cn.jalmetia.yilian.app.templatetab.view.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.ActivityProductSearchCategoryBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.utils.UrlTools;
import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchCategoryVM;
import cn.jalmetia.yilian.app.templatetab.widget.SearchView;
import cn.jalmetia.yilian.app.utils.tools.CommonUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;

public class ProductSearchCategoryActivity extends BaseActivity<ActivityProductSearchCategoryVM, ActivityProductSearchCategoryBinding> {

    private String url;
    private boolean showIME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel(new ActivityProductSearchCategoryVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_product_search_category));

        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_menu_back);
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The category page URL depends on the company token from the app config.
        url = UrlTools.getInstance().getProductCategoryUrl(AppContext.getInstance().getAppConfig().getCompToken());
        getBinding().ptrWebView.loadUrl(url);

        getBinding().cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getBinding().searchView.setOnSearchListenner(new SearchView.OnSearchListenner() {
            @Override
            public void onSearch() {
                // The search box text is passed as the "keyword" extra, and the push animations
                // are applied to the switch.
                Intent intent = new Intent(ProductSearchCategoryActivity.this, ProductSearchResultActivity.class);
                intent.putExtra("keyword", getBinding().searchView.getText());
                startActivity(intent);
                overridePendingTransition(R.anim.push_in, R.anim.push_out);
            }
        });


        // Defaults to false, so the keyboard stays down unless the caller asks for it.
        showIME = getIntent().getBooleanExtra("showIME", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the results screen raises the keyboard again
        // when showIME is true.
        getBinding().searchView.showIME(showIME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for whichever view has focus before the activity leaves the
        // foreground.
        CommonUtil.hideIME(this, getCurrentFocus());
    }
}
