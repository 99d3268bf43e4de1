/*
 * Turns each drawn code in mRawData into one category string, chosen by mFlag in doCalc, then
 * places the strings on a grid and wraps each in a LotteryBall. Each 计算 method parses codes with
 * the base helpers, uses mLotteryId to pick per-digit or space-separated parsing and the
 * threshold, and passes its strings to layoutBalls. layoutBalls calls go, which splits the strings
 * into runs of equal neighbours and places each run through moveDown and moveRight. Those methods
 * append cells to the shared mPoints list, and the i-th cell becomes the position of the i-th
 * string.
 */
package com.xy0.app.widget.chart;

import android.graphics.Color;
import android.graphics.Point;

import com.xy0.app.lottery.model.RunLotteryCodeBean.OpenIssue;

import java.util.ArrayList;
import java.util.List;

public class LuzhuAlgorithm extends LotteryAlgorithm<OpenIssue, LotteryBall> {
    /**
     * Flag values that doCalc switches on. Any other flag returns an empty list.
     */
    public static final int 总和大小 = 0;
    public static final int 总和单双 = 1;
    public static final int 龙虎 = 2;
    public static final int 冠亚和 = 3;
    public static final int 冠亚和大小 = 4;
    public static final int 冠亚和单双 = 5;

    /**
     * Lottery ids that pick the parsing and thresholds in the 计算 methods. They are matched in a
     * different switch from the flags, so a shared value such as 1 does not clash. Ids not listed
     * fall to each switch's default branch.
     */
    public static final int 欢乐生肖 = 1;
    public static final int 山东11选5 = 2;
    public static final int 黑龙江时时彩 = 3;
    public static final int 新疆时时彩 = 4;
    public static final int 江苏11选5 = 5;
    public static final int 江西11选5 = 6;
    public static final int 广东11选5 = 7;
    public static final int 天津时时彩 = 8;
    public static final int 体彩P3P5 = 10;
    public static final int 幸运分分彩 = 11;
    public static final int 腾讯分分彩 = 24;
    public static final int 幸运飞艇 = 26;
    public static final int 极速赛车 = 31;
    public static final int 一分赛车 = 36;
    public static final int 五分赛车 = 37;
    public static final int 一分飞艇 = 54;
    public static final int 三分飞艇 = 55;
    public static final int 五分飞艇 = 56;
    public static final int 十分飞艇 = 57;
    public static final int 三分时时彩 = 34;
    public static final int 五分时时彩 = 35;
    public static final int 十分时时彩 = 50;
    public static final int 北京PK拾 = 17;
    public static final int 三分11选5 = 45;
    public static final int 五分11选5 = 46;
    public static final int 十分11选5 = 58;
    public static final int _11选5分分彩 = 16;
    public static final int 东京1_5分彩0 = 18;
    public static final int 十分赛车 = 53;

    /**
     * Cells placed so far, as Point(x = column, y = row), in placement order. It is never cleared
     * in this class, so it keeps the cells of every layout done on this instance.
     */
    List<Point> mPoints = new ArrayList<Point>();

    public LuzhuAlgorithm(int flag, int lotteryId, List<OpenIssue> bs) {
        super(flag, lotteryId, bs);
    }

    @Override
    public List<LotteryBall> doCalc() {
        List<LotteryBall> balls = new ArrayList<LotteryBall>();
        switch (mFlag) {
            case 总和大小:
                balls = 计算总和大小();
                break;
            case 总和单双:
                balls = 计算总和单双();
                break;
            case 龙虎:
                balls = 计算龙虎();
                break;
            case 冠亚和:
                balls = 计算冠亚和();
                break;
            case 冠亚和大小:
                balls = 计算冠亚和大小();
                break;
            case 冠亚和单双:
                balls = 计算冠亚和单双();
                break;
        }

        return balls;
    }

