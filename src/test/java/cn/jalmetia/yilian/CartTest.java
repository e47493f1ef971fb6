/*
 * Robolectric tests of the cart module and checkout, run against the harness server. Each test
 * logs in a new user, seeds the server cart through the AddCartItem interactor, then opens
 * MoudleActivity with a ModuleModel of type cart. Rows are found by walking the view tree from
 * each numberChangeView up to its ListView child, then matched by their on-screen text. Results
 * are checked on screen and also in the server and local carts, which GetCartItems reads depending
 * on its first argument. The @After step restores product 11, which one test takes off sale.
 */
package cn.jalmetia.yilian;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.CartFragment;
import cn.jalmetia.yilian.app.templatetab.view.order.OrderCommitActivity;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.AddCartItem;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.GetCartItems;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.RemoveInvalidCartItems;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart screen (view, amounts, delete, invalid items) and its checkout. */
public class CartTest extends ShopHarness {

    @Before
    public void newCartUser() {
        // Logging out first means the new user starts with an empty cart, and nothing carries over
        // between tests.
        App.getInstance().logout();
        newUser();
    }

    @After
    public void onSaleAgain() {
        // remoteListReplacesLocalAndClearsInvalid sets product 11 to status 0; this puts it back
        // to 1 for later tests.
        server.setProductStatus(11, 1);
        App.getInstance().logout();
    }

    static void add(long product, long sku, int num) {
        AddCartItem add = new AddCartItem();
        add.setProductId(product);
        add.setSkuId(sku);
        add.setNum(num);
        // Uses the token of the user logged in by newCartUser, so items go into that user's cart.
        add.setAccessToken(AppContext.getInstance().getAccessToken());
        result(add);
    }

    static List<CartItem> remote() {
        // true reads the server's copy; remoteListReplacesLocalAndClearsInvalid passes false to
        // read the local one.
        return result(new GetCartItems(true, AppContext.getInstance().getAccessToken()));
    }

    static MoudleActivity openCart() {
        ModuleModel cart = new ModuleModel();
        // Type "cart" makes MoudleActivity host a CartFragment in R.id.container.
        cart.setType("cart");
        return open(MoudleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoudleActivity.class).putExtra("moduleModel", cart));
    }

    static CartFragment fragment(MoudleActivity a) {
        return (CartFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The row of the cart list that shows the product. */
    static View row(MoudleActivity a, String name) {
        View root = a.getWindow().getDecorView();
        // Polls until a row whose text contains the name exists, then returns it.
        return await(() -> {
            for (View r : rows(root)) {
                if (screen(r).contains(name)) {
                    return r;
                }
            }
            return null;
        });
    }

    static List<View> rows(View root) {
        List<View> rows = new java.util.ArrayList<>();
        collect(root, rows);
        return rows;
    }

    private static void collect(View v, List<View> rows) {
        // A row is recognised by its numberChangeView. The loop climbs to the ancestor whose
        // parent is the ListView, or stops at the top of the tree if there is no ListView above
        // it.
        if (v.getId() == R.id.numberChangeView) {
            View r = v;
            while (r.getParent() instanceof View && !(r.getParent() instanceof ListView)) {
                r = (View) r.getParent();
            }
            rows.add(r);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), rows);
            }
        }
    }

    /** The cart lists valid and invalid items, totals the checked ones, changes amounts and deletes. */
    @Test
    public void cartListsTotalsEditsAndDeletes() {
        add(6, 26, 1);
        add(9, 32, 2);
        MoudleActivity a = openCart();
        CartFragment cart = fragment(a);
        row(a, "高山绿茶");
        // The fragment's own cbLayout checks all items. The total follows from the two adds: 377
        // is one unit of product 6 plus two of product 9.
        cart.getBinding().cbLayout.performClick();
        assertEquals(0, new BigDecimal("377").compareTo(cart.getViewModel().getTotalPrice().get()));

        // One more 蓝牙耳机 brings the count from 3 to 4. The total rises by 199 to 576, so one 蓝牙耳机
        // costs 199 and 高山绿茶 costs 89.
        row(a, "蓝牙耳机").findViewById(R.id.plus).performClick();
        await(() -> cart.getViewModel().cartItemNum.get() == 4);
        assertEquals(0, new BigDecimal("576").compareTo(cart.getViewModel().getTotalPrice().get()));

        row(a, "高山绿茶").findViewById(R.id.delete).performClick();
        // Lets the delete confirmation dialog show before the screen text is read.
        settle();
        assertTrue(shown(a).contains("确定删除该商品吗？"));
        tapText(a, "取消");
        // Cancelling leaves both items on the server.
        assertEquals(2, remote().size());
        row(a, "高山绿茶").findViewById(R.id.delete).performClick();
        settle();
        tapText(a, "确定");
        await(() -> !shown(a).contains("高山绿茶"));
        assertEquals(1, remote().size());
        // The remaining item keeps the two units it had after the plus tap.
        assertEquals(2, remote().get(0).getNum());
    }

    /** The server's list replaces the local one; invalid items go to the footer and "clear" removes them. */
    @Test
    public void remoteListReplacesLocalAndClearsInvalid() {
        add(6, 26, 1);
        add(11, 35, 1);
        add(8, 30, 1);
        // The next three status changes make the server cart and the local copy disagree: product
        // 8 is removed on the server only, and product 11 becomes invalid.
        server.setProductStatus(8, 0);
        result(new RemoveInvalidCartItems()); // gone on the server, still on sale in the local copy
        server.setProductStatus(8, 1);
        server.setProductStatus(11, 0);
        MoudleActivity a = openCart();
        // On open, the server list replaces the local one. Product 11 therefore shows in the
        // invalid section, and product 8, still only in the local copy, is not shown.
        await(() -> shown(a).contains("失效商品") && shown(a).contains("户外冲锋衣"));
        assertFalse(shown(a).contains("有机大米"));

        tapText(a, "清空失效商品");
        assertTrue(shown(a).contains("确定清空失效商品吗？"));
        tapText(a, "确定");
        await(() -> !shown(a).contains("户外冲锋衣"));
        // Clearing invalid items leaves only product 6 on the server, and the local copy is
        // brought in line with it.
        assertEquals(1, remote().size());
        List<CartItem> local = result(new GetCartItems(false, AppContext.getInstance().getAccessToken()));
        assertEquals(1, local.size());
        assertEquals(6, local.get(0).getProductId());
    }

    /** Checkout hands the checked items to the order screen, which prices them on the server. */
    @Test
    public void checkoutOpensTheOrderWithCheckedItems() {
        add(6, 26, 1);
        add(9, 32, 2);
        MoudleActivity a = openCart();
        // Only 高山绿茶, product 9, is checked.
        row(a, "高山绿茶").findViewById(R.id.cbLayout).performClick();
        a.findViewById(R.id.btnCheckout).performClick();
        // Polls until checkout has started an activity, then returns its intent.
        Intent order = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(OrderCommitActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the checked items as JSON; product 6 was not checked, so it
        // must not appear.
        assertTrue(order.getStringExtra("productJson").contains("\"product_id\":9"));
        assertFalse(order.getStringExtra("productJson").contains("\"product_id\":6"));
        // Opening the order with the captured intent checks that the JSON alone is enough to show
        // the chosen item.
        OrderCommitActivity commit = open(OrderCommitActivity.class, order);
        await(() -> screen(commit.getWindow().getDecorView()).contains("高山绿茶"));
        assertFalse(screen(commit.getWindow().getDecorView()).contains("蓝牙耳机"));
    }
}
