/*
 * Builds domain AppConfig objects from AppConfigEntity data and hands the module tree to
 * ModuleEntityDataMapper. It offers single, collection and CursoredList forms. The last two map
 * every element through the single form and omit null results, and the cursored form also keeps
 * the paging cursors and the total.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AppConfigEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.AppConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppConfigEntityDataMapper {

	public static AppConfig transform(AppConfigEntity appConfigEntity) {
		AppConfig appConfig = null;
		if (appConfigEntity != null) {
			appConfig = new AppConfig();

			appConfig.setId(appConfigEntity.getId());
			appConfig.setUpdatedAt(appConfigEntity.getUpdatedAt());

			// ModuleEntityDataMapper returns null for a null module collection, so a config
			// without modules gets null modules here, not an empty list.
			appConfig.setModules(ModuleEntityDataMapper.transform(appConfigEntity.getModules()));

			appConfig.setPayment(appConfigEntity.isPayment());
			appConfig.setSplashImage(appConfigEntity.getSplashImage());
			appConfig.setTheme(appConfigEntity.getTheme());
			appConfig.setVersionCode(appConfigEntity.getVersionCode());
			appConfig.setCompToken(appConfigEntity.getCompToken());
		}
		return appConfig;
	}

	/**
	 * An empty collection gives an empty list, while a null one throws in the for-each loop.
	 */
	public static List<AppConfig> transform(Collection<AppConfigEntity> appConfigEntityCollection) {
		List<AppConfig> appConfigList = new ArrayList<>();
		for (AppConfigEntity appConfigEntity : appConfigEntityCollection) {
			AppConfig appConfig = transform(appConfigEntity);
			if (appConfig != null) {
				appConfigList.add(appConfig);
			}
		}
		return appConfigList;
	}

	/**
	 * Paging metadata is set first and copied unchanged. The element count can fall below
	 * totalNumber when null entities are skipped.
	 */
	public static CursoredList<AppConfig> transform(CursoredList<AppConfigEntity> appConfigEntityCollection) {
		CursoredList<AppConfig> appConfigCursoredList = new CursoredList<>();
		appConfigCursoredList.setNextCursor(appConfigEntityCollection.getNextCursor());
		appConfigCursoredList.setPreviousCursor(appConfigEntityCollection.getPreviousCursor());
		appConfigCursoredList.setTotalNumber(appConfigEntityCollection.getTotalNumber());
		for (AppConfigEntity appConfigEntity : appConfigEntityCollection) {
			AppConfig appConfig = transform(appConfigEntity);
			if (appConfig != null) {
				appConfigCursoredList.add(appConfig);
			}
		}
		return appConfigCursoredList;
	}
}
