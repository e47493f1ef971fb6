package cn.jalmetia.yilian;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.MainActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.CartFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.IndexFragment;
import cn.jalmetia.yilian.app.templatetab.view.product.ProductDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The home page and module screens, with the module and login rules they rest on. */
public class ModulesTest extends ShopHarness {

    @Before
    public void loggedOut() {
        // Each test begins logged out; tests that need a user call newUser themselves.
        App.getInstance().logout();
    }

    /** The home tab loads the shop's index page; a product link in it opens that product. */
    @Test
    public void indexPageLinkOpensTheProduct() {
        MainActivity main = open(MainActivity.class, null);
        WebView web = (WebView) main.findViewById(R.id.webView);
        // The index page is loaded with the shop token and client type as query parameters.
        assertEquals(server.baseUrl() + "/wap/v1/index?comp_token=yl_app_484&client=android", shadowOf(web).getLastLoadedUrl());
        // Simulates the page following a product link; the app takes it over instead of loading
        // it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "wap/v1/goods/details.html?gid=5");
        Intent link = started(main);
        assertEquals(Uri.parse("yilian://products/show?id=5&comp_token=yl_app_484"), link.getData());
        assertEquals(ProductDetailActivity.class.getName(),
                main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ProductDetailActivity detail = open(ProductDetailActivity.class, link);
        await(() -> screen(detail.getWindow().getDecorView()).contains("智能手机 X1"));

        // a yilian:// link that no screen takes is reported, not a crash
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yilian://nowhere/show?id=1");
        awaitToast("页面错误");
    }

    /** The home page's cart icon opens the cart as a module screen of its own. */
    @Test
    public void cartIconOpensTheCartModule() {
        newUser();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.ivCart).performClick();
        Intent intent = started(main);
        // The icon passes a ModuleModel of type cart to the module screen.
        assertEquals("cart", ((ModuleModel) intent.getSerializableExtra("moduleModel")).getType());
        MoudleActivity module = open(MoudleActivity.class, intent);
        assertTrue(module.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CartFragment);
        await(() -> screen(module.getWindow().getDecorView()).contains("购物车"));
    }

    /** A module type the app doesn't know stops both the tab builder and the module screen. */
    @Test
    public void unknownModuleTypeIsRejected() {
        awaitConfig();
        ModuleModel weather = new ModuleModel();
        weather.setType("weather");
        // The tab builder path is checked through the model itself.
        assertRejected(weather::getModuleFragment);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoudleActivity.class).putExtra("moduleModel", weather);
        // The module screen path is checked by building and starting the activity.
        assertRejected(() -> Robolectric.buildActivity(MoudleActivity.class, intent).setup());
    }

    static void assertRejected(Runnable run) {
        // Passes only if a RuntimeException is thrown and some exception in its cause chain has
        // the expected message. Any other exception is rethrown, and running without an exception
        // fails.
        try {
            run.run();
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if ("无效的module".equals(t.getMessage())) {
                    return;
                }
            }
            throw e;
        }
        fail("no 无效的module");
    }

    /** The cart tab and the cart icon ask a logged-out user to log in and stay where they are. */
    @Test
    public void cartIsLoginGated() {
        MainActivity main = open(MainActivity.class, null);
        tab(main, "cart");
        // A logged-out tap on the cart tab starts the login screen.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // The tab does not switch; the home fragment stays current.
        assertTrue(main.getCurrentFragment() instanceof IndexFragment);
        main.findViewById(R.id.ivCart).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        newUser();
        // Once a user is logged in, the same tab opens the cart.
        tab(main, "cart");
        assertTrue(main.getCurrentFragment() instanceof CartFragment);
    }

    /** Back on the main screen only warns the first time. */
    @Test
    public void firstBackOnlyWarns() {
        MainActivity main = open(MainActivity.class, null);
        // Counting before the press means toasts from earlier in the test don't affect the check.
        int toasts = ShadowToast.shownToastCount();
        main.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // The first press only shows the warning and leaves the activity running.
        assertFalse(main.isFinishing());
    }
}
