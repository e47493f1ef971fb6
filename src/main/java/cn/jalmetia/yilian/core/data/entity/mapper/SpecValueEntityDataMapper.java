/*
 * Converts spec value entities into domain SpecValue objects, one at a time, as a list, or as a
 * cursored page. This is the innermost mapper of the product tree: the spec mapper calls it, and
 * it maps no nested objects itself.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.SpecValueEntity;
import cn.jalmetia.yilian.core.domain.model.SpecValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SpecValueEntityDataMapper {

    /**
     * Null maps to null; otherwise id, name, code and image are copied into a new SpecValue.
     */
    public static SpecValue transform(SpecValueEntity specValueEntity) {
        SpecValue specValue = null;
        if (specValueEntity != null) {
            specValue = new SpecValue();
            specValue.setId(specValueEntity.getId());
            specValue.setName(specValueEntity.getName());
            specValue.setCode(specValueEntity.getCode());
            specValue.setImage(specValueEntity.getImage());
        }
        return specValue;
    }

    /**
     * Accepts a null collection and returns an empty list, so a spec whose entity carries no
     * values still maps. Null elements are skipped.
     */
    public static List<SpecValue> transform(Collection<SpecValueEntity> specValueEntityCollection) {
        List<SpecValue> specValueList = new ArrayList<>();
        SpecValue specValue;
        if (specValueEntityCollection != null) {
            for (SpecValueEntity specValueEntity : specValueEntityCollection) {
                specValue = SpecValueEntityDataMapper.transform(specValueEntity);
                if (specValue != null) {
                    specValueList.add(specValue);
                }
            }
        }
        return specValueList;
    }

    /**
     * The argument must be non-null or the first getter throws NullPointerException. Cursors and
     * the total number pass through unchanged, while items are mapped one by one and nulls are
     * dropped.
     */
    public static CursoredList<SpecValue> transform(CursoredList<SpecValueEntity> specValueEntityCollection) {
        CursoredList<SpecValue> specValueCursoredList = new CursoredList<>();
        specValueCursoredList.setNextCursor(specValueEntityCollection.getNextCursor());
        specValueCursoredList.setPreviousCursor(specValueEntityCollection.getPreviousCursor());
        specValueCursoredList.setTotalNumber(specValueEntityCollection.getTotalNumber());
        SpecValue specValue;
        for (SpecValueEntity specValueEntity : specValueEntityCollection) {
            specValue = SpecValueEntityDataMapper.transform(specValueEntity);
            if (specValue != null) {
                specValueCursoredList.add(specValue);
            }
        }
        return specValueCursoredList;
    }
}
