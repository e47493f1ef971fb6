/*
 * Converts SpecEntity objects into domain Spec objects, one at a time, as a list, or as a cursored
 * page. Each spec's values are converted through the spec value mapper, and the product mapper
 * uses the list form.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.SpecEntity;
import cn.jalmetia.yilian.core.domain.model.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SpecEntityDataMapper {

    public static Spec transform(SpecEntity specEntity) {
        Spec spec = null;
        if (specEntity != null) {
            spec = new Spec();
            spec.setId(specEntity.getId());
            spec.setName(specEntity.getName());
            spec.setType(specEntity.getType());
            spec.setCode(specEntity.getCode());
            spec.setPosition(specEntity.getPosition());
            // The spec value list mapper returns an empty list for a null collection, so a spec
            // without values gets an empty list.
            spec.setSpecValues(SpecValueEntityDataMapper.transform(specEntity.getSpecValues()));
        }
        return spec;
    }

    /**
     * A null collection gives an empty list, and null elements are dropped.
     */
    public static List<Spec> transform(Collection<SpecEntity> specEntityCollection) {
        List<Spec> specList = new ArrayList<>();
        Spec spec;
        if (specEntityCollection != null) {
            for (SpecEntity specEntity : specEntityCollection) {
                spec = SpecEntityDataMapper.transform(specEntity);
                if (spec != null) {
                    specList.add(spec);
                }
            }
        }
        return specList;
    }

    /**
     * Requires a non-null argument. Cursors and the total number are copied as they are, so the
     * total may not match the number of specs added when nulls are skipped.
     */
    public static CursoredList<Spec> transform(CursoredList<SpecEntity> specEntityCollection) {
        CursoredList<Spec> specCursoredList = new CursoredList<>();
        specCursoredList.setNextCursor(specEntityCollection.getNextCursor());
        specCursoredList.setPreviousCursor(specEntityCollection.getPreviousCursor());
        specCursoredList.setTotalNumber(specEntityCollection.getTotalNumber());
        Spec spec;
        for (SpecEntity specEntity : specEntityCollection) {
            spec = SpecEntityDataMapper.transform(specEntity);
            if (spec != null) {
                specCursoredList.add(spec);
            }
        }
        return specCursoredList;
    }
}
