/*
 * An Application subclass that fixes the REST base URL to Const.DOMAIN_PRO each time the process
 * starts.
 */
package cn.jalmetia.yilian.app.templatetab;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.core.data.network.api.RestClient;

/**
 * Application of the tab template: points the REST client at the configured server before App
 * sets up the rest. Callers reach it through App's static getInstance()/getContext().
 */
public class TabApp extends App {
    /**
     * Android calls this once per process, before any activity is created.
     */
    @Override
    public void onCreate() {
        RestClient.setBaseUrl(Const.DOMAIN_PRO);
        super.onCreate();
    }
}
