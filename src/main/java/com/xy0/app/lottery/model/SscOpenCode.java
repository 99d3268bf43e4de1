package com.xy0.app.lottery.model;

/**
 * A row of the SSC draw history: adds sum, big/small (dragonTiger) and odd/even (niu), all kept as
 * strings, to the period and code list from OpenResultBase.
 */
public class SscOpenCode extends OpenResultBase {
    private String sum;
    private String dragonTiger;
    private String niu;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getDragonTiger() {
        return dragonTiger;
    }

    public void setDragonTiger(String dragonTiger) {
        this.dragonTiger = dragonTiger;
    }

    public String getNiu() {
        return niu;
    }

    public void setNiu(String niu) {
        this.niu = niu;
    }
}
