/*
 * A Serializable bean for one category with an id, a code, a name and a selected flag.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 分类model
 */
public class CategoryModel implements Serializable {
    private long id;
    private String code;
    private String name;
    /**
     * A plain boolean, not observable, so views bound to it update only when the row is bound
     * again.
     */
    private boolean selected;

    public CategoryModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
