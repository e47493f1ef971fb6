/*
 * A bindable String holder that notifies its observers when the value is replaced and can be
 * serialized along with its value.
 */
package cn.jalmetia.yilian.app.utils.databinding;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class ObservableString extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1l;
    private String mValue;

    public ObservableString(String value) {
        mValue = value;
    }

    public ObservableString() {
    }

    public String get() {
        return mValue;
    }


    /**
     * Compares by reference, so an equal but distinct String still notifies observers, while the
     * same instance, or null replacing null, does not.
     */
    public void set(String value) {
        if (value != mValue) {
            this.mValue = value;
            notifyChange();
        }
    }
}
