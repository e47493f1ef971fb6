package cn.jalmetia.yilian.app.templatetab.utils;

import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;

import java.util.Comparator;

/**
 * 模块按照位置排序
 */

public class ModuleModelSortByPosition implements Comparator {
    /**
     * Returns -1 when o1's position is lower than o2's, 1 when it is higher and 0 when they are
     * equal, so lower positions come first.
     */
    @Override
    public int compare(Object o1, Object o2) {
        int flag = 0;
        ModuleModel ac1 = (ModuleModel) o1;
        ModuleModel ac2 = (ModuleModel) o2;
        if (ac1.getPosition() < ac2.getPosition()) {
            flag = -1;
        } else if (ac1.getPosition() > ac2.getPosition()) {
            flag = 1;
        }
        return flag;

    }
}
