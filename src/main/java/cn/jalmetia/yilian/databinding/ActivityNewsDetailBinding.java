/*
 * Binds the news-detail layout, which holds a root LinearLayout, an included title bar binding and
 * a PtrWebViewWithProgressBar. The constructor places each view into a slot by index: 0 is the
 * root, 1 is the included title bar and 2 is the web view. It then calls invalidateAll, which sets
 * the initial-bind bit and schedules a rebind. On each rebind, executeBindings takes and clears
 * the dirty flags under a lock. If the initial bit is set, it turns on the title bar's navigation
 * icon, and it then flushes the title bar's own pending bindings. mDirtyFlags is shared by the
 * change callbacks and executeBindings and is only touched while synchronized on this.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;

public class ActivityNewsDetailBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root) includes the title_bar layout, whose binding goes to index 1 of the
     * three-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the web view's id to bindings index 2 so mapBindings can find it by id rather than by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pWebView, 2);
    }
    // views
    public final cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar pWebView;
    public final TitleBarBinding toolbarVM;
    // dirty flag
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;

    public ActivityNewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields this binding tracks; slot 0 is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.rootLayout.setTag(null);
        this.pWebView = (cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar) bindings[2];
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x4, the only bit
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        toolbarVM.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included title bar still has
     * bindings to run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 24 is accepted and reported as set without storing the value; every other id returns
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsDetailVM ViewModel) {
    }

    public cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsDetailVM getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarVM((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed; setting bit 0x1 and returning true lets the
     * framework schedule a rebind.
     */
    private boolean onChangeToolbarVM(cn.jalmetia.yilian.databinding.TitleBarBinding ToolbarVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            toolbarVM.setShowNavigationIcon(true);
        }
        // Runs on every pass, whatever the flags, so the title bar's changes are applied together
        // with this binding's.
        toolbarVM.executePendingBindings();
    }

    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_news_detail, null, false), bindingComponent);
    }
    public static ActivityNewsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of activity_news_detail carries this tag, so binding any other view
        // fails fast instead of mis-mapping slots.
        if (!"layout/activity_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsDetailBinding(bindingComponent, view);
    }
}
