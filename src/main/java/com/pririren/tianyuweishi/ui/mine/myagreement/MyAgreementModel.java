/*
 * One course agreement of the user, a row of User/getMyAgreement: the course name and the text
 * of the agreement signed when buying it.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

public class MyAgreementModel {
    private String name;
    private String agreement;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }
}
