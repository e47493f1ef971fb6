/*
 * Binds one news row from a news model: its title, the name of its tag category and its display
 * time go into three text views of item_supplylist. setNewsModel, or setVariable with id 14,
 * stores the model, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the instance lock, reads the three values
 * through null-guarded getters and writes them in one batch. There are no id-only views and no
 * observed fields.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

public class ItemSupplylistBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four come from binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.NewsModel mNewsModel;

    public ItemSupplylistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 for the root, 1 for title, 2 for name and 3 for time, and each cast
        // below relies on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Guarantees one initial pass that clears all three text views before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces a pending 0x1, which is harmless because both bits fall under the 0x3
                // test.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value for id 14 that is not a NewsModel throws
        // ClassCastException.
        if (14 == variableId) {
            setNewsModel((cn.jalmetia.yilian.app.templatetab.model.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsModel(cn.jalmetia.yilian.app.templatetab.model.NewsModel NewsModel) {
        // Storing the model outside the lock is covered because the bit set inside the lock makes
        // the next pass read the newest reference.
        this.mNewsModel = NewsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.NewsModel getNewsModel() {
        return mNewsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a NewsModel appear only after setNewsModel is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together ensures an update during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String newsModelShowTime = null;
        cn.jalmetia.yilian.app.templatetab.model.NewsModel newsModel = mNewsModel;
        java.lang.String newsModelTagNameJavaLangString = null;
        java.lang.String newsModelNewsTitle = null;
        cn.jalmetia.yilian.app.templatetab.model.CategoryModel newsModelTag = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all values null, and a null tag only leaves the name null; for
            // example, a model with a title and time but no tag shows those two and clears the
            // name view.
            if (newsModel != null) {
                // read newsModel.showTime
                newsModelShowTime = newsModel.getShowTime();
                // read newsModel.newsTitle
                newsModelNewsTitle = newsModel.getNewsTitle();
                // read newsModel.tag
                newsModelTag = newsModel.getTag();
            }


            // read newsModel.tag.name
            newsModelTagNameJavaLangString = newsModelTag != null ? newsModelTag.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views are written only after every value has been read.
            TextViewBindingAdapter.setText(this.name, newsModelTagNameJavaLangString);
            TextViewBindingAdapter.setText(this.time, newsModelShowTime);
            TextViewBindingAdapter.setText(this.title, newsModelNewsTitle);
        }
    }

	public static ItemSupplylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	public static ItemSupplylistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSupplylistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_supplylist, root, attachToRoot, bindingComponent);
    }
	public static ItemSupplylistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	public static ItemSupplylistBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_supplylist, null, false), bindingComponent);
    }
	public static ItemSupplylistBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	public static ItemSupplylistBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without the item_supplylist layout tag is rejected with a RuntimeException that
        // shows the tag it found.
        if (!"layout/item_supplylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplylistBinding(bindingComponent, view);
    }

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;
}
