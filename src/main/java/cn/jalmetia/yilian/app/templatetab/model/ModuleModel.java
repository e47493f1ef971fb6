/*
 * Describes one node of a module tree (id, name, icon, type, style, position, parent and child
 * links) and turns it into UI pieces. getModuleFragment maps the type string to the fragment class
 * that shows that module and passes this model in. getIconDrawable resolves the icon name to a
 * mipmap resource and builds a pressed/selected variant for names that start with "m". The parent
 * and child links are plain references set by callers, and nothing here keeps them consistent with
 * parentId.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.AboutFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.CartFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.IndexFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.LinkFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.MapFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.NewsFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.PageFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ProductFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ProfileFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ShowcaseFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.SupplyFragment;
import cn.jalmetia.yilian.app.utils.tools.SystemUtil;
import cn.jalmetia.yilian.app.view.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class ModuleModel implements Serializable {
    private long id;
    private String name;
    private String icon;
    private String type;
    private String style;
    private int position;

    /**
     * parentId, parentModule and subModules are each set on their own, and no setter updates the
     * others.
     */
    private int parentId; // 父ID
    private ModuleModel parentModule; // 父级对象
    private List<ModuleModel> subModules; // 下级数据

    public ModuleModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public ModuleModel getParentModule() {
        return parentModule;
    }

    public void setParentModule(ModuleModel parentModule) {
        this.parentModule = parentModule;
    }

    public List<ModuleModel> getSubModules() {
        return subModules;
    }

    public void setSubModules(List<ModuleModel> subModules) {
        this.subModules = subModules;
    }

    /**
     * 根据对应不同类型的module，返回不同的Fragment
     */
    public BaseFragment getModuleFragment() {
        BaseFragment fragment;
        // type must be non-null, because switching on a null String throws NullPointerException.
        // Any value not listed throws RuntimeException, so a new module type needs its own case
        // here.
        switch (type) {
            case "index":
                // Some factories take extra arguments (an empty string here, true for supply,
                // about and map), and these are passed through as shown.
                fragment = IndexFragment.newInstance(this, "");
                break;
            case "product":
                fragment = ProductFragment.newInstance(this);
                break;
            case "cart":
                fragment = CartFragment.newInstance(this);
                break;
            case "profile":
                fragment = ProfileFragment.newInstance(this);
                break;
            case "supply":
                fragment = SupplyFragment.newInstance(this, true);
                break;
            case "showcase":
                fragment = ShowcaseFragment.newInstance(this);
                break;
            case "news":
                fragment = NewsFragment.newInstance(this);
                break;
            case "page":
                fragment = PageFragment.newInstance(this);
                break;
            case "link":
                fragment = LinkFragment.newInstance(this);
                break;
            case "about":
                fragment = AboutFragment.newInstance(this, true);
                break;
            case "map":
                fragment = MapFragment.newInstance(this, true);
                break;
            default:
                throw new RuntimeException("无效的module");
        }
        return fragment;
    }

    public Drawable getIconDrawable(Context context) {
        StateListDrawable mStateListDrawable;
        try {
            // icon must be non-null. Names starting with "m" get a state list whose pressed and
            // selected states use the resource named icon plus "_focus", e.g. "mhome" with
            // "mhome_focus".
            if (icon.startsWith("m")) {
                mStateListDrawable = new StateListDrawable();
                mStateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                        context.getResources().getDrawable(SystemUtil.getResourceId(context, "mipmap", icon + "_focus")));
                mStateListDrawable.addState(new int[]{android.R.attr.state_selected},
                        context.getResources().getDrawable(SystemUtil.getResourceId(context, "mipmap", icon + "_focus")));
                // The empty state set matches every state, and StateListDrawable uses the first
                // entry that matches. This default must therefore be added last, or it would hide
                // the focus images.
                mStateListDrawable.addState(new int[]{},
                        context.getResources().getDrawable(SystemUtil.getResourceId(context, "mipmap", icon)));

                return mStateListDrawable;
            } else {
                // Any other name loads a single drawable with no state variants.
                return context.getResources().getDrawable(SystemUtil.getResourceId(context, "mipmap", icon));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return new StateListDrawable();
        }
    }


    private boolean isTabModule() {
        return false;
    }

}
