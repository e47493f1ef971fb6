/*
 * Binds the first forget-password screen to a FragmentForgetPassword1VM with one observed value:
 * the view-model's startCountDown integer, which is handed to
 * GetVerifyCodeButton.bindingCountDown. The phone and code fields, the label and the next button
 * are only exposed as fields, with nothing bound into them. A change to startCountDown or a new
 * view-model sets a bit in mDirtyFlags, and executeBindings clears the bits under the lock and
 * re-applies the count.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.FragmentForgetPassword1VM;
import cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

public class FragmentForgetPassword1Binding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These four views are found by id in slots 2 to 5; btnGetVerifyCode in slot 1 is found by its
    // binding tag instead.
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.tv_verifyCode, 3);
    sViewsWithIds.put(R.id.et_verifyCode, 4);
    sViewsWithIds.put(R.id.next, 5);
  }
  // views
  public final GetVerifyCodeButton btnGetVerifyCode;
  public final EditText etPhone;
  public final EditText etVerifyCode;
  private final LinearLayout mboundView0;
  public final AutoButton next;
  public final TextView tvVerifyCode;
  // variables
  private FragmentForgetPassword1VM mViewModel;

  public FragmentForgetPassword1Binding(DataBindingComponent bindingComponent, View root) {
    // One observer slot, used for startCountDown as localFieldId 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btnGetVerifyCode = (GetVerifyCodeButton) bindings[1];
    this.btnGetVerifyCode.setTag(null);
    this.etPhone = (EditText) bindings[2];
    this.etVerifyCode = (EditText) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.next = (AutoButton) bindings[5];
    this.tvVerifyCode = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidation bit and lies inside mask 0x7, so the next pass re-applies the
        // count.
        mDirtyFlags = 0x4l;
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
      switch (variableId) {
        // Only variable id 24 is accepted; any other id returns false.
        case 24 :
          setViewModel((FragmentForgetPassword1VM) variable);
          break;
        default:
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(FragmentForgetPassword1VM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 lies inside mask 0x7, so a new view-model re-registers the observable and re-sends
        // its value to the button.
        mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  public FragmentForgetPassword1VM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registration made in executeBindings; any other localFieldId returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeStartCountDo((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStartCountDo(ObservableInt StartCountDownViewModel, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the binding dirty; other ids schedule nothing.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock so a change during this pass leaves a bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int startCountDownViewMo = 0;
    android.databinding.ObservableInt startCountDownViewMo1 = null;
    cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.FragmentForgetPassword1VM viewModel = mViewModel;

    // 0x7 covers all three bits, so any dirty state re-reads the view-model.
    if ((dirtyFlags & 0x7l) != 0) {


        if (viewModel != null) {
            startCountDownViewMo1 = viewModel.startCountDown;
        }
        // Re-points observer slot 0 at the current startCountDown so its changes reach
        // onChangeStartCountDo.
        updateRegistration(0, startCountDownViewMo1);


        if (startCountDownViewMo1 != null) {
            // With a null view-model or observable the count stays 0, and 0 is what the button
            // receives.
            startCountDownViewMo = startCountDownViewMo1.get();
        }
    }
    if ((dirtyFlags & 0x7l) != 0) {
        // Called on every pass that found dirty bits, even when the count is unchanged.
        cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton.bindingCountDown(this.btnGetVerifyCode, startCountDownViewMo);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static FragmentForgetPassword1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentForgetPassword1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentForgetPassword1Binding>inflate(inflater, R.layout.fragment_forget_password1, root, attachToRoot, bindingComponent);
  }
  public static FragmentForgetPassword1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentForgetPassword1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflating without a parent goes through bind, so the tag check applies.
    return bind(inflater.inflate(R.layout.fragment_forget_password1, null, false), bindingComponent);
  }
  public static FragmentForgetPassword1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentForgetPassword1Binding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other view throws a RuntimeException.
    if (!"layout/fragment_forget_password1_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentForgetPassword1Binding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.startCountDown
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
