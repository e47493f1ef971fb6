/*
 * Lists search results for the query in the q extra. The query seeds ActivitySupplySearchResultVM
 * and is shown in the search bar, and each result row opens either the demand or the supply detail
 * screen. The list adapter is built here and handed to the view model before the first load is
 * requested.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivitySupplySearchResultBinding;
import cn.jalmetia.yilian.databinding.ItemSupplylistBinding;

public class SupplySearchResultActivity extends BaseActivity<ActivitySupplySearchResultVM, ActivitySupplySearchResultBinding> {
    String q;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // q is null when the launcher set no extra; it is passed on unchanged to both the view
        // model and the search bar text.
        q=getIntent().getStringExtra("q");
        setViewModel(new ActivitySupplySearchResultVM(q));
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_supply_search_result));
        getBinding().setViewModel(getViewModel());
        // The cancel button and the search bar both just return to the previous screen.
        getBinding().cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getBinding().tvSearch.setText(q);
        getBinding().searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        CommonListAdapter<NewsModel, ItemSupplylistBinding> adapter = new CommonListAdapter<NewsModel, ItemSupplylistBinding>(this) {
            @Override
            public ItemSupplylistBinding createBinding(LayoutInflater inflate) {
                return ItemSupplylistBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemSupplylistBinding itemNewsListBinding, final NewsModel newsModel, int position) {
                itemNewsListBinding.setNewsModel(newsModel);

                itemNewsListBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        // Only the type demand opens DemandDetailActivity; any other value,
                        // including null, opens SupplyDetailActivity.
                        if ("demand".equals(newsModel.getType())) {
                            //求购
                            intent = new Intent(getContext(), DemandDetailActivity.class);
                        } else {
                            //供应
                            intent = new Intent(getContext(), SupplyDetailActivity.class);
                        }
                        // newId is the key both detail screens read when opened without a URI;
                        // title and createTime travel along as extras, with the time formatted as
                        // yyyy-MM-dd HH:mm:ss.
                        intent.putExtra("newId", newsModel.getId());
                        intent.putExtra("title", newsModel.getTitle());
                        intent.putExtra("createTime", TimeUtil.formatTime(newsModel.getCreatedAt(),"yyyy-MM-dd HH:mm:ss"));
                        startActivity(intent);

                    }
                });
            }
        };
        // The adapter is set before getDate requests the first load.
        getViewModel().setAdapter(adapter);
        getViewModel().getDate();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the custom slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.right_out, R.anim.left_in);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needs no null check, since onCreate always sets the view model before anything can fail.
        getViewModel().getUseCase().unsubscribe();
    }
}
