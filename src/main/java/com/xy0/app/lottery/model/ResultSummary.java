/*
 * Adds three text fields, sum, maxMin and oddEven, to the inherited period, total and code list.
 * None is computed here; each holds what its setter received.
 */
package com.xy0.app.lottery.model;

public class ResultSummary extends OpenResultBase {
    private String sum;
    private String maxMin;
    private String oddEven;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getMaxMin() {
        return maxMin;
    }

    public void setMaxMin(String maxMin) {
        this.maxMin = maxMin;
    }

    public String getOddEven() {
        return oddEven;
    }

    public void setOddEven(String oddEven) {
        this.oddEven = oddEven;
    }
}
