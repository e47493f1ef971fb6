/*
 * Address creation request: the caller fills the fields through the setters, then execute passes
 * all of them to the logistics repository in one call.
 */
package cn.jalmetia.yilian.core.domain.interactor.logistics;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.LogisticsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.LogisticsRepository;

import rx.Observable;

/**
 * Use case that creates a delivery address; isDefault is 1 to make it the default, else 0.
 */
public class CreateAddress extends UseCase {
    /**
     * Each String field stays null until its setter runs, and it is passed on unchanged with no
     * check here.
     */
    private String name;
    private String cellphone;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String address;
    /**
     * Defaults to 0, so the new address is sent as non-default unless setIsDefault(1) is called.
     */
    private int isDefault;
    /**
     * Obtained from LogisticsDataRepository.getInstance(), like the other logistics use cases.
     */
    private LogisticsRepository logisticsRepository = LogisticsDataRepository.getInstance();

    public CreateAddress() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The order is name, cellphone, province, city, area, address, flag. Swapping two String
        // arguments here would still compile but would send wrong data.
        return logisticsRepository.createAddress(name, cellphone, provinceCode, cityCode, areaCode, address, isDefault);
    }
}