    private List<LotteryBall> 计算总和大小() {
        List<String> sums = new ArrayList<String>();

        for (OpenIssue bean : mRawData) {
            String code = bean.getCode();
            String[] n;
            // The first id group reads digit by digit: "95867" sums to 35, which is above 22, so
            // "大". The second group splits on spaces: "01 02 03 04 05" sums to 15, not above 30,
            // so "小". A sum equal to the threshold counts as "小".
            switch (mLotteryId) {
                case 五分时时彩:
                case 三分时时彩:
                case 东京1_5分彩0:
                case 体彩P3P5:
                case 幸运分分彩:
                case 腾讯分分彩:
                case 欢乐生肖:
                case 黑龙江时时彩:
                case 新疆时时彩:
                case 天津时时彩:
                case 十分时时彩:
                    n = parse(code, "");
                    if (sum(intVals(n)) > 22) {
                        sums.add("大");
                    } else {
                        sums.add("小");
                    }
                    break;
                case 山东11选5:
                case 江苏11选5:
                case 江西11选5:
                case 广东11选5:
                case 五分11选5:
                case _11选5分分彩:
                case 三分11选5:
                case 十分11选5:
                    n = parse(code, " ");
                    if (sum(intVals(n)) > 30) {
                        sums.add("大");
                    } else {
                        sums.add("小");
                    }
                    break;
                // Other ids split on spaces with threshold 22. A code without spaces stays one
                // number, so "12345" is read as 12345, which gives "大".
                default:
                    n = parse(code, " ");
                    if (sum(intVals(n)) > 22) {
                        sums.add("大");
                    } else {
                        sums.add("小");
                    }
                    break;
            }
        }

        return layoutBalls(sums);
    }

    private List<LotteryBall> 计算总和单双() {
        List<String> sums = new ArrayList<String>();

        for (OpenIssue bean : mRawData) {
            String code = bean.getCode();
            int sum;
            String[] n;
            switch (mLotteryId) {
                case 五分时时彩:
                case 三分时时彩:
                case 东京1_5分彩0:
                case 体彩P3P5:
                case 幸运分分彩:
                case 腾讯分分彩:
                case 欢乐生肖:
                case 黑龙江时时彩:
                case 新疆时时彩:
                case 天津时时彩:
                case 十分时时彩:
                    n = parse(code, "");
                    sum = sum(intVals(n));
                    // Parity of the digit sum: "12345" sums to 15, which is odd, so "单".
                    if (sum % 2 == 0) {
                        sums.add("双");
                    } else {
                        sums.add("单");
                    }
                    break;
                // Other ids take the parity of the sum of their space-separated numbers.
                default:
                    n = parse(code, " ");
                    sum = sum(intVals(n));
                    if (sum % 2 == 0) {
                        sums.add("双");
                    } else {
                        sums.add("单");
                    }
                    break;
            }
        }

        return layoutBalls(sums);
    }

    private List<LotteryBall> 计算龙虎() {
        List<String> sums = new ArrayList<String>();

        for (OpenIssue bean : mRawData) {
            String code = bean.getCode();
            String[] n;
            int lhs, rhs;
            // Compares the first and last parts, which are digits for the first id group and
            // space-separated numbers otherwise. For "38135", 3 < 5 gives "虎", and equal ends give
            // "和".
            switch (mLotteryId) {
                case 五分时时彩:
                case 三分时时彩:
                case 东京1_5分彩0:
                case 体彩P3P5:
                case 幸运分分彩:
                case 腾讯分分彩:
                case 欢乐生肖:
                case 黑龙江时时彩:
                case 新疆时时彩:
                case 天津时时彩:
                case 十分时时彩:
                    n = parse(code, "");
                    lhs = Integer.valueOf(n[0]);
                    rhs = Integer.valueOf(n[n.length - 1]);
                    break;
                default:
                    n = parse(code, " ");
                    lhs = Integer.valueOf(n[0]);
                    rhs = Integer.valueOf(n[n.length - 1]);
                    break;
            }

            if (lhs > rhs) {
                sums.add("龙");
            } else if (lhs < rhs) {
                sums.add("虎");
            } else {
                sums.add("和");
            }
        }

        return layoutBalls(sums);
    }

    private List<LotteryBall> 计算冠亚和() {
        List<String> sums = new ArrayList<String>();

        for (OpenIssue bean : mRawData) {
            String code = bean.getCode();
            String[] n;
            int sum;
            // Keeps the sum of the first two numbers as the string itself, so "03 10 01" gives
            // "13". An empty code splits into one empty part and so throws below.
            n = parse(code, " ");
            if (n.length < 2) {
                throw new IllegalArgumentException("计算冠亚和样本数据起码为2个");
            }
            sum = Integer.valueOf(n[0]) + Integer.valueOf(n[1]);
            sums.add(String.valueOf(sum));
        }

        return layoutBalls(sums);
    }

    private List<LotteryBall> 计算冠亚和大小() {
        List<String> sums = new ArrayList<String>();

        for (OpenIssue bean : mRawData) {
            String code = bean.getCode();
            String[] n;
            n = parse(code, " ");
            if (n.length < 2) {
                throw new IllegalArgumentException("计算冠亚和大小样本数据起码为2个");
            }
            // "05 07" sums to 12 and gives "大". "05 06" sums to 11 and gives "小".
            if ((Integer.valueOf(n[0]) + Integer.valueOf(n[1])) > 11) {
                sums.add("大");
            } else {
                sums.add("小");
            }
        }

        return layoutBalls(sums);
    }

