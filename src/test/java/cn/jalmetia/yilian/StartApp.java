/*
 * Runs the app from SplashActivity as a launcher start would, against the local server, then
 * prints the text of the screen it reaches. It opens the next activity from the splash's intent
 * and runs any services the app started on the way, since Robolectric only records service starts.
 * The printed screen comes from ShopHarness.screen.
 */
package cn.jalmetia.yilian;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jalmetia.yilian.app.templatetab.view.MainActivity;
import cn.jalmetia.yilian.app.templatetab.view.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app as a phone would run it, from the launcher SplashActivity to
 * the screen it reaches, against the backend stand-in; prints that screen.
 */
public class StartApp extends ShopHarness {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the next screen once its wait ends; await runs the looper until that
        // intent appears.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        // Services started during the splash are only queued, so they run here before the next
        // screen opens.
        runStartedServices();
        MainActivity main = open(MainActivity.class, next);
        runStartedServices();
        // The pause gives the app's background requests real time before a last idle.
        Thread.sleep(1000);
        // A supplier that is always true makes await idle the main looper once and return.
        await(() -> true);
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        System.out.println(screen(main.getWindow().getDecorView()));
    }

    /** Runs the services the app started, as the phone would; an IntentService on its own worker thread. */
    @SuppressWarnings("unchecked")
    static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Keeps draining the queue, so services started by other services also run.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<Service> type = (Class<Service>) Class.forName(intent.getComponent().getClassName());
            // Creates the service and delivers the intent as start id 1.
            Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            if (service instanceof IntentService) {
                // An IntentService works on its own thread and stops itself when done, so this
                // waits for that stop.
                await(() -> shadowOf(service).isStoppedBySelf());
            }
        }
    }
}
