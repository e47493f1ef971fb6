/*
 * Starts activities from whatever activity App currently reports as current, and finishes that
 * activity. The shorter navigateTo overloads fill in that activity, and the one-argument form also
 * builds an explicit intent, before handing off to the Context overload, which launches the given
 * intent.
 */
package cn.jalmetia.yilian.app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.jalmetia.yilian.app.App;

public class ActivityNavigator {

    public static void navigateTo(@NonNull Class<? extends Activity> targetActivity) {
        navigateTo(targetActivity, new Intent(App.getInstance().getCurrentActivity(), targetActivity));
    }

    public static void navigateTo(@NonNull Class<? extends Activity> targetActivity, @NonNull Intent intent) {
        Activity currentActivity = App.getInstance().getCurrentActivity();
        navigateTo(currentActivity, targetActivity, intent);
    }

    public static void navigateTo(@NonNull Context context, @NonNull Class<? extends Activity> targetActivity, @NonNull Intent intent) {
        context.startActivity(intent);
    }

    public static void finish() {
        App.getInstance().getCurrentActivity().finish();
    }

}
