/*
 * Converts page entities, which carry content and a URL, into domain Page objects, one at a time
 * or as a list.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.domain.model.Page;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PageEntityDataMapper {

    /**
     * A null entity maps to null; otherwise only content and URL are copied.
     */
    public static Page transform(PageEntity pageEntity) {
        Page page = null;
        if (pageEntity != null) {
            page = new Page();
            page.setContent(pageEntity.getContent());
            page.setUrl(pageEntity.getUrl());
        }
        return page;
    }

    /**
     * The collection must be non-null or the loop throws NullPointerException. Null elements are
     * left out of the returned list.
     */
    public static List<Page> transform(Collection<PageEntity> pageEntityCollection) {
        List<Page> pageList = new ArrayList<>();
        Page page;
        for (PageEntity pageEntity : pageEntityCollection) {
            page = PageEntityDataMapper.transform(pageEntity);
            if (page != null) {
                pageList.add(page);
            }
        }
        return pageList;
    }
}
