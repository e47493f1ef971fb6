/*
 * Resolves a color resource id to a color int through the view's context or its resources.
 */
package android.databinding;

/**
 * Generated per app: resource lookups that the bindings make at bind time.
 */
public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(final android.view.View root, final int resourceId) {
        // Context.getColor exists only from API 23 on.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return root.getContext().getColor(resourceId);
        }
        return root.getResources().getColor(resourceId);
    }
}
