/*
 * One delivery address of the user (getAddressList); its JSON travels in the extra "address".
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

/**
 * Base bean for AddressInfoModel, which adds the region ids. Any field added or renamed here
 * therefore also changes that type.
 */
public class AddressModel {

    private String id;
    private String uid;
    private String consignee;
    private String mobile;
    /**
     * One free-text string. The province, city and district ids exist only on AddressInfoModel.
     */
    private String address;
    /**
     * Kept as an int, not a boolean, so it holds the number exactly as received. It defaults to 0
     * when never set.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
