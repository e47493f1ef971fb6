/*
 * Robolectric tests of the about, page, link and map module screens, each opened through the
 * harness's openModule. module returns the fragment that MoudleActivity hosts in R.id.container.
 * map goes one level deeper, to the AMap of the SupportMapFragment nested inside that fragment.
 * The tests wait on data loaded from the harness server, then check what is shown, what the
 * WebView loaded or the map's markers and camera.
 */
package cn.jalmetia.yilian;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.AboutFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, page, link and map modules opened from the profile list. */
public class ModulePagesTest extends ShopHarness {

    static Fragment module(Activity a) {
        // Only valid for a MoudleActivity; the cast fails for any other activity.
        return ((MoudleActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static AMap map(Activity a) {
        // The map fragment is a child of the module fragment, so it is looked up in the child
        // fragment manager.
        return ((SupportMapFragment) module(a).getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /** The shop's details (module 1), and a tap on the phone dials it. */
    @Test
    public void aboutShowsTheShopAndDials() {
        Activity a = openModule("about");
        AboutFragment about = (AboutFragment) module(a);
        // Waits for the view model's showAbout flag, which is raised once the shop details arrive.
        await(() -> about.getViewModel().showAbout.get());
        String shown = screen(about.getView());
        assertTrue(shown, shown.contains("易联示例商店") && shown.contains("020-88880000"));
        about.getBinding().aboutPhont.performClick();
        // The phone tap starts a dial intent, which only prepares the call rather than placing it.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:020-88880000"), dial.getData());
    }

    /** A page module and a link module load the URL the server gives for their module id. */
    @Test
    public void pageAndLinkLoadTheirUrl() {
        // Each pair is a module type and the path its WebView should load; each gets its own
        // activity.
        for (String[] c : new String[][]{{"page", "wap/v1/pages/46"}, {"link", "wap/v1/index"}}) {
            Activity a = openModule(c[0]);
            String url = await(() -> shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
            // The expected URL is the base URL with the path joined directly.
            assertEquals(server.baseUrl() + c[1], url);
        }
    }

    /** A red marker per store, the camera fits both, a tap shows the address; no stores keeps the default view. */
    @Test
    public void mapMarksTheStores() throws Exception {
        Activity a = openModule("map");
        // Polls until both store markers are on the map.
        AMap map = await(() -> map(a).getMapScreenMarkers().size() == 2 ? map(a) : null);
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals("天河旗舰店", markers.get(0).getTitle());
        assertEquals("深圳市福田区深南大道200号", markers.get(1).getSnippet());
        CameraPosition camera = map.getCameraPosition();
        // The camera is centred on the midpoint of the two stores: (23.1376 + 22.5431) / 2 =
        // 22.84035 and (113.3245 + 114.0579) / 2 = 113.6912.
        assertEquals((23.1376 + 22.5431) / 2, camera.target.latitude, 1e-6);
        assertEquals((113.3245 + 114.0579) / 2, camera.target.longitude, 1e-6);
        ViewGroup lines = (ViewGroup) module(a).getChildFragmentManager().findFragmentById(R.id.map).getView();
        // Tapping the map view's second child opens the second marker's info window, which shows
        // title and snippet on separate lines.
        lines.getChildAt(1).performClick();
        assertTrue(markers.get(1).isInfoWindowShown());
        assertTrue(screen(lines).contains("福田体验店\n深圳市福田区深南大道200号"));

        ModuleModel none = new ModuleModel();
        // Per the test description, this is a map module for which the server returns no stores.
        none.setId(99);
        none.setType("map");
        none.setName("门店地图");
        Activity empty = open(MoudleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoudleActivity.class)
                .putExtra("moduleModel", none));
        AMap emptyMap = map(empty);
        CameraPosition before = emptyMap.getCameraPosition();
        // The pause and the extra await give any store request time to finish, so an unchanged
        // camera reflects the result rather than an early check.
        Thread.sleep(500);
        await(() -> true);
        assertEquals(0, emptyMap.getMapScreenMarkers().size());
        assertEquals(before, emptyMap.getCameraPosition());
    }
}
