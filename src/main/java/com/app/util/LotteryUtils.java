/*
 * Turns drawn lottery numbers, given as lists of numeric strings, into display data: colour and
 * image resource ids, big/small and odd/even labels, sums, dragon/tiger comparisons, trend-table
 * rows, poker hand forms, zodiac names and prize amounts. The number-handling methods parse each
 * entry with Integer.parseInt, so a non-numeric entry throws NumberFormatException. The static
 * tables near the top feed the lookup methods, and the two static blocks fill POKER_IMAGE and
 * shengXiaos once, when the class loads. getOpenWin, getOpenTotal and getOpenCodeTotal read the
 * lottery type from the default Realm and close that instance in a finally block. The zodiac
 * methods combine an issue number, per-lottery issue thresholds and a stored mark from
 * UserInfoManager with the current year to choose one of twelve rotated zodiac arrays.
 */
package com.app.util;

import android.text.TextUtils;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.DateUtils;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.LotteryBall;
import com.app.main.model.LotteryItem;
import com.lottery.app.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LotteryUtils {
    /**
     * Ten ball colours, read by getPK10BallColors at index number - 1, so ball 1 gets the first
     * entry and ball 10 gets the last.
     */
    public static final int[] pk10Color = {
            R.color.xy_pk10_01,
            R.color.xy_pk10_02,
            R.color.xy_pk10_03,
            R.color.xy_pk10_04,
            R.color.xy_pk10_05,
            R.color.xy_pk10_06,
            R.color.xy_pk10_07,
            R.color.xy_pk10_08,
            R.color.xy_pk10_09,
            R.color.xy_pk10_10};
    /**
     * Holds the same ten colours as pk10Color and is read by getXYPK10BallColors, which falls back
     * to index 8 rather than 9 when the index is too large.
     */
    public static final int[] xyPK10Color = {R.color.xy_pk10_01,
            R.color.xy_pk10_02,
            R.color.xy_pk10_03,
            R.color.xy_pk10_04,
            R.color.xy_pk10_05,
            R.color.xy_pk10_06,
            R.color.xy_pk10_07,
            R.color.xy_pk10_08,
            R.color.xy_pk10_09,
            R.color.xy_pk10_10};
    /**
     * Background drawables for balls 1 to 10, read at index number - 1 by getPK10BallBg.
     */
    public static final int[] pk10BgDrawable = {R.drawable.pk10_01,
            R.drawable.pk10_02,
            R.drawable.pk10_03,
            R.drawable.pk10_04,
            R.drawable.pk10_05,
            R.drawable.pk10_06,
            R.drawable.pk10_07,
            R.drawable.pk10_08,
            R.drawable.pk10_09,
            R.drawable.pk10_10};
    public static final int[] xyPk10BgDrawable = {R.drawable.xypk10_01,
            R.drawable.xypk10_02,
            R.drawable.xypk10_03,
            R.drawable.xypk10_04,
            R.drawable.xypk10_05,
            R.drawable.xypk10_06,
            R.drawable.xypk10_07,
            R.drawable.xypk10_08,
            R.drawable.xypk10_09,
            R.drawable.xypk10_10};
    /**
     * red, green and blue between them hold each number from 1 to 49 exactly once, so every colour
     * lookup on a number in that range finds exactly one list.
     */
    public static final List<Integer> red = new ArrayList<>(
            Arrays.asList(1, 2, 7, 8, 12, 13,
                    18, 19, 23, 24, 29, 30, 34, 35, 40,
                    45, 46));
    public static final List<Integer> green = new ArrayList<>(
            Arrays.asList(5, 6, 11,
                    16, 17, 21, 22, 27,
                    28, 32, 33, 38, 39,
                    43, 44, 49));

    public static final List<Integer> blue = new ArrayList<>(
            Arrays.asList(3, 4, 9,
                    10, 14, 15, 20,
                    25, 26, 31, 36, 37,
                    41, 42, 47, 48));
    /**
     * Each of the twelve arrays is the one before it rotated right by one place, so element k of
     * array n + 1 equals element k - 1 of array n. getShengXiao reduces a number to an index with
     * % 12, which means index 0 stands for 12, 24, 36 and 48.
     */
    public static final String[] shengXiao1 = new String[]{"鸡", "猴", "羊", "马", "蛇", "龙", "兔", "虎", "牛", "鼠", "猪", "狗"};
    public static final String[] shengXiao2 = new String[]{"狗", "鸡", "猴", "羊", "马", "蛇", "龙", "兔", "虎", "牛", "鼠", "猪"};
    public static final String[] shengXiao3 = new String[]{"猪", "狗", "鸡", "猴", "羊", "马", "蛇", "龙", "兔", "虎", "牛", "鼠"};
    public static final String[] shengXiao4 = new String[]{"鼠", "猪", "狗", "鸡", "猴", "羊", "马", "蛇", "龙", "兔", "虎", "牛"};
    public static final String[] shengXiao5 = new String[]{"牛", "鼠", "猪", "狗", "鸡", "猴", "羊", "马", "蛇", "龙", "兔", "虎"};
    public static final String[] shengXiao6 = new String[]{"虎", "牛", "鼠", "猪", "狗", "鸡", "猴", "羊", "马", "蛇", "龙", "兔"};
    public static final String[] shengXiao7 = new String[]{"兔", "虎", "牛", "鼠", "猪", "狗", "鸡", "猴", "羊", "马", "蛇", "龙"};
    public static final String[] shengXiao8 = new String[]{"龙", "兔", "虎", "牛", "鼠", "猪", "狗", "鸡", "猴", "羊", "马", "蛇"};
    public static final String[] shengXiao9 = new String[]{"蛇", "龙", "兔", "虎", "牛", "鼠", "猪", "狗", "鸡", "猴", "羊", "马"};
    public static final String[] shengXiao10 = new String[]{"马", "蛇", "龙", "兔", "虎", "牛", "鼠", "猪", "狗", "鸡", "猴", "羊"};
    public static final String[] shengXiao11 = new String[]{"羊", "马", "蛇", "龙", "兔", "虎", "牛", "鼠", "猪", "狗", "鸡", "猴"};
    public static final String[] shengXiao12 = new String[]{"猴", "羊", "马", "蛇", "龙", "兔", "虎", "牛", "鼠", "猪", "狗", "鸡"};
    /**
     * Filled by the second static block in declaration order, so index 0 holds shengXiao1 and
     * index 11 holds shengXiao12; the zodiac methods pick an entry here using
     * DateUtils2.getNowIndex() plus or minus one.
     */
    public static final List<String[]> shengXiaos = new ArrayList<>();
    /**
     * 快三
     */
    public static final int[] ksIamge = new int[]{
            R.mipmap.sifter1,
            R.mipmap.sifter2,
            R.mipmap.sifter3,
            R.mipmap.sifter4,
            R.mipmap.sifter5,
            R.mipmap.sifter6
    };
    /**
     * 扑克颜色
     */
    public static final int[] pokerFormColor = new int[]{
            R.color.pokerSanPai,
            R.color.pokerTongHua,
            R.color.pokerShunZi,
            R.color.pokerTongHuaShun,
            R.color.pokerBaoZi,
            R.color.pokerDuiZi
    };
    /**
     * Maps a play or suit name to a poker image, and the "顺子" variants reuse their suit's image;
     * getPokerImage unboxes the result, so it relies on the key being present.
     */
    public static final Map<String, Integer> POKER_IMAGE = new HashMap<>();
    public static int[] ksCheckIamge = new int[]{
            R.mipmap.sifter01,
            R.mipmap.sifter02,
            R.mipmap.sifter03,
            R.mipmap.sifter04,
            R.mipmap.sifter05,
            R.mipmap.sifter06
    };

    static {

        // The static blocks come after the field declarations, and Java runs static initialisers
        // in textual order, so both collections already exist when these puts and adds run.
        POKER_IMAGE.put("同花顺包选", R.mipmap.poker_ths);
        POKER_IMAGE.put("豹子包选", R.mipmap.poker_bzbs);
        POKER_IMAGE.put("顺子包选", R.mipmap.poker_szbs);
        POKER_IMAGE.put("同花包选", R.mipmap.poker_thbs);
        POKER_IMAGE.put("对子包选", R.mipmap.poker_dzbs);
        POKER_IMAGE.put("黑桃", R.mipmap.pokers);
        POKER_IMAGE.put("红桃", R.mipmap.pokerh);
        POKER_IMAGE.put("梅花", R.mipmap.pokerc);
        POKER_IMAGE.put("方块", R.mipmap.pokerd);

        POKER_IMAGE.put("黑桃顺子", R.mipmap.pokers);
        POKER_IMAGE.put("红桃顺子", R.mipmap.pokerh);
        POKER_IMAGE.put("梅花顺子", R.mipmap.pokerc);
        POKER_IMAGE.put("方块顺子", R.mipmap.pokerd);
    }

    static {
        shengXiaos.add(shengXiao1);
        shengXiaos.add(shengXiao2);
        shengXiaos.add(shengXiao3);
        shengXiaos.add(shengXiao4);
        shengXiaos.add(shengXiao5);
        shengXiaos.add(shengXiao6);
        shengXiaos.add(shengXiao7);
        shengXiaos.add(shengXiao8);
        shengXiaos.add(shengXiao9);
        shengXiaos.add(shengXiao10);
        shengXiaos.add(shengXiao11);
        shengXiaos.add(shengXiao12);
    }

    /**
     * half is the largest value still called "小". With half 4, "5" gives "大" and "4" gives "小".
     */
    public static List<String> getMinMax(List<String> strings, int half) {
        List<String> texts = new ArrayList<>();
        for (String str : strings) {
            int code = Integer.parseInt(str);
            if (code > half) {
                texts.add("大");
            } else {
                texts.add("小");
            }
        }
        return texts;
    }

    public static List<Integer> getColors(List<String> texts) {
        List<Integer> color = new ArrayList<>();

        for (String str : texts) {
            color.add(getColors(str));
        }
        return color;
    }

    /**
     * The order of the checks decides overlaps. "总大" contains "大" and is red, while "没牛" fails
     * every red test, because it starts with "没" and not "牛", and so falls through to green. Text
     * matching neither group gets the neutral text colour.
     */
    public static Integer getColors(String code) {
        if (code.contains("大") || code.contains("双")
                || code.startsWith("牛") || code.contains("龙")
        || code.contains("和")) {
            return R.color.colorBallRed;
        } else if (code.contains("小")
                || code.contains("单") || code.startsWith("没")
        || code.contains("虎")) {
            return R.color.colorGreen;
        } else {
            return R.color.text_303030;
        }
    }


    /**
     * Returns three entries in a fixed order: the total, then "总大"/"总小" against half, then
     * "总双"/"总单". For codes 1, 2, 3 with half 5 the result is "6", "总大", "总双".
     */
    public static List<String> getSum(List<String> code, int half) {
        List<String> texts = new ArrayList<>();
        int total = 0;
        for (String str : code) {
            int openCode = Integer.parseInt(str);
            total += openCode;
        }
        texts.add(String.valueOf(total));
        texts.add(total > half ? "总大" : "总小");
        texts.add(total % 2 == 0 ? "总双" : "总单");
        return texts;
    }
    public static String getSum(List<String> code) {
        int total = 0;
        for (String str : code) {
            int openCode = Integer.parseInt(str);
            total += openCode;
        }
        return String.valueOf(total);
    }

    /**
     * Compares only the first and last values. A one-element list compares a value with itself and
     * returns "和", and an empty list throws on get(0).
     */
    public static String getDragonTiger(List<String> code) {
        int firstCode = Integer.parseInt(code.get(0));
        int lastCode = Integer.parseInt(code.get(code.size() - 1));
        if (firstCode > lastCode) {
            return "龙";
        } else if (firstCode == lastCode) {
            return "和";
        } else {
            return "虎";
        }
    }

    /**
     * Needs at least five values, because the pair loops index card[0] to card[4]. It looks for a
     * pair (i, j) whose removal leaves a remainder that is a multiple of 10, and the score is the
     * pair's sum mod 10, with 0 mapped to "牛牛" through cowName[0].
     */
    public static String getNiu(List<String> code) {
        String[] cowName = {"牛", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        int cardsTotal = 0;
        int cow = -1;
        int[] card = new int[code.size()];
        for (int i = 0; i < code.size(); i++) {
            int n = Integer.parseInt(code.get(i));
            card[i] = n;
            cardsTotal += n;
        }
        // break leaves only the inner loop, so the last i that has any matching j sets cow. For
        // cards 1, 2, 3, 4, 10 (total 20), the matching pairs are (0,3) with sum 5, (1,2) with sum
        // 5 and (3,4) with sum 14; i = 3 runs last and gives cow 4, so the result is "牛四".
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 5; j++) {
                int cut = cardsTotal - card[i] - card[j];
                if (cut % 10 == 0) {
                    cow = (card[i] + card[j]) % 10;
                    break;
                }
            }
        }
        if (cow == -1) {
            return "没牛";
        } else {
            return "牛" + cowName[cow];
        }

    }

    /**
     * Builds one trend-table row for position index: a cell for each value from begin to end,
     * where only the cell matching the drawn number holds text. If index is past the end of code,
     * the loop adds nothing and the row is empty.
     */
    public static List<String> getOpenCode(int index, List<String> code, int begin, int end, boolean isAdd0) {


        List<String> texts = new ArrayList<>();

        for (int j = begin; j <= end; j++) {

            String num = String.valueOf(j);
            if (index < code.size()) {
                int openCode = Integer.parseInt(code.get(index));
                // Zero-padding applies only to single-digit values and only when begin > 0, so
                // ranges that start at 0 are never padded. With begin 1, a draw of "07" fills the
                // cell for 7 with "07".
                if (j < 10 && begin > 0 && isAdd0) {
                    num = "0" + num;
                }
                if (openCode == j)
                    texts.add(num);
                else
                    texts.add("");
            }
        }

        return texts;
    }

    public static List<Integer> getRedBallColors(List<String> code) {
        List<Integer> color = new ArrayList<>();
        for (Object str : code) {
            color.add(R.color.colorBallRed);
        }
        return color;
    }

    public static List<String> getOddEven(List<String> code) {
        List<String> texts = new ArrayList<>();

        for (String str : code) {
            int openCode = Integer.parseInt(str);
            texts.add(openCode % 2 == 0 ? "双" : "单");
        }
        return texts;
    }


    /**
     * Header labels for a trend table, padded under the same rule as getOpenCode so headers line
     * up with cells; begin 1, end 11 with isAdd0 gives "01" to "09", "10", "11".
     */
    public static Collection<? extends String> getTopNameBall(int begin, int end, boolean isAdd0) {
        ArrayList<String> ball = new ArrayList<>();
        for (int i = begin; i <= end; i++) {
            if (i < 10 && begin > 0 && isAdd0) {
                ball.add("0" + i);
            } else {
                ball.add(String.valueOf(i));
            }
        }
        return ball;
    }

    public static List<Integer> getBlueBallColors(List<String> code) {
        List<Integer> color = new ArrayList<>();
        for (Object str : code) {
            color.add(R.color.colorBallBlue);
        }
        return color;
    }

    /**
     * Colours every ball red except the last, which is blue; a one-element list gives a single
     * blue.
     */
    public static List<Integer> getSSQBallColors(List<String> code) {
        List<Integer> color = new ArrayList<>();
        for (int i = 0; i < code.size(); i++) {
            if (i == code.size() - 1) {
                color.add(R.color.colorBallBlue);
            } else {
                color.add(R.color.colorBallRed);
            }
        }
        return color;
    }


    /**
     * Treats every value except the last as part of one set and emits a row with a cell for each
     * value from begin to end, where cells for drawn values show the number. For code
     * "3","7","12", only 3 and 7 are filled and 12 is left out.
     */
    public static List<String> getAllOpenCode(List<String> code, int begin, int end, boolean isAdd0) {
        List<String> texts = new ArrayList<>();

        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < code.size(); i++) {
            if (i != code.size() - 1) {
                int n = Integer.parseInt(code.get(i));
                list.add(n);
            }
        }
        for (int j = begin; j <= end; j++) {

            if (list.contains(j)) {
                if (j < 10 && begin > 0 && isAdd0) {
                    texts.add("0" + j);
                } else {
                    texts.add(String.valueOf(j));
                }
            } else {
                texts.add("");
            }
        }
        return texts;
    }

    /**
     * For each value j from begin to end, the cell holds "n@k", where k counts how many times n
     * appears in code. Cells are written at index j - 1, which matches the slot added for j only
     * when begin is 1. Example with begin 1, end 5 and code "3","5","3": "", "", "3@2", "", "5@1".
     */
    public static List<String> getRepeatOpenCode(List<String> code, int begin, int end) {

        List<String> texts = new ArrayList<>();
        Map<Integer, Integer> map = new HashMap<>();
        String c;
        for (int j = begin; j <= end; j++) {
            int count = 1;
            texts.add("");
            for (int i = 0; i < code.size(); i++) {
                int n = Integer.parseInt(code.get(i));

                if (j == n) {
                    // The map keeps its entries across j, but a given n only matches when j == n,
                    // so this branch marks the first hit and every later hit within the same j
                    // moves on to the else branch and raises count.
                    if (!map.containsKey(n)) {
                        map.put(n, count);
                        c = n + "@" + count;
                        texts.set(j - 1, c);
                    } else {
                        count++;
                        texts.set(j - 1, n + "@" + count);
                    }
                }

            }
        }


        return texts;
    }

    /**
     * One cell for each name, holding "NAME@k" when k codes contain that name after uppercasing. A
     * "T" in a code is rewritten to "10" first, so the name "10" matches both "TH" and "10S" and
     * gives "10@2".
     */
    public static List<String> getRepeatPoker(List<String> code, List<String> names) {

        List<String> texts = new ArrayList<>();
        Map<String, Integer> map = new HashMap<>();
        String c;
        for (int j = 0; j < names.size(); j++) {
            int count = 1;
            texts.add("");
            for (int i = 0; i < code.size(); i++) {
                String jn = names.get(j).toUpperCase();
                String in = code.get(i).toUpperCase();
                if (in.contains("T")) {
                    in = in.replace("T", "10");
                }

                if (in.contains(jn)) {
                    if (!map.containsKey(jn)) {
                        map.put(jn, count);
                        c = jn + "@" + count;
                        texts.set(j, c);
                    } else {
                        count++;
                        texts.set(j, jn + "@" + count);
                    }
                }

            }
        }


        return texts;
    }

    /**
     * Puts the sum of all codes into the cell for that sum and leaves the other cells empty; a sum
     * outside begin to end gives a row with no text.
     */
    public static List<String> getSumTrend(List<String> code, int begin, int end) {
        int sum = 0;
        for (String str : code) {

            int n = Integer.parseInt(str);

            sum += n;
        }
        List<String> texts = new ArrayList<>();

        for (int j = begin; j <= end; j++) {

            if (j == sum) {
                texts.add(sum + "");
            } else {
                texts.add("");
            }
        }
        return texts;

    }

    /**
     * Parses each number and passes number - 1 as the index, so "1" maps to pk10Color[0].
     */
    public static List<Integer> getPK10BallColors(List<String> code) {
        List<Integer> color = new ArrayList<>();
        for (String s : code) {
            int number = Integer.parseInt(s);
            color.add(getPK10BallColors((number - 1)));
        }
        return color;
    }

    /**
     * Out-of-range indexes clamp to the last colour. "0" arrives as -1 and "11" arrives as 10, and
     * both give pk10Color[9].
     */
    public static Integer getPK10BallColors(int index) {
        if (index < 0) {
            return pk10Color[9];
        }
        return index >= pk10Color.length ? pk10Color[9] : pk10Color[index];
    }


    /**
     * Only large indexes are clamped, to xyPK10Color[8]; a negative index throws
     * ArrayIndexOutOfBoundsException, so callers must pass number - 1 for numbers of at least 1.
     */
    public static Integer getXYPK10BallColors(int index) {
        return index >= xyPK10Color.length ? xyPK10Color[8] : xyPK10Color[index];
    }

    /**
     * Compares position i with its mirror position size - 1 - i, for the first half of the list.
     * Ten codes give five results, and the middle value of an odd-length list is not compared.
     */
    public static List<String> getPk10DragonTiger(List<String> code) {
        List<String> texts = new ArrayList<>();

        for (int i = 0; i < code.size() / 2; i++) {
            int firstCode = Integer.parseInt(code.get(i));
            int lastCode = Integer.parseInt(code.get(code.size() - 1 - i));
            if (firstCode > lastCode) {
                texts.add("龙");

            } else if (firstCode == lastCode) {
                texts.add("和");
            } else {
                texts.add("虎");
            }
        }
        return texts;
    }

    /**
     * Same total and threshold as getSum(List, int), but the labels have no "总" prefix.
     */
    public static List<String> getPK10Sum(List<String> code, int half) {

        List<String> texts = new ArrayList<>();

        int total = 0;

        for (String str : code) {
            int openCode = Integer.parseInt(str);
            total += openCode;
        }

        texts.add(String.valueOf(total));
        texts.add(total > half ? "大" : "小");
        texts.add(total % 2 == 0 ? "双" : "单");

        return texts;


    }

    public static List<Integer> getLHCBallColors(List<String> code) {
        List<Integer> color = new ArrayList<>();
        for (String s : code) {
            int number = Integer.parseInt(s);
            color.add(getLHCBallColors(number));
        }
        return color;
    }

    /**
     * Returns 0 for any number outside 1 to 49, because such a number is in none of the three
     * lists.
     */
    public static Integer getLHCBallColors(int code) {
        if (red.contains(code)) {
            return R.color.color_E4393C;
        } else if (green.contains(code)) {
            return R.color.color_1C971B;
        } else if (blue.contains(code)) {
            return R.color.color_1E85F1;
        }
        return 0;
    }

    /**
     * Same values as getSum(List, int) in a different order: big/small first, odd/even second, the
     * total last.
     */
    public static List<String> getLHCSum(List<String> code, int half) {

        List<String> texts = new ArrayList<>();

        int total = 0;

        for (String str : code) {
            int openCode = Integer.parseInt(str);
            total += openCode;
        }


        texts.add(total > half ? "总大" : "总小");
        texts.add(total % 2 == 0 ? "总双" : "总单");
        texts.add(String.valueOf(total));


        return texts;

    }

    public static String getSumMaxMin(List<String> code, int half) {
        int total = 0;

        for (String str : code) {
            int openCode = Integer.parseInt(str);
            total += openCode;
        }
        return total > half ? "大" : "小";
    }

    public static String getSumOddEven(List<String> code) {
        int total = 0;
        for (String str : code) {
            int openCode = Integer.parseInt(str);
            total += openCode;
        }
        return total % 2 == 0 ? "双" : "单";
    }

    /**
     * Numbers 12 and above are reduced with % 12, so 12, 24, 36 and 48 all map to index 0 and 13
     * maps to 1. bool is passed to getLHCSX to choose which rotated zodiac array to use.
     */
    public static List<String> getShengXiao(List<String> code, boolean bool) {
        List<String> texts = new ArrayList<>();
        for (String str : code) {
            int openCode = Integer.parseInt(str);
            if (openCode >= 12) {
                openCode = openCode % 12;
            }
            texts.add(getLHCSX(openCode, bool));
        }
        return texts;
    }

    /**
     * Looks up the lottery's type by id in the default Realm and colours each ball according to
     * that type. If no LotteryItem matches, it returns an empty list. The Realm instance is closed
     * in finally even when parsing throws.
     */
    public static List<LotteryBall> getOpenWin(List<String> code, int lotteryId, String lotteryIssue) {
        List<LotteryBall> balls = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
        LotteryItem bean = realm.where(LotteryItem.class)
                .equalTo("lottery_id", lotteryId)
                .findFirst();

        if (bean != null) {
            for (int i = 0; i < code.size(); i++) {
                String c = code.get(i);

                LotteryBall codeBean = new LotteryBall(c);
                codeBean.setLottery_type(bean.getLottery_type());
                switch (bean.getLottery_type()) {
                    case 3:
                        // For this type the last ball is blue and all the others are red, the same
                        // rule as getSSQBallColors.
                        if (i == code.size() - 1) {
                            codeBean.setColor(R.color.colorBallBlue);
                        } else {
                            codeBean.setColor(R.color.colorBallRed);
                        }
                        break;
                    // Only this type also records the lottery id and issue on each ball.
                    case 9:
                        codeBean.setColor(getLHCBallColors(Integer.parseInt(c)));
                        codeBean.setLotteryId(lotteryId);
                        codeBean.setIssue(lotteryIssue);
                        break;
                    case 8:
                        // Uses number - 1 as the index, so "1" maps to xyPK10Color[0].
                        codeBean.setColor(getXYPK10BallColors(Integer.parseInt(c) - 1));
                        break;
                    case 5:
                        // no color is set for this type
                        break;
                    default:
                        codeBean.setColor(R.color.colorBallRed);
                        break;
                }
                balls.add(codeBean);

            }
            // After the per-ball colouring, some types add extra balls: an "=" ball followed by a
            // coloured sum ball, or a "+" ball.
            switch (bean.getLottery_type()) {
                case 10:
                    LotteryBall codeBean = new LotteryBall("=");
                    codeBean.setLottery_type(bean.getLottery_type());
                    balls.add(codeBean);
                    int total = 0;

                    for (int i = 0; i < code.size(); i++) {
                        String c = code.get(i);
                        total += Integer.parseInt(c);
                    }

                    LotteryBall totalBall = new LotteryBall(String.valueOf(total));
                    totalBall.setColor(getSumColor(total));
                    totalBall.setLottery_type(bean.getLottery_type());
                    balls.add(totalBall);
                    break;
                case 9:
                    // Inserted at size - 1 so it lands just before the final ball; seven codes
                    // give six balls, "+", then the seventh. An empty code list makes the index -1
                    // and throws.
                    codeBean = new LotteryBall("+");
                    codeBean.setLottery_type(bean.getLottery_type());
                    codeBean.setColor(com.just.agentweb.R.color.white);
                    codeBean.setTextColor(R.color.text_303030);
                    balls.add(balls.size() - 1, codeBean);
                    break;
                default:
                    break;
            }

        }
        } finally {
            realm.close();
        }
        return balls;
    }

    /**
     * Colours balls in the same way as getOpenWin but takes the type directly and needs no Realm
     * lookup. It adds no "=" or "+" balls and does not set a lottery id or issue.
     */
    public static List<LotteryBall> getOpenWinWithType(List<String> code, int lottoryType) {
        List<LotteryBall> balls = new ArrayList<>();
        for (int i = 0; i < code.size(); i++) {
            String c = code.get(i);
            LotteryBall codeBean = new LotteryBall(c);
            codeBean.setLottery_type(lottoryType);
            switch (lottoryType) {
                case 3:
                    if (i == code.size() - 1) {
                        codeBean.setColor(R.color.colorBallBlue);
                    } else {
                        codeBean.setColor(R.color.colorBallRed);
                    }
                    break;
                case 9:
                    codeBean.setColor(getLHCBallColors(Integer.parseInt(c)));
                    break;
                case 8:
                    codeBean.setColor(getXYPK10BallColors(Integer.parseInt(c) - 1));
                    break;
                case 5:
                    // no color is set for this type
                    break;
                default:
                    codeBean.setColor(R.color.colorBallRed);
                    break;
            }
            balls.add(codeBean);

        }

        return balls;
    }

    /**
     * Maps a sum to one of three colours, in groups listed case by case. Sums that are not listed,
     * such as 0, 13, 14 and 27 or anything above 26, get gray.
     */
    private static int getSumColor(int code) {
        switch (code) {
            case 1:
            case 4:
            case 7:
            case 10:
            case 16:
            case 19:
            case 22:
            case 25:
                return R.color.color_1C971B;
            case 2:
            case 5:
            case 8:
            case 11:
            case 17:
            case 20:
            case 23:
            case 26:
                return R.color.color_1E85F1;
            case 3:
            case 6:
            case 9:
            case 12:
            case 15:
            case 18:
            case 21:
            case 24:
                return R.color.color_E4393C;
        }
        return R.color.gray;
    }


    /**
     * Expects a face value from 1 to 6 and reads ksIamge[value - 1]; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getKSImage(String code) {
        int index = Integer.parseInt(code);
        return ksIamge[index - 1];
    }

    public static int getPoker(String code) {
        // Resolves a resource id by name, built as "poker" followed by code, through
        // AppContext.getResourcesId.
        return AppContext.getResourcesId(StringUtil.builder("poker", code));
    }

    /**
     * Classifies a hand written as rank and suit letters, for example "ah2h3h", into a six-slot
     * list whose slot order matches pokerFormColor: 散牌, 同花, 顺子, 同花顺, 豹子, 对子. Only one slot is
     * filled.
     */
    public static List<String> getPokerForm(String code) {
        List<String> huase = new ArrayList<>(Arrays.asList("c", "d", "h", "s"));
        List<String> num = new ArrayList<>(Arrays.asList("a", "2", "3", "4", "5", "6", "7", "8", "9", "t", "j", "q", "k"));

        code = code.toLowerCase();

        List<Integer> huaSe = new ArrayList<>();
        // Counts how many different suit letters appear; the hit count is kept, but only the
        // number of distinct suits is used below.
        for (String s : huase) {
            Pattern patternC = java.util.regex.Pattern.compile(s);//创建正则
            Matcher matcherC = patternC.matcher(code);
            int cCount = 0;
            while (matcherC.find()) {
                cCount += 1;
            }
            if (cCount > 0) {
                huaSe.add(cCount);
            }
        }

        // Counts how many different rank letters appear, so a size of 1 means all cards share a
        // rank and a size of 2 means exactly one pair among three cards.
        List<Integer> duiZi = new ArrayList<>();
        for (String s : num) {
            Pattern patternC = java.util.regex.Pattern.compile(s);//创建正则
            Matcher matcherC = patternC.matcher(code);
            int cCount = 0;
            while (matcherC.find()) {
                cCount += 1;
            }
            if (cCount > 0) {
                duiZi.add(cCount);
            }
        }

        // The checks run in this order: one suit, one rank, two ranks, straight, otherwise 散牌.
        // "ah2h3h" has one suit and is a straight, so it becomes 同花顺; "asadac" has three suits but
        // one rank, so it becomes 豹子.
        if (huaSe.size() == 1) {
            if (isStraight(code))
                return new ArrayList<>(Arrays.asList("", "", "", "同花顺", "", ""));
            else
                return new ArrayList<>(Arrays.asList("", "同花", "", "", "", ""));
        }
        if (duiZi.size() == 1) {
            return new ArrayList<>(Arrays.asList("", "", "", "", "豹子", ""));
        }

        if (duiZi.size() == 2) {
            return new ArrayList<>(Arrays.asList("", "", "", "", "", "对子"));
        }
        if (isStraight(code)) {
            return new ArrayList<>(Arrays.asList("", "", "顺子", "", "", ""));
        }
        return new ArrayList<>(Arrays.asList("散牌", "", "", "", "", ""));
    }


    /**
     * Marks which of the thirteen ranks appear and stores each as its index + 1, so ace is always
     * 1. It adds up the missing ranks between each neighbouring pair and calls the hand a straight
     * when that total does not exceed the count of zero entries.
     */
    private static boolean isStraight(String code) {
        code = code.toLowerCase();
        ArrayList<Integer> integers = new ArrayList<>();
        List<String> num = new ArrayList<>(Arrays.asList("A", "2", "3", "4", "5", "6", "7", "8", "9", "T", "J", "Q", "K"));
        for (int i = 0; i < num.size(); i++) {
            String s1 = num.get(i).toLowerCase();
            if (code.contains(s1)) {
                integers.add(i + 1);
            }
        }
        // Ranks are added in ascending index order, so the list is already sorted before this
        // call. Ranks 3, 4, 5 leave no gap and return true. Q, K, A become 12, 13, 1 and are
        // sorted to 1, 12, 13, leaving a gap of 10.
        Collections.sort(integers);
        int numberZero = 0;
        int numberGap = 0;
        for (int i = 0; i < integers.size(); i++) {
            if (integers.get(i).equals(0)) {
                numberZero++;
            } else {
                break;
            }
        }
        int small = numberZero;
        int big = numberZero + 1;
        while (big < integers.size()) {// 两两比较
            if (integers.get(small).equals(integers.get(big))) {// 有相同牌, 不可能是顺子
                return false;
            } else {
                numberGap += integers.get(big) - integers.get(small) - 1;
                small = big;
                big++;
            }
        }

        return numberGap <= numberZero;// 满足条件, 是顺子.
    }

    /**
     * Pairs each non-empty slot of a getPokerForm result with the colour at the same index in
     * pokerFormColor, and uses 0 for empty slots; the list must have no more than six entries.
     */
    public static List<Integer> getPokerFormColors(List<String> pokerForm) {

        List<Integer> color = new ArrayList<>();

        for (int i = 0; i < pokerForm.size(); i++) {
            String s = pokerForm.get(i);
            if (!StringUtil.isEmpty(s)) {
                color.add(pokerFormColor[i]);
            } else {
                color.add(0);
            }
        }
        return color;
    }

    /**
     * Counts cards by suit, taking each code's last character as its suit letter, and returns four
     * cells in h, c, s, d order, such as "h@2". Every code must be non-empty, or substring throws.
     */
    public static List<String> getRepeatPokerHua(List<String> code) {

        List<String> texts = new ArrayList<>();
        List<String> names = Arrays.asList("h", "c", "s", "d");
        Map<String, Integer> map = new HashMap<>();
        String c;
        for (int j = 0; j < names.size(); j++) {
            int count = 1;
            texts.add("");
            for (int i = 0; i < code.size(); i++) {
                String jn = names.get(j).toLowerCase();
                String in = code.get(i).toLowerCase();


                if (in.substring(in.length() - 1).equals(jn)) {
                    if (!map.containsKey(jn)) {
                        map.put(jn, count);
                        c = jn + "@" + count;
                        texts.set(j, c);
                    } else {
                        count++;
                        texts.set(j, jn + "@" + count);
                    }
                }

            }
        }


        return texts;
    }

    /**
     * Builds a one-line summary for the lottery's type from Realm. For the type with zodiacs, the
     * line holds the zodiac of the last number and the total of all numbers, with 175 as the
     * big/small threshold. For type 8, it holds the sum of the first two numbers with threshold
     * 11; codes "3","9" give "[冠亚和值: 12/大/双]". Any other type, or no matching item, gives "".
     */
    public static String getOpenTotal(List<String> code, int lotteryId, String lotteryIssue) {
        StringBuilder builder = new StringBuilder("");
        Realm realm = Realm.getDefaultInstance();
        try {
        LotteryItem bean = realm.where(LotteryItem.class)
                .equalTo("lottery_id", lotteryId)
                .findFirst();
        if (bean != null) {
            switch (bean.getLottery_type()) {
                case 9:
                    String sx = getLHCSX(lotteryId, lotteryIssue, code.get(code.size() - 1));
                    builder.append("[");
                    builder.append("特肖: ");
                    builder.append(sx);
                    builder.append("  ");
                    builder.append("和值: ");
                    builder.append(getSum(code));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumMaxMin(code, 175));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumOddEven(code));
                    builder.append("]");
                    break;
                case 8:
                    List<String> tem = new ArrayList<>(Arrays.asList(code.get(0), code.get(1)));
                    builder.append("[");
                    builder.append("冠亚和值: ");
                    builder.append(getSum(tem));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumMaxMin(tem, 11));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumOddEven(tem));
                    builder.append("]");
                    break;
            }
        }
        } finally {
            realm.close();
        }
        return builder.toString();
    }

    /**
     * Same shape as getOpenTotal, using all numbers with threshold 22 for type 1 or 10 for type 6.
     * Codes 1, 2, 3 under type 6 give "[和值: 6/小/双]", and other types give "".
     */
    public static String getOpenCodeTotal(List<String> code, int lotteryId) {
        StringBuilder builder = new StringBuilder("");
        Realm realm = Realm.getDefaultInstance();
        try {
        LotteryItem bean = realm.where(LotteryItem.class)
                .equalTo("lottery_id", lotteryId)
                .findFirst();
        if (bean != null) {
            switch (bean.getLottery_type()) {
                case 1:
                    builder.append("[");
                    builder.append("和值: ");
                    builder.append(getSum(code));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumMaxMin(code, 22));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumOddEven(code));
                    builder.append("]");
                    break;
                case 6:
                    builder.append("[");
                    builder.append("和值: ");
                    builder.append(getSum(code));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumMaxMin(code, 10));
                    builder.append("/");
                    builder.append(LotteryUtils.getSumOddEven(code));
                    builder.append("]");
                    break;
            }
        }
        } finally {
            realm.close();
        }
        return builder.toString();
    }

    /**
     * Maps a play-method code to its display name; any code not listed, including 0, becomes "其他".
     */
    public static String getMethodType(int method_property) {
        switch (method_property) {
            case -2:
                return "任选单式";
            case -1:
                return "任选复式";
            case 1:
                return "直选";
            case 2:
                return "组选";
            case 3:
                return "趣味";
            case 4:
                return "特殊";
            case 5:
                return "定位";
            case 6:
                return "不定位";
            case 7:
                return "任二";
            case 8:
                return "任三";
            case 9:
                return "任四";
            default:
                return "其他";
        }
    }


    /**
     * Items containing "红" or "方" get the primary colour, and all others get the dark text colour.
     */
    public static int getPokerColors(String item) {
        if (item.contains("红") || item.contains("方")) {
            return R.color.colorPrimary;
        }
        return R.color.text_303030;

    }

    /**
     * The map value is unboxed to int, so an item that is not a key in POKER_IMAGE throws
     * NullPointerException.
     */
    public static int getPokerImage(String item) {
        return POKER_IMAGE.get(item);
    }

    /**
     * Returns 0 for numbers outside 1 to 49, and getLHCCheckBallColor24 does the same;
     * getLHCUnCheckColor instead falls back to a text colour.
     */
    public static int getLHCCheckBallColor(String item) {
        int code = Integer.parseInt(item);
        if (red.contains(code)) {
            return R.drawable.round_check_red;
        } else if (green.contains(code)) {
            return R.drawable.round_check_green;
        } else if (blue.contains(code)) {
            return R.drawable.round_check_blue;
        }
        return 0;
    }
    public static int getLHCCheckBallColor24(String item) {
        int code = Integer.parseInt(item);
        if (red.contains(code)) {
            return R.drawable.round_check_red_24;
        } else if (green.contains(code)) {
            return R.drawable.round_check_green_24;
        } else if (blue.contains(code)) {
            return R.drawable.round_check_blue_24;
        }
        return 0;
    }

    public static int getLHCUnCheckColor(String item) {
        int code = Integer.parseInt(item);
        if (red.contains(code)) {
            return R.color.colorBallRed;
        } else if (green.contains(code)) {
            return R.color.color_1C971B;
        } else if (blue.contains(code)) {
            return R.color.color_1E85F1;
        }
        return R.color.text_303030;
    }

    /**
     * 显示奖金
     */
    public static String getPrize(String maxPrize, double changedPrize) {

        // A null or empty maxPrize returns "" before any parsing.
        if (StringUtil.isEmpty(maxPrize)) {
            return "";
        }
        double mMaxPrize = NumberUtil.getNumber(maxPrize);
        double model = BetModelManager.getInstance().getModel();
        double totalProfit = BetModelManager.getInstance().getTotalProfit();
        double mPrizeSetting = BetModelManager.getInstance().getRebate();
        // value = model × maxPrize × (1 − totalProfit + rebate − changedPrize) / (1 −
        // totalProfit). With model 1, maxPrize 1000, totalProfit 0.1, rebate 0.05 and changedPrize
        // 0.02, the result is 1000 × 0.93 / 0.9 ≈ 1033.33. A totalProfit of 1 makes the divisor
        // zero, and the double result is then infinite or NaN.
        double value = model * mMaxPrize * (1 - totalProfit + mPrizeSetting - changedPrize) / (1 - totalProfit);
        return NumberUtil.getReplace0Decimal(value);
    }

    public static String getPrize(String maxPrize, double changedPrize, String expand, String money) {

        if (StringUtil.isEmpty(maxPrize)) {
            return "";
        }
        double mMaxPrize = NumberUtil.getNumber(maxPrize);
        double model = BetModelManager.getInstance().getModel();
        BetModelManager.getInstance().getTotalProfit();
        double mPrizeSetting = BetModelManager.getInstance().getRebate();
        // A null expand defaults to "1" and a null money to "0", so without money the result is
        // just model × maxPrize.
        expand = expand == null ? "1" : expand;
        money = money == null ? "0" : money;
        // value = model × maxPrize + (rebate − changedPrize) × (money / expand) × model. With
        // model 1, maxPrize 1000, rebate 0.05, changedPrize 0.02, money "200" and expand "2", the
        // result is 1000 + 0.03 × 100 = 1003.
        double value = model * mMaxPrize + (mPrizeSetting -  changedPrize) * (NumberUtil.getNumber(money)/Integer.parseInt(expand)) * model;

        return NumberUtil.getReplace0Decimal(value);
    }

    /**
     * Expects numbers 1 to 10; anything else throws ArrayIndexOutOfBoundsException.
     * getXYPK10BallBg has the same range.
     */
    public static int getPK10BallBg(String code) {
        int number = Integer.parseInt(code);
        return pk10BgDrawable[number - 1];
    }

    public static int getXYPK10BallBg(String code) {
        int number = Integer.parseInt(code);
        return xyPk10BgDrawable[number - 1];
    }

    /**
     * Lists the numbers from 1 to 49 that share each zodiac, using the same % 12 grouping as
     * getShengXiao. Index 0 collects 12, 24, 36, 48 and index 1 collects 1, 13, 25, 37, 49. Each
     * rotated array holds twelve distinct names, so the map has twelve keys.
     */
    public static Map<String, List<String>> getShengXiaoMap(int lotteryId, String lotteryIssue) {
        Map<String, List<String>> SHENG_XIAO_MAP = new HashMap<>();
        String[] shengXiao = getShengXiaoArray(lotteryId, lotteryIssue);
        for (int i = 0; i < shengXiao.length; i++) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                int number = i + j * 12;
                if (number > 0 && number < 50) {
                    list.add(String.valueOf(number));
                }
            }
            SHENG_XIAO_MAP.put(shengXiao[i], list);
        }
        return SHENG_XIAO_MAP;
    }

    public static Map<String, List<String>> getShengXiaoNo49Map(int lotteryId, String lotteryIssue) {
        Map<String, List<String>> SHENG_XIAO_MAP = new HashMap<>();
        String[] shengXiao = getShengXiaoArray(lotteryId, lotteryIssue);
        for (int i = 0; i < shengXiao.length; i++) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                int number = i + j * 12;
                // Same as getShengXiaoMap except that 49 is excluded, so index 1 gets only 1, 13,
                // 25, 37.
                if (number > 0 && number < 49) {
                    list.add(String.valueOf(number));
                }
            }
            SHENG_XIAO_MAP.put(shengXiao[i], list);
        }
        return SHENG_XIAO_MAP;
    }

    /**
     * Picks the zodiac order for the given issue, depending on whether it lies after the configured year-change issue.
     */
    private static String[] getShengXiaoArray(int lotteryId, String lotteryIssue) {
        boolean isEndLastYear;
        int issueInt;
        // An empty issue skips parsing and selects with isEndLastYear true.
        if (!TextUtils.isEmpty(lotteryIssue)) {
            // Ids 21 and 60 each compare against their own threshold from UserInfoManager. For 21
            // and the default branch, any text from "-" onward is cut off before parsing, so
            // "123-05" parses as 123; id 60 parses the whole issue.
            if (lotteryId == 21) {
                String mIssue = lotteryIssue;
                if (mIssue.contains("-")) {
                    mIssue = mIssue.substring(0, mIssue.indexOf("-"));
                }
                issueInt = Integer.parseInt(mIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix21Iuess();
                // True only when a threshold is configured (greater than 0) and the issue is past
                // it. With a threshold of 100, issue 123 gives true and issue 90 gives false.
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getShengXiaoByYear(isEndLastYear);
            } else if (lotteryId == 60) {
                issueInt = Integer.parseInt(lotteryIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix60Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getShengXiaoByYear(isEndLastYear);
            } else {
                String mIssue = lotteryIssue;
                if (mIssue.contains("-")) {
                    mIssue = mIssue.substring(0, mIssue.indexOf("-"));
                }
                issueInt = Integer.parseInt(mIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix0Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getShengXiaoByYear(isEndLastYear);
            }
        } else {
            isEndLastYear = true;
            return getShengXiaoByYear(isEndLastYear);
        }
    }

    /**
     * Starts from the array at DateUtils2.getNowIndex(). When isEndLastYear is true and a stored
     * mark exists that differs from getNowSX(), it moves forward one array, wrapping 11 to 0. When
     * isEndLastYear is false and the stored mark equals getNowSX(), it moves back one array,
     * wrapping 0 to 11. In all other cases the current index is used.
     */
    private static String[] getShengXiaoByYear(boolean isEndLastYear) {
        if (isEndLastYear) {
            if (!StringUtil.isEmpty(UserInfoManager.getInstance().getMark()) && !getNowSX().equals(UserInfoManager.getInstance().getMark())) {
                int nowIndex = DateUtils2.getNowIndex() + 1;
                if (nowIndex > 11) {
                    nowIndex = 0;
                }
                return shengXiaos.get(nowIndex);
            } else {
                return shengXiaos.get(DateUtils2.getNowIndex());
            }
        } else {
            if (!StringUtil.isEmpty(UserInfoManager.getInstance().getMark()) && getNowSX().equals(UserInfoManager.getInstance().getMark())) {
                if (DateUtils2.getNowIndex() == 0) {
                    return shengXiaos.get(11);
                } else {
                    return shengXiaos.get(DateUtils2.getNowIndex() - 1);
                }
            } else {
                return shengXiaos.get(DateUtils2.getNowIndex());
            }
        }
    }

    /**
     * Index 0 is an empty name and valid codes run from 0 to 30; any other code throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getSportPlayName(int bet_type_code) {
        String[] name = new String[]{"", "让球",
                "走地-让球",
                "大小",
                "走地-大小",
                "标准",
                "单/双",
                "总入球",
                "波胆",
                "标准入关",
                "让球过关",
                "让球-上半场",
                "大小-上半场",
                "半/全场",
                "走地-单/双",
                "走地-让球上半场",
                "走地-大小上半场",
                "混合过关",
                "篮球-让球",
                "篮球-大小",
                "篮球-单/双",
                "篮球-让球过关",
                "篮球-走地-让球",
                "篮球-走地-大小",
                "篮球-走地-单双",
                "标准上半场",
                "走地-标准",
                "走地-标准上半场",
                "优胜冠军",
                "独赢",
                "走地-独赢"};
        return name[bet_type_code];
    }

    /**
     * Reduces index to a zodiac position with % 12, then derives isEndLastYear from the issue in
     * the same way as getShengXiaoArray, including the "-" cut for id 21 and the default branch,
     * and true for an empty issue.
     */
    public static String getLHCSX(int lotteryId, String lotteryIssue, String index) {

        boolean isEndLastYear;
        int position = Integer.parseInt(index);
        if (position >= 12) {
            position = position % 12;
        }
        int issueInt;
        if (!TextUtils.isEmpty(lotteryIssue)) {
            if (lotteryId == 21) {
                String mIssue = lotteryIssue;
                if (mIssue.contains("-")) {
                    mIssue = mIssue.substring(0, mIssue.indexOf("-"));
                }
                issueInt = Integer.parseInt(mIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix21Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getLHCSX(position, isEndLastYear);
            } else if (lotteryId == 60) {
                issueInt = Integer.parseInt(lotteryIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix60Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getLHCSX(position, isEndLastYear);
            } else {
                String mIssue = lotteryIssue;
                if (mIssue.contains("-")) {
                    mIssue = mIssue.substring(0, mIssue.indexOf("-"));
                }
                issueInt = Integer.parseInt(mIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix0Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getLHCSX(position, isEndLastYear);
            }
        } else {
            isEndLastYear = true;
            return getLHCSX(position, isEndLastYear);
        }
    }

    /**
     * Chooses the rotated array by the same rules as getShengXiaoByYear and returns the name at
     * position, which must be from 0 to 11.
     */
    public static String getLHCSX(int position, boolean isEndLastYear) {
        if (isEndLastYear) {
            if (!StringUtil.isEmpty(UserInfoManager.getInstance().getMark()) && !getNowSX().equals(UserInfoManager.getInstance().getMark())) {
                int nowIndex = DateUtils2.getNowIndex() + 1;
                if (nowIndex > 11) {
                    nowIndex = 0;
                }
                return shengXiaos.get(nowIndex)[position];
            } else {
                return shengXiaos.get(DateUtils2.getNowIndex())[position];
            }
        } else {
            if (!StringUtil.isEmpty(UserInfoManager.getInstance().getMark()) && getNowSX().equals(UserInfoManager.getInstance().getMark())) {
                if (DateUtils2.getNowIndex() == 0) {
                    return shengXiaos.get(11)[position];
                } else {
                    return shengXiaos.get(DateUtils2.getNowIndex() - 1)[position];
                }
            } else {
                return shengXiaos.get(DateUtils2.getNowIndex())[position];
            }
        }
    }

    /**
     * Indexes the twelve-year cycle from 1900, which maps to "鼠", using the year that
     * DateUtils.getYear returns for now; 2000 gives (2000 − 1900) % 12 = 4, which is "龙". Years
     * before 1900 return "未知".
     */
    public static String getNowSX() {
        String[] YEAR_ZODIAC = new String[]{"鼠", "牛", "虎", "兔",
                "龙", "蛇", "马", "羊",
                "猴", "鸡", "狗", "猪"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = DateUtils.getYear(calendar.getTime());
        String str;
        if (year >= 1900) {
            str = YEAR_ZODIAC[(year - 1900) % YEAR_ZODIAC.length];
            Logger.e("今年的生肖getNowSX==" + str);
            return str;
        }
        return "未知";
    }

    /**
     * Derives isEndLastYear from the issue in the same way as getLHCSX and applies it to every
     * number through getShengXiao. Unlike getLHCSX and getShengXiaoArray, an empty issue here
     * passes false.
     */
    public static List<String> getShengXiaoList(int lotteryId, String lotteryIssue, List<String> code) {
        boolean isEndLastYear;
        int issueInt;
        if (!TextUtils.isEmpty(lotteryIssue)) {
            if (lotteryId == 21) {
                String mIssue = lotteryIssue;
                if (mIssue.contains("-")) {
                    mIssue = mIssue.substring(0, mIssue.indexOf("-"));
                }
                issueInt = Integer.parseInt(mIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix21Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getShengXiao(code, isEndLastYear);
            } else if (lotteryId == 60) {
                issueInt = Integer.parseInt(lotteryIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix60Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getShengXiao(code, isEndLastYear);
            } else {
                String mIssue = lotteryIssue;
                if (mIssue.contains("-")) {
                    mIssue = mIssue.substring(0, mIssue.indexOf("-"));
                }
                issueInt = Integer.parseInt(mIssue);
                int year0Issue = UserInfoManager.getInstance().getMarksix0Iuess();
                isEndLastYear = year0Issue > 0 && issueInt > year0Issue;
                return getShengXiao(code, isEndLastYear);
            }
        } else {
            isEndLastYear = false;
            return getShengXiao(code, isEndLastYear);
        }
    }
}
