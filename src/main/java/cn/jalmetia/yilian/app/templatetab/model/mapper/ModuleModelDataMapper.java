/*
 * Builds a ModuleModel tree from a Module tree. The single-item and collection overloads call each
 * other: each module maps its sub-modules through the collection overload, which maps every child
 * back through the single-item one, so the whole hierarchy is copied depth first.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.core.domain.model.Module;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ModuleModelDataMapper {
    public static ModuleModel transform(Module module) {
        ModuleModel moduleModel = null;
        if (module != null) {
            moduleModel = new ModuleModel();
            moduleModel.setId(module.getId());
            moduleModel.setName(module.getName());
            moduleModel.setIcon(module.getIcon());
            moduleModel.setParentId(module.getParentId());
            moduleModel.setPosition(module.getPosition());
            moduleModel.setStyle(module.getStyle());
            moduleModel.setType(module.getType());
            // Recursion ends at a module whose sub-module collection is null or empty. A null
            // collection is kept as a null list rather than becoming an empty one.
            moduleModel.setSubModules(transform(module.getSubModules()));
        }
        return moduleModel;
    }

    /**
     * Unlike most mappers here, a null collection returns null instead of throwing; null children
     * are dropped and the order of the rest is kept.
     */
    public static List<ModuleModel> transform(Collection<Module> moduleCollection) {
        List<ModuleModel> moduleModelList = null;
        if (moduleCollection != null) {
            moduleModelList = new ArrayList<ModuleModel>();
            for (Module module : moduleCollection) {
                ModuleModel moduleModel = transform(module);
                if (moduleModel != null) {
                    moduleModelList.add(moduleModel);
                }
            }
        }
        return moduleModelList;
    }
}
