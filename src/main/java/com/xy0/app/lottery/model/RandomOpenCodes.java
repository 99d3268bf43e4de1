/*
 * Builds sample draw results for a lottery type. For each handled type code, the constructor draws
 * ten random sets of code strings through ArraysUtil. It turns each set into balls with
 * LotteryUtils.getOpenWinWithType and stores every set in randomBeans. The first set is also
 * copied into codeBeans. Both lists are filled once, at construction, and the getters hand out the
 * live lists.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.util.Logger;
import com.app.util.ArraysUtil;
import com.app.util.LotteryUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RandomOpenCodes {
    /**
     * Holds only the first generated set; it stays empty when the type code matches no branch.
     */
    private ArrayList<LotteryBall> codeBeans = new ArrayList<>();
    /**
     * One list per round, in generation order; ten entries for a handled type and none otherwise.
     */
    private ArrayList<ArrayList<LotteryBall>> randomBeans = new ArrayList<>();

    /**
     * Type codes 1, 2, 3, 4, 6, 7, 8, 9 and 10 each have a branch. 5 and any other value match
     * none and leave both lists empty. Each branch differs only in the helper arguments.
     */
    public RandomOpenCodes(int lotteryTypeEnum) {
        if (lotteryTypeEnum == 9) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(1, 49, 7);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                // Only the first round reaches codeBeans, because the list is no longer empty
                // afterwards. If the first round returned no balls, the next non-empty round would
                // fill it instead.
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                // The new ArrayList gives each round its own list, so later edits to codeBeans do
                // not touch this entry. The ball objects of the first round are still shared with
                // codeBeans.
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 10) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(0, 27, 3);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 2) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(1, 11, 5);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 1) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(0, 9, 5);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 3) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(1, 33, 7);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 4) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(0, 9, 3);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 6) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(1, 6, 3);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 7) {
            for (int i = 0; i < 10; i++) {
                // Type 7 uses the poker variant of the helper instead of randomCommonStr.
                String[] codes = ArraysUtil.randomCommonPokerStr(1, 13, 3);
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        } else if (lotteryTypeEnum == 8) {
            for (int i = 0; i < 10; i++) {
                String[] codes = ArraysUtil.randomCommonStr(1, 10, 10);
                // Only this branch logs, once per round, so each instance writes ten lines at
                // error level.
                Logger.e("OpenCodeBean==" + Arrays.toString(codes));
                List<LotteryBall> codeA = LotteryUtils.getOpenWinWithType(Arrays.asList(codes), lotteryTypeEnum);
                if (codeBeans.size() == 0) {
                    codeBeans.addAll(codeA);
                }
                randomBeans.add(new ArrayList<>(codeA));
            }
        }
    }

    /**
     * Returns the internal list, so a caller's changes alter this object's state.
     */
    public ArrayList<LotteryBall> getCodeBeans() {
        return codeBeans;
    }

    /**
     * Also the live internal list; the inner lists are shared too.
     */
    public ArrayList<ArrayList<LotteryBall>> getRandomBeans() {
        return randomBeans;
    }
}
