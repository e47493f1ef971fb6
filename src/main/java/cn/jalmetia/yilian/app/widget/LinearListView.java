/*
 * Turns an adapter's rows into plain child views of a LinearLayout. Assigning an adapter registers
 * an observer on it, and every change or invalidation from the adapter rebuilds all rows from
 * scratch. No rows are recycled, so this suits only short lists.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * A LinearLayout that lays out every row of an adapter, for short lists inside scrolling pages;
 * it rebuilds its rows whenever the adapter's data changes.
 */
public class LinearListView extends LinearLayout {

    private BaseAdapter adapter;
    /**
     * Both data events take the same path: all rows are dropped and rebuilt, so any change costs a
     * full pass over the adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The android:orientation value is read from the raw XML attributes, and VERTICAL is the
        // fallback, unlike LinearLayout's horizontal default. A view built in code without
        // attributes is always vertical.
        setOrientation(attrs == null ? VERTICAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL));
    }

    public void setAdapter(BaseAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer rebuild this view.
        // A null adapter clears every row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillRows();
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    private void fillRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the recycled view makes the adapter inflate a fresh row each time.
            View row = adapter.getView(i, null, this);
            addView(row);
        }
    }
}
