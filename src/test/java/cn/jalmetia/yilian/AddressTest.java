/*
 * Robolectric tests of the address screens, run against the harness server that ShopHarness
 * provides. Each test makes a new user, may seed addresses, and opens AddressListActivity in
 * manager mode through manager(). It then drives the UI and checks the result in two places: the
 * on-screen adapter and the server's list, read fresh through GetAddresses. pick and save wrap the
 * steps these tests repeat: tapping a region level by name, and filling the form then reading the
 * toast that follows. A thread from OrdersTest.clockRuns is started before each test and
 * interrupted after it.
 */
package cn.jalmetia.yilian;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.AddressEditActivity;
import cn.jalmetia.yilian.app.templatetab.view.address.AddressListActivity;
import cn.jalmetia.yilian.app.templatetab.view.address.SelectProvinceCityAreaAcitivity;
import cn.jalmetia.yilian.core.domain.interactor.logistics.GetAddresses;
import cn.jalmetia.yilian.core.domain.model.Address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends ShopHarness {
    /**
     * Set in startClock and interrupted in stopClock, so each test gets its own thread.
     */
    private Thread clock;

    @Before
    public void startClock() {
        clock = OrdersTest.clockRuns();
    }

    @After
    public void stopClock() {
        clock.interrupt();
    }

    private static ActivityController<AddressListActivity> manager() {
        // Waits for the harness config step before the activity is built.
        awaitConfig();
        // action=manager selects the mode whose toolbar title listSetsDefaultAndDeletes asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("action", "manager");
        return Robolectric.buildActivity(AddressListActivity.class, intent).setup();
    }

    private static AddressModel item(ArrayAdapter<AddressModel> adapter, String name) {
        // Linear scan that returns the first entry whose name matches, or null. That null lets
        // await(() -> item(...)) keep polling until the entry appears.
        for (int i = 0; i < adapter.getCount(); i++) if (name.equals(adapter.getItem(i).getName())) return adapter.getItem(i);
        return null;
    }

    private static List<Address> onServer() {
        // Reads the server's copy directly, independent of whatever the list screen shows.
        return result(new GetAddresses());
    }

    /** Taps the named entry of the picker's current list (province, city, then area from the local tables). */
    private static void pick(SelectProvinceCityAreaAcitivity picker, String name, int count) {
        // Waits for a list with exactly count rows, so a tap cannot land on the previous level's
        // list. For example, the 31 provinces are replaced by 11 cities after a province is
        // picked.
        ListView list = await(() -> {
            ListView l = (ListView) picker.findViewById(R.id.listView);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == count ? l : null;
        });
        for (int i = 0; i < count; i++) {
            // Builds a fresh row view for position i just to read its text; the click then passes
            // that row with position and id both i.
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (screen(row).contains(name)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Fails when no row's text contains the name.
        throw new AssertionError(name + " not listed");
    }

    private static String save(AddressEditActivity edit, String name, String phone, String address) {
        edit.getBinding().etName.setText(name);
        edit.getBinding().etPhone.setText(phone);
        edit.getBinding().etAddress.setText(address);
        // Clearing earlier toasts makes the await below return the message from this save, not an
        // older one.
        ShadowToast.reset();
        shadowOf(edit).clickMenuItem(R.id.action_save);
        return await(ShadowToast::getTextOfLatestToast);
    }

    /** The manager list loads; tapping the box makes an address default; delete removes one. */
    @Test
    public void listSetsDefaultAndDeletes() {
        newUser();
        // 张三 is added first, and the assertion below expects it to be the default.
        newAddress("张三");
        newAddress("李四");
        AddressListActivity list = manager().get();
        assertEquals("管理收货地址", list.getBinding().toolbarVM.toolbar.getTitle());
        ArrayAdapter<AddressModel> adapter = list.getViewModel().getAdapter().get();
        await(() -> adapter.getCount() == 2);
        assertTrue(item(adapter, "张三").getIsDefault().get());

        // Tapping the checkbox area on 李四's row moves the default: the adapter flips both flags at
        // once, and the server follows later.
        OrdersTest.row(adapter, adapter.getPosition(item(adapter, "李四"))).findViewById(R.id.cbLayout).performClick();
        assertTrue(item(adapter, "李四").getIsDefault().get());
        assertFalse(item(adapter, "张三").getIsDefault().get());
        // The server update is asynchronous, so this polls instead of asserting once.
        await(() -> onServer().stream().anyMatch(a -> a.getName().equals("李四") && a.isDefault()));

        OrdersTest.row(adapter, adapter.getPosition(item(adapter, "张三"))).findViewById(R.id.tv_delete).performClick();
        awaitToast("地址删除成功");
        // Checked after the success toast, by which point both the adapter and the server have
        // dropped the entry.
        assertEquals(1, adapter.getCount());
        assertEquals(1, onServer().size());
    }

    /** "新增" opens the form; its checks run in order; the region comes from the local picker, also across a rotation; save. */
    @Test
    public void newAddressIsCheckedPickedAndSaved() {
        newUser();
        ActivityController<AddressListActivity> list = manager();
        shadowOf(list.get()).clickMenuItem(R.id.action_add);
        ActivityController<AddressEditActivity> edit = OrdersTest.next(list, AddressEditActivity.class);
        AddressEditActivity form = edit.get();
        // Each save checks one more rule in order: missing name, name over 10 characters, missing
        // phone, phone too short, then region not set.
        assertEquals("请输入收货人姓名", save(form, "", "", ""));
        // The name here has 11 characters, one over the limit of 10 given in the expected message.
        assertEquals("请输入10个字以内的名字", save(form, "收货人姓名十一个字长了", "", ""));
        assertEquals("请输入手机号", save(form, "王五", "", ""));
        assertEquals("请输入正确的手机号", save(form, "王五", "1390000", ""));
        assertEquals("请设置省市区", save(form, "王五", "13900002222", ""));

        form.getBinding().tvSsh.performClick();
        ActivityController<SelectProvinceCityAreaAcitivity> picker = OrdersTest.next(edit, SelectProvinceCityAreaAcitivity.class);
        // Picks one level at a time; 31, 11 and 13 are the row counts of the province, city and
        // area lists.
        pick(picker.get(), "浙江省", 31);
        // Recreating the picker between province and city checks that the choice made so far
        // survives a configuration change.
        picker.recreate();
        pick(picker.get(), "杭州市", 11);
        pick(picker.get(), "西湖区", 13);
        // Returns the picker's result to the form that started it.
        OrdersTest.back(picker, edit, shadowOf(form).peekNextStartedActivityForResult().intent);
        assertEquals("浙江省 杭州市 西湖区", form.getBinding().tvSsh.getText().toString());

        // "科技园" has 3 characters, under the minimum of 5.
        assertEquals("请输入详细地址，需输入5~60个字", save(form, "王五", "13900002222", "科技园"));
        // Sixty-one '\0' characters each replaced by '路' give 61 characters, one over the 60
        // limit.
        assertEquals("请输入60个字以内的地址", save(form, "王五", "13900002222", new String(new char[61]).replace('\0', '路')));
        assertEquals("保存成功", save(form, "王五", "13900002222", "科技园南区8栋"));
        // A successful save finishes the form.
        assertTrue(form.isFinishing());
        Address saved = onServer().get(0);
        // The stored codes come from the picker's chosen area and city.
        assertEquals("330106", saved.getArea().getCode());
        assertEquals("330100", saved.getCity().getCode());
        ArrayAdapter<AddressModel> adapter = list.get().getViewModel().getAdapter().get();
        // The list screen refreshes from the server on its own; this polls until the new entry
        // shows.
        await(() -> item(adapter, "王五"));
    }

    /** Editing: a row's edit opens the filled form; saving updates it and the list refreshes. */
    @Test
    public void editedAddressIsUpdated() {
        newUser();
        newAddress("张三");
        ActivityController<AddressListActivity> list = manager();
        ArrayAdapter<AddressModel> adapter = list.get().getViewModel().getAdapter().get();
        await(() -> adapter.getCount() == 1);
        OrdersTest.row(adapter, 0).findViewById(R.id.tv_edit).performClick();
        ActivityController<AddressEditActivity> edit = OrdersTest.next(list, AddressEditActivity.class);
        assertEquals("张三", edit.get().getBinding().etName.getText().toString());
        // Only the name changes; phone and address are passed back from the form as it was
        // prefilled, and the toast switches from the new-address message to the update message.
        assertEquals("更新成功", save(edit.get(), "张小三", edit.get().getBinding().etPhone.getText().toString(),
                edit.get().getBinding().etAddress.getText().toString()));
        assertEquals("张小三", onServer().get(0).getName());
        await(() -> item(adapter, "张小三"));
    }
}
