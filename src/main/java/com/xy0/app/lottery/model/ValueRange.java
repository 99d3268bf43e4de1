/*
 * Plain holder of four public double values, each 0 until assigned.
 */
package com.xy0.app.lottery.model;

public class ValueRange {
    public double temFrom;
    public double temTo;
    public double gap;
    public double to;
}
