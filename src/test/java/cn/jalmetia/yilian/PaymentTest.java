/*
 * Drives the pay screen end to end for both pay types. Each test makes a user, an address and an
 * order, opens PayActivity the way order submit does, calls onClickPay, and checks three things:
 * the toast, the paytype the server stored for the order, and whether the order detail opens. An
 * Alipay answer comes back to the pay screen itself, so the detail intent is read from
 * PayActivity. A WeChat answer arrives through WXPayEntryActivity, which must be built and run
 * before its toast appears, and the detail is read from that entry. The outcome of each attempt is
 * chosen beforehand with PayTask.setNextResultStatus or WXAPIFactory.setNextPayErrCode.
 */
package cn.jalmetia.yilian;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.PayActivity;
import cn.jalmetia.yilian.app.widget.recyclerview.BaseRecyclerView;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yl.app_484.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends ShopHarness {
    /**
     * Positions passed to onClickPay as the pay type. The assertions tie WEIXIN to the server
     * paytype "weixin" and ALIPAY to "alipay".
     */
    private static final int WEIXIN = 0, ALIPAY = 1;

    /** The pay screen as order submit opens it (from=2), with the pay types loaded. */
    private static PayActivity payScreen(Order order) {
        // OrderModelDataMapper turns the domain Order into the model form that PayActivity reads
        // from the orderModel extra.
        Intent intent = new Intent().putExtra("orderModel", new OrderModelDataMapper().transform(order)).putExtra("from", 2);
        PayActivity pay = open(PayActivity.class, intent);
        // Blocks until the adapter holds both pay types, so the returned screen is ready for
        // onClickPay with either index.
        await(() -> pay.getViewModel().adapter.get().getItemCount() == 2);
        return pay;
    }

    /** WeChat's answer reaches <installed package>.wxapi.WXPayEntryActivity, which shows the result and closes. */
    private static WXPayEntryActivity weixinAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // The entry activity is started on the application, not on PayActivity, so it is read from
        // the application's shadow once one has been started.
        Intent answer = await(() -> shadowOf(app).getNextStartedActivity());
        // The package part is the app's application ID while the class is WXPayEntryActivity's
        // full name, which sits in a different package; both must match.
        assertEquals(new ComponentName(BuildConfig.APPLICATION_ID, WXPayEntryActivity.class.getName()), answer.getComponent());
        // setup runs the lifecycle, during which the entry shows its result and finishes itself,
        // so isFinishing is already true on return.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
        return entry;
    }

    /** Alipay: unpaid by default ("支付已取消"); paid opens the order detail and closes Pay. */
    @Test
    public void alipayIsUnpaidUnlessPaidThenOpensDetail() {
        newUser();
        Order order = newOrder(1, 1, 1, newAddress("张三").getId());
        PayActivity pay = payScreen(order);
        // With its adapter set a second time, one stop at the list's end still asks for one page.
        BaseRecyclerView list = pay.getBinding().recyclerView;
        list.setAdapter(list.getAdapter());
        // A one-element array lets the lambda count the load-more calls.
        int[] pages = {0};
        list.setLoadmoreListenner(() -> pages[0]++);
        // A fling far longer than two items reaches the list's end; the count is read only after
        // scrolling has stopped.
        list.fling(0, 5000);
        await(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, pages[0]);
        // No result status has been set yet, so this first Alipay attempt ends as cancelled and
        // the pay screen starts nothing.
        pay.getViewModel().onClickPay(ALIPAY, order.getId());
        awaitToast("支付已取消");
        // The server stores the pay type even though the payment was not completed.
        assertEquals("alipay", server.order(order.getId()).get("paytype").getAsString());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Clears the recorded toasts so only toasts from the second attempt are seen.
        ShadowToast.reset();
        // Makes the next PayTask answer count as paid, which leads to the success toast and the
        // detail screen checked below.
        PayTask.setNextResultStatus("9000");
        pay.getViewModel().onClickPay(ALIPAY, order.getId());
        awaitToast("支付成功");
        Intent detail = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getLongExtra falls back to 0 when the extra is absent, so a missing orderId fails this
        // check.
        assertEquals(order.getId(), detail.getLongExtra("orderId", 0));
        assertTrue(detail.getBooleanExtra("paySuccess", false));
        assertTrue(pay.isFinishing());
    }

    /** WeChat: the callback shows cancelled / failed; paid opens the detail and ends Pay. */
    @Test
    public void weixinCallbackShowsEachResultAndPaidOpensDetail() {
        newUser();
        Order order = newOrder(8, 30, 2, newAddress("张三").getId());
        PayActivity pay = payScreen(order);
        // With no error code set, the first WeChat answer is shown as cancelled.
        pay.getViewModel().onClickPay(WEIXIN, order.getId());
        weixinAnswer();
        awaitToast("支付已取消");
        assertEquals("weixin", server.order(order.getId()).get("paytype").getAsString());

        // -1 makes the next WeChat answer a failure, after which the pay screen must stay open.
        WXAPIFactory.setNextPayErrCode(-1);
        pay.getViewModel().onClickPay(WEIXIN, order.getId());
        weixinAnswer();
        awaitToast("支付失败");
        assertFalse(pay.isFinishing());

        // 0 makes the next answer paid. Unlike Alipay, the detail is started from the entry
        // activity and the pay screen closes later, hence await rather than a direct assert.
        WXAPIFactory.setNextPayErrCode(0);
        pay.getViewModel().onClickPay(WEIXIN, order.getId());
        WXPayEntryActivity entry = weixinAnswer();
        awaitToast("支付成功");
        Intent detail = shadowOf(entry).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.getId(), detail.getLongExtra("orderId", 0));
        assertTrue(detail.getBooleanExtra("paySuccess", false));
        await(pay::isFinishing);
    }
}
