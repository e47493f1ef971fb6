/*
 * Describes one config module and nests its children in subModules, so a whole module tree is read
 * in a single parse.
 */
package cn.jalmetia.yilian.core.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A module of the app's config (a tab or a profile row). Also read and written by a plain Gson
 * (raw/init and AppConfigEntity.modulesJson), so multi-word keys are named explicitly.
 */
public class ModuleEntity {
    private long id;
    private String name;
    private String icon;
    private String style;
    private String type;
    /**
     * An explicit key also overrides RestClient's snake_case policy, so both Gson setups read
     * "parent_id"; without it, the plain Gson would look for "parentId".
     */
    @SerializedName("parent_id")
    private int parentId;
    private int position;
    @SerializedName("sub_modules")
    private List<ModuleEntity> subModules;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public int getParentId() {
        return parentId;
    }

    public int getPosition() {
        return position;
    }

    public List<ModuleEntity> getSubModules() {
        return subModules;
    }
}
