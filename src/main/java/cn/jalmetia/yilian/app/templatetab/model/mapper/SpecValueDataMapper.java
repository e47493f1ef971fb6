/*
 * Converts SpecValue entries, each an id and a name, into SpecValueModel. This is the innermost
 * level, reached through SpecModelDataMapper.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.SpecValueModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.SpecValue;

import java.util.List;

public class SpecValueDataMapper {
    /**
     * A null value gives null; otherwise only id and name are copied.
     */
    public static SpecValueModel transform(SpecValue spec) {
        SpecValueModel specValueModel = null;
        if (spec != null) {
            specValueModel = new SpecValueModel();
            specValueModel.setId(spec.getId());
            specValueModel.setName(spec.getName());
        }
        return specValueModel;
    }

    /**
     * Builds a CursoredList in input order, without cursor values, leaving out nulls. An empty
     * input gives an empty list and a null input throws NullPointerException.
     */
    public static List<SpecValueModel> transform(List<SpecValue> spcValueCollection) {
        CursoredList<SpecValueModel> productModels = new CursoredList<SpecValueModel>();
        for (SpecValue specValue : spcValueCollection) {
            SpecValueModel specValueModel = transform(specValue);
            if (specValueModel != null) {
                productModels.add(specValueModel);
            }
        }
        return productModels;
    }
}
