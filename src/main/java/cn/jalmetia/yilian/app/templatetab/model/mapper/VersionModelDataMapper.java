/*
 * Converts a single Version record, with its version code and name, description, download URL and
 * timestamps, into a VersionModel; there is no collection overload.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.VersionModel;
import cn.jalmetia.yilian.core.domain.model.Version;

public class VersionModelDataMapper {
    /**
     * Every field is copied unchanged. A null version returns null, so callers must handle a
     * missing model.
     */
    public static VersionModel transform(Version version) {
        VersionModel versionModel = null;
        if (version != null) {
            versionModel = new VersionModel();
            versionModel.setId(version.getId());
            versionModel.setCreatedAt(version.getCreatedAt());
            versionModel.setDesc(version.getDesc());
            versionModel.setDownloadUrl(version.getDownloadUrl());
            versionModel.setReleasedAt(version.getReleasedAt());
            versionModel.setUpdatedAt(version.getUpdatedAt());
            versionModel.setVersionCode(version.getVersionCode());
            versionModel.setVersionName(version.getVersionName());
        }
        return versionModel;
    }
}
