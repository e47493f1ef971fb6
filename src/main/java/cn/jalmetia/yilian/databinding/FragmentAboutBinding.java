/*
 * Connects the about-screen layout to a FragmentAboutVM: the constructor maps the inflated view
 * tree into typed fields, and executeBindings copies view-model values into those views. Each of
 * the three observables the view-model exposes (showAbout, aboutObservable, isFromMainObservable)
 * owns one bit in mDirtyFlags. onFieldChange sets that bit when the observable fires, and the next
 * executeBindings takes and clears the bits under the object lock, then updates only the views
 * tied to set bits. A new view-model or invalidateAll marks every section dirty. The included
 * title bar and loading layouts are invalidated, queried and executed together with this binding.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AboutModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentAboutVM;

public class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Eleven slots, the same count passed to mapBindings, so every index used in the constructor (0
   * to 10) has a place.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The loading layout sits inside the view at binding index 1 and its sub-binding lands in slot
    // 8, which the constructor reads back as mboundView11.
    sIncludes.setIncludes(1, 
        new String[] {"layout_loading"},
        new int[] {8},
        new int[] {R.layout.layout_loading});
    // The title bar is included directly under the root (index 0) and its sub-binding lands in
    // slot 7.
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {7},
        new int[] {R.layout.title_bar});
    // logo and about_us carry no expressions; mapping their ids to slots 9 and 10 is what lets the
    // constructor expose them as fields.
    sViewsWithIds.put(R.id.logo, 9);
    sViewsWithIds.put(R.id.about_us, 10);
  }
  // views
  public final TextView aboutCompany;
  public final TextView aboutDesc;
  public final TextView aboutPhont;
  public final TextView aboutUs;
  public final TextView aboutVersion;
  public final ImageView logo;
  private final LinearLayout mboundView0;
  private final RelativeLayout mboundView1;
  /**
   * Sub-binding of the included loading layout; executeBindings hands it the same view-model
   * through setModel.
   */
  private final LayoutLoadingBinding mboundView11;
  private final RelativeLayout mboundView2;
  public final TitleBarBinding titleBar;
  // variables
  private FragmentAboutVM mFragmentAboutVM;

  public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
    // The 4 is the number of local observer slots, matching localFieldId 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4);
    // Returns an 11-element array indexed by the slot numbers declared in sIncludes and
    // sViewsWithIds plus the tagged bound views.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.aboutCompany = (TextView) bindings[5];
    // Bound views were located through their binding tag; clearing it returns the view's tag to
    // null once mapping is done.
    this.aboutCompany.setTag(null);
    this.aboutDesc = (TextView) bindings[3];
    this.aboutDesc.setTag(null);
    this.aboutPhont = (TextView) bindings[6];
    this.aboutPhont.setTag(null);
    // Found by id through sViewsWithIds, so no tag is cleared here or for logo.
    this.aboutUs = (TextView) bindings[10];
    this.aboutVersion = (TextView) bindings[4];
    this.aboutVersion.setTag(null);
    this.logo = (ImageView) bindings[9];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LayoutLoadingBinding) bindings[8];
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.titleBar = (TitleBarBinding) bindings[7];
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Runs last so the first binding pass sees a fully initialised object and updates every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 lies inside every mask executeBindings tests (0x31, 0x32,
        // 0x34, 0x30), so all other bits would be redundant.
        mDirtyFlags = 0x20l;
    }
    // Invalidation is passed on so the included layouts also rebind fully.
    titleBar.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only variable id 5 is accepted; false for any other id tells the caller the variable does
      // not belong to this layout.
      switch (variableId) {
        case 5 :
          setFragmentAboutVM((FragmentAboutVM) variable);
          break;
        default:
          variableSet = false;
      }
    return variableSet;
  }

  public void setFragmentAboutVM(FragmentAboutVM FragmentAboutVM) {
    // Only stores the reference; listeners on its observables are attached later by
    // updateRegistration in executeBindings.
    this.mFragmentAboutVM = FragmentAboutVM;
    synchronized(this) {
        // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x30, so a new view-model re-reads all three
        // observables and re-sends the model to the loading layout.
        mDirtyFlags |= 0x10l;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public FragmentAboutVM getFragmentAboutVM() {
    return mFragmentAboutVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration: 0 to 2 are the view-model
    // observables registered in executeBindings, 3 is the title bar.
    switch (localFieldId) {
      case 0 :
        return onChangeShowAboutFra((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeAboutObserva((ObservableField<AboutModel>) object, fieldId);
      case 2 :
        return onChangeIsFromMainOb((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShowAboutFra(ObservableBoolean ShowAboutFragmentAboutVM, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and schedules nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeAboutObserva(ObservableField<AboutModel> AboutObservableFragmentAboutVM, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIsFromMainOb(ObservableBoolean IsFromMainObservableFragmentAboutVM, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while this pass runs
    // sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidStringTelepho = null;
    java.lang.String androidStringCompany = null;
    boolean logicalNotIsFromMain = false;
    java.lang.String telephoneAboutObserv = null;
    android.databinding.ObservableBoolean showAboutFragmentAbo = null;
    android.databinding.ObservableBoolean isFromMainObservable = null;
    int ShowAboutFragmentAbo1 = 0;
    java.lang.String companyNameAboutObse = null;
    cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentAboutVM fragmentAboutVM = mFragmentAboutVM;
    boolean isFromMainObservable1 = false;
    java.lang.String descAboutObservableF = null;
    java.lang.String androidStringVersion = null;
    java.lang.String versionNameAboutObse = null;
    boolean showAboutFragmentAbo1 = false;
    android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.AboutModel> aboutObservableFragm1 = null;
    cn.jalmetia.yilian.app.templatetab.model.AboutModel aboutObservableFragm = null;

    // 0x37 is 0x1 | 0x2 | 0x4 | 0x10 | 0x20, so any observable change, a new view-model or
    // invalidation requires reading from the view-model.
    if ((dirtyFlags & 0x37l) != 0) {


        // Example: showAbout fires, setting 0x1; 0x31 matches but 0x32 and 0x34 do not, so only
        // the visibility is recomputed and the texts stay as they are.
        if ((dirtyFlags & 0x31l) != 0) {
            if (fragmentAboutVM != null) {
                showAboutFragmentAbo = fragmentAboutVM.showAbout;
            }
            // Points observer slot 0 at the current showAbout so later changes reach
            // onChangeShowAboutFra, even when a new view-model supplies a different observable.
            updateRegistration(0, showAboutFragmentAbo);

            if (showAboutFragmentAbo != null) {
                // With a null view-model or observable the value stays false, so the section is
                // hidden.
                showAboutFragmentAbo1 = showAboutFragmentAbo.get();
            }
            if ((dirtyFlags & 0x31l) != 0) {
                if (showAboutFragmentAbo1) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }
            // true gives VISIBLE, false gives GONE, which also removes the view from layout.
            ShowAboutFragmentAbo1 = ((showAboutFragmentAbo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32l) != 0) {
            if (fragmentAboutVM != null) {
                aboutObservableFragm1 = fragmentAboutVM.aboutObservable;
            }
            updateRegistration(1, aboutObservableFragm1);

            if (aboutObservableFragm1 != null) {
                aboutObservableFragm = aboutObservableFragm1.get();
            }

            // A null AboutModel leaves all four values null; the format calls below still run with
            // a null argument.
            if (aboutObservableFragm != null) {
                telephoneAboutObserv = aboutObservableFragm.getTelephone();
                companyNameAboutObse = aboutObservableFragm.getCompanyName();
                descAboutObservableF = aboutObservableFragm.getDesc();
                versionNameAboutObse = aboutObservableFragm.getVersionName();
            }
            // Each label is a string resource formatted with the model value as its argument; the
            // description below is shown without formatting.
            androidStringTelepho = getRoot().getResources().getString(R.string.telephone, telephoneAboutObserv);
            androidStringCompany = getRoot().getResources().getString(R.string.company_name, companyNameAboutObse);
            androidStringVersion = getRoot().getResources().getString(R.string.version, versionNameAboutObse);
        }
        if ((dirtyFlags & 0x34l) != 0) {
            if (fragmentAboutVM != null) {
                isFromMainObservable = fragmentAboutVM.isFromMainObservable;
            }
            updateRegistration(2, isFromMainObservable);

            if (isFromMainObservable != null) {
                isFromMainObservable1 = isFromMainObservable.get();
            }
        }
    }
    if ((dirtyFlags & 0x34l) != 0) {
        // The navigation icon is shown only when the screen was not opened from main; a null
        // view-model or observable leaves isFromMain false, so the icon is shown.
        if(!isFromMainObservable1) {
                logicalNotIsFromMain = true;
        }
    }
    if ((dirtyFlags & 0x31l) != 0) {
        // Views are written only after every value is computed, each guarded by the same mask that
        // computed it.
        this.mboundView2.setVisibility(ShowAboutFragmentAbo1);
    }
    if ((dirtyFlags & 0x34l) != 0) {
        this.titleBar.setShowNavigationIcon(logicalNotIsFromMain);
    }
    if ((dirtyFlags & 0x32l) != 0) {
        TextViewBindingAdapter.setText(this.aboutCompany, androidStringCompany);
        TextViewBindingAdapter.setText(this.aboutDesc, descAboutObservableF);
        TextViewBindingAdapter.setText(this.aboutPhont, androidStringTelepho);
        TextViewBindingAdapter.setText(this.aboutVersion, androidStringVersion);
    }
    // 0x30 is the view-model or invalidation bit, so the loading layout receives the model only
    // when the reference changes, not when its observables fire.
    if ((dirtyFlags & 0x30l) != 0) {
        this.mboundView11.setModel(fragmentAboutVM);
    }
    // Executed last so values just pushed into the included bindings are applied in this same
    // pass.
    titleBar.executePendingBindings();
    mboundView11.executePendingBindings();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }
  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflating without a parent goes through bind, so the root tag check below still applies.
    return bind(inflater.inflate(R.layout.fragment_about, null, false), bindingComponent);
  }
  public static FragmentAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAboutBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry the layout's tag; any other view, including one with a null tag, throws
    // a RuntimeException.
    if (!"layout/fragment_about_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAboutBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): fragmentAboutVM.showAbout
      flag 1 (0x2L): fragmentAboutVM.aboutObservable
      flag 2 (0x4L): fragmentAboutVM.isFromMainObservable
      flag 3 (0x8L): titleBar
      flag 4 (0x10L): fragmentAboutVM
      flag 5 (0x20L): null
      flag 6 (0x40L): fragmentAboutVM.showAbout.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): fragmentAboutVM.showAbout.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
