/*
 * Puts one drawable resource, taken from the int variable image, into ivGuide, and exposes the
 * enter button. setImage, or setVariable with id 6, stores the value, sets bit 0x1 and schedules a
 * pass; invalidateAll sets bit 0x2. executeBindings reads mImage once and applies it whenever
 * either bit is set.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds item_guide_image: one guide page showing the drawable resource in image, with the button
 * that leaves the guide (shown by the owner on the last page).
 */
public class ItemGuideImageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the button needs an entry; ivGuide takes slot 1 without one, and the root
        // FrameLayout is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_enter, 2);
    }
    // views
    public final android.widget.Button btnEnter;
    public final android.widget.ImageView ivGuide;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private int mImage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGuideImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots in all; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnEnter = (android.widget.Button) bindings[2];
        this.ivGuide = (android.widget.ImageView) bindings[1];
        // Like the root's tag, the image view's tag is cleared after mapping.
        this.ivGuide.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; an image set earlier is still applied, because
                // executeBindings tests both bits.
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
        switch(variableId) {
            case 6 :
                // The variable must be an Integer; the cast unboxes it before setImage.
                setImage((int) variable);
                return true;
        }
        return false;
    }

    public void setImage(int Image) {
        // Stores the value before setting the flag, so the pass that the flag triggers reads the
        // new value.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners under the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public int getImage() {
        return mImage;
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
        // Read once after the lock is released; a setImage during the pass sets bit 0x1 again and
        // schedules another pass.
        int image = mImage;

        // For example, flags are 0x2 after invalidateAll and 0x1 or 0x3 after setImage; mask 0x3
        // matches all of these, and zero leaves the image as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivGuide.setImageResource(image);
        }
    }

    public static ItemGuideImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuideImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGuideImageBinding>inflate(inflater, R.layout.item_guide_image, root, attachToRoot, bindingComponent);
    }
    public static ItemGuideImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuideImageBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.item_guide_image, null, false), bindingComponent);
    }
    public static ItemGuideImageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGuideImageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without the item_guide_image tag throws a RuntimeException instead of being
        // bound.
        if (!"layout/item_guide_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuideImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
