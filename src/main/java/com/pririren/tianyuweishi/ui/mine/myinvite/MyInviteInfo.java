/*
 * Holds the QR image address parsed from the invite response.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

class MyInviteInfo {

    String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
