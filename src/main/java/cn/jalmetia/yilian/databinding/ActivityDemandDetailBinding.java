/*
 * Binds the demand-detail screen layout to a DemandDetailVM and keeps the views in step with it.
 * The constructor maps the inflated view tree into 27 slots, casts them into fields, then marks
 * everything dirty. Observable changes and the view-model setter set bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, reads only the view-model parts
 * whose bits are set, and pushes the values into the views and the sixteen included child
 * bindings. It then flushes each child. The static inflate and bind factories create instances;
 * bind first checks the root view's tag.
 */
package cn.jalmetia.yilian.databinding;

import android.view.View;

public class ActivityDemandDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Records which included layouts sit under which parent slot and which binding slots they
     * fill; mapBindings reads it in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count (0 to 26) and must match the count passed to mapBindings in
        // the constructor, or the higher slot indexes used below would fall outside the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 4 is layoutDesc. Its eight form rows fill slots 11 to 18, which the constructor
        // casts into mboundView4 through mboundView47 in that order.
        sIncludes.setIncludes(4, 
            new String[] {"layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply});
        // Slot 7 is layoutInfo. Its five form rows fill slots 19 to 23, cast into mboundView7
        // through mboundView74.
        sIncludes.setIncludes(7, 
            new String[] {"layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply"},
            new int[] {19, 20, 21, 22, 23},
            new int[] {cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply, cn.jalmetia.yilian.R.layout.layout_form_supply});
        // The root, slot 0, includes the title bar at slot 9 (toolbar) and the loading layout at
        // slot 24 (mboundView01).
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_loading"},
            new int[] {9, 24},
            new int[] {cn.jalmetia.yilian.R.layout.title_bar, cn.jalmetia.yilian.R.layout.layout_loading});
        // Slot 1 (mboundView1) holds the bottom bar, whose binding lands in slot 10 and becomes
        // demandBottom.
        sIncludes.setIncludes(1, 
            new String[] {"layout_demand_bottom"},
            new int[] {10},
            new int[] {cn.jalmetia.yilian.R.layout.layout_demand_bottom});
        // These two views resolve to slots 25 (layoutTitle) and 26 (detailInfo); the constructor
        // only casts them and does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.layout_title, 25);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.detail_info, 26);
    }
    // views
    public final cn.jalmetia.yilian.databinding.LayoutDemandBottomBinding demandBottom;
    public final android.widget.LinearLayout detailInfo;
    public final android.widget.LinearLayout layoutDesc;
    public final android.widget.LinearLayout layoutInfo;
    public final android.widget.RelativeLayout layoutTitle;
    /**
     * Root view of the layout (slot 0); it is only tagged here and gets no values.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding mboundView01;
    /**
     * Container for the bottom bar; executeBindings sets its visibility from showDemand.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Each LayoutFormSupplyBinding below is one label/value row, fed a label string and a value
     * string from the demand model.
     */
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView4;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView41;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView42;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView43;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView44;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView45;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView46;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView47;
    /**
     * Its visibility follows the model's hasPrice flag, while the price TextView gets the price
     * text.
     */
    private final android.widget.TextView mboundView6;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView7;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView71;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView72;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView73;
    private final cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding mboundView74;
    public final android.widget.TextView price;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbar;
    /**
     * Receives the model's content URL through SupplyDetailVM.loadUrl.
     */
    public final android.webkit.WebView webView;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM mDemandDetailVM;

    /**
     * The 4 passed to super is the number of observable slots this binding tracks, matching
     * localFieldId cases 0 to 3 in onFieldChange.
     */
    public ActivityDemandDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // mapBindings walks the root view and fills the array by binding tag, by the id table and
        // by the include table, so each index below depends on the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.demandBottom = (cn.jalmetia.yilian.databinding.LayoutDemandBottomBinding) bindings[10];
        this.detailInfo = (android.widget.LinearLayout) bindings[26];
        this.layoutDesc = (android.widget.LinearLayout) bindings[4];
        // Views located by their binding tag have that tag cleared once mapped. Included bindings
        // and the two id-only views are not cleared.
        this.layoutDesc.setTag(null);
        this.layoutInfo = (android.widget.LinearLayout) bindings[7];
        this.layoutInfo.setTag(null);
        this.layoutTitle = (android.widget.RelativeLayout) bindings[25];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[24];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[11];
        this.mboundView41 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[12];
        this.mboundView42 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[13];
        this.mboundView43 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[14];
        this.mboundView44 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[15];
        this.mboundView45 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[16];
        this.mboundView46 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[17];
        this.mboundView47 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[18];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[19];
        this.mboundView71 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[20];
        this.mboundView72 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[21];
        this.mboundView73 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[22];
        this.mboundView74 = (cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding) bindings[23];
        this.price = (android.widget.TextView) bindings[5];
        this.price.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[9];
        this.webView = (android.webkit.WebView) bindings[8];
        this.webView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to write every value, since no view has been filled
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 0x20 is set here, yet it reaches every block in executeBindings. For example,
        // 0x20 & 0x36, 0x20 & 0x32, 0x20 & 0x34 and 0x20 & 0x30 are all nonzero, so a full
        // invalidation re-reads the view model and also sets the toolbar icon.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each included child is invalidated too, so its own bound values are rewritten on the
        // next pass, not just the values this parent passes in.
        toolbar.invalidateAll();
        demandBottom.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        mboundView47.invalidateAll();
        mboundView7.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        mboundView74.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executePendingBindings instead of running it at once, so several invalidations
        // can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock that executeBindings uses to clear them. After
        // that, each child is asked in turn and the first one with pending work ends the search
        // with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (demandBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        if (mboundView47.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (mboundView74.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the only variable id accepted here, the same number setDemandDetailVM passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was ignored,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
            switch(variableId) {
                case 4 :
                    setDemandDetailVM((cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * A null view model is accepted: executeBindings then leaves every read value at its default,
     * so the rows get null text and both visibility-driven views are GONE. Flag 0x10 falls inside
     * the 0x30, 0x32 and 0x34 masks, so replacing the view model re-reads showDemand and the
     * demand model and passes the view model to both child bindings.
     */
    public void setDemandDetailVM(cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM DemandDetailVM) {
        this.mDemandDetailVM = DemandDetailVM;
        // The lock matches the one in executeBindings, so a flag set while a pass is taking the
        // flags is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM getDemandDetailVM() {
        return mDemandDetailVM;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeShowDemandDe((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDemandModelO((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel>) object, fieldId);
            case 3 :
                return onChangeDemandBottom((cn.jalmetia.yilian.databinding.LayoutDemandBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, is acted on; any other field id returns false
     * and sets no flag.
     */
    private boolean onChangeToolbar(cn.jalmetia.yilian.databinding.TitleBarBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in the 0x32 and 0x36 masks, so a showDemand change re-runs just the
     * bottom-bar visibility step.
     */
    private boolean onChangeShowDemandDe(android.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in the 0x34 and 0x36 masks, so replacing the held model re-reads all model
     * fields without touching visibility from showDemand or the child models.
     */
    private boolean onChangeDemandModelO(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDemandBottom(cn.jalmetia.yilian.databinding.LayoutDemandBottomBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied to a local and zeroed inside the lock. Changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandModelObservablePurchaseType = null;
        android.databinding.ObservableBoolean showDemandDe = null;
        java.lang.String demandModelObservablePackageDesc = null;
        java.lang.String demandModelObservablePackageDescText = null;
        java.lang.String demandModelObservableProduceMethod = null;
        int demandModelObservableHasPriceViewVISIBLEViewGONE = 0;
        java.lang.String demandModelObservablePurchaseLocation = null;
        java.lang.String demandModelObservablePurchaseLocationText = null;
        java.util.Date demandModelObservableAvailableTo = null;
        java.lang.String demandModelObservableProduceTechnic = null;
        java.util.Date demandModelObservableReleasedAt = null;
        java.lang.String demandModelObservablePrice = null;
        int isShowDemandDeViewVISIBLEViewGONE = 0;
        java.lang.String demandModelObservableProductUsage = null;
        boolean demandModelObservableHasPrice = false;
        java.lang.String demandModelObservableSupplyAddress = null;
        java.util.Date demandModelObservableSupplyAt = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel> demandDetailVMDemandModelObservable = null;
        cn.jalmetia.yilian.app.templatetab.model.DemandModel demandModelObservable = null;
        java.lang.String demandModelObservableLocationText = null;
        java.lang.String stringFormatYyyyMmDdDemandModelObservableAvailableTo = null;
        java.lang.String demandModelObservableProductSpec = null;
        java.lang.String stringFormatYyyyMmDdHhMmDemandModelObservableReleasedAt = null;
        java.lang.String stringFormatYyyyMmDdDemandModelObservableSupplyAt = null;
        java.lang.String demandModelObservableProduceTechnicText = null;
        java.lang.String stringValueOfDemandModelObservableQuantity = null;
        boolean isShowDemandDe = false;
        java.lang.String demandModelObservableProduceMethodText = null;
        int demandModelObservableQuantity = 0;
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM demandDetailVM = mDemandDetailVM;
        java.lang.String demandModelObservableProductUsageText = null;
        java.lang.String demandModelObservableContentUrl = null;
        java.lang.String demandModelObservableSupplyAtText = null;
        java.lang.String demandModelObservableSupplyAddressText = null;
        java.lang.String demandModelObservableTelephoneText = null;
        java.lang.String demandModelObservableTelephone = null;
        java.lang.String demandModelObservableProductSpecText = null;
        java.lang.String demandModelObservableLocation = null;
        java.lang.String demandModelObservableAvailableToText = null;
        java.lang.String demandModelObservablePurchaseTypeText = null;
        java.lang.String demandModelObservableTitle = null;
        java.lang.String demandModelObservableQuantityText = null;

        // 0x36 covers showDemand (0x2), the demand model (0x4), the view model (0x10) and full
        // invalidation (0x20); the two inner masks then split this work.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                    if (demandDetailVM != null) {
                        // read demandDetailVM.showDemand
                        showDemandDe = demandDetailVM.showDemand;
                    }
                // Moves the slot-1 listener onto the current ObservableBoolean, or drops it when
                // none is found. Without this, later set() calls would not reach
                // onChangeShowDemandDe.
                updateRegistration(1, showDemandDe);


                    // With no view model or no showDemand, isShowDemandDe stays false and the
                    // bottom container becomes GONE.
                    if (showDemandDe != null) {
                        // read demandDetailVM.showDemand.get()
                        isShowDemandDe = showDemandDe.get();
                    }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(isShowDemandDe) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read showDemandDe.get() ? View.VISIBLE : View.GONE
                    isShowDemandDeViewVISIBLEViewGONE = ((isShowDemandDe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (demandDetailVM != null) {
                        // read demandDetailVM.demandModelObservable
                        demandDetailVMDemandModelObservable = demandDetailVM.getDemandModelObservable();
                    }
                // Listens on the holder in slot 2, so set() on it marks bit 0x4 through
                // onChangeDemandModelO. Registering null removes the previous listener.
                updateRegistration(2, demandDetailVMDemandModelObservable);


                    if (demandDetailVMDemandModelObservable != null) {
                        // read demandDetailVM.demandModelObservable.get()
                        demandModelObservable = demandDetailVMDemandModelObservable.get();
                    }


                    // If the holder is empty, every string here stays null, the dates stay null,
                    // quantity stays 0 and hasPrice stays false.
                    if (demandModelObservable != null) {
                        // read the fields of the demand model
                        demandModelObservablePurchaseType = demandModelObservable.getPurchaseType();
                        demandModelObservablePackageDesc = demandModelObservable.getPackageDesc();
                        demandModelObservablePackageDescText = demandModelObservable.packageDescText;
                        demandModelObservableProduceMethod = demandModelObservable.getProduceMethod();
                        demandModelObservablePurchaseLocation = demandModelObservable.getPurchaseLocation();
                        demandModelObservablePurchaseLocationText = demandModelObservable.purchaseLocationText;
                        demandModelObservableAvailableTo = demandModelObservable.getAvailableTo();
                        demandModelObservableProduceTechnic = demandModelObservable.getProduceTechnic();
                        demandModelObservableReleasedAt = demandModelObservable.getReleasedAt();
                        demandModelObservablePrice = demandModelObservable.getPrice();
                        demandModelObservableProductUsage = demandModelObservable.getProductUsage();
                        demandModelObservableHasPrice = demandModelObservable.isHasPrice();
                        demandModelObservableSupplyAddress = demandModelObservable.getSupplyAddress();
                        demandModelObservableSupplyAt = demandModelObservable.getSupplyAt();
                        demandModelObservableLocationText = demandModelObservable.locationText;
                        demandModelObservableProductSpec = demandModelObservable.getProductSpec();
                        demandModelObservableProduceTechnicText = demandModelObservable.produceTechnicText;
                        demandModelObservableProduceMethodText = demandModelObservable.produceMethodText;
                        demandModelObservableQuantity = demandModelObservable.getQuantity();
                        demandModelObservableProductUsageText = demandModelObservable.productUsageText;
                        demandModelObservableContentUrl = demandModelObservable.getContentUrl();
                        demandModelObservableSupplyAtText = demandModelObservable.supplyAtText;
                        demandModelObservableSupplyAddressText = demandModelObservable.supplyAddressText;
                        demandModelObservableTelephoneText = demandModelObservable.telephoneText;
                        demandModelObservableTelephone = demandModelObservable.getTelephone();
                        demandModelObservableProductSpecText = demandModelObservable.productSpecText;
                        demandModelObservableLocation = demandModelObservable.getLocation();
                        demandModelObservableAvailableToText = demandModelObservable.availableToText;
                        demandModelObservablePurchaseTypeText = demandModelObservable.purchaseTypeText;
                        demandModelObservableTitle = demandModelObservable.getTitle();
                        demandModelObservableQuantityText = demandModelObservable.quantityText;
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(demandModelObservableHasPrice) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TimeUtil.formatTime(demandModelObservable.availableTo, "yyyy-MM-dd")
                    stringFormatYyyyMmDdDemandModelObservableAvailableTo = cn.jalmetia.yilian.app.utils.tools.TimeUtil.formatTime(demandModelObservableAvailableTo, "yyyy-MM-dd");
                    // read TimeUtil.formatTime(demandModelObservable.releasedAt, "yyyy-MM-dd HH:mm")
                    stringFormatYyyyMmDdHhMmDemandModelObservableReleasedAt = cn.jalmetia.yilian.app.utils.tools.TimeUtil.formatTime(demandModelObservableReleasedAt, "yyyy-MM-dd HH:mm");


                    // read demandModelObservableHasPrice ? View.VISIBLE : View.GONE
                    demandModelObservableHasPriceViewVISIBLEViewGONE = ((demandModelObservableHasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TimeUtil.formatTime(demandModelObservable.supplyAt, "yyyy-MM-dd")
                    stringFormatYyyyMmDdDemandModelObservableSupplyAt = cn.jalmetia.yilian.app.utils.tools.TimeUtil.formatTime(demandModelObservableSupplyAt, "yyyy-MM-dd");


                    // read String.valueOf(demandModelObservable.quantity)
                    stringValueOfDemandModelObservableQuantity = java.lang.String.valueOf(demandModelObservableQuantity);
            }
        }
        // Only a new view model (0x10) or full invalidation (0x20) passes it down. The children
        // then re-run with it in their own executePendingBindings below.
        if ((dirtyFlags & 0x30L) != 0) {
            this.demandBottom.setModel(demandDetailVM);
            this.mboundView01.setModel(demandDetailVM);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView1.setVisibility(isShowDemandDeViewVISIBLEViewGONE);
        }
        // Each row gets its label from the model's ...Text field and its value from the matching
        // getter. The description rows are usage, spec, quantity, produce method, technic,
        // package, available-to and location. The info rows are purchase location, purchase type,
        // supply date, supply address and telephone.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView4.setKey(demandModelObservableProductUsageText);
            this.mboundView4.setValue(demandModelObservableProductUsage);
            this.mboundView41.setKey(demandModelObservableProductSpecText);
            this.mboundView41.setValue(demandModelObservableProductSpec);
            this.mboundView42.setKey(demandModelObservableQuantityText);
            this.mboundView42.setValue(stringValueOfDemandModelObservableQuantity);
            this.mboundView43.setKey(demandModelObservableProduceMethodText);
            this.mboundView43.setValue(demandModelObservableProduceMethod);
            this.mboundView44.setKey(demandModelObservableProduceTechnicText);
            this.mboundView44.setValue(demandModelObservableProduceTechnic);
            this.mboundView45.setKey(demandModelObservablePackageDescText);
            this.mboundView45.setValue(demandModelObservablePackageDesc);
            this.mboundView46.setKey(demandModelObservableAvailableToText);
            this.mboundView46.setValue(stringFormatYyyyMmDdDemandModelObservableAvailableTo);
            this.mboundView47.setKey(demandModelObservableLocationText);
            this.mboundView47.setValue(demandModelObservableLocation);
            this.mboundView6.setVisibility(demandModelObservableHasPriceViewVISIBLEViewGONE);
            this.mboundView7.setKey(demandModelObservablePurchaseLocationText);
            this.mboundView7.setValue(demandModelObservablePurchaseLocation);
            this.mboundView71.setKey(demandModelObservablePurchaseTypeText);
            this.mboundView71.setValue(demandModelObservablePurchaseType);
            this.mboundView72.setKey(demandModelObservableSupplyAtText);
            this.mboundView72.setValue(stringFormatYyyyMmDdDemandModelObservableSupplyAt);
            this.mboundView73.setKey(demandModelObservableSupplyAddressText);
            this.mboundView73.setValue(demandModelObservableSupplyAddress);
            this.mboundView74.setKey(demandModelObservableTelephoneText);
            this.mboundView74.setValue(demandModelObservableTelephone);
            // Price, release time and title go through the library text adapter rather than a
            // direct setText call.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, demandModelObservablePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringFormatYyyyMmDdHhMmDemandModelObservableReleasedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, demandModelObservableTitle);
            // Called each time this block runs, so replacing the model or the view model hands the
            // URL to loadUrl again even when it is unchanged.
            cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM.loadUrl(this.webView, demandModelObservableContentUrl);
        }
        // Only a full invalidation sets the navigation icon, and it is set to true, so later
        // partial passes leave it alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toolbar.setShowNavigationIcon(true);
        }
        // Children are flushed right after this parent has pushed keys, values and models into
        // them, so those values reach their views in this same pass.
        this.toolbar.executePendingBindings();
        this.demandBottom.executePendingBindings();
        this.mboundView4.executePendingBindings();
        this.mboundView41.executePendingBindings();
        this.mboundView42.executePendingBindings();
        this.mboundView43.executePendingBindings();
        this.mboundView44.executePendingBindings();
        this.mboundView45.executePendingBindings();
        this.mboundView46.executePendingBindings();
        this.mboundView47.executePendingBindings();
        this.mboundView7.executePendingBindings();
        this.mboundView71.executePendingBindings();
        this.mboundView72.executePendingBindings();
        this.mboundView73.executePendingBindings();
        this.mboundView74.executePendingBindings();
        this.mboundView01.executePendingBindings();
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ActivityDemandDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the activity_demand_detail layout and returns the binding instance
     * for its root.
     */
    public static ActivityDemandDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDemandDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalmetia.yilian.R.layout.activity_demand_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDemandDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    public static ActivityDemandDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_demand_detail, null, false), bindingComponent);
    }
    public static ActivityDemandDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/activity_demand_detail_0". Any other tag, including
     * none, throws a RuntimeException that names the tag it found, before any mapping is tried.
     */
    public static ActivityDemandDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_demand_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDemandDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showDemandDe
        flag 2 (0x4L): demandModelObservable
        flag 3 (0x8L): demandBottom
        flag 4 (0x10L): demandDetailVM
        flag 5 (0x20L): null
        flag 6 (0x40L): demandModel.hasPrice ? View.VISIBLE : View.GONE
        flag 7 (0x80L): demandModel.hasPrice ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showDemandDe.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showDemandDe.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
