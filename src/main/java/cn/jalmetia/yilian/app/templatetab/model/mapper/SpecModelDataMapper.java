/*
 * Maps Spec entries and their nested spec values into SpecModel objects two levels deep, handing
 * the inner level to SpecValueDataMapper. ProductModelDataMapper uses the list overload for a
 * product's specs.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.SpecModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Spec;

import java.util.List;

public class SpecModelDataMapper {
    public static SpecModel transform(Spec spec) {
        SpecModel specModel = null;
        if (spec != null) {
            specModel = new SpecModel();
            specModel.setId(spec.getId());
            specModel.setName(spec.getName());
            // The value list must not be null, because SpecValueDataMapper iterates it; an empty
            // one maps to an empty list.
            specModel.setSpecValues(SpecValueDataMapper.transform(spec.getSpecValues()));
        }
        return specModel;
    }

    /**
     * Null specs are skipped and order is kept; the result is a CursoredList with no cursors set.
     */
    public static List<SpecModel> transform(List<Spec> specCollection) {
        CursoredList<SpecModel> productModels = new CursoredList<SpecModel>();
        for (Spec spec : specCollection) {
            SpecModel specModel = transform(spec);
            if (specModel != null) {
                productModels.add(specModel);
            }
        }
        return productModels;
    }
}
