/*
 * Drives the news and supply/demand module screens against the test server, finding list rows by
 * their text, clicking them and checking which screen each click starts. The helpers row, search
 * and loaded turn list lookup, typed search and the web page's address into waits the tests can
 * assert on. Each test opens a module, finds a child list fragment by its "categoryId" argument,
 * then follows detail, search and contact actions. Started intents are popped from the activity
 * shadows one at a time, so each assertion must read them in the order the clicks happened.
 */
package cn.jalmetia.yilian;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.NewsFragment;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.SupplyFragment;
import cn.jalmetia.yilian.app.templatetab.view.news.NewsDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.news.NewsSearchResultActivity;
import cn.jalmetia.yilian.app.templatetab.view.news.fragment.NewsListFragment;
import cn.jalmetia.yilian.app.templatetab.view.supply.DemandDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.supply.SupplyDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.supply.SupplySearchResultActivity;
import cn.jalmetia.yilian.app.templatetab.view.supply.fragment.SupplyListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News and the supply/demand board. */
public class NewsSupplyTest extends ShopHarness {

    /** The row of the list whose texts contain the text, once the list has loaded it. */
    static View row(Supplier<ListView> list, String text) {
        // The supplier runs again on each try because the list fragment, its binding and its
        // adapter may not exist yet; it yields null while any of them is missing or no row
        // matches, and that null means not found yet.
        return await(() -> {
            ListView l = list.get();
            ListAdapter a = l == null ? null : l.getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) {
                // A null convertView makes the adapter build a fresh row, so the match never
                // depends on what the ListView has drawn. With duplicate texts the lowest position
                // wins.
                View v = a.getView(i, null, l);
                if (screen(v).contains(text)) {
                    return v;
                }
            }
            return null;
        });
    }

    /**
     * Sets the query and fires IME_ACTION_SEARCH directly, as the keyboard's search key would; the
     * tests then read the started result screen from the shadow, so nothing here waits.
     */
    static void search(View searchView, String q) {
        EditText edit = (EditText) searchView.findViewById(R.id.et_search);
        edit.setText(q);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static String loaded(Activity a) {
        // The page may be loaded after setup returns, so the WebView shadow's last loaded URL is
        // awaited rather than read once.
        return await(() -> shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Tabs from the categories, a category's list, an article, search; back closes search first. */
    @Test
    public void newsByCategoryArticleAndSearch() {
        MoudleActivity main = (MoudleActivity) openModule("news");
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Tabs come from categories loaded from the server, so their text is read only after both
        // exist.
        await(() -> news.getBinding().tabLayout.getTabCount() == 2);
        String tabs = screen(news.getBinding().tabLayout);
        assertTrue(tabs, tabs.contains("店铺公告") && tabs.contains("行业资讯"));
        // The child fragments and their bindings can appear after the tabs, so the lookup for the
        // category 1 list is redone on every call and returns null until it exists.
        Supplier<ListView> first = () -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                if (f instanceof NewsListFragment && ((NewsListFragment) f).getBinding() != null
                        && ((NewsListFragment) f).getArguments().getLong("categoryId") == 1) {
                    return ((NewsListFragment) f).getBinding().ptrListView;
                }
            }
            return null;
        };
        // Waits only to prove this article is listed; the row itself is not used.
        row(first, "本店春季新品上市");
        row(first, "五一假期发货通知").performClick();
        // getNextStartedActivity removes the intent it returns, so the search check below sees
        // only the starts that follow.
        Intent next = shadowOf(main).getNextStartedActivity();
        NewsDetailActivity detail = open(NewsDetailActivity.class, next);
        // Clicking the second article must make the detail screen load the details page for id=2
        // under the server's base URL.
        assertEquals(server.baseUrl() + "wap/v1/news/details.html?id=2", loaded(detail));

        // The search icon shows the search view inside the switcher; the search then starts the
        // result screen with the query in the "q" extra.
        news.getBinding().ivSearch.performClick();
        search(news.getBinding().searchView, "物流");
        next = shadowOf(main).getNextStartedActivity();
        assertEquals("物流", next.getStringExtra("q"));
        NewsSearchResultActivity found = open(NewsSearchResultActivity.class, next);
        row(() -> found.getBinding().ptrListView, "行业动态：电商物流提速");
        // Exactly one article matches, so the count guards against unfiltered results.
        assertEquals(1, found.getBinding().ptrListView.getAdapter().getCount());

        // With search open, back only returns the switcher to child 0; the activity must stay
        // open.
        main.onBackPressed();
        assertEquals(0, news.getBinding().viewSwitcher.getDisplayedChild());
        assertFalse(main.isFinishing());
    }

    /** The board from the profile list; supply and demand open their own screens and contacts. */
    @Test
    public void supplyAndDemandBoard() {
        MoudleActivity board = (MoudleActivity) openModule("supply");
        SupplyFragment supply = (SupplyFragment) board.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both tabs must exist before the category lists below can be looked up.
        await(() -> supply.getBinding().tabLayout.getTabCount() == 2);
        // Slot cat - 2 holds the lookup for each category: category 3 in slot 1, category 4 in
        // slot 2.
        Supplier<ListView>[] lists = new Supplier[3];
        for (long cat = 3; cat <= 4; cat++) {
            // A copy is taken because the lambda needs an effectively final value, not the
            // changing loop variable.
            long c = cat;
            lists[(int) cat - 2] = () -> {
                for (Fragment f : supply.getChildFragmentManager().getFragments()) {
                    if (f instanceof SupplyListFragment && ((SupplyListFragment) f).getBinding() != null
                            && f.getArguments().getLong("categoryId") == c) {
                        return ((SupplyListFragment) f).getBinding().ptrListView;
                    }
                }
                return null;
            };
        }
        // A row from category 3 is a supply, so it must start SupplyDetailActivity rather than the
        // demand screen.
        row(lists[1], "供应高山绿茶").performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(SupplyDetailActivity.class.getName(), next.getComponent().getClassName());
        SupplyDetailActivity tea = open(SupplyDetailActivity.class, next);
        // The detail text is checked only once showSupply turns true, that is after the supply has
        // loaded.
        await(() -> tea.getViewModel().showSupply.get());
        assertTrue(screen(tea.getWindow().getDecorView()).contains("供应详情"));
        // This supply has no phone number, so both contact buttons must only toast "客户没有留下手机号".
        clickToast(tea.getBinding().supplyBottom.buttonCall, "客户没有留下手机号");
        clickToast(tea.getBinding().supplyBottom.buttonMessage, "客户没有留下手机号");

        // A row from category 4 is a demand and starts DemandDetailActivity.
        row(lists[2], "求购纯棉T恤坯布").performClick();
        next = shadowOf(board).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), next.getComponent().getClassName());
        DemandDetailActivity cloth = open(DemandDetailActivity.class, next);
        await(() -> cloth.getViewModel().showDemand.get());
        assertTrue(screen(cloth.getWindow().getDecorView()).contains("求购详情"));
        // The message button starts an SMS intent to the poster's number, with "你好！" as the body.
        cloth.getBinding().demandBottom.buttonMessage.performClick();
        Intent sms = shadowOf(cloth).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:13700000002"), sms.getData());
        assertEquals("你好！", sms.getStringExtra("sms_body"));
        cloth.getBinding().demandBottom.buttonCall.performClick();
        // The call button starts no activity here, so the shadow has nothing queued.
        assertEquals(null, shadowOf(cloth).getNextStartedActivity());

        // Board search runs the same way as news search; the chosen result must open a supply
        // detail whose message button texts the rice supplier.
        supply.getBinding().ivSearch.performClick();
        search(supply.getBinding().searchView, "大米");
        SupplySearchResultActivity found = open(SupplySearchResultActivity.class, shadowOf(board).getNextStartedActivity());
        row(() -> found.getBinding().ptrListView, "供应优质五常大米").performClick();
        SupplyDetailActivity rice = open(SupplyDetailActivity.class, shadowOf(found).getNextStartedActivity());
        await(() -> rice.getViewModel().showSupply.get());
        rice.getBinding().supplyBottom.buttonMessage.performClick();
        assertEquals(Uri.parse("smsto:13900000001"), shadowOf(rice).getNextStartedActivity().getData());
    }

    /** Deep links: a bad id is refused; the empty screen resumes and closes without a crash, and an unloaded one's contact buttons do nothing. */
    @Test
    public void badDeepLinkIdIsRefused() {
        // The activities are built directly here, so the app config must be loaded first.
        awaitConfig();
        for (Class<? extends Activity> type : java.util.Arrays.asList(SupplyDetailActivity.class, DemandDetailActivity.class)) {
            // Both detail screens get the same deep link, whose id "x" is not a number.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yilian://news/supplies/show?id=x"))
                    .setClass(RuntimeEnvironment.getApplication(), type);
            // Clearing earlier toasts makes the awaited toast come from this iteration's screen.
            ShadowToast.reset();
            // The full lifecycle runs to destroy; an exception at any step fails the test, and the
            // screen must toast "页面错误".
            Robolectric.buildActivity(type, link).setup().pause().stop().destroy();
            awaitToast("页面错误");
        }
        // Id 999 makes loading fail with the "网络连接错误" toast awaited below, leaving both screens
        // empty.
        SupplyDetailActivity supply = open(SupplyDetailActivity.class, new Intent().putExtra("newId", 999L));
        DemandDetailActivity demand = open(DemandDetailActivity.class, new Intent().putExtra("newId", 999L));
        awaitToast("网络连接错误");
        // With nothing loaded, none of the four contact buttons may start an activity.
        supply.getBinding().supplyBottom.buttonCall.performClick();
        supply.getBinding().supplyBottom.buttonMessage.performClick();
        demand.getBinding().demandBottom.buttonCall.performClick();
        demand.getBinding().demandBottom.buttonMessage.performClick();
        assertEquals(null, shadowOf(supply).getNextStartedActivity());
        assertEquals(null, shadowOf(demand).getNextStartedActivity());
    }
}
