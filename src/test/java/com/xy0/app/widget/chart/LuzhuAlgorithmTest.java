/*
 * Robolectric tests of LuzhuAlgorithm, which turns a list of draws into labelled beads with a
 * column, a row and a color, and of pinch zoom on a chart view. Each calculation test builds draws
 * from code strings alone, runs doCalc and compares a compact label-column-row string of the
 * beads. The cases cover sum big/small for two games with different cutoffs, odd/even runs that
 * reach the sixth row and turn right, and a run pushed to the next column by an earlier tail. They
 * also cover dragon/tiger, first-two sum, a draw with too few numbers, and empty or unknown input.
 */
package com.xy0.app.widget.chart;

import static org.junit.Assert.assertEquals;

import com.xy0.app.lottery.model.RunLotteryCodeBean.OpenIssue;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The road-bead trend: which label each draw gets and where its bead lands on the six-row grid. */
@RunWith(RobolectricTestRunner.class)
public class LuzhuAlgorithmTest {

    /**
     * Each OpenIssue has only its code set; nothing else of a draw is filled in.
     */
    private static List<OpenIssue> draws(String... codes) {
        List<OpenIssue> list = new ArrayList<>();
        for (String code : codes) {
            OpenIssue issue = new OpenIssue();
            issue.setCode(code);
            list.add(issue);
        }
        return list;
    }

