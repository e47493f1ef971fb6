/*
 * Binds one NewsModel onto a news row. Its 100x100 thumbnail goes to an ImageView through
 * Converters.loadImage, and its title, show time and tag name go to three TextViews. setNewsModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings claims and
 * clears the bits under the lock, then writes every view in one step. The static inflate and bind
 * entry points end in a constructor that requires the layout's root tag.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class ItemNewsListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because every child and the root are matched by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivNews;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView time;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvTitle;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.NewsModel mNewsModel;

    /**
     * 0x1 means newsModel changed and 0x2 means a full refresh; the constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemNewsListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots follow the binding tags: 0 is the root, 1 the image, 2 the title, 3 the tip and 4
        // the time, and each tag is cleared once its view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivNews = (android.widget.ImageView) bindings[1];
        this.ivNews.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[3];
        this.tvTip.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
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
            // 14 is the id that setNewsModel reports; an unknown id returns false, and a value of
            // another type fails the cast.
            case 14 :
                setNewsModel((cn.jalmetia.yilian.app.templatetab.model.NewsModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setNewsModel(cn.jalmetia.yilian.app.templatetab.model.NewsModel NewsModel) {
        this.mNewsModel = NewsModel;
        synchronized(this) {
            // OR adds this bit to any pending full-refresh bit, so 0x2 becomes 0x3.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.NewsModel newsModel = mNewsModel;
        java.lang.String newsModelTitle = null;
        java.lang.String newsModelThumbnail100X100 = null;
        java.lang.String newsModelShowTime = null;
        cn.jalmetia.yilian.app.templatetab.model.CategoryModel newsModelTag = null;
        java.lang.String newsModelTagName = null;

        // True for 0x1, 0x2 or 0x3, so a new model or a full refresh reaches every view.
        if ((dirtyFlags & 0x3L) != 0) {


                // Without a model, all four reads are skipped and each view later receives null.
                if (newsModel != null) {
                    // read newsModel.title
                    newsModelTitle = newsModel.getTitle();
                    // read newsModel.thumbnail_100x100
                    newsModelThumbnail100X100 = newsModel.thumbnail_100x100();
                    // read newsModel.showTime
                    newsModelShowTime = newsModel.getShowTime();
                    // read newsModel.tag
                    newsModelTag = newsModel.getTag();
                }


                // The name is read only through a non-null tag, so a model without a tag gives the
                // tip view null text rather than throwing.
                if (newsModelTag != null) {
                    // read newsModel.tag.name
                    newsModelTagName = newsModelTag.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same bg_layout_grey1 drawable is passed as both drawable arguments and is
            // fetched again on each pass.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.ivNews, newsModelThumbnail100X100, getDrawableFromResource(this.ivNews, R.drawable.bg_layout_grey1), getDrawableFromResource(this.ivNews, R.drawable.bg_layout_grey1));
            // TextViewBindingAdapter.setText leaves a TextView untouched when the new text equals
            // what it already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, newsModelShowTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsModelTagName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsModelTitle);
        }
    }
    public static ItemNewsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNewsListBinding)android.databinding.DataBindingUtil
            .<ItemNewsListBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_news_list, root, attachToRoot, bindingComponent);
    }
    public static ItemNewsListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_news_list, null, false), bindingComponent);
    }
    public static ItemNewsListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout is refused with a RuntimeException that quotes its actual
        // tag.
        if (!"layout/item_news_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): newsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
