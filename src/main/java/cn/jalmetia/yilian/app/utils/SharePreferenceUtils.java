/*
 * Wraps one Android SharedPreferences file behind a process-wide singleton. open selects the file,
 * and every put, get and remove acts on the file chosen by the latest open call, so open must come
 * first. The choice is shared by all callers of getInstance. Writes go through commit, so they
 * finish before the method returns. Objects are stored as Base64 text made with Java
 * serialization.
 */
package cn.jalmetia.yilian.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharePreferenceUtils {
    /**
     * Created on the first getInstance call. Later calls return the same object and ignore the
     * context they pass.
     */
    private static SharePreferenceUtils instance = null;
    private Context context = null;
    private SharedPreferences prefrence = null;

    public static SharePreferenceUtils getInstance(Context context) {
        if (instance == null)
            instance = new SharePreferenceUtils(context);
        return instance;
    }

    /**
     * Keeps the application context rather than the caller's context, so the singleton holds no
     * activity.
     */
    private SharePreferenceUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Uses index 0, so open("user") selects the file "user_0".
     */
    public void open(String sign) {
        open(sign, 0);
    }

    /**
     * The file name joins sign and index with an underscore, so open("user", 3) selects "user_3".
     * Opening the same name again gives the same stored values.
     */
    public void open(String sign, int index) {
        String name = sign + "_" + index;
        prefrence = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void open(String sign, String index) {
        String name = sign + "_" + index;
        prefrence = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * All put methods throw a NullPointerException if no file has been opened yet. The boxed put
     * methods also throw one when the value is null, because the editor takes a primitive.
     */
    public void putString(String label, String value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putString(label, value);
        editor.commit();
    }

    /**
     * A missing key gives the type's default: an empty string here, false, 0 or 0.0f in the other
     * getters.
     */
    public String getString(String label) {
        return prefrence.getString(label, "");
    }

    public void putBoolean(String label, Boolean value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putBoolean(label, value);
        editor.commit();
    }

    public boolean getBoolean(String label) {
        return prefrence.getBoolean(label, false);
    }

    public void putLong(String label, Long value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putLong(label, value);
        editor.commit();
    }

    public long getLong(String label) {
        return prefrence.getLong(label, 0);
    }

    public void putInt(String label, Integer value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putInt(label, value);
        editor.commit();
    }

    public int getInt(String label) {
        return prefrence.getInt(label, 0);
    }

    public void putFloat(String label, Float value) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putFloat(label, value);
        editor.commit();
    }

    public float getFloat(String label) {
        return prefrence.getFloat(label, 0.0f);
    }

    /**
     * The object is serialized, its bytes are Base64-encoded as one unwrapped line, and the result
     * is stored with putString. A null object writes nothing, and any failure, such as a value
     * that is not serializable, is silently dropped.
     */
    public void putObject(String key, Object object) {
        try {
            if (object != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(object);
                oos.flush();
                oos.close();
                String obj64 = Base64.encodeToString(baos.toByteArray(),
                        Base64.NO_WRAP);
                putString(key, obj64);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Reverses putObject. It returns null when the key is missing or empty, and also when decoding
     * or deserialization fails for any reason.
     */
    public Object getObject(String key) {
        try {
            String obj = getString(key);
            Object object = null;
            if (TextUtils.isEmpty(obj)) {
                object = null;
            } else {
                byte[] bos64 = Base64.decode(obj, 2);
                ByteArrayInputStream bais = new ByteArrayInputStream(bos64);
                ObjectInputStream ois = new ObjectInputStream(bais);
                object = ois.readObject();
                ois.close();
            }
            return object;
        } catch (Throwable t) {
        }
        return null;
    }

    public void remove(String label) {
        SharedPreferences.Editor editor = prefrence.edit();
        editor.remove(label);
        editor.commit();
    }
}
