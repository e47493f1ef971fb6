/*
 * Declares the id-based module lookups, each returning an Observable of domain objects, with
 * getPage and getLink both yielding Page.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.domain.model.About;
import cn.jalmetia.yilian.core.domain.model.Page;
import cn.jalmetia.yilian.core.domain.model.Poi;

import java.util.List;

import rx.Observable;

public interface ModuleRepository {
    Observable<List<Poi>> getPois(long id);
    Observable<About> getAbout(long id);
    Observable<Page> getPage(long id);
    Observable<Page> getLink(long id);
}
