/*
 * Binds the order-commit screen's views to an ActivityOrderCommitVM. The constructor maps the
 * inflated layout's views into fields. setOrderVm and the observable change callbacks set bits in
 * mDirtyFlags, and executeBindings reads those bits to recompute only the affected texts,
 * visibilities, list adapter and button background. Five observables of the view model (adapter,
 * hasInvalidOrderItem, orderObservable, showOrder, sigleObservable) are re-registered whenever
 * their part is recomputed, so that later changes mark the matching bit. The included title bar
 * and loading layouts are invalidated and flushed together with this binding. Instances come from
 * the static inflate and bind factories.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityOrderCommitVM;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.LinearListView;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

import java.math.BigDecimal;

public class ActivityOrderCommitBinding extends ViewDataBinding {
    /**
     * Describes which layouts are included at the root. Index 0 holds title_bar in binding slot 14
     * and layout_loading in slot 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 16 to 19 of the bindings array
     * so the constructor can still expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView address;
    public final RelativeLayout bottomLayout;
    public final AutoButton btnSubmmit;
    public final TextView consigneeName;
    public final ImageView icArrowRight;
    public final RelativeLayout layoutAddress;
    public final RelativeLayout layoutNumchange;
    public final LinearListView list;
    /**
     * Bit set of work pending for executeBindings. Bits 1, 2, 4, 8 and 16 mark the adapter,
     * hasInvalidOrderItem, orderObservable, showOrder and sigleObservable observables. 32 marks
     * the title bar, 64 a new view model and 128 a full invalidation. Guarded by
     * synchronized(this), because change callbacks and the rebind pass both touch it.
     */
    private long mDirtyFlags;
    private ActivityOrderCommitVM mOrderVm;
    /**
     * The mboundView fields are views with bindings but no id, reachable only through these
     * private references.
     */
    private final RelativeLayout mboundView0;
    private final LayoutLoadingBinding mboundView01;
    private final RelativeLayout mboundView1;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView7;
    public final NumberChangeView numchange;
    public final RelativeLayout rlSelectBankcard;
    public final TitleBarBinding titleBar;
    public final TextView totalPrice;
    public final TextView totalPriceTxt;
    public final FrameLayout viewswitcher;

    static {
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"title_bar", "layout_loading"}, new int[]{14, 15}, new int[]{R.layout.title_bar, R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 16);
        sViewsWithIds.put(R.id.totalPriceTxt, 17);
        sViewsWithIds.put(R.id.viewswitcher, 18);
        sViewsWithIds.put(R.id.ic_arrow_right, 19);
    }

    public ActivityOrderCommitBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of local observable slots (0 to 5) that onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills a 20-slot array: slots 0 to 13 are bound views, 14
        // and 15 the included bindings, 16 to 19 the id-only views from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[8];
        // Bound views have their layout tag cleared once they are captured, so the tags are not
        // left on the views; id-only views such as bottomLayout keep theirs.
        this.address.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[16];
        this.btnSubmmit = (AutoButton) bindings[3];
        this.btnSubmmit.setTag(null);
        this.consigneeName = (TextView) bindings[6];
        this.consigneeName.setTag(null);
        this.icArrowRight = (ImageView) bindings[19];
        this.layoutAddress = (RelativeLayout) bindings[5];
        this.layoutAddress.setTag(null);
        this.layoutNumchange = (RelativeLayout) bindings[10];
        this.layoutNumchange.setTag(null);
        this.list = (LinearListView) bindings[9];
        this.list.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[15];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.numchange = (NumberChangeView) bindings[11];
        this.numchange.setTag(null);
        this.rlSelectBankcard = (RelativeLayout) bindings[4];
        this.rlSelectBankcard.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[14];
        this.totalPrice = (TextView) bindings[2];
        this.totalPrice.setTag(null);
        this.totalPriceTxt = (TextView) bindings[17];
        this.viewswitcher = (FrameLayout) bindings[18];
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even before a view model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, leaving only bit 128. That bit still reaches
            // every branch, because each mask in executeBindings includes 128.
            this.mDirtyFlags = 128;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they would not rebind with the parent.
        this.titleBar.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding still
     * has pending work of its own.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!(this.titleBar.hasPendingBindings() || this.mboundView01.hasPendingBindings())) {
            z = false;
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 17 is the only variable id this layout accepts, as orderVm. Any other id returns
            // false so the caller knows it was not handled.
            case 17:
                setOrderVm((ActivityOrderCommitVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOrderVm(ActivityOrderCommitVM orderVm) {
        this.mOrderVm = orderVm;
        synchronized (this) {
            // Bit 64 appears in every recompute mask, so a new view model refreshes all derived
            // values and re-registers all five observables against the new instance.
            this.mDirtyFlags |= 64;
        }
        // Notifies listeners of this binding under the same id 17 used by setVariable, then asks
        // for a rebind that runs later rather than inside this call.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ActivityOrderCommitVM getOrderVm() {
        return this.mOrderVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 adapter, 1
        // hasInvalidOrderItem, 2 orderObservable, 3 showOrder, 4 sigleObservable. Slot 5 is the
        // title bar.
        switch (localFieldId) {
            case 0:
                return onChangeAdapterOrder((ObservableField) object, fieldId);
            case 1:
                return onChangeHasInvalidOr((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeOrderObserva((ObservableField) object, fieldId);
            case 3:
                return onChangeShowOrderOrd((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSigleObserva((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAdapterOrder(ObservableField<BaseAdapter> adapterOrderVm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id an observable reports when its whole value is set, marks the
            // slot dirty. Any other field id returns false and triggers no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHasInvalidOr(ObservableBoolean hasInvalidOrderItemOrderVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeOrderObserva(ObservableField<OrderModel> orderObservableOrderVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeShowOrderOrd(ObservableBoolean showOrderOrderVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSigleObserva(ObservableBoolean sigleObservableOrderVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String orderObservableFreightToString = null;
        String priceTotalToString = null;
        int showOrderOrderVmVISIBLE = 0;
        int layoutNumchangeVISIBLE = 0;
        String mboundView13Text = null;
        String stringPriceTotal = null;
        ObservableField<BaseAdapter> adapterOrderVm = null;
        boolean sigleObservableOrderVmBoolean = false;
        BigDecimal priceTotalForText = null;
        AddressModel orderObservableAddressModel = null;
        boolean addressDetailEmpty = false;
        String addressModelDetail = null;
        int orderObservableNumTotal = 0;
        String addressModelCellphone = null;
        BigDecimal orderObservableFreight = null;
        boolean hasInvalidOrderItemOrderVmBoolean = false;
        boolean addressModelNull = false;
        int rlSelectBankcardVISIBLE = 0;
        String stringPriceTotal1 = null;
        BigDecimal priceTotal = null;
        String stringFreight = null;
        String mboundView12Text = null;
        ObservableBoolean hasInvalidOrderItemOrderVm = null;
        ObservableField<OrderModel> orderObservableOrderVm = null;
        OrderModel orderObservable = null;
        ObservableBoolean showOrderOrderVm = null;
        Drawable btnSubmmitAndroidDrawableBgLayoutRedCorner5Drawable1 = null;
        String orderObservableConsigneeName = null;
        boolean showOrderOrderVmBoolean = false;
        ObservableBoolean sigleObservableOrderVm = null;
        boolean orderObservableNotNull = false;
        ActivityOrderCommitVM orderVm = this.mOrderVm;
        BaseAdapter adapterOrderVmGet = null;
        int layoutAddressVISIBLE = 0;
        String orderObservableAddressDetail = null;
        // 223 is every input bit except the title bar's 32. Each inner mask is one input bit plus
        // 64 and 128. For example, 193 is 1|64|128, so the adapter is reread when it changes, when
        // the view model is replaced, or on a full invalidation.
        if ((dirtyFlags & 223) != 0) {
            if ((dirtyFlags & 193) != 0) {
                if (orderVm != null) {
                    adapterOrderVm = orderVm.adapter;
                }
                // Registering on every recompute moves the listener from the old observable to the
                // current one. If the view model is null, passing null drops any earlier
                // registration.
                updateRegistration(0, adapterOrderVm);
                if (adapterOrderVm != null) {
                    adapterOrderVmGet = adapterOrderVm.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (orderVm != null) {
                    hasInvalidOrderItemOrderVm = orderVm.hasInvalidOrderItem;
                }
                updateRegistration(1, hasInvalidOrderItemOrderVm);
                if (hasInvalidOrderItemOrderVm != null) {
                    hasInvalidOrderItemOrderVmBoolean = hasInvalidOrderItemOrderVm.get();
                }
                if ((dirtyFlags & 194) != 0) {
                    if (hasInvalidOrderItemOrderVmBoolean) {
                        // The bits from 256 upward never come from the stored flags. They are set
                        // only in this local copy to record which branch a value took; of them,
                        // only 8192, 16384 and 524288 are read further down.
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                if (hasInvalidOrderItemOrderVmBoolean) {
                    // Both outcomes load the same drawable resource for the submit button; the
                    // value is applied below whenever bit 2, 64 or 128 is dirty.
                    btnSubmmitAndroidDrawableBgLayoutRedCorner5Drawable1 = getDrawableFromResource(this.btnSubmmit, R.drawable.bg_layout_red_corner_5);
                } else {
                    btnSubmmitAndroidDrawableBgLayoutRedCorner5Drawable1 = getDrawableFromResource(this.btnSubmmit, R.drawable.bg_layout_red_corner_5);
                }
            }
            if ((dirtyFlags & 196) != 0) {
                if (orderVm != null) {
                    orderObservableOrderVm = orderVm.orderObservable;
                }
                updateRegistration(2, orderObservableOrderVm);
                if (orderObservableOrderVm != null) {
                    orderObservable = orderObservableOrderVm.get();
                }
                // When there is no order, every field taken from it keeps its default of null or
                // 0. The bound texts are then cleared and the number view gets 0.
                if (orderObservable != null) {
                    orderObservableAddressModel = orderObservable.getAddressModel();
                    orderObservableNumTotal = orderObservable.getNumTotal();
                    priceTotal = orderObservable.getPriceTotal();
                    orderObservableConsigneeName = orderObservable.getConsigneeName();
                    orderObservableAddressDetail = orderObservable.getAddressDetail();
                }
                orderObservableNotNull = orderObservable != null;
                if ((dirtyFlags & 196) != 0) {
                    if (orderObservableNotNull) {
                        // 8192 and 524288 mark that the order exists, which enables the later
                        // blocks that format the total price and the freight.
                        dirtyFlags = (dirtyFlags | 8192) | 524288;
                    } else {
                        dirtyFlags = (dirtyFlags | 4096) | 262144;
                    }
                }
                if (orderObservableAddressModel != null) {
                    addressModelCellphone = orderObservableAddressModel.getCellphone();
                }
                addressModelNull = orderObservableAddressModel == null;
                // This formats the BigDecimal total directly for totalPrice. The separate
                // priceText string built under bit 8192 uses its toString form for the other total
                // view.
                stringPriceTotal = getRoot().getResources().getString(R.string.priceText, priceTotal);
                if ((dirtyFlags & 196) != 0) {
                    if (addressModelNull) {
                        dirtyFlags |= 32768;
                    } else {
                        // 16384 is set only when an address model exists, so its detail is read
                        // only for a non-null model.
                        dirtyFlags |= 16384;
                    }
                }
            }
            if ((dirtyFlags & 200) != 0) {
                if (orderVm != null) {
                    showOrderOrderVm = orderVm.showOrder;
                }
                updateRegistration(3, showOrderOrderVm);
                if (showOrderOrderVm != null) {
                    showOrderOrderVmBoolean = showOrderOrderVm.get();
                }
                if ((dirtyFlags & 200) != 0) {
                    if (showOrderOrderVmBoolean) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, showOrder false gives 8,
                // and the order section mboundView1 is removed from the layout.
                showOrderOrderVmVISIBLE = showOrderOrderVmBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 208) != 0) {
                if (orderVm != null) {
                    sigleObservableOrderVm = orderVm.sigleObservable;
                }
                updateRegistration(4, sigleObservableOrderVm);
                if (sigleObservableOrderVm != null) {
                    sigleObservableOrderVmBoolean = sigleObservableOrderVm.get();
                }
                if ((dirtyFlags & 208) != 0) {
                    if (sigleObservableOrderVmBoolean) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // The number-change row is shown only when sigleObservable is true, and is gone
                // otherwise.
                layoutNumchangeVISIBLE = sigleObservableOrderVmBoolean ? 0 : 8;
            }
        }
        // Runs only when the order was found non-null in this same pass. A null total still
        // formats, with a null argument.
        if ((dirtyFlags & 8192) != 0) {
            if (orderObservable != null) {
                priceTotalForText = orderObservable.getPriceTotal();
            }
            if (priceTotalForText != null) {
                priceTotalToString = priceTotalForText.toString();
            }
            stringPriceTotal1 = getRoot().getResources().getString(R.string.priceText, priceTotalToString);
        }
        if ((dirtyFlags & 16384) != 0) {
            if (orderObservableAddressModel != null) {
                addressModelDetail = orderObservableAddressModel.getDetail();
            }
            // TextUtils.isEmpty treats null and "" alike, so a model whose detail is missing
            // counts the same as one with an empty detail.
            addressDetailEmpty = TextUtils.isEmpty(addressModelDetail);
        }
        if ((dirtyFlags & 524288) != 0) {
            if (orderObservable != null) {
                orderObservableFreight = orderObservable.getFreight();
            }
            if (orderObservableFreight != null) {
                orderObservableFreightToString = orderObservableFreight.toString();
            }
            // Freight goes through its toString form into the kuaidi string resource, and only for
            // a non-null order.
            stringFreight = getRoot().getResources().getString(R.string.kuaidi, orderObservableFreightToString);
        }
        // The address decision is made here, after both address checks above, because it needs the
        // null test and the empty-detail test. For example, a model with detail "" gives
        // addressMissing true: the selection row rlSelectBankcard is shown and layoutAddress is
        // hidden.
        if ((dirtyFlags & 196) != 0) {
            if (orderObservableNotNull) {
                mboundView13Text = stringPriceTotal1;
            } else {
                mboundView13Text = null;
            }
            // No address selected, or the selected one has no detail
            boolean addressMissing;
            if (addressModelNull) {
                addressMissing = true;
            } else {
                addressMissing = addressDetailEmpty;
            }
            if (orderObservableNotNull) {
                mboundView12Text = stringFreight;
            } else {
                mboundView12Text = null;
            }
            if ((dirtyFlags & 196) != 0) {
                if (addressMissing) {
                    dirtyFlags = (dirtyFlags | 131072) | 8388608;
                } else {
                    dirtyFlags = (dirtyFlags | 65536) | 4194304;
                }
            }
            // The two visibilities are always opposite, so exactly one of the address card and the
            // select-address row is visible.
            rlSelectBankcardVISIBLE = addressMissing ? 0 : 8;
            layoutAddressVISIBLE = addressMissing ? 8 : 0;
        }
        // All order-derived views are written together, because one orderObservable change affects
        // every one of them.
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.address, orderObservableAddressDetail);
            TextViewBindingAdapter.setText(this.consigneeName, orderObservableConsigneeName);
            this.layoutAddress.setVisibility(layoutAddressVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13Text);
            TextViewBindingAdapter.setText(this.mboundView7, addressModelCellphone);
            NumberChangeView.setNum(this.numchange, orderObservableNumTotal);
            this.rlSelectBankcard.setVisibility(rlSelectBankcardVISIBLE);
            TextViewBindingAdapter.setText(this.totalPrice, stringPriceTotal);
        }
        if ((dirtyFlags & 194) != 0) {
            ViewBindingAdapter.setBackground(this.btnSubmmit, btnSubmmitAndroidDrawableBgLayoutRedCorner5Drawable1);
        }
        if ((dirtyFlags & 208) != 0) {
            this.layoutNumchange.setVisibility(layoutNumchangeVISIBLE);
        }
        if ((dirtyFlags & 193) != 0) {
            // The list gets the adapter through the project's Converters binding method, which may
            // receive null when there is no view model or adapter.
            Converters.adapter(this.list, adapterOrderVmGet);
        }
        if ((dirtyFlags & 192) != 0) {
            // The loading layout gets the same view model, but only when the view model itself
            // changes or on a full invalidation.
            this.mboundView01.setModel(orderVm);
        }
        if ((dirtyFlags & 200) != 0) {
            this.mboundView1.setVisibility(showOrderOrderVmVISIBLE);
        }
        // Bit 128 is set only by invalidateAll, so the title bar's navigation icon flag is set to
        // true once per full bind and is not tied to the view model.
        if ((dirtyFlags & 128) != 0) {
            this.titleBar.setShowNavigationIcon(true);
        }
        // Included bindings are flushed after the parent's updates, so their pending changes land
        // in the same frame.
        this.titleBar.executePendingBindings();
        this.mboundView01.executePendingBindings();
    }

    /**
     * Inflates through DataBindingUtil so the result is typed to this binding. attachToRoot
     * decides whether the new view is added to root.
     */
    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActivityOrderCommitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_commit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderCommitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_commit, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view using the given
        // component.
        return bind(inflater.inflate(R.layout.activity_order_commit, null, false), bindingComponent);
    }

    public static ActivityOrderCommitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderCommitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged as this layout's first variant is accepted. Any other view,
        // including one with no tag, fails with a RuntimeException that shows the tag it found.
        if ("layout/activity_order_commit_0".equals(view.getTag())) {
            return new ActivityOrderCommitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