    /**
     * Each bead becomes its label, column and row run together, as 大01 for 大 in column 0, row 1.
     * Single-digit indexes keep this readable, and every case here stays within them.
     */
    private static String beads(List<LotteryBall> balls) {
        StringBuilder sb = new StringBuilder();
        for (LotteryBall ball : balls) {
            sb.append(ball.getCode()).append(ball.getColIndex()).append(ball.getRowIndex()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void sumBigSmallRunsGoDownAColumnAndANewLabelStartsTheNext() {
        // Per-digit codes: 5+6+7+8+9 = 35 is above 22 (大), 0+1+2+3+4 = 10 is not (小).
        List<LotteryBall> balls = new LuzhuAlgorithm(LuzhuAlgorithm.总和大小, LuzhuAlgorithm.腾讯分分彩,
                draws("56789", "56789", "01234")).doCalc();
        // The second 大 goes down the same column, while 小 is a new label and starts column 1 at
        // row 0.
        assertEquals("大00 大01 小10", beads(balls));
        // Colors are compared as full ARGB ints, one for 大 and another for 小.
        assertEquals(0xFF3969E4, balls.get(0).getBallColor());
        assertEquals(0xFFE4393C, balls.get(2).getBallColor());
    }

    @Test
    public void elevenFromFiveUsesSpacedCodesAndTheHigherCutoff() {
        // 07+08+09+10+11 = 45 is above 30; 01+02+03+04+05 = 15 is not.
        List<LotteryBall> balls = new LuzhuAlgorithm(LuzhuAlgorithm.总和大小, LuzhuAlgorithm.广东11选5,
                draws("07 08 09 10 11", "01 02 03 04 05")).doCalc();
        assertEquals("大00 小10", beads(balls));
    }

    @Test
    public void aRunLongerThanSixRowsTurnsRightAlongTheBottomRow() {
        // Each 11111 sums to 5, which is odd, so all eight are 单. Six fill column 0, rows 0 to 5,
        // and the seventh and eighth go right along row 5 to columns 1 and 2.
        List<LotteryBall> balls = new LuzhuAlgorithm(LuzhuAlgorithm.总和单双, LuzhuAlgorithm.腾讯分分彩,
                draws("11111", "11111", "11111", "11111", "11111", "11111", "11111", "11111")).doCalc();
        assertEquals("单00 单01 单02 单03 单04 单05 单15 单25", beads(balls));
    }

    @Test
    public void aRunWhoseTopCellATailHoldsMovesToTheNextColumn() {
        // Runs of 7, 6, 5, 4, 3 and 2 each turn right one row higher, until the last tail holds
        // (6,0), where the final run of 2 would start.
        List<String> codes = new ArrayList<>();
        // Even-indexed runs use 11111 (sum 5) and odd ones use 11112 (sum 6), so each run has the
        // other label and starts a new column.
        int[] runs = {7, 6, 5, 4, 3, 2, 2};
        for (int r = 0; r < runs.length; r++) {
            for (int k = 0; k < runs[r]; k++) {
                codes.add(r % 2 == 0 ? "11111" : "11112");
            }
        }
        List<LotteryBall> balls = new LuzhuAlgorithm(LuzhuAlgorithm.总和单双, LuzhuAlgorithm.腾讯分分彩,
                draws(codes.toArray(new String[0]))).doCalc();
        // 7+6+5+4+3+2+2 = 29 beads. The first six runs take 27, so the last run is beads 27 and
        // 28.
        assertEquals(29, balls.size());
        assertEquals("单70 单71", beads(balls.subList(27, 29)));
    }

    @Test
    public void dragonTigerComparesFirstAndLastNumber() {
        // The first number is compared with the last: 10 against 01 is 龙, 01 against 10 is 虎, and
        // 05 against 05 is 和. The third draw has only five numbers, so its last one is the fifth.
        List<LotteryBall> balls = new LuzhuAlgorithm(LuzhuAlgorithm.龙虎, LuzhuAlgorithm.北京PK拾,
                draws("10 02 03 04 05 06 07 08 09 01", "01 02 03 04 05 06 07 08 09 10", "05 02 03 04 05")).doCalc();
        assertEquals("龙00 虎10 和20", beads(balls));
        assertEquals(0xFF09B385, balls.get(2).getBallColor());
    }

    @Test
    public void firstTwoSumBigSmallCutsAtElevenAndNeedsTwoNumbers() {
        // 05+06 = 11 is 小, so eleven is not big; 05+07 = 12 is 大.
        List<LotteryBall> balls = new LuzhuAlgorithm(LuzhuAlgorithm.冠亚和大小, LuzhuAlgorithm.北京PK拾,
                draws("05 06 01", "05 07 01")).doCalc();
        assertEquals("小00 大10", beads(balls));
        try {
            new LuzhuAlgorithm(LuzhuAlgorithm.冠亚和大小, LuzhuAlgorithm.北京PK拾, draws("05")).doCalc();
            // The catch below does not take this AssertionError, so it fails the test when no
            // exception was thrown.
            throw new AssertionError("a one-number draw was accepted");
        } catch (IllegalArgumentException expected) {
            // a draw without two numbers stops the calculation
        }
    }

    @Test
    public void noDrawsOrAnUnknownFlagGiveNoBeads() {
        // No draws give an empty list rather than an exception, and so does flag 99, which names
        // no calculation.
        assertEquals(0, new LuzhuAlgorithm(LuzhuAlgorithm.总和大小, LuzhuAlgorithm.腾讯分分彩, draws()).doCalc().size());
        assertEquals(0, new LuzhuAlgorithm(99, LuzhuAlgorithm.腾讯分分彩, draws("12345")).doCalc().size());
    }

    /** On a chart that scales, a pinch's zoom adds up over its moves. */
    @Test
    public void aPinchZoomsByHowFarItsMovesSpreadInAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollChartView view = new ScrollChartView(activity);
        // The anonymous subclass's instance initializer sets mCanScale to true on the chart built
        // over the view.
        new LuzhuChart(activity, view) {{ mCanScale = true; }};
        activity.setContentView(view);
        // Runs the main-thread work posted while the view was attached, before any touch arrives.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // fingers 100 px apart, then 120 and 144: 1.2 times, twice
        for (float spread : new float[]{100, 120, 144}) {
            // There are two pointers with ids 0 and 1. Pointer 0 stays at (0, 0) and pointer 1
            // sits at x = spread, so the spread is the distance between them.
            MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            ids[1].id = 1;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[1].x = spread;
            // Only move events are sent. The expected 1.44 is 120/100 times 144/120, 1.2 each, so
            // the first move at 100 sets the base and changes nothing.
            view.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertEquals(1.44f, view.getScale(), 0.001f);
    }
}
