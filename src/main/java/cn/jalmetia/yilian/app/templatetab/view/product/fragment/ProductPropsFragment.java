/*
 * Shows product properties in a ListView whose rows CommonListAdapter binds. newInstance copies
 * the given list into an ArrayList in the arguments. onCreateView reads that list back and adds
 * all of it to the adapter, so the rows shown are the ones given at creation.
 */
package cn.jalmetia.yilian.app.templatetab.view.product.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.jalmetia.yilian.ItemProductPropsBinding;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.ProductPropModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page's "产品属性" tab: one key/value row per product property.
 */
public class ProductPropsFragment extends Fragment {
    private static final String PROPS = "props";

    public static ProductPropsFragment newInstance(List<ProductPropModel> props) {
        ProductPropsFragment fragment = new ProductPropsFragment();
        Bundle args = new Bundle();
        // A null list becomes an empty one, so onCreateView finds a list to add; copying into an
        // ArrayList lets it be stored as Serializable whatever List type came in.
        args.putSerializable(PROPS, props == null ? new ArrayList<ProductPropModel>() : new ArrayList<>(props));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        // Each row inflates the props item layout and binds one ProductPropModel to it through the
        // binding's prop variable.
        CommonListAdapter<ProductPropModel, ItemProductPropsBinding> adapter = new CommonListAdapter<ProductPropModel, ItemProductPropsBinding>(getContext()) {
            @Override
            public ItemProductPropsBinding createBinding(LayoutInflater inflate) {
                return ItemProductPropsBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemProductPropsBinding itemProductPropsBinding, ProductPropModel prop, int position) {
                itemProductPropsBinding.setProp(prop);
            }
        };
        // Unchecked cast back from the arguments; the stored value is the ArrayList written by
        // newInstance.
        adapter.addAll((List<ProductPropModel>) getArguments().getSerializable(PROPS));
        listView.setAdapter(adapter);
        return listView;
    }
}
