/*
 * Binds one LogisticsTraceModel onto a row layout, putting its status description in one TextView
 * and its status time, formatted as "yyyy-MM-dd HH:mm:ss", in another. The setter and
 * invalidateAll record bits in mDirtyFlags and ask the data binding runtime for a rebind.
 * executeBindings later takes and clears those bits under the object lock, and writes the views
 * only if a relevant bit was set. Instances come from the static inflate and bind methods, which
 * check the root's layout tag before constructing.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class ItemLogicBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no binding expression, so mapBindings locates it by resource id and
        // stores it at slot 3.
        sViewsWithIds.put(R.id.iv_logistics_img, 3);
    }
    // views
    public final android.widget.TextView content;
    public final android.widget.ImageView ivLogisticsImg;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView time;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.LogisticsTraceModel mLogisticsTrace;

    /**
     * Bit 0x1 marks the trace as changed and 0x2 marks a full refresh; the starting value of -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemLogicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are matched through binding tags, and the setTag(null) calls below clear
        // those tags once each view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[1];
        this.content.setTag(null);
        this.ivLogisticsImg = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules a pass, so the views are written once even if no
        // trace is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 9 is the same id that setLogisticsTrace reports through notifyPropertyChanged.
            // Any other id returns false without storing anything, and a value of the wrong type
            // makes the cast throw ClassCastException.
            case 9 :
                setLogisticsTrace((cn.jalmetia.yilian.app.templatetab.model.LogisticsTraceModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setLogisticsTrace(cn.jalmetia.yilian.app.templatetab.model.LogisticsTraceModel LogisticsTrace) {
        this.mLogisticsTrace = LogisticsTrace;
        synchronized(this) {
            // OR keeps any pending full-refresh bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.LogisticsTraceModel getLogisticsTrace() {
        return mLogisticsTrace;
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
            // Copying and zeroing happen together under the lock, so a setter that runs while
            // views are being written sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.LogisticsTraceModel logisticsTrace = mLogisticsTrace;
        java.util.Date timeLogisticsTraceStatusTime = null;
        java.lang.String stringFormatTimeLogisticsTraceStatusTimeYyyyMmDdHhMmSs = null;
        java.lang.String contentStr = null;

        // 0x3 covers both bits: after setLogisticsTrace alone, 0x1 & 0x3 = 1, and after
        // invalidateAll, 0x2 & 0x3 = 2, so either case rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no trace set, the date stays null and is still handed to
                // TimeUtil.formatTime, and the content text is set to null.
                if (logisticsTrace != null) {
                    // read logisticsTrace.statusTime
                    timeLogisticsTraceStatusTime = logisticsTrace.getStatusTime();
                    // read logisticsTrace.statusDesc
                    contentStr = logisticsTrace.getStatusDesc();
                }


                // read TimeUtil.formatTime(logisticsTrace.statusTime, "yyyy-MM-dd HH:mm:ss")
                stringFormatTimeLogisticsTraceStatusTimeYyyyMmDdHhMmSs = cn.jalmetia.yilian.app.utils.tools.TimeUtil.formatTime(timeLogisticsTraceStatusTime, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.content.setText(contentStr);
            this.time.setText(stringFormatTimeLogisticsTraceStatusTimeYyyyMmDdHhMmSs);
        }
    }
    public static ItemLogicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLogicBinding)android.databinding.DataBindingUtil
            .<ItemLogicBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_logistics, root, attachToRoot, bindingComponent);
    }
    public static ItemLogicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_logistics, null, false), bindingComponent);
    }
    public static ItemLogicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLogicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // it does carry.
        if (!"layout/item_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): logisticsTrace
        flag 1 (0x2L): null
    flag mapping end*/
}
