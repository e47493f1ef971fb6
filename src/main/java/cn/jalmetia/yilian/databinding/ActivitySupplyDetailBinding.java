/*
 * Binds the supply-detail screen's layout to a SupplyDetailVM. The constructor maps the inflated
 * view tree into view fields and fourteen included child bindings, then invalidateAll schedules a
 * full bind. Changes arrive through setSupplyDetailVM, or through listeners on the view model's
 * supply-model ObservableField and showSupply ObservableBoolean; each of these ORs a bit into
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock and reads
 * only the parts of the view model the bits call for. It then writes the supply fields into the
 * form rows, price, time, title and web view, and flushes every child binding.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.SupplyModel;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;

import java.util.Date;

public class ActivitySupplyDetailBinding extends ViewDataBinding {
    /**
     * Lists which child layouts are included and the parent slot each belongs to. The size 25
     * matches the slot count passed to mapBindings, so a new view or include means raising both
     * numbers together.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to their slots in the bindings array, so
     * mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout detailInfo;
    public final LinearLayout layoutDesc;
    public final LinearLayout layoutInfo;
    public final RelativeLayout layoutTitle;
    public final TextView price;
    /**
     * Included bottom-bar binding; it is handed the view model in executeBindings when the view
     * model changes or on a full rebind.
     */
    public final LayoutSupplyBottomBinding supplyBottom;
    public final TextView time;
    public final TextView title;
    /**
     * Included title-bar binding, whose navigation icon is switched on during each full rebind.
     */
    public final TitleBarBinding toolbar;
    public final WebView webView;
    /**
     * Eleven rows share the layout_form_supply layout; executeBindings gives each one a key label
     * and a value string from the supply model.
     */
    private final LayoutFormSupplyBinding availableToForm;
    private final LayoutFormSupplyBinding brandForm;
    private final LayoutFormSupplyBinding companyAddressForm;
    private final LayoutFormSupplyBinding companyNameForm;
    private final LayoutFormSupplyBinding companySiteForm;
    private final LayoutFormSupplyBinding limitForm;
    private final LayoutLoadingBinding loadingLayout;
    // Bits 1-8: toolbar, supplyBottom, supply model, showSupply; 16: view model; 32: full rebind
    private long mDirtyFlags = -1;
    /**
     * Set only through setSupplyDetailVM or setVariable and read at the start of each
     * executeBindings pass; while it is null every bound string stays null.
     */
    private SupplyDetailVM mSupplyDetailVM;
    private final TextView priceLabel;
    private final LayoutFormSupplyBinding produceLocationForm;
    private final LayoutFormSupplyBinding productSpecForm;
    private final LayoutFormSupplyBinding productTypeForm;
    private final LayoutFormSupplyBinding quantityForm;
    private final RelativeLayout rootLayout;
    private final RelativeLayout supplyLayout;
    private final LayoutFormSupplyBinding telephoneForm;

    static {
        sIncludes = new IncludedLayouts(25);
        // Slot 0 is the root layout; its includes are the title bar in slot 9 and the loading
        // layout in slot 22.
        sIncludes.setIncludes(0, new String[]{"title_bar", "layout_loading"}, new int[]{9, 22}, new int[]{R.layout.title_bar, R.layout.layout_loading});
        String[] strArr = new String[7];
        strArr[0] = "layout_form_supply";
        strArr[1] = "layout_form_supply";
        strArr[2] = "layout_form_supply";
        strArr[3] = "layout_form_supply";
        strArr[4] = "layout_form_supply";
        strArr[5] = "layout_form_supply";
        strArr[6] = "layout_form_supply";
        int[] iArr = new int[7];
        iArr[0] = 11;
        iArr[1] = 12;
        iArr[2] = 13;
        iArr[3] = 14;
        iArr[4] = 15;
        iArr[5] = 16;
        iArr[6] = 17;
        // Slot 4 is layoutDesc, holding seven form rows in slots 11 to 17, which the constructor
        // assigns in order to brand, product spec, limit, quantity, available-to, product type and
        // produce location.
        sIncludes.setIncludes(4, strArr, iArr, new int[]{R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply});
        strArr = new String[4];
        strArr[0] = "layout_form_supply";
        strArr[1] = "layout_form_supply";
        strArr[2] = "layout_form_supply";
        strArr[3] = "layout_form_supply";
        iArr = new int[4];
        iArr[0] = 18;
        iArr[1] = 19;
        iArr[2] = 20;
        iArr[3] = 21;
        // Slot 7 is layoutInfo, holding four form rows in slots 18 to 21, assigned to company
        // name, company site, company address and telephone.
        sIncludes.setIncludes(7, strArr, iArr, new int[]{R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply});
        // Slot 1 is supplyLayout, which holds the bottom-bar binding in slot 10.
        sIncludes.setIncludes(1, new String[]{"layout_supply_bottom"}, new int[]{10}, new int[]{R.layout.layout_supply_bottom});
        sViewsWithIds = new SparseIntArray();
        // These two slots, 23 and 24, follow the highest include slot, 22, which gives 25 slots in
        // all.
        sViewsWithIds.put(R.id.layout_title, 23);
        sViewsWithIds.put(R.id.detail_info, 24);
    }

    public ActivitySupplyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observable listener slots 0 to 3, the same local field ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 4);
        // Returns one entry per slot, holding a View for tagged or id-listed views or a child
        // binding for includes, indexed as laid out in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.detailInfo = (LinearLayout) bindings[24];
        this.layoutDesc = (LinearLayout) bindings[4];
        // Clearing the tag drops the binding marker that mapBindings used to find this view; every
        // tagged view below gets the same treatment.
        this.layoutDesc.setTag(null);
        this.layoutInfo = (LinearLayout) bindings[7];
        this.layoutInfo.setTag(null);
        this.layoutTitle = (RelativeLayout) bindings[23];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LayoutLoadingBinding) bindings[22];
        this.supplyLayout = (RelativeLayout) bindings[1];
        this.supplyLayout.setTag(null);
        this.brandForm = (LayoutFormSupplyBinding) bindings[11];
        this.productSpecForm = (LayoutFormSupplyBinding) bindings[12];
        this.limitForm = (LayoutFormSupplyBinding) bindings[13];
        this.quantityForm = (LayoutFormSupplyBinding) bindings[14];
        this.availableToForm = (LayoutFormSupplyBinding) bindings[15];
        this.productTypeForm = (LayoutFormSupplyBinding) bindings[16];
        this.produceLocationForm = (LayoutFormSupplyBinding) bindings[17];
        this.priceLabel = (TextView) bindings[6];
        this.priceLabel.setTag(null);
        this.companyNameForm = (LayoutFormSupplyBinding) bindings[18];
        this.companySiteForm = (LayoutFormSupplyBinding) bindings[19];
        this.companyAddressForm = (LayoutFormSupplyBinding) bindings[20];
        this.telephoneForm = (LayoutFormSupplyBinding) bindings[21];
        this.price = (TextView) bindings[5];
        this.price.setTag(null);
        this.supplyBottom = (LayoutSupplyBottomBinding) bindings[10];
        this.time = (TextView) bindings[3];
        this.time.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (TitleBarBinding) bindings[9];
        this.webView = (WebView) bindings[8];
        this.webView.setTag(null);
        // Tags the root so this binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass; until a view model
        // is set, that pass binds null strings and zero counts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing replaces any pending bits, yet 32 alone passes every
            // mask in executeBindings (60, 52, 56, 48), so a full pass follows.
            this.mDirtyFlags = 32;
        }
        // Each child binding keeps its own dirty flags, so it has to be invalidated separately to
        // redraw in full.
        this.toolbar.invalidateAll();
        this.supplyBottom.invalidateAll();
        this.brandForm.invalidateAll();
        this.productSpecForm.invalidateAll();
        this.limitForm.invalidateAll();
        this.quantityForm.invalidateAll();
        this.availableToForm.invalidateAll();
        this.productTypeForm.invalidateAll();
        this.produceLocationForm.invalidateAll();
        this.companyNameForm.invalidateAll();
        this.companySiteForm.invalidateAll();
        this.companyAddressForm.invalidateAll();
        this.telephoneForm.invalidateAll();
        this.loadingLayout.invalidateAll();
        // Posts the rebind instead of running it at once, so several changes made before it runs
        // fold into one pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first under the lock; only when they are all clear does
            // the answer depend on the fourteen child bindings, and any one of them that is
            // pending makes the whole binding pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings() || this.supplyBottom.hasPendingBindings() || this.brandForm.hasPendingBindings() || this.productSpecForm.hasPendingBindings() || this.limitForm.hasPendingBindings() || this.quantityForm.hasPendingBindings() || this.availableToForm.hasPendingBindings() || this.productTypeForm.hasPendingBindings() || this.produceLocationForm.hasPendingBindings()) {
            return true;
        }
        if (this.companyNameForm.hasPendingBindings()) {
            return true;
        }
        if (this.companySiteForm.hasPendingBindings()) {
            return true;
        }
        if (this.companyAddressForm.hasPendingBindings()) {
            return true;
        }
        return this.telephoneForm.hasPendingBindings() ? true : this.loadingLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 21 is the only variable handled here; any other id returns false so the caller
            // knows it was not accepted.
            case 21:
                setSupplyDetailVM((SupplyDetailVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSupplyDetailVM(SupplyDetailVM supplyDetailVM) {
        // The field is written outside the lock, which guards only mDirtyFlags. Bit 16 passes the
        // 52, 56 and 48 masks, so the next pass re-reads the supply model and showSupply from the
        // new view model and hands it to the loading and bottom child bindings.
        this.mSupplyDetailVM = supplyDetailVM;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies observers of this binding that variable 21 changed, then schedules the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public SupplyDetailVM getSupplyDetailVM() {
        return this.mSupplyDetailVM;
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, so cases 2 and 3 match the registrations made in executeBindings.
     * Returning true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeSupplyBottom((LayoutSupplyBottomBinding) object, fieldId);
            case 2:
                return onChangeSupplyModelO((ObservableField) object, fieldId);
            case 3:
                return onChangeShowSupplySu((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1; any other field id leaves the flags unchanged and
            // returns false, so no rebind follows.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSupplyBottom(LayoutSupplyBottomBinding SupplyBottom, int fieldId) {
        switch (fieldId) {
            // Same rule as the toolbar handler, with bit 2.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSupplyModelO(ObservableField<SupplyModel> supplyModel, int fieldId) {
        switch (fieldId) {
            // Bit 4 passes only the 60 and 52 masks, so a new SupplyModel in the field refreshes
            // the form rows, texts and web view but skips the showSupply read and the setModel
            // calls on the child bindings.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeShowSupplySu(ObservableBoolean showSupply, int fieldId) {
        switch (fieldId) {
            // Bit 8 passes only the 60 and 56 masks, so toggling showSupply changes supplyLayout's
            // visibility without re-reading the supply model.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a change that lands while this
            // pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean showSupply = false;
        String name_product_type = null;
        SupplyModel supplyModel = null;
        ObservableField<SupplyModel> supplyModelObservable = null;
        String availableTo_formatted = null;
        String releasedAt_formatted = null;
        ObservableBoolean showSupplyObservable = null;
        String name_company_site = null;
        String name_quantity = null;
        String supplyModel_companyAddress = null;
        boolean supplyModelHasPrice = false;
        String name_limit = null;
        String supplyModel_title = null;
        String name_brand = null;
        String name_available_to = null;
        int priceVisibility = 0;
        int showSupplyInt = 0;
        String supplyModel_telephone = null;
        String supplyModel_produceLocation = null;
        String supplyModel_price = null;
        Date supplyModel_availableTo = null;
        String supplyModel_companyName = null;
        Date supplyModel_releasedAt = null;
        String name_company_address = null;
        int supplyModel_limit = 0;
        String name_company_name = null;
        String supplyModel_brand = null;
        String name_product_spec = null;
        String supplyModel_contentUrl = null;
        String supplyModel_companySite = null;
        int supplyModel_quantity = 0;
        String supplyModel_product_type = null;
        String name_produce_location = null;
        String value_limit_Integer = null;
        String supplyModel_productSpec = null;
        String value_quantity_Integer = null;
        String name_telephone = null;
        // Read once into a local so the whole pass uses one view model even if setSupplyDetailVM
        // runs meanwhile.
        SupplyDetailVM detailVM = this.mSupplyDetailVM;
        // 60 is bits 4, 8, 16 and 32, covering anything that can change the supply model or
        // showSupply; a pass with only bits 1 or 2 set does none of the view-model reads.
        if ((60 & dirtyFlags) != 0) {
            if ((52 & dirtyFlags) != 0) {
                if (detailVM != null) {
                    supplyModelObservable = detailVM.getSupplyModelObservable();
                }
                // Re-registers slot 2 on whichever ObservableField the view model now returns,
                // replacing any listener on the previous one; a null view model or field leaves
                // slot 2 unregistered.
                updateRegistration(2, supplyModelObservable);
                if (supplyModelObservable != null) {
                    supplyModel = supplyModelObservable.get();
                }
                // With no model every string stays null, quantity and limit stay 0 and hasPrice
                // stays false, so the rows show "0" for quantity and limit and the price label is
                // hidden.
                if (supplyModel != null) {
                    supplyModel_produceLocation = supplyModel.getProduceLocation();
                    name_available_to = supplyModel.availableToText;
                    name_limit = supplyModel.limitText;
                    supplyModel_availableTo = supplyModel.getAvailableTo();
                    supplyModel_releasedAt = supplyModel.getReleasedAt();
                    name_telephone = supplyModel.telephoneText;
                    name_brand = supplyModel.brandText;
                    name_company_address = supplyModel.companyAddressText;
                    supplyModel_telephone = supplyModel.getTelephone();
                    supplyModel_title = supplyModel.getTitle();
                    name_quantity = supplyModel.quantityText;
                    name_product_spec = supplyModel.productSpecText;
                    supplyModel_brand = supplyModel.getBrand();
                    supplyModel_companySite = supplyModel.getCompanySite();
                    supplyModel_product_type = supplyModel.getProductType();
                    supplyModel_price = supplyModel.getPrice();
                    supplyModel_quantity = supplyModel.getQuantity();
                    supplyModel_companyName = supplyModel.getCompanyName();
                    name_produce_location = supplyModel.produceLocationText;
                    supplyModel_companyAddress = supplyModel.getCompanyAddress();
                    name_company_name = supplyModel.companyNameText;
                    supplyModel_contentUrl = supplyModel.getContentUrl();
                    name_product_type = supplyModel.productTypeText;
                    name_company_site = supplyModel.companySiteText;
                    supplyModel_limit = supplyModel.getLimit();
                    supplyModelHasPrice = supplyModel.isHasPrice();
                    supplyModel_productSpec = supplyModel.getProductSpec();
                }
                if ((52 & dirtyFlags) != 0) {
                    if (supplyModelHasPrice) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // The available-to value shows only the day, while the release time also keeps
                // hours and minutes.
                availableTo_formatted = TimeUtil.formatTime(supplyModel_availableTo, "yyyy-MM-dd");
                releasedAt_formatted = TimeUtil.formatTime(supplyModel_releasedAt, "yyyy-MM-dd HH:mm");
                // Quantity and limit are ints, so they are turned into strings for the value rows;
                // 12 becomes "12".
                value_quantity_Integer = String.valueOf(supplyModel_quantity);
                value_limit_Integer = String.valueOf(supplyModel_limit);
                // 0 and 8 are View.VISIBLE and View.GONE, so without a price the label is removed
                // from the layout, not just made invisible.
                priceVisibility = supplyModelHasPrice ? 0 : 8;
            }
            if ((56 & dirtyFlags) != 0) {
                if (detailVM != null) {
                    showSupplyObservable = detailVM.showSupply;
                }
                // Same registration rule as slot 2, here for the showSupply flag in slot 3.
                updateRegistration(3, showSupplyObservable);
                if (showSupplyObservable != null) {
                    showSupply = showSupplyObservable.get();
                }
                if ((56 & dirtyFlags) != 0) {
                    if (showSupply) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // supplyLayout is shown only while showSupply is true; false gives GONE.
                showSupplyInt = showSupply ? 0 : 8;
            }
        }
        // 48 is bits 16 and 32, so the loading and bottom child bindings receive the view model
        // only when it is replaced or on a full rebind, not on each model or showSupply change.
        if ((48 & dirtyFlags) != 0) {
            this.loadingLayout.setModel(detailVM);
            this.supplyBottom.setModel(detailVM);
        }
        if ((56 & dirtyFlags) != 0) {
            this.supplyLayout.setVisibility(showSupplyInt);
        }
        // 52 is bits 4, 16 and 32. Every supply-model view is written in this block; each row
        // takes one of the model's label text fields as its key and the matching getter as its
        // value.
        if ((52 & dirtyFlags) != 0) {
            this.brandForm.setKey(name_brand);
            this.brandForm.setValue(supplyModel_brand);
            this.productSpecForm.setKey(name_product_spec);
            this.productSpecForm.setValue(supplyModel_productSpec);
            this.limitForm.setKey(name_limit);
            this.limitForm.setValue(value_limit_Integer);
            this.quantityForm.setKey(name_quantity);
            this.quantityForm.setValue(value_quantity_Integer);
            this.availableToForm.setKey(name_available_to);
            this.availableToForm.setValue(availableTo_formatted);
            this.productTypeForm.setKey(name_product_type);
            this.productTypeForm.setValue(supplyModel_product_type);
            this.produceLocationForm.setKey(name_produce_location);
            this.produceLocationForm.setValue(supplyModel_produceLocation);
            this.priceLabel.setVisibility(priceVisibility);
            this.companyNameForm.setKey(name_company_name);
            this.companyNameForm.setValue(supplyModel_companyName);
            this.companySiteForm.setKey(name_company_site);
            this.companySiteForm.setValue(supplyModel_companySite);
            this.companyAddressForm.setKey(name_company_address);
            this.companyAddressForm.setValue(supplyModel_companyAddress);
            this.telephoneForm.setKey(name_telephone);
            this.telephoneForm.setValue(supplyModel_telephone);
            TextViewBindingAdapter.setText(this.price, supplyModel_price);
            TextViewBindingAdapter.setText(this.time, releasedAt_formatted);
            TextViewBindingAdapter.setText(this.title, supplyModel_title);
            // The content URL goes to the view model's static loadUrl together with the web view,
            // so the web view is handed the URL again whenever this block runs, including each
            // time the supply model is replaced.
            SupplyDetailVM.loadUrl(this.webView, supplyModel_contentUrl);
        }
        // Bit 32 is set only by invalidateAll, so the navigation icon is switched on once per full
        // rebind and not on each change.
        if ((32 & dirtyFlags) != 0) {
            this.toolbar.setShowNavigationIcon(true);
        }
        // Children are flushed on every pass, so the keys, values and models set above reach their
        // views now and not on a later frame.
        this.toolbar.executePendingBindings();
        this.supplyBottom.executePendingBindings();
        this.brandForm.executePendingBindings();
        this.productSpecForm.executePendingBindings();
        this.limitForm.executePendingBindings();
        this.quantityForm.executePendingBindings();
        this.availableToForm.executePendingBindings();
        this.productTypeForm.executePendingBindings();
        this.produceLocationForm.executePendingBindings();
        this.companyNameForm.executePendingBindings();
        this.companySiteForm.executePendingBindings();
        this.companyAddressForm.executePendingBindings();
        this.telephoneForm.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }

    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form inflates through DataBindingUtil,
        // which builds this binding for the layout's root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySupplyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_supply_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the result, so bind checks the root's tag
        // before the constructor runs.
        return bind(inflater.inflate(R.layout.activity_supply_detail, null, false), bindingComponent);
    }

    public static ActivitySupplyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySupplyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names this layout; a view from any other layout fails the check and throws,
        // with the tag it found in the message.
        if ("layout/activity_supply_detail_0".equals(view.getTag())) {
            return new ActivitySupplyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
