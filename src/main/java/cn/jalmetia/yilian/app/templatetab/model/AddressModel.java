/*
 * Holds one shipping address for binding and serialization: recipient name, phone, a default flag,
 * a free-text street address and the province, city and area objects. Display strings are built on
 * demand from the three region objects plus the street text, and an explicitly set detail string
 * takes priority. validate() checks the fields in a fixed order and records at most one message in
 * errors. errorMessage() reads that message back, so validate must run before errorMessage returns
 * anything.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.utils.tools.StringUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 地址model
 */
public class AddressModel implements Serializable {
    private long id; // 实体ID
    private String name; // 收货人姓名
    private String cellphone; // 收货人手机号
    /**
     * Starts as a false ObservableBoolean, so getIsDefault never returns null unless the setter is
     * given null.
     */
    private ObservableBoolean isDefault = new ObservableBoolean();        // 是默认收货地址
    private String address; // 详细地址
    private String detail; // 省市区+详细地址
    private ProvinceModel provinceModel;
    private CityModel cityModel;
    private AreaModel areaModel;
    /**
     * Maps a field key to its message. Insertion order is kept, so errorMessage returns the first
     * message recorded. Null until validate runs.
     */
    private LinkedHashMap<String, String> errors;

    public AddressModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public ObservableBoolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(ObservableBoolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A non-empty detail set through setDetail wins. Otherwise the region names and street text
     * are joined, e.g. province 广东, city 深圳, area 南山, address 科技园1号 gives "广东 深圳 南山 科技园1号".
     */
    public String getDetail() {
        if (!StringUtil.isEmpty(detail)) {
            return detail;
        }
        // 未设置时由省市区和详细地址拼接，各部分以空格分隔
        StringBuilder builder = new StringBuilder();
        if (provinceModel != null) {
            builder.append(provinceModel.getName()).append(" ");
        }
        if (cityModel != null) {
            builder.append(cityModel.getName()).append(" ");
        }
        if (areaModel != null) {
            builder.append(areaModel.getName()).append(" ");
        }
        // When address is empty, the result keeps the trailing space after the area name, e.g. "广东
        // 深圳 南山 ".
        if (!StringUtil.isEmpty(address)) {
            builder.append(address);
        }
        return builder.toString();
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public ProvinceModel getProvinceModel() {
        return provinceModel;
    }

    public void setProvinceModel(ProvinceModel provinceModel) {
        this.provinceModel = provinceModel;
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    public void setCityModel(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    public AreaModel getAreaModel() {
        return areaModel;
    }

    public void setAreaModel(AreaModel areaModel) {
        this.areaModel = areaModel;
    }

    /**
     * Joins the names with no separators and has no null checks, so province, city and area must
     * all be set first, for example once hasSSQ() is true.
     */
    public String getAddressDetail() {
        return provinceModel.getName() + cityModel.getName() + areaModel.getName() + address;
    }

    /**
     * True only when all three region objects exist and each has a non-empty code. Names are not
     * checked.
     */
    public boolean hasSSQ() {
        return provinceModel != null && !StringUtil.isEmpty(provinceModel.getCode()) &&
                cityModel != null && !StringUtil.isEmpty(cityModel.getCode()) &&
                areaModel != null && !StringUtil.isEmpty(areaModel.getCode());
    }

    /**
     * Space-separated region names, under the same non-null precondition as getAddressDetail.
     */
    public String getSSQ() {
        return provinceModel.getName() + " " + cityModel.getName() + " " + areaModel.getName();
    }

    /**
     * Returns the value of the first entry, or null when validate has not run or found no problem.
     */
    public String errorMessage() {
        return (errors != null && !errors.isEmpty()) ? errors.entrySet().iterator().next().getValue() : null;
    }

    public boolean validate() {

        // A fresh map on each call drops the messages left by a previous run.
        errors = new LinkedHashMap<>();

        boolean valid = false;

        // The else-if chain stops at the first failing rule, so at most one message is recorded
        // and valid stays false. The order is: name present, name of at most 10 chars, phone
        // present, phone format per StringUtil.testPhone, region codes, then street text of 5 to
        // 60 chars.
        if (StringUtil.isEmpty(name)) {
            errors.put("name", "请输入收货人姓名");
            valid = errors.isEmpty();
        } else if(name.length() > 10){
            errors.put("name","请输入10个字以内的名字");
            valid = errors.isEmpty();
        } else if (StringUtil.isEmpty(cellphone)) {
            errors.put("password", "请输入手机号");
            valid = errors.isEmpty();
        } else if (!StringUtil.testPhone(cellphone)) {
            errors.put("password", "请输入正确的手机号");
            valid = errors.isEmpty();
        } else if (!hasSSQ()) {
            errors.put("ssq", "请设置省市区");
            valid = errors.isEmpty();
        } else if (StringUtil.isEmpty(address) || address.length() < 5) {
            errors.put("password", "请输入详细地址，需输入5~60个字");
            valid = errors.isEmpty();
        } else if (address.length() > 60) {
            errors.put("password", "请输入60个字以内的地址");
            valid = errors.isEmpty();
        } else {
            valid = true;
        }

        return valid;
    }

    @Override
    public String toString() {
        return "AddressModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", isDefault=" + isDefault +
                ", address='" + address + '\'' +
                ", detail='" + detail + '\'' +
                ", provinceModel=" + provinceModel +
                ", cityModel=" + cityModel +
                ", areaModel=" + areaModel +
                ", errors=" + errors +
                '}';
    }
}