    private List<LotteryBall> 计算冠亚和单双() {
        List<String> sums = new ArrayList<String>();

        for (OpenIssue bean : mRawData) {
            String code = bean.getCode();
            String[] n;
            int sum;
            n = parse(code, " ");
            if (n.length < 2) {
                throw new IllegalArgumentException("计算冠亚和单双样本数据起码为2个");
            }
            sum = Integer.valueOf(n[0]) + Integer.valueOf(n[1]);
            // "05 07" sums to 12, which is even, so "双".
            if ((sum % 2) == 0) {
                sums.add("双");
            } else {
                sums.add("单");
            }
        }

        return layoutBalls(sums);
    }

    /**
     * Branches are tested in order and the first match wins. The numeric strings from 计算冠亚和
     * contain none of the characters, so they reach the last branch, which returns the same value
     * as the 小/单/虎 branch.
     */
    private int getBallColor(String code) {
        if (code.contains("大") ||
                code.contains("双") ||
                code.contains("龙")) {
            return 0xFF3969E4;
        } else if (code.contains("小") ||
                code.contains("单") ||
                code.contains("虎")) {
            return 0xFFE4393C;
        } else if (code.contains("和")) {
            return 0xFF09B385;
        } else {
            return 0xFFE4393C;
        }
    }

    /**
     * 走珠
     */
    private void go(List<String> codes) {
        int currX = 0;
        List<String> runCodes = new ArrayList<String>();
        String last = "";

        // Each run of equal neighbours starts at column currX, which moves one column per run even
        // when moveDown shifted the previous run. For 大,大,小,小,小,大 the runs of 2, 3 and 1 go to
        // (0,0),(0,1), (1,0),(1,1),(1,2) and (2,0).
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i);

            if (!code.equals(last)) {
                // The initial empty last means no run is open yet, so the first code starts a run
                // instead of placing an empty one.
                if (!last.equals("")) {
                    moveDown(currX, runCodes.size());
                    runCodes.clear();
                    currX++;
                }
            }

            runCodes.add(code);
            last = code;

            // No later change flushes the final run, so it is placed here; a one-code list is
            // placed only here.
            if (i == (codes.size() - 1)) {
                moveDown(currX, runCodes.size());
            }
        }
    }

    /**
     * Fills column x downward from row 0 through row 5, and a longer run turns right along row 5.
     * A run of 8 at column 0 takes (0,0) to (0,5), then (1,5) and (2,5).
     */
    private void moveDown(int x, int num) {
        for (int i = 0; i < num; i++) {
            // At i = 6 moveRight places all num-6 remaining cells. Later iterations ask for fewer
            // cells that are already taken, so they add nothing.
            if (i >= 6) {
                moveRight(x + 1, 5, num - i);
                continue;
            }

            Point point = new Point(x, i);
            // If an earlier run's tail holds this cell, the rest of the run turns right one row
            // higher, starting from the next column; if it holds the run's first cell, the whole
            // run moves to the next column.
            if (existsPoint(point)) {
                if (i == 0) {
                    moveDown(x + 1, num);
                } else {
                    moveRight(x + 1, i - 1, num - i);
                }
                break;
            }

            mPoints.add(point);
        }
    }

    /**
     * A taken cell is skipped with no replacement, so after a collision mPoints can hold fewer
     * cells than there are codes.
     */
    private void moveRight(int x, int y, int num) {
        for (int i = 0; i < num; i++) {
            Point point = new Point(x + i, y);

            if (!existsPoint(point)) {
                mPoints.add(point);
            }
        }

    }

    /**
     * Point.equals compares x and y, and the search is linear, so each placement costs time in
     * proportion to the cells already placed.
     */
    private boolean existsPoint(Point point) {
        for (Point p : mPoints) {
            if (p.equals(point)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Pairs the i-th string with the i-th point: text colour Color.WHITE, ball colour from
     * getBallColor, row from y and column from x. A null or empty list returns no balls and leaves
     * mPoints unchanged.
     */
    private List<LotteryBall> layoutBalls(List<String> codes) {
        List<LotteryBall> balls = new ArrayList<LotteryBall>();

        if (codes != null && codes.size() > 0) {
            go(codes);

            for (int i = 0; i < codes.size(); i++) {
                String code = codes.get(i);

                // Strings with no matching point, for example after a skipped cell in moveRight,
                // get no ball.
                if (mPoints.size() > i) {
                    balls.add(new LotteryBall(
                            code, Color.WHITE,
                            getBallColor(code),
                            mPoints.get(i).y, mPoints.get(i).x));
                }
            }
        }

        return balls;
    }
}
