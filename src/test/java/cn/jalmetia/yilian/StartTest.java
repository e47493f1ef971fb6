/*
 * Checks the app's start: SplashActivity hands off to MainActivity, the bottom bar gets one tab
 * per module in the loaded app config, and the version check against the server raises its toast.
 */
package cn.jalmetia.yilian;

import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.view.MainActivity;
import cn.jalmetia.yilian.app.templatetab.view.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ShopHarness {

    /** Launcher to MainActivity, one tab per configured module, version checked on the server. */
    @Test
    public void splashOpensMainWithATabPerModule() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts MainActivity after its wait, so the test waits for that intent.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Runs the services queued during the splash, such as the version check.
        StartApp.runStartedServices();

        MainActivity main = open(MainActivity.class, next);
        LinearLayout tabs = (LinearLayout) main.findViewById(R.id.bottomLayout);
        // The tab count is compared with the config the app loaded, not with a fixed number.
        assertEquals(AppContext.getInstance().getAppConfig().getModules().size(), tabs.getChildCount());
        assertTrue(tabs.getChildCount() > 1);
        // The server reports a newer version than the installed one, so this toast appears.
        awaitToast("有新版本啦");
    }
}
