/*
 * Shared base for the app's Robolectric tests: it starts one ShopServer for all test classes and
 * gives the tests helpers to open activities, wait for results and read or tap the screen. Every
 * wait goes through await, which idles the main looper and sleeps between polls until a condition
 * holds or fifteen seconds pass. Screen checks work on the plain text from screen(), and taps find
 * views by id or by text, preferring the last match so that sheets and dialogs on top win. Setup
 * helpers run the app's own use cases against the server to create users, addresses and orders
 * before a test drives the UI.
 */
package cn.jalmetia.yilian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.logistics.CreateAddress;
import cn.jalmetia.yilian.core.domain.interactor.order.CreateSingleOrder;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVerifyCode;
import cn.jalmetia.yilian.core.domain.interactor.user.Signup;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.User;
import rx.Subscriber;
import stubs.server.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the app's tests: the backend stand-in on 127.0.0.1, the base-URL setting
 * pointed at it, and a wait that runs the main looper while the app's background calls finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopHarness {

    /**
     * Static, so one server serves every test class in the same JVM.
     */
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The null check keeps later test classes from starting a second server.
        if (server == null) {
            // Port 0 lets the server take any free port, which baseUrl() then reports.
            server = ShopServer.start(0);
            // Set before any activity opens, so the app's requests go to this server.
            System.setProperty("yilian.domain", server.baseUrl());
        }
    }

    /** Runs the main looper until the supplier gives a non-null, non-false value. */
    public static <T> T await(Supplier<T> until) {
        // The deadline is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs the main-thread tasks posted so far, including results that background calls
            // handed back.
            shadowOf(Looper.getMainLooper()).idle();
            T value = until.get();
            // Both null and Boolean.FALSE mean not yet, so the supplier can return either a value
            // or a plain condition.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                // The short sleep lets background threads make progress between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
        // fail throws, so this return only satisfies the compiler.
        return null;
    }

    /** Waits for the app config that App loads at start, as SplashActivity's delay does on a phone. */
    public static void awaitConfig() {
        // Opening an activity before this config exists would see the app half started, so open
        // and newUser wait on it first.
        await(() -> AppContext.getInstance().getAppConfig());
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        awaitConfig();
        // setup() takes the activity through create, start and resume and shows its window.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String awaitToast(String text) {
        // Only the latest toast is compared, so a toast with the same text from earlier satisfies
        // it at once; clickToast counts toasts to avoid that.
        return await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    /** The next screen the activity started. */
    public static Intent started(Activity a) {
        // Each call takes the next started intent off the queue, so two calls return two different
        // starts.
        return await(() -> shadowOf(a).getNextStartedActivity());
    }

    /** The visible texts of the activity's window, as screen() gives them. */
    public static String shown(Activity a) {
        return screen(a.getWindow().getDecorView());
    }

    /** The visible texts of a view tree, one per line, with the view's id name where it has one. */
    public static String screen(View view) {
        StringBuilder out = new StringBuilder();
        print(view, out);
        return out.toString();
    }

    private static void print(View view, StringBuilder out) {
        // An invisible view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with a positive id print their resource entry name; views without one print
            // their class's simple name.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
            out.append(id).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs one of the app's use cases to its first result (setup for a test); fails on an error. */
    @SuppressWarnings("unchecked")
    public static <T> T result(UseCase useCase) {
        // A one-slot array lets the anonymous subscriber hand its result out of the callback.
        Object[] out = new Object[1];
        useCase.execute(new Subscriber<Object>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                // An error goes in the same slot and is told apart afterwards by its type.
                out[0] = e;
            }

            public void onNext(Object o) {
                out[0] = o;
            }
        });
        // Returns once the slot is non-null; a use case whose first value is null or Boolean.FALSE
        // would therefore time out.
        Object r = await(() -> out[0]);
        if (r instanceof Throwable) {
            throw new AssertionError(r);
        }
        return (T) r;
    }

    /** A new user, signed up through the app's use cases and logged in with App.login, so its cart,
     *  addresses and orders are its own. */
    public static User newUser() {
        awaitConfig();
        // floorMod keeps the part non-negative, so the suffix lies in 100000000..999999999 and the
        // number has 11 digits; a remainder of 123 gives 13100000123.
        String phone = "13" + (100000000L + Math.floorMod(System.nanoTime(), 900000000L));
        // The code type 1 must match the one read back from the server below.
        result(new GetVerifyCode(phone, 1));
        Signup signup = new Signup();
        signup.setCellphone(phone);
        signup.setPassword("abc123");
        // The code is read from the server, not from an SMS.
        signup.setVerifyCode(server.lastVerifyCode(phone, 1));
        User user = result(signup);
        // Logging in through App ties the later cart, address and order calls to this user.
        App.getInstance().login(user);
        return user;
    }

    /** An address of the logged-in user in Guangzhou Tianhe (the user's first one becomes default). */
    public static Address newAddress(String name) {
        CreateAddress create = new CreateAddress();
        create.setName(name);
        create.setCellphone("13900001111");
        create.setProvinceCode("440000");
        create.setCityCode("440100");
        create.setAreaCode("440106");
        create.setAddress("天河路100号");
        // Needs a logged-in user, so newUser must run first.
        return result(create);
    }

    /** An unpaid order of the logged-in user: num of the product's SKU, sent to the address. */
    public static Order newOrder(long productId, long skuId, int num, long addressId) {
        CreateSingleOrder create = new CreateSingleOrder();
        create.setProductId(productId);
        create.setSkuId(skuId);
        // Sent with no properties; only the product, SKU, count and address pick the order.
        create.setSkuProperties("");
        create.setNum(num);
        create.setAddressId(addressId);
        return result(create);
    }

    /** Taps the view and waits for a new toast with the text (also when the last one said the same). */
    public static void clickToast(View view, String text) {
        // Counting toasts first means a repeat of the previous toast's text still counts as new.
        int before = ShadowToast.shownToastCount();
        view.performClick();
        await(() -> ShadowToast.shownToastCount() > before && text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps MainActivity's bottom tab of the module type. */
    public static void tab(Activity main, String type) {
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottomLayout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Bottom tabs carry their module type as a tag under R.id.type.
            if (type.equals(tabs.getChildAt(i).getTag(R.id.type))) {
                tabs.getChildAt(i).performClick();
                return;
            }
        }
        fail("no tab " + type);
    }

    /** Taps the profile tab's row of the sub-module type, as a user does. */
    public static void profileRow(Activity main, String type) {
        tab(main, "profile");
        // Waits until the profile fragment is current and its row list is bound, since the tab
        // click switches fragments asynchronously.
        ViewGroup rows = await(() -> {
            Object f = ((cn.jalmetia.yilian.app.templatetab.view.MainActivity) main).getCurrentFragment();
            return f instanceof cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ProfileFragment
                    ? ((cn.jalmetia.yilian.app.templatetab.view.moudles.fragment.ProfileFragment) f).getBinding().list : null;
        });
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row's tag is its item binding, from which the module model gives the row's
            // type.
            if (type.equals(((cn.jalmetia.yilian.databinding.ItemMoudleMineBinding) row.getTag()).getMoudleModel().getType())) {
                row.performClick();
                return;
            }
        }
        fail("no profile row " + type);
    }

    /** Opens the module screen that the profile row of the type starts. */
    public static Activity openModule(String type) {
        Activity main = open(cn.jalmetia.yilian.app.templatetab.view.MainActivity.class, null);
        profileRow(main, type);
        // Takes the intent the row click started and opens MoudleActivity with it, as the system
        // would.
        return open(cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity.class, shadowOf(main).getNextStartedActivity());
    }
    /** Lets the main looper's clock run on (DialogPlus shows and hides its sheets with animations). */
    public static void settle() {
        // Advances the looper's clock by a second so that delayed tasks such as animation ends
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The last shown view with the id in the tree (a sheet added on top comes last), or null. */
    public static View last(View view, int id) {
        // isShown requires the view and all its ancestors to be visible.
        View found = view.getId() == id && view.isShown() ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = last(((ViewGroup) view).getChildAt(i), id);
                // A later match in child order replaces an earlier one, so the deepest last branch
                // wins.
                found = f != null ? f : found;
            }
        }
        return found;
    }

    /** Taps the last shown text (or its nearest parent that takes taps), once it is there. */
    public static void tapText(Activity a, String text) {
        View v = await(() -> lastText(a.getWindow().getDecorView(), text));
        // Text views inside clickable rows often have no listener themselves, so the tap climbs to
        // the first parent that has one; with none, it ends at the root.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Lets any sheet or selection animation the tap started finish.
        settle();
    }

    private static View lastText(View view, String text) {
        // Matches only a shown TextView whose whole text equals the string, not one that merely
        // contains it.
        View found = view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = lastText(((ViewGroup) view).getChildAt(i), text);
                found = f != null ? f : found;
            }
        }
        return found;
    }
}
