/*
 * Base for calculators. The constructor stores a flag, a lottery id and the raw items, and
 * subclasses implement doCalc, turning code strings into numbers with parse, intVals and sum.
 */
package com.xy0.app.widget.chart;

import java.util.List;

public abstract class LotteryAlgorithm<B, R> {
    protected int mFlag, mLotteryId;
    protected List<B> mRawData;

    public LotteryAlgorithm(int flag, int lotteryId, List<B> bs) {
        mFlag = flag;
        mLotteryId = lotteryId;
        mRawData = bs;
    }

    public abstract List<R> doCalc();

    /**
     * An empty separator gives one part per character. Any other separator is a String.split
     * regex, so "01 05" split on " " gives "01","05", and a double space gives an empty part.
     */
    protected String[] parse(String code, String split) {
        if (split.equals("")) {
            String[] val = new String[code.length()];
            for (int i = 0; i < code.length(); i++) {
                val[i] = code.substring(i, i + 1);
            }
            return val;
        }
        return code.split(split);
    }

    protected int sum(int[] n) {
        int sum = 0;
        for (int i = 0; i < n.length; i++) {
            sum += n[i];
        }
        return sum;
    }

    /**
     * Integer.valueOf turns "05" into 5 and throws NumberFormatException on an empty or
     * non-numeric part.
     */
    protected int[] intVals(String[] n) {
        int[] val = new int[n.length];
        for (int i = 0; i < n.length; i++) {
            val[i] = Integer.valueOf(n[i]);
        }
        return val;
    }
}
