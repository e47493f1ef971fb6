/*
 * Binds one ImageView to a String image value. setImage stores the string, sets bit 0x1 and
 * requests a rebind, and executeBindings hands the string with two drawables to
 * Converters.loadImage. Instances come from inflate or from bind, which checks the root's layout
 * tag.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;

public class ImageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings finds the single ImageView,
        // slot 0, by its layout tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ImageView imageView;
    // variables
    private String mImage;
    // dirty flag
    private long mDirtyFlags = -1;

    public ImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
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
            switch(variableId) {
                // Only variable id 6 is accepted; a value that is not a String fails the cast.
                case 6 :
                    setImage((String) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setImage(String image) {
        this.mImage = image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public String getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a setImage arriving mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;

        // Mask 0x3 covers both bits, so either a new image or invalidateAll reloads. A null image
        // is passed on unchanged, and both drawable arguments are resolved from bg_layout_white
        // again on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.imageView, image, getDrawableFromResource(this.imageView, R.drawable.bg_layout_white), getDrawableFromResource(this.imageView, R.drawable.bg_layout_white));
        }
    }
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_vp_image, root, attachToRoot, bindingComponent);
    }
    public static ImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_vp_image, null, false), bindingComponent);
    }
    public static ImageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag, including one with no tag, makes bind throw a
        // RuntimeException naming the tag found.
        if (!"layout/item_vp_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageBinding(bindingComponent, view);
    }
}
