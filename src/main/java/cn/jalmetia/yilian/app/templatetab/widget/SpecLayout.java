/*
 * Builds one SpecSelectView row per spec and tracks which value of each spec is chosen, so option
 * buttons can be enabled or disabled by SKU stock. setSpecDate stores the SKU and spec lists,
 * indexes SKU quantities by their properties string, and then calls initSpecs, which fills
 * selectedSpecMap with a placeholder per spec and adds the rows. Each click runs selectSpec and
 * then updateSpec. updateSpec auto-picks single-option specs and re-checks every option by
 * building a properties key from the current choices and looking it up in inventoryMap. getSku and
 * getSpecInfo read the resulting selection.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.SkuModel;
import cn.jalmetia.yilian.app.templatetab.model.SpecModel;
import cn.jalmetia.yilian.app.templatetab.model.SpecValueModel;
import cn.jalmetia.yilian.app.utils.tools.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据选中的规格 判断商品是否有库存
 * 如果有且库存大于0 则可选
 * 如果库存为0 则不可选
 *
 * 当选择了任一规格后 选择剩余规格的时候判断之前选择的规格和该规格的组合是否存在
 * 存在则可选 否则不可选
 */
public class SpecLayout extends android.widget.LinearLayout {

    private Listenner listenner;

    public interface Listenner{
        public void specSelected(int num,int position);
        public void updateSpecInfo();
    }

    /**
     * Keyed by spec id; LinkedHashMap keeps specList order, which fixes the order of the pairs in
     * every properties key built from this map.
     */
    private Map<Long,SpecValueModel> selectedSpecMap = new LinkedHashMap<>();
    private List<SpecModel> unSelectedSpecList = new ArrayList<>();
    private Context context;
    private List<SkuModel> skuList;
    private List<SpecModel> specList;
    /**
     * Maps an SKU properties string such as "1:11;2:21" to that SKU's quantity.
     */
    private Map<String,Integer> inventoryMap = new LinkedHashMap<>();

