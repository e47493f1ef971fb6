/*
 * Converts domain About objects into AboutModel view objects, either one at a time or as a
 * collection.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.AboutModel;
import cn.jalmetia.yilian.core.domain.model.About;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AboutModelDataMapper {

    /**
     * transform About
     *
     * @param about
     * @return
     */
    public AboutModel transform(About about) {
        // A null About yields null; otherwise five fields are copied onto a new model.
        AboutModel aboutModel = null;
        if (about != null) {
            aboutModel = new AboutModel();
            aboutModel.setId(about.getId());
            aboutModel.setTelephone(about.getTelephone());
            aboutModel.setCompanyName(about.getCompanyName());
            aboutModel.setContact(about.getContact());
            aboutModel.setDesc(about.getDesc());
        }
        return aboutModel;
    }

    public List<AboutModel> transform(Collection<About> aboutCollection) {
        // Null elements are skipped, since transform returns null only for null input; the result
        // is a new ArrayList in iteration order.
        List<AboutModel> aboutModelList = new ArrayList<>();
        for (About about : aboutCollection) {
            AboutModel aboutModel = transform(about);
            if (about != null) {
                aboutModelList.add(aboutModel);
            }
        }
        return aboutModelList;
    }
}
