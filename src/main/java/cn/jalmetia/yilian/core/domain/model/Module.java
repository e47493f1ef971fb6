/*
 * Describes one module as a node in a tree. Each node holds its display attributes, its parent's
 * id, its sort position and a list of child modules of the same type, so a whole menu tree can be
 * carried and serialized as one object graph.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * A configured module (tab or sub-module) of the app.
 */
public class Module implements Serializable {
    private long id;
    private String name;
    private String icon;
    private String style;
    private String type;
    /**
     * Declared as an int while id is a long, so it holds a parent id only within the int range.
     */
    private int parentId;
    private int position;
    /**
     * Null until set. The setter keeps the caller's list itself, so later edits to that list are
     * seen through getSubModules.
     */
    private List<Module> subModules;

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

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<Module> getSubModules() {
        return subModules;
    }

    public void setSubModules(List<Module> subModules) {
        this.subModules = subModules;
    }
}
