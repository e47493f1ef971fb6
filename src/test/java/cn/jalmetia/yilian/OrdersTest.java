/*
 * Runs the order flow end to end: buying now or checking out the cart, choosing an address,
 * submitting, listing orders by status tab, opening details, and cancelling, confirming, tracking
 * and paying. Tests build activities with Robolectric controllers and move between them through
 * next and back, which pause, deliver results and resume in the order the phone uses. A background
 * clock thread is started before each test and stopped after it. It lets pull-to-refresh headers
 * finish while the tests wait. Order states and product status are read and set on the test
 * server, so list assertions follow changes made there.
 */
package cn.jalmetia.yilian;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.address.AddressListActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.CartFragment;
import cn.jalmetia.yilian.app.templatetab.view.order.LogisticsActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrdersActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.OrderCommitActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.PayActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.FragmentAdapter;
import cn.jalmetia.yilian.app.templatetab.view.order.fragment.MyOrdersFragment;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityOrderCommitVM;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.AddCartItem;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends ShopHarness {
    /**
     * The clock thread for the current test, started in startClock and interrupted in stopClock.
     */
    private Thread clock;

    /** The phone's clock runs while a test waits; without it the pull-to-refresh header of the order
     *  and address lists, a scroller that re-posts itself until its time is up, never ends. */
    static Thread clockRuns() {
        // Each turn advances the device clock by 10 ms through SystemClock.sleep, then sleeps 10
        // ms of real time so the loop does not spin.
        Thread clock = new Thread(() -> {
            // An interrupt that lands during Thread.sleep clears the flag and throws, so the catch
            // must return; one that lands elsewhere is seen by this check.
            while (!Thread.currentThread().isInterrupted()) {
                SystemClock.sleep(10);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, a clock that is never stopped cannot keep the JVM running.
        clock.setDaemon(true);
        clock.start();
        return clock;
    }

    @Before
    public void startClock() {
        // Each test gets its own clock; stopClock interrupts it so threads do not pile up across
        // tests.
        clock = clockRuns();
    }

    @After
    public void stopClock() {
        clock.interrupt();
    }

    static Intent buyNow(long productId, long skuId) {
        // A one-item cart entry with quantity 1, passed as "cartSingleItemModel", which is how
        // buy-now opens the commit screen.
        CartItemModel item = new CartItemModel();
        item.setProductId(productId);
        item.setSkuId(skuId);
        item.setNum(1);
        return new Intent(RuntimeEnvironment.getApplication(), OrderCommitActivity.class).putExtra("cartSingleItemModel", item);
    }

    /** The next screen a screen started, opened as the phone would (the starting one paused). */
    static <T extends BaseActivity> ActivityController<T> next(ActivityController<?> from, Class<T> type) {
        // Waits for the start, checks its target class, and pauses the starting screen before the
        // new one is created, matching the phone's order.
        Intent intent = await(() -> shadowOf(from.get()).getNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        from.pause();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Back from a finished screen to the one below: its result delivered, the one below resumed. */
    static void back(ActivityController<?> top, ActivityController<?> below, Intent request) {
        // The top screen must already have called finish; otherwise there is no result to deliver.
        assertTrue(top.get().isFinishing());
        top.pause();
        // The original request intent is passed with the result, so the screen below can match the
        // result to its request.
        shadowOf(below.get()).receiveResult(request, shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
        below.resume();
        // Stop and destroy of the top come after the one below resumes, as on a device.
        top.stop().destroy();
    }

    static View row(ArrayAdapter<?> adapter, int position) {
        // A throwaway LinearLayout serves as the parent so the row's layout params resolve; the
        // row is never attached.
        return adapter.getView(position, null, new LinearLayout(RuntimeEnvironment.getApplication()));
    }

    static View action(ViewGroup actions, String text) {
        // Every child is cast to TextView, so the action container must hold only text views. The
        // first child whose text equals the label is returned.
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (text.contentEquals(((android.widget.TextView) actions.getChildAt(i)).getText())) return actions.getChildAt(i);
        }
        // Throwing when the label is missing makes a plain lookup also serve as an assertion that
        // the action is shown.
        throw new AssertionError("no " + text + " in " + screen(actions));
    }

    static ArrayAdapter<OrderModel> orders(MyOrdersActivity screen, int type) {
        // The tab index picks the fragment from the pager's adapter, and its view model is created
        // later, so the wait returns null until the adapter exists.
        MyOrdersFragment list = (MyOrdersFragment) ((FragmentAdapter) screen.getBinding().vp.getAdapter()).getItem(type);
        return await(() -> list.getViewModel() == null ? null : list.getViewModel().getAdapter());
    }

    static boolean lists(ArrayAdapter<OrderModel> adapter, long orderId) {
        // A linear scan by order id; an empty adapter gives false.
        for (int i = 0; i < adapter.getCount(); i++) if (adapter.getItem(i).getId() == orderId) return true;
        return false;
    }

    /** Buy now shows the default address, another is picked (freight), +1, submit opens Pay. */
    @Test
    public void buyNowOrderIsSubmittedWithPickedAddressAndQuantity() {
        newUser();
        newAddress("张三");
        // Two addresses are made; the first one is the one the commit screen shows by default, and
        // the second is picked later.
        Address other = newAddress("李四");
        awaitConfig();
        ActivityController<OrderCommitActivity> commit = Robolectric.buildActivity(OrderCommitActivity.class, buyNow(1, 2)).setup();
        ActivityOrderCommitVM vm = commit.get().getViewModel();
        assertEquals("张三", await(() -> vm.orderObservable.get()).getAddressModel().getName());

        commit.get().getBinding().layoutAddress.performClick();
        ActivityController<AddressListActivity> list = next(commit, AddressListActivity.class);
        ArrayAdapter<?> addresses = list.get().getViewModel().getAdapter().get();
        await(() -> addresses.getCount() == 2);
        // The list order is not fixed, so the row holding the other address is found by id: if row
        // 0 holds it, pick is 0, otherwise 1.
        int pick = ((cn.jalmetia.yilian.app.templatetab.model.AddressModel) addresses.getItem(0)).getId() == other.getId() ? 0 : 1;
        row(addresses, pick).findViewById(R.id.layout).performClick();
        // The request is peeked, not popped, from the commit screen so that it can be passed back
        // with the result.
        back(list, commit, shadowOf(commit.get()).peekNextStartedActivityForResult().intent);
        await(() -> vm.orderObservable.get().getAddressModel().getId() == other.getId());

        // One tap on plus takes quantity 1 to 2, and the preview's total count must follow.
        commit.get().getBinding().numchange.findViewById(R.id.plus).performClick();
        await(() -> vm.orderObservable.get().getNumTotal() == 2);
        commit.get().getBinding().btnSubmmit.performClick();
        awaitToast("提交订单成功");
        Intent pay = await(() -> shadowOf(commit.get()).getNextStartedActivity());
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The Pay screen gets from=2, the value the payment tests also use for screens opened
        // after submit.
        assertEquals(2, pay.getIntExtra("from", 0));
        long orderId = ((OrderModel) pay.getSerializableExtra("orderModel")).getId();
        // The server's stored order must carry both the new quantity and the picked address, not
        // only the screen.
        assertEquals(2, server.order(orderId).get("num_total").getAsInt());
        assertEquals(other.getId(), server.order(orderId).getAsJsonObject("address").get("id").getAsLong());
        assertTrue(commit.get().isFinishing());
    }

    /** Order rules: an off-sale item blocks submit ("商品失效"), then no address ("请选择收货地址"). */
    @Test
    public void submitNeedsValidItemsAndAnAddress() {
        newUser();
        // Product 12 with sku 39 is off sale, so submit must stop at "商品失效" before any address
        // check.
        OrderCommitActivity offSale = open(OrderCommitActivity.class, buyNow(12, 39));
        await(() -> offSale.getViewModel().orderObservable.get());
        offSale.getBinding().btnSubmmit.performClick();
        awaitToast("商品失效");

        // The user has no address, so a valid item stops at "请选择收货地址" and the screen stays open.
        OrderCommitActivity noAddress = open(OrderCommitActivity.class, buyNow(1, 1));
        await(() -> noAddress.getViewModel().orderObservable.get());
        noAddress.getBinding().btnSubmmit.performClick();
        awaitToast("请选择收货地址");
        assertFalse(noAddress.isFinishing());
    }

    /** The cart's checked items are confirmed and submitted; the cart refreshes empty. */
    @Test
    public void cartOrderIsSubmittedAndTheCartRefreshes() {
        User user = newUser();
        newAddress("张三");
        // Each triple is productId, skuId and quantity, added straight to the server cart with the
        // user's token.
        for (long[] p : new long[][]{{1, 1, 1}, {8, 30, 2}}) {
            AddCartItem add = new AddCartItem();
            add.setProductId(p[0]);
            add.setSkuId(p[1]);
            add.setNum((int) p[2]);
            add.setAccessToken(user.getAccessToken());
            result(add);
        }
        // A module of type "cart" makes MoudleActivity host the CartFragment read at index 0.
        ModuleModel cart = new ModuleModel();
        cart.setType("cart");
        ActivityController<MoudleActivity> cartScreen = Robolectric.buildActivity(MoudleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoudleActivity.class).putExtra("moduleModel", cart)).setup();
        CartFragment fragment = (CartFragment) cartScreen.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> fragment.getViewModel().getAdapter().getCount() == 2);
        // Tapping the check-all layout selects both items before checkout.
        fragment.getBinding().cbLayout.performClick();
        fragment.getBinding().btnCheckout.performClick();

        ActivityController<OrderCommitActivity> commit = next(cartScreen, OrderCommitActivity.class);
        OrderModel preview = await(() -> commit.get().getViewModel().orderObservable.get());
        assertEquals(2, preview.getOrderItemModels().size());
        // compareTo ignores scale, so 150.8 and 150.80 both pass, whereas BigDecimal.equals would
        // fail on scale alone.
        assertEquals(0, preview.getPriceTotal().compareTo(new java.math.BigDecimal("150.80")));
        commit.get().getBinding().btnSubmmit.performClick();
        Intent pay = await(() -> shadowOf(commit.get()).getNextStartedActivity());
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        long orderId = ((OrderModel) pay.getSerializableExtra("orderModel")).getId();
        assertEquals(2, server.order(orderId).getAsJsonArray("order_items").size());
        // After submit the cart list must reload empty, with the items moved into the order.
        await(() -> fragment.getViewModel().getAdapter().getCount() == 0);
    }

    /** The orders screen lists the user's orders per status tab. */
    @Test
    public void ordersAreListedByStatus() {
        newUser();
        Address a = newAddress("张三");
        Order unpaid = newOrder(1, 1, 1, a.getId());
        Order paid = newOrder(8, 30, 1, a.getId());
        // One order stays unpaid and one is marked paid, so the tabs can be told apart.
        server.markPaid(paid.getId());
        // "index" 1 makes the pager open on tab 1, checked at once below.
        MyOrdersActivity screen = open(MyOrdersActivity.class, new Intent().putExtra("index", 1));
        assertEquals(1, screen.getBinding().vp.getCurrentItem());
        await(() -> orders(screen, 0).getCount() == 2);
        ArrayAdapter<OrderModel> all = orders(screen, 0);
        // The server's order is not fixed, so the paid row's position is found by id.
        int paidRow = all.getItem(0).getId() == paid.getId() ? 0 : 1;
        // The unpaid row is bound into the view built for the paid row, so the check proves a
        // recycled view gets the unpaid order's "付款" action, visible actions and freight line, and
        // no "合计".
        View reused = all.getView(1 - paidRow, row(all, paidRow), new LinearLayout(screen));
        action((ViewGroup) reused.findViewById(R.id.order_actions), "付款");
        assertEquals(View.VISIBLE, reused.findViewById(R.id.order_actions).getVisibility());
        String shownRow = screen(reused);
        assertTrue(shownRow, shownRow.contains(": ¥" + all.getItem(1 - paidRow).getFreight() + "\n") && !shownRow.contains("合计"));
        // Tab 1 holds only the unpaid order and tab 2 only the paid one; tabs 3 and 4 stay empty.
        await(() -> orders(screen, 1).getCount() == 1 && lists(orders(screen, 1), unpaid.getId()));
        await(() -> orders(screen, 2).getCount() == 1 && lists(orders(screen, 2), paid.getId()));
        assertEquals(0, orders(screen, 3).getCount());
        assertEquals(0, orders(screen, 4).getCount());
    }

    /** A row opens the detail (address, items, actions); after payment it tells the lists. */
    @Test
    public void rowOpensDetailAndPaidDetailUpdatesTheLists() {
        newUser();
        Address a = newAddress("张三");
        Order order = newOrder(1, 1, 1, a.getId());
        awaitConfig();
        // The controller is kept so next can pause this screen when the detail opens.
        ActivityController<MyOrdersActivity> screen = Robolectric.buildActivity(MyOrdersActivity.class, new Intent().putExtra("index", 1)).setup();
        ArrayAdapter<OrderModel> unpaid = orders(screen.get(), 1);
        await(() -> unpaid.getCount() == 1);
        row(unpaid, 0).performClick();
        ActivityController<MyOrderDetailActivity> detail = next(screen, MyOrderDetailActivity.class);
        await(() -> detail.get().getViewModel().orderObservable.get());
        String shown = screen(detail.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("张三") && shown.contains("纯棉男士T恤") && shown.contains("待付款"));
        // An unpaid order's detail must offer both cancel and pay; action throws if either is
        // missing.
        action(detail.get().getBinding().orderActions, "取消订单");
        action(detail.get().getBinding().orderActions, "付款");

        // The order is marked paid on the server, then the detail is opened the way a successful
        // payment opens it, with "paySuccess" true.
        server.markPaid(order.getId());
        Intent paid = new Intent().putExtra("orderId", order.getId()).putExtra("paySuccess", true);
        open(MyOrderDetailActivity.class, paid);
        // Opening that detail must make the lists reload: the unpaid tab empties and tab 2 gains
        // the order.
        await(() -> unpaid.getCount() == 0);
        await(() -> lists(orders(screen.get(), 2), order.getId()));
    }

    /** "取消订单" asks first; "取消" in the dialog sends nothing, "确定" cancels the order. */
    @Test
    public void cancelAsksAndOnlyOkCancels() throws Exception {
        newUser();
        Order order = newOrder(1, 1, 1, newAddress("张三").getId());
        MyOrdersActivity screen = open(MyOrdersActivity.class, new Intent().putExtra("index", 1));
        ArrayAdapter<OrderModel> unpaid = orders(screen, 1);
        await(() -> unpaid.getCount() == 1);
        // The row is built once, and its cancel view is clicked twice, opening the dialog each
        // time.
        View cancel = action((ViewGroup) row(unpaid, 0).findViewById(R.id.order_actions), "取消订单");
        cancel.performClick();
        View root = screen.getWindow().getDecorView();
        assertTrue(screen(root).contains("确定取消该订单吗？"));
        root.findViewById(R.id.button_cancel).performClick();
        // A negative check cannot wait for a change, so a fixed pause and an empty await give any
        // stray request time to run before the state is read.
        Thread.sleep(500);
        await(() -> true);
        // Dismissing with "取消" must leave the server state at 1.
        assertEquals(1, server.order(order.getId()).get("state").getAsInt());

        cancel.performClick();
        root.findViewById(R.id.button_ok).performClick();
        awaitToast("取消订单成功");
        // After "确定" the server holds state 5 and the unpaid list reloads empty.
        assertEquals(5, server.order(order.getId()).get("state").getAsInt());
        await(() -> unpaid.getCount() == 0);
    }

    /** "确认收货" (no dialog) finishes a shipped order; it moves from 待收货 to 已完成. */
    @Test
    public void confirmReceiptMovesTheOrderToFinished() {
        newUser();
        Order order = newOrder(1, 1, 1, newAddress("张三").getId());
        server.markPaid(order.getId());
        server.markShipped(order.getId());
        // A paid and shipped order opens on tab 3, where it must be listed.
        MyOrdersActivity screen = open(MyOrdersActivity.class, new Intent().putExtra("index", 3));
        ArrayAdapter<OrderModel> shipped = orders(screen, 3);
        await(() -> shipped.getCount() == 1);
        // The finished tab's own first load must land first, or it could overwrite the refresh.
        MyOrdersFragment finished = (MyOrdersFragment) ((FragmentAdapter) screen.getBinding().vp.getAdapter()).getItem(4);
        // Waits until tab 4 has a view model and shows its empty state, which marks its first load
        // as done.
        await(() -> orders(screen, 4) != null && finished.getViewModel().showEmpty.get());
        action((ViewGroup) row(shipped, 0).findViewById(R.id.order_actions), "确认收货").performClick();
        awaitToast("确认收货成功");
        // Confirming receipt sets the server state to 4; the order leaves tab 3 and appears in tab
        // 4.
        assertEquals(4, server.order(order.getId()).get("state").getAsInt());
        await(() -> shipped.getCount() == 0);
        await(() -> lists(orders(screen, 4), order.getId()));
    }

    /** "查看物流" shows carrier, number and trace; a second query at once gives 50101's toast. */
    @Test
    public void logisticsShowsTraceAndTooFrequentQueriesAreRefused() {
        newUser();
        Order order = newOrder(1, 1, 1, newAddress("张三").getId());
        server.markPaid(order.getId());
        server.markShipped(order.getId());
        awaitConfig();
        // The detail is built as a controller so next can pause it when logistics opens.
        ActivityController<MyOrderDetailActivity> detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderId", order.getId())).setup();
        await(() -> detail.get().getViewModel().orderObservable.get());
        action(detail.get().getBinding().orderActions, "查看物流").performClick();
        ActivityController<LogisticsActivity> logistics = next(detail, LogisticsActivity.class);
        await(() -> logistics.get().getViewModel().logisticsModelObservable.get());
        String shown = screen(logistics.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("商家已发货"));
        // The trace list must hold three entries for this shipped order.
        assertEquals(3, logistics.get().getViewModel().getCommonRecyclerAdapter().getItemCount());

        // A second logistics screen with the same intent queries again at once, and the server
        // refuses it with the awaited toast.
        open(LogisticsActivity.class, logistics.get().getIntent());
        awaitToast("查询太频繁，请稍后查询！");
    }

    /** Pay rule: a row's "付款" opens Pay, but is ignored while one of its items is off sale. */
    @Test
    public void payButtonIsIgnoredWhileAnItemIsInvalid() {
        newUser();
        Address a = newAddress("张三");
        newOrder(7, 28, 1, a.getId());
        MyOrdersActivity screen = open(MyOrdersActivity.class, new Intent().putExtra("index", 1));
        ArrayAdapter<OrderModel> unpaid = orders(screen, 1);
        await(() -> unpaid.getCount() == 1);
        action((ViewGroup) row(unpaid, 0).findViewById(R.id.order_actions), "付款").performClick();
        // While the item is on sale, "付款" must start PayActivity.
        assertEquals(PayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Product 7 is set off sale, and the finally block restores status 1 even if an assertion
        // fails, leaving the server's product as it was found.
        server.setProductStatus(7, 0);
        try {
            MyOrdersActivity again = open(MyOrdersActivity.class, new Intent().putExtra("index", 1));
            ArrayAdapter<OrderModel> invalid = orders(again, 1);
            await(() -> invalid.getCount() == 1);
            action((ViewGroup) row(invalid, 0).findViewById(R.id.order_actions), "付款").performClick();
            // A fresh screen loads the order with its now invalid item, and "付款" must start
            // nothing.
            assertNull(shadowOf(again).getNextStartedActivity());
        } finally {
            server.setProductStatus(7, 1);
        }
    }
}
