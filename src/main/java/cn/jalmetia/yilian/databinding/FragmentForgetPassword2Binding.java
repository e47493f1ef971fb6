/*
 * Exposes the views of the second forget-password screen, two password fields and a done button,
 * as typed fields, with no values bound from a view-model. The dirty-flag handling matches the
 * other bindings: the constructor marks everything dirty, and each binding pass clears the flags
 * under the object lock without changing any view.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.FragmentForgetPassword2VM;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

public class FragmentForgetPassword2Binding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The password fields and the done button are found by id in slots 1 to 3.
    sViewsWithIds.put(R.id.et_password, 1);
    sViewsWithIds.put(R.id.et_re_password, 2);
    sViewsWithIds.put(R.id.done, 3);
  }
  // views
  public final AutoButton done;
  public final EditText etPassword;
  public final EditText etRePassword;
  private final LinearLayout mboundView0;

  public FragmentForgetPassword2Binding(DataBindingComponent bindingComponent, View root) {
    // Zero observer slots, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 and the three id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.done = (AutoButton) bindings[3];
    this.etPassword = (EditText) bindings[1];
    this.etRePassword = (EditText) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root was located through its binding tag; clearing it returns its tag to null.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidation bit, so hasPendingBindings reports true until a pass runs.
        mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only while a bit is set; executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch (variableId) {
        // Variable id 24 returns true; any other id returns false.
        case 24 :
          break;
        default:
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(FragmentForgetPassword2VM ViewModel) {
  }
  public FragmentForgetPassword2VM getViewModel() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock is all a pass does, after which hasPendingBindings reports false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static FragmentForgetPassword2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentForgetPassword2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentForgetPassword2Binding>inflate(inflater, R.layout.fragment_forget_password2, root, attachToRoot, bindingComponent);
  }
  public static FragmentForgetPassword2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentForgetPassword2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflating without a parent goes through bind, so the tag check applies.
    return bind(inflater.inflate(R.layout.fragment_forget_password2, null, false), bindingComponent);
  }
  public static FragmentForgetPassword2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentForgetPassword2Binding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other view throws a RuntimeException.
    if (!"layout/fragment_forget_password2_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentForgetPassword2Binding(bindingComponent, view);
  }
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
    flag mapping end*/
}
