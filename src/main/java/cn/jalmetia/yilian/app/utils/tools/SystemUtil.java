/*
 * Looks up a resource id by name at run time.
 */
package cn.jalmetia.yilian.app.utils.tools;

import android.content.Context;

public class SystemUtil {
    /**
     * The id of the app's resource of the given type ("mipmap", "drawable" ...) and name; 0 when
     * there is none.
     */
    public static int getResourceId(Context context, String type, String name) {
        // getIdentifier takes the name first and the type second, the reverse of this method's
        // parameter order.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
