/*
 * Fetches module content by id as Observables: a page, a link (also typed as PageEntity), an about
 * entry or a list of POIs.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;

import java.util.List;

import rx.Observable;

/**
 * Manages modules.
 */
public interface ModuleDataStore {
  Observable<PageEntity> getPage(long id);

  Observable<PageEntity> getLink(long id);

  Observable<AboutEntity> getAbout(long id);

  Observable<List<PoiEntity>> getPois(long id);
}
