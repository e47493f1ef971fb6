/*
 * Shows one string in the single text view of item_select_ssh. setText, or setVariable with id 22,
 * stores the string, sets dirty bit 0x1, notifies listeners and schedules a rebind. invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits under the instance lock and, if either
 * was set, writes the stored string into tvItem.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;

public class ItemSelectSSHBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    public final TextView tvItem;
    private String mText;

    public ItemSelectSSHBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both views come from binding tags: slot 0 is the root and slot 1 is tvItem.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem = (TextView) bindings[1];
        this.tvItem.setTag(null);
        setRootTag(root);
        // Forces one pass, so tvItem is set to null text even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a non-String value for id 22 throws ClassCastException.
        if (22 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String text) {
        // The string is stored first and then the bit is set under the lock, so a pass already
        // running either sees the new value or is followed by another pass.
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing reports changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setText landing between the two steps is shown
        // now and also triggers one more pass.
        String text = mText;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string is passed straight through to the text view.
            TextViewBindingAdapter.setText(this.tvItem, text);
        }
    }

	public static ItemSelectSSHBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	public static ItemSelectSSHBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectSSHBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_select_ssh, root, attachToRoot, bindingComponent);
    }
	public static ItemSelectSSHBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	public static ItemSelectSSHBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_ssh, null, false), bindingComponent);
    }
	public static ItemSelectSSHBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	public static ItemSelectSSHBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without the item_select_ssh layout tag is rejected with a RuntimeException that
        // shows the found tag.
        if (!"layout/item_select_ssh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectSSHBinding(bindingComponent, view);
    }

	/**
	 * The constructor replaces this with 0x2.
	 */
	private long mDirtyFlags = -1L;

}
