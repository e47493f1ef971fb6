/*
 * Maps version records from the data-layer VersionEntity to the domain Version, either one at a
 * time, into a plain list, or into a CursoredList that keeps paging data. The single-object
 * transform copies eight fields and maps null to null. Both collection overloads reuse it and drop
 * null results.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.VersionEntity;
import cn.jalmetia.yilian.core.domain.model.Version;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VersionEntityDataMapper {

    public static Version transform(VersionEntity versionEntity) {
        Version version = null;
        if (versionEntity != null) {
            version = new Version();
            version.setId(versionEntity.getId());
            version.setCreatedAt(versionEntity.getCreatedAt());
            version.setDesc(versionEntity.getDesc());
            version.setDownloadUrl(versionEntity.getDownloadUrl());
            version.setReleasedAt(versionEntity.getReleasedAt());
            version.setUpdatedAt(versionEntity.getUpdatedAt());
            version.setVersionCode(versionEntity.getVersionCode());
            version.setVersionName(versionEntity.getVersionName());
        }
        return version;
    }

    public static List<Version> transform(Collection<VersionEntity> versionEntityCollection) {
        List<Version> versionList = new ArrayList<>();
        Version version;
        for (VersionEntity versionEntity : versionEntityCollection) {
            version = transform(versionEntity);
            if (version != null) {
                versionList.add(version);
            }
        }
        return versionList;
    }

    /**
     * The cursors and total count are copied before the elements and never adjusted, so dropping a
     * null entry leaves the total as the source reported it. A CursoredList whose static type is
     * only Collection goes to the plain-list overload instead and loses this paging data.
     */
    public static CursoredList<Version> transform(CursoredList<VersionEntity> versionEntityCollection) {
        CursoredList<Version> versionCursoredList = new CursoredList<>();
        versionCursoredList.setNextCursor(versionEntityCollection.getNextCursor());
        versionCursoredList.setPreviousCursor(versionEntityCollection.getPreviousCursor());
        versionCursoredList.setTotalNumber(versionEntityCollection.getTotalNumber());
        Version version;
        for (VersionEntity versionEntity : versionEntityCollection) {
            version = transform(versionEntity);
            if (version != null) {
                versionCursoredList.add(version);
            }
        }
        return versionCursoredList;
    }
}
