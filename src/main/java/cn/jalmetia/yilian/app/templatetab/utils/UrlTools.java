/*
 * Singleton that builds the mobile API URLs. Each getter joins the domain constant, the "/wap"
 * path, the "/v1" version and a query-string template filled with the company token.
 */
package cn.jalmetia.yilian.app.templatetab.utils;

import cn.jalmetia.yilian.app.utils.Const;

import java.net.URLEncoder;

/**
 * url管理
 */

public class UrlTools {

    private static UrlTools instance = new UrlTools();
    String productCategoryUrl = "/products/categories?comp_token=%1$s&client=android";
    String indexUrl = "/index?comp_token=%1$s&client=android";



    public static UrlTools getInstance() {
        return instance;

    }

    private String getEndpoint() {
        return Const.DOMAIN_PRO + "/wap";
    }

    private String getVersion() {
        return "/v1";
    }

    public String getProductCategoryUrl(String companyToken) {
        return getEndpoint() + getVersion() + String.format(productCategoryUrl, companyToken);
    }

    public String getIndexUrl(String companyToken) {
        try {
            // Only the index URL encodes the token. If encoding throws, the raw token is used
            // instead.
            companyToken = URLEncoder.encode(companyToken, "UTF-8");
        }catch (Exception e){
            // 编码失败时使用原始值
        }
        return getEndpoint() + getVersion() + String.format(indexUrl, companyToken);
    }

}
