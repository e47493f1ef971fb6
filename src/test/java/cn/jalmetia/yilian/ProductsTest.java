/*
 * Drives the product screens end to end against the local ShopServer: the products tab's sorting
 * and paging, the showcase grid, the category web page and search box, search results and the
 * product page. Each test opens activities through the ShopHarness helpers, waits on the rendered
 * text from shown(), and checks the intents the screens start or the cart the server holds. Every
 * test starts logged out. Tests that need a cart sign up a fresh user first, so cart contents
 * never leak between tests.
 */
package cn.jalmetia.yilian;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.view.MainActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.OrderCommitActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ProductFragment;
import cn.jalmetia.yilian.app.templatetab.view.product.ProductDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.product.ProductSearchCategoryActivity;
import cn.jalmetia.yilian.app.templatetab.view.product.ProductSearchResultActivity;
import cn.jalmetia.yilian.app.templatetab.view.user.LoginActivity;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.GetCartItems;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product list, showcase, categories and search, search results and the product page. */
public class ProductsTest extends ShopHarness {

    /**
     * Runs before every test, so login-gated paths such as the product page's cart button see a
     * logged-out app unless the test calls newUser.
     */
    @Before
    public void loggedOut() {
        App.getInstance().logout();
    }

    /** True once the screen shows the first name and, further down, the second. */
    static boolean before(Activity a, String first, String second) {
        // The screen text is built once so both indexOf calls look at the same snapshot.
        String s = shown(a);
        // If the second name is absent, indexOf gives -1, which no found index is below, so the
        // result is false and await keeps waiting; when both names repeat, only their first
        // occurrences are compared.
        return s.contains(first) && s.indexOf(first) < s.indexOf(second);
    }

    static Intent link(String uri) {
        return new Intent(RuntimeEnvironment.getApplication().getPackageName(), Uri.parse(uri));
    }

