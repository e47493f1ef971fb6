/*
 * Binds a pay-type row by putting the model's type text, and a left icon chosen by its weixin
 * flag, into the single text view of item_pay_type. setModel, or setVariable with id 11, stores
 * the model, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets 0x2 instead.
 * executeBindings copies and clears the bits under the instance lock and, if either bit was set,
 * derives the text and icon and applies both.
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
import cn.jalmetia.yilian.app.templatetab.model.PayTypeModel;

public class ItemPayTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    public final TextView tvTpye;
    private PayTypeModel mModel;

    public ItemPayTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, both found by binding tag because no id map is given: the root layout in 0
        // and the text view in 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTpye = (TextView) bindings[1];
        this.tvTpye.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1; both bits trigger the same full pass.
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
        // Other ids return false; a value for id 11 that is not a PayTypeModel throws
        // ClassCastException.
        if (11 == variableId) {
            setModel((PayTypeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PayTypeModel model) {
        // The dirty bit is set under the lock that executeBindings uses to read and clear it, so a
        // concurrent update is not lost.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public PayTypeModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String typeText = null;
        PayTypeModel model = mModel;
        // These defaults matter: with a null model isWeixin stays false, so the row shows the
        // alipay icon and null text.
        boolean isWeixin = false;
        int iconRes = 0;
        android.graphics.drawable.Drawable tvTpyeCompoundDrawablesLeft1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.typeText
                typeText = model.getTypeText();
                // read model.isWeixin
                isWeixin = model.isWeixin();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isWeixin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.isWeixin ? @drawable/ic_pay_weixin : @drawable/ic_pay_alipay
            iconRes = isWeixin ? R.drawable.ic_pay_weixin : R.drawable.ic_pay_alipay;

            // Resolves the chosen resource id to a drawable using the text view as context, again
            // on every pass triggered by 0x1 or 0x2.
            tvTpyeCompoundDrawablesLeft1 = getDrawableFromResource(this.tvTpye, iconRes);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and text go to the same view; for example, a model with isWeixin true gets
            // ic_pay_weixin on the left of its typeText.
            TextViewBindingAdapter.setDrawableLeft(this.tvTpye, tvTpyeCompoundDrawablesLeft1);
            TextViewBindingAdapter.setText(this.tvTpye, typeText);
        }
    }

	public static ItemPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	public static ItemPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPayTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_pay_type, root, attachToRoot, bindingComponent);
    }
	public static ItemPayTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	public static ItemPayTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_pay_type, null, false), bindingComponent);
    }
	public static ItemPayTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	public static ItemPayTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_pay_type is accepted; anything else throws a
        // RuntimeException that shows the actual tag.
        if (!"layout/item_pay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayTypeBinding(bindingComponent, view);
    }

	/**
	 * Overwritten with 0x2 by the constructor's invalidateAll before any pass.
	 */
	private long mDirtyFlags = -1L;

}