    public SpecLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setDividerDrawable(getResources().getDrawable(R.drawable.line_divider_gray));
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
    }

    /**
     * Meant to be called once: the lists, the inventory map and the child views are appended to,
     * not cleared, so a second call would duplicate rows and entries.
     */
    public void setSpecDate(List<SkuModel> skuList,List<SpecModel> specList,Listenner listenner){
        this.skuList = skuList;
        this.specList = specList;
        this.listenner = listenner;
        initPriceMap();
        initSpecs();
    }

    private void initPriceMap(){
        for (SkuModel sku : skuList) {
            // An SKU whose properties equal an earlier one overwrites that earlier quantity.
            inventoryMap.put(sku.getProperties(),sku.getQuantity());
        }
    }

    /**
     * 获得选中的规格的集合
     */
    public Map<Long,SpecValueModel> getSelectedSpecMap(){
        return selectedSpecMap;
    }

    /**
     * 获得未选中的规格集合
     */
    public List<SpecModel> getUnSelectedSpecList(){
        return unSelectedSpecList;
    }

    /**
     * 动态加载规格布局
     * 同时判断规格组合是否可用
     */
    private void initSpecs(){
        unSelectedSpecList.addAll(specList);
        for (int i = 0; i < specList.size(); i++) {
            // Every spec gets an entry up front, so the map size equals the specList size and the
            // keys follow spec order even before anything is chosen.
            selectedSpecMap.put(specList.get(i).getId(),new SpecValueModel());
        }
        for (int i = 0; i < specList.size(); i++) {
            final SpecModel spec = specList.get(i);
            final int specIndex = i;
            final SpecSelectView specSelectView = new SpecSelectView(context);
            specSelectView.setValues(spec);
            // Stock is checked here only when exactly one spec is still unselected, for example
            // after earlier single-option specs in this loop were auto-selected.
            if(needCheckEnable()){
                Map<Long,SpecValueModel> tempValues = new LinkedHashMap<>();
                tempValues.putAll(selectedSpecMap);
                for (int j = 0; j < spec.getSpecValues().size(); j++) {
                    // Each candidate value overwrites this spec's slot in the copy, so the key
                    // tested is the current choices plus value j.
                    tempValues.put(spec.getId(),spec.getSpecValues().get(j));
                    if(!checkEnable(tempValues)){
                        specSelectView.setUnable(j);
                    }else {
                      specSelectView.setEnable(j);
                    }
                }
            }
            //若该规格的选项只有一个 则直接选中
            if(spec.getSpecValues().size() == 1 && specSelectView.isEnable(0) && unSelectedSpecList.contains(spec)){
                selectSpec(0,spec);
                specSelectView.setSelected(0);
            }
            specSelectView.setListenner(new SpecSelectView.OnItemClickListenner() {
                @Override
                public void onItemClick(int position) {
                    //选中规格
                    selectSpec(position,spec);
                    //更新其他没有选中的规格的状态
                    updateSpec();
                    if(listenner != null){
                        listenner.specSelected(specIndex,position);
                    }
                }
            });
            addView(specSelectView);
        }
    }

    /**
     * Drops entries whose value id is 0, so only specs with a real chosen value are listed.
     */
    private Map<Long,SpecValueModel> getValidSelectedSpec() {
        Map<Long,SpecValueModel> tempMap = new LinkedHashMap<>();
        for (Map.Entry<Long, SpecValueModel> entry : selectedSpecMap.entrySet()) {
            if(entry.getValue().getId() != 0){
                tempMap.put(entry.getKey(),entry.getValue());
            }
        }
        return tempMap;
    }

    /**
     * 选中规格
     */
    private void selectSpec(int position,SpecModel spec){
        // Replaces any earlier choice for this spec; removing a spec that is already removed has
        // no effect.
        selectedSpecMap.put(spec.getId(),spec.getSpecValues().get(position));
        unSelectedSpecList.remove(spec);
        if(listenner != null){
            listenner.updateSpecInfo();
        }
    }


    /**
     * 每次选中规格后 更新其他规格的可操作性
     */
    private void updateSpec(){
        //如果某个规格只有一个选择 则直接选中
        for (int i = 0; i < specList.size(); i++) {
            SpecModel spec = specList.get(i);
            // Relies on child i being the row for specList.get(i), because initSpecs adds the rows
            // in that order and adds no other children.
            SpecSelectView specSelectView = (SpecSelectView)getChildAt(i);
            if(spec.getSpecValues().size() == 1 && specSelectView.isEnable(0)){
                selectSpec(0,spec);
                specSelectView.setSelected(0);
            }
        }
        for (int i = 0; i < specList.size(); i++) {
            final SpecModel specModel = specList.get(i);
            SpecSelectView specSelectView = (SpecSelectView)getChildAt(i);
            Map<Long,SpecValueModel> tempValues = new LinkedHashMap<>();
            tempValues.putAll(selectedSpecMap);
            for (int j = 0; j < specModel.getSpecValues().size(); j++) {
                SpecValueModel specValueModel = specModel.getSpecValues().get(j);
                // Values already in the map, such as the one chosen for this spec, keep their
                // current enabled state.
                if(!tempValues.containsValue(specValueModel)) {
                    tempValues.put(specModel.getId(), specModel.getSpecValues().get(j));
                    if(!checkEnable(tempValues)){
                        specSelectView.setUnable(j);
                    }else {
                        specSelectView.setEnable(j);
                    }
                }
            }
        }
    }

    /**
     * 判断输入选项的属性组合是否可选
     */
    private boolean checkEnable(Map<Long,SpecValueModel> tempValues){
        String key = map2String(tempValues);
        // A key with no matching SKU counts as available, and a matching SKU is available only
        // when its quantity is above 0. For example, with inventoryMap {"1:11;2:21"=0}, the
        // choices 1→11 and 2→21 give false.
        return !(inventoryMap.containsKey(key) && !StringUtil.isEmpty(key) && inventoryMap != null) || inventoryMap.get(key) > 0;
    }


    private String map2String(Map<Long,SpecValueModel> tempValues){
        String[] temp = new String[tempValues.size()];
        int i = 0;
        for (Map.Entry<Long, SpecValueModel> specValueEntry : tempValues.entrySet()) {
            // Each pair is specId:valueId, and the pairs are joined with ';', so spec 1 value 11
            // and spec 2 value 21 give "1:11;2:21".
            String s = specValueEntry.getKey() + ":" + specValueEntry.getValue().getId();
            temp[i++] = s;
        }
        return concatString(temp);
    }


    private String concatString(String[] tempProperties){
        StringBuilder sb = new StringBuilder();
        for (String s : tempProperties) {
            sb.append(s).append(";");
        }
        // Cuts the trailing ';' left by the loop.
        return sb.substring(0,sb.length() - 1);
    }

    /**
     * 是否需要进行规格检查
     */
    private boolean needCheckEnable(){
        return unSelectedSpecList.size() == 1;
    }


    public SkuModel getSku(){
        // Returns null when there are no SKUs. Otherwise it looks for the SKU whose properties
        // equal the key built from every entry, including specs that still hold the placeholder
        // value.
        if(skuList == null || skuList.isEmpty() || specList.size() != selectedSpecMap.size()){
            return null;
        }
        String temp = map2String(selectedSpecMap);
        for (SkuModel model : skuList) {
            if(temp.equals(model.getProperties())){
                return model;
            }
        }
        return null;
    }

    /**
     * 获得已选规格的信息
     */
    public String getSpecInfo() {
        StringBuilder sb = new StringBuilder();
        // With specs left, it lists their names after "请选择 "; otherwise it lists each chosen value
        // name in quotes after "已选择 ", each followed by a space.
        if(unSelectedSpecList.size() > 0 ){
            sb.append("请选择 ");
            for (int i = 0; i < unSelectedSpecList.size(); i++) {
                sb.append(unSelectedSpecList.get(i).getName()).append(" ");
            }
        }else {
            sb.append("已选择 ");
            for (Map.Entry<Long, SpecValueModel> entry : getValidSelectedSpec().entrySet()) {
                sb.append("\"").append(entry.getValue().getName()).append("\"").append(" ");
            }
        }
        return sb.toString();
    }
}
