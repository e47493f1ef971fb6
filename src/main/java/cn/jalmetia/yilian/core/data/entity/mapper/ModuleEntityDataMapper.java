/*
 * Converts ModuleEntity trees into domain Module trees by mutual recursion. The single form maps
 * one node and calls the collection form for its sub-modules, and the collection form calls the
 * single form for each child.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.ModuleEntity;
import cn.jalmetia.yilian.core.domain.model.Module;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ModuleEntityDataMapper {

    public static Module transform(ModuleEntity moduleEntity) {
        Module module = null;
        if (moduleEntity != null) {
            module = new Module();

            module.setId(moduleEntity.getId());
            module.setName(moduleEntity.getName());
            module.setIcon(moduleEntity.getIcon());
            module.setParentId(moduleEntity.getParentId());
            module.setPosition(moduleEntity.getPosition());
            module.setStyle(moduleEntity.getStyle());
            module.setType(moduleEntity.getType());

            // Sub-modules are left unset when the entity has none. Recursion goes as deep as the
            // sub-modules are nested.
            if (moduleEntity.getSubModules() != null) {
                module.setSubModules(transform(moduleEntity.getSubModules()));
            }
        }
        return module;
    }

	/**
	 * A null collection returns null here instead of failing in the loop, and an empty one returns
	 * an empty list. Null children are dropped from the result.
	 */
	public static List<Module> transform(Collection<ModuleEntity> moduleEntityCollection) {
		List<Module> moduleList = null;
		if (moduleEntityCollection != null) {
			moduleList = new ArrayList<>();
			for (ModuleEntity moduleEntity : moduleEntityCollection) {
				Module module = transform(moduleEntity);
				if (module != null) {
					moduleList.add(module);
				}
			}
		}
		return moduleList;
	}
}