    static ProductSearchResultActivity search(String keyword) {
        // The keyword extra is what the search box itself passes on;
        // categoryLinkAndSearchOpenResults checks that.
        return open(ProductSearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductSearchResultActivity.class).putExtra("keyword", keyword));
    }

    /** Opens the spec sheet from the (only) result row's cart button. */
    static void rowCart(Activity a, String name) {
        // The row must be rendered before its button exists.
        await(() -> shown(a).contains(name));
        // last() picks the final shown addShopCart in the tree; a search with a single result row
        // has only one.
        await(() -> last(a.getWindow().getDecorView(), R.id.addShopCart)).performClick();
        // The sheet's stock label marks that it has opened and bound the product.
        await(() -> shown(a).contains("库存"));
        // Advances the clock so the sheet's show animation finishes before the caller taps specs.
        settle();
    }

    /** The products tab lists by sales, re-sorts by price, and pages 10 at a time. */
    @Test
    public void productTabSortsAndPages() {
        MainActivity main = open(MainActivity.class, null);
        // Clicking the bottom tab makes ProductFragment the current fragment, so the cast on the
        // next line holds.
        tab(main, "product");
        ProductFragment products = (ProductFragment) main.getCurrentFragment();
        // The first load orders the rice ahead of the phone.
        await(() -> before(main, "有机大米", "智能手机 X1"));
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        // Tab index 2 is the price sort; the first select lists the T-shirt after the rice and
        // drops the phone from the first page.
        tabs.getTabAt(2).select();
        await(() -> before(main, "有机大米", "纯棉男士T恤") && !shown(main).contains("智能手机 X1"));
        // Selecting the already selected tab again counts as a reselect, and the expected order
        // switches so the phone now leads the tablet.
        tabs.getTabAt(2).select();
        await(() -> before(main, "智能手机 X1", "平板电脑 P8"));
        // One page does not hold the whole list, so another page is pending.
        assertFalse(products.hasLoadedAllItems());
        // Called directly instead of scrolling, to load the next page; hasLoadedAllItems then
        // turns true once it arrives.
        products.onLoadMore();
        await(products::hasLoadedAllItems);
    }

    /** The showcase grid lists the showcase products; a card opens the product page. */
    @Test
    public void showcaseCardOpensTheProduct() {
        Activity a = openModule("showcase");
        await(() -> before(a, "智能手机 X1", "纯棉男士T恤"));
        RecyclerView grid = a.findViewById(R.id.ptr_recyclerView);
        // The first child is the first card, whose product has id 5.
        grid.getChildAt(0).performClick();
        Intent detail = started(a);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The product travels as a serialized ProductModel under the productModel extra.
        assertEquals(5, ((ProductModel) detail.getSerializableExtra("productModel")).getId());
    }

    /** The category page's links and the search box open search results. */
    @Test
    public void categoryLinkAndSearchOpenResults() {
        ProductSearchCategoryActivity a = open(ProductSearchCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductSearchCategoryActivity.class).putExtra("showIME", true));
        WebView web = (WebView) a.findViewById(R.id.webView);
        // The category page loads in a WebView from the server's base URL; the exact query string
        // is part of the contract.
        assertEquals(server.baseUrl() + "/wap/v1/products/categories?comp_token=yl_app_484&client=android", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yilian://products/list?category_id=4&comp_token=yl_app_484");
        Intent category = started(a);
        // The link intent carries no component, so the package manager resolves which activity
        // handles it.
        assertEquals(ProductSearchResultActivity.class.getName(), a.getPackageManager().resolveActivity(category, 0).activityInfo.name);
        ProductSearchResultActivity digital = open(ProductSearchResultActivity.class, category);
        await(() -> shown(digital).contains("平板电脑 P8"));
        // The category filter keeps other categories' products out of the results.
        assertFalse(shown(digital).contains("有机大米"));

        EditText box = (EditText) a.findViewById(R.id.et_search);
        box.setText("绿茶");
        // Fires the keyboard's search action, the path by which the box starts a search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent keyword = started(a);
        assertEquals("绿茶", keyword.getStringExtra("keyword"));
        ProductSearchResultActivity tea = open(ProductSearchResultActivity.class, keyword);
        await(() -> shown(tea).contains("高山绿茶"));
        assertFalse(shown(tea).contains("有机大米"));
    }

    /** A result row's cart button picks a spec and adds it (the server fills in its properties). */
    @Test
    public void resultRowAddsTheChosenSpecToCart() {
        // Adding to a cart needs a logged-in user with an empty cart of its own.
        newUser();
        ProductSearchResultActivity a = search("衬衫");
        rowCart(a, "商务男士衬衫");
        tapText(a, "蓝色");
        tapText(a, "M");
        // The sheet's OK button, picked with last() because the sheet sits on top of the page.
        last(a.getWindow().getDecorView(), R.id.bt_ok).performClick();
        settle();
        awaitToast("商务男士衬衫加入购物车成功");
        // Reads the cart back from the server, not from the screen, to check what was stored.
        List<CartItem> cart = result(new GetCartItems(true, AppContext.getInstance().getAccessToken()));
        assertEquals(1, cart.size());
        assertEquals(10, cart.get(0).getSkuId());
        // The app sends only the chosen spec; sku id 10 and this property string come from the
        // server.
        assertEquals("1:2;2:5", cart.get(0).getSkuPropertities());
    }

    /** The spec sheet names the spec still to choose and keeps the amount within 1..stock. */
    @Test
    public void specSheetAsksForSpecsAndBoundsAmount() {
        ProductSearchResultActivity a = search("平板");
        rowCart(a, "平板电脑 P8");
        View sheet = a.getWindow().getDecorView();
        // Confirming before any spec is chosen must be refused with a toast naming the missing
        // spec.
        last(sheet, R.id.bt_ok).performClick();
        awaitToast("请选择 容量 ");
        // The amount starts at its minimum, so minus is disabled.
        assertFalse(last(sheet, R.id.minus).isEnabled());
        tapText(a, "64G");
        // Strips every non-digit from the stock label, leaving the bare stock count.
        String stock = ((TextView) last(sheet, R.id.tv_product_inventory)).getText().toString().replaceAll("\\D", "");
        // Clicks plus one more time than the stock, so with a stock of 5 there are 6 clicks and
        // the amount must still read 5.
        for (int i = 0; i <= Integer.parseInt(stock); i++) {
            last(sheet, R.id.plus).performClick();
        }
        assertEquals(stock, ((TextView) last(sheet, R.id.tv_num)).getText().toString());
        // Once the amount is above 1, minus is enabled again.
        assertTrue(last(sheet, R.id.minus).isEnabled());
    }

    /** The product page adds the chosen spec to the cart, counts it, buys it now and shares it. */
    @Test
    public void productPageAddsBuysAndShares() {
        newUser();
        // Opened through a deep link with product id 1, as a link from outside the app would.
        ProductDetailActivity a = open(ProductDetailActivity.class, link("yilian://products/show?id=1&comp_token=yl_app_484"));
        // The properties section appears only after the product loads, so waiting for it avoids
        // tapping before the specs exist.
        await(() -> shown(a).contains("纯棉男士T恤") && shown(a).contains("产品属性"));
        a.findViewById(R.id.btn_addCart).performClick();
        settle();
        tapText(a, "红色");
        tapText(a, "S");
        last(a.getWindow().getDecorView(), R.id.bt_ok).performClick();
        settle();
        awaitToast("纯棉男士T恤加入购物车成功");
        // The badge has no id, so print() labels its line with the class's simple name; the count
        // 1 reflects the item just added.
        await(() -> shown(a).contains("BadgeView: 1"));

        a.findViewById(R.id.btn_buyNow).performClick();
        // Buy now goes straight to order commit with a single item instead of through the cart.
        Intent buy = started(a);
        assertEquals(OrderCommitActivity.class.getName(), buy.getComponent().getClassName());
        CartItemModel item = (CartItemModel) buy.getSerializableExtra("cartSingleItemModel");
        assertEquals(1, item.getProductId());
        assertEquals(1, item.getSkuId());
        // The chosen red and S spec reaches the order as sku 1 with these properties.
        assertEquals("1:1;2:4", item.getSkuProperties());

        a.findViewById(R.id.ivShare).performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does.
        Intent share = started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Passing the text as the assertion message shows the actual share text if it fails.
        assertTrue(text, text.startsWith("纯棉男士T恤 ") && text.contains("goods/details.html?gid=1"));
    }

    /** Logged out, adding asks for login; sold-out and withdrawn products say so; bad ids are page errors that close cleanly. */
    @Test
    public void productPageGatesStatesAndBadLinks() {
        // No newUser here, so the app is still logged out from the @Before step.
        ProductDetailActivity a = open(ProductDetailActivity.class, link("yilian://products/show?id=1&comp_token=yl_app_484"));
        await(() -> shown(a).contains("纯棉男士T恤"));
        a.findViewById(R.id.btn_addCart).performClick();
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());

        // Product 10 must show one notice and product 12 the other; in both cases specs cannot be
        // chosen.
        for (String[] c : new String[][]{{"10", "暂且无货"}, {"12", "商品已下架"}}) {
            ProductDetailActivity p = open(ProductDetailActivity.class, link("yilian://products/show?id=" + c[0]));
            await(() -> ((TextView) p.findViewById(R.id.invalid_desc)).getText().toString().equals(c[1]));
            assertFalse(p.findViewById(R.id.specLayout).isEnabled());
        }

        // Toasts are counted from here so that earlier tests' toasts are not counted.
        int toasts = ShadowToast.shownToastCount();
        // Runs the full lifecycle through destroy, so a non-numeric id must not crash even while
        // closing.
        ProductDetailActivity bad = Robolectric.buildActivity(ProductDetailActivity.class,
                link("yilian://products/show?id=abc")).setup().pause().stop().destroy().get();
        ProductSearchResultActivity none = open(ProductSearchResultActivity.class, link("yilian://products/list?category_id=x"));
        // Each bad link, the id and the category, shows exactly one toast.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("页面错误", ShadowToast.getTextOfLatestToast());
        // A bad id leaves the detail page without a view model.
        assertNull(bad.getViewModel());
        // A bad category leaves the result list without an adapter.
        assertEquals(null, ((RecyclerView) none.findViewById(R.id.ptr_recyclerView)).getAdapter());
    }
}
