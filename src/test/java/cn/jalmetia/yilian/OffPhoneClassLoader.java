/*
 * The tests' system class loader, which makes every by-name lookup of android.os.Build fail. All
 * other names go to the parent.
 */
package cn.jalmetia.yilian;

/**
 * The tests' system class loader. RxJava looks up android.os.Build by name in the system class
 * loader to tell whether it runs on a phone; there it would find android-all's raw copy, whose
 * set-up needs Android's native code, and fail. Hiding android.* from such by-name lookups lets
 * RxJava take its JVM path; Robolectric's sandbox serves the app its instrumented Android classes.
 */
public class OffPhoneClassLoader extends ClassLoader {

    public OffPhoneClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The prefix match also catches nested classes such as android.os.Build$VERSION.
        if (name.startsWith("android.os.Build")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
