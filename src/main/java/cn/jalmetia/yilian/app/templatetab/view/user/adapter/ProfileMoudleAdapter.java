/*
 * Turns a list of ModuleModel entries into list rows. Each row shows its bound model with an icon
 * and handles a tap according to the entry's type string. getView reuses a row's data binding
 * through the view tag. getMoudleIcon chooses the icon from the same type string that the click
 * handler checks. A "check" row calls back into the hosting MainActivity, an "address" row opens
 * the address list only when the authority check allows it, and any other type opens
 * MoudleActivity with the model attached. The context must be a MainActivity for the "check" row,
 * because the handler casts it.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.MainActivity;
import cn.jalmetia.yilian.app.templatetab.view.address.AddressListActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.databinding.ItemMoudleMineBinding;

import java.util.List;

public class ProfileMoudleAdapter extends BaseAdapter {

    /**
     * Backing list, held by reference; getCount reads its size on each call, so changes appear
     * once the list view refreshes.
     */
    List<ModuleModel> moduleModels;
    /**
     * Used to inflate rows, load resources and build intents, and cast to MainActivity for the
     * "check" action.
     */
    Context context;

    public ProfileMoudleAdapter(List<ModuleModel> moduleModels, Context context) {
        this.moduleModels = moduleModels;
        this.context = context;
    }

    @Override public int getCount() {
        return moduleModels.size();
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated, and its binding is stored as the view's tag so a recycled
        // row gets it back below without inflating again.
        if (convertView == null) {
            ItemMoudleMineBinding binding =
                    ItemMoudleMineBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }

        ItemMoudleMineBinding binding = (ItemMoudleMineBinding) convertView.getTag();
        binding.setMoudleModel(moduleModels.get(position));


        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
        // first; the minimum width and height give the drawable's natural size.
        Drawable nav_up = getMoudleIcon(moduleModels.get(position));
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        binding.tv.setCompoundDrawables(nav_up, null, null, null);


        // Each bind sets a new listener in place of the one from the row's previous position; the
        // captured final position makes a tap act on the entry now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Comparing from the literal means a null type does not throw inside the handler
                // but falls through to the last branch.
                if ("check".equals(moduleModels.get(position).getType())) {
                    ((MainActivity) context).checkVersion(1);
                } else if ("address".equals(moduleModels.get(position).getType())) {
                    // If the authority check fails, tapping the address row does nothing.
                    if (AppContext.getInstance().getAuthority().canViewAddresses(context)) {
                        Intent intent = new Intent(context, AddressListActivity.class);
                        intent.putExtra("action", "manager");
                        ActivityNavigator.navigateTo(AddressListActivity.class, intent);
                    }
                } else {
                    Intent mIntent = new Intent(context, MoudleActivity.class);
                    // The whole model is passed as an extra, so ModuleModel must be a type
                    // putExtra accepts, such as Serializable or Parcelable.
                    mIntent.putExtra("moduleModel", moduleModels.get(position));
                    ActivityNavigator.navigateTo(MoudleActivity.class, mIntent);
                }
            }
        });
        return convertView;
    }

    private Drawable getMoudleIcon(ModuleModel moduleModel) {

        Drawable drawable;
        // A switch on a String throws NullPointerException when the type is null.
        switch (moduleModel.getType()) {

            case "check":
                drawable = context.getResources().getDrawable(R.mipmap.ic_module_version);
                break;

            case "address":
                drawable = context.getResources().getDrawable(R.mipmap.ic_module_address);
                break;

            default:
                // Types without a fixed icon here supply their own drawable through the model.
                drawable = moduleModel.getIconDrawable(context);
                break;

        }

        return drawable;
    }
}
