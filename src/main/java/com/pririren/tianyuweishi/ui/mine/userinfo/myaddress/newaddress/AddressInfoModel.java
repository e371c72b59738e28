/*
 * One address with its region ids (getAddressInfo, getDefaultAddress); the ids are those of
 * Province's region list.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.AddressModel;

public class AddressInfoModel extends AddressModel {

    private int province;
    private int city;
    private int district;

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }
}
