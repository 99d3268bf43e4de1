/*
 * Turns the checked buttons and typed text of the bet panels into a bet count and a bet string.
 * positions() flattens each panel into per-position lists of {methodId, code, prompt} picks. It
 * also records each position's method id in the static lastMethodIds, which callers must copy
 * right after the call because the next call clears it. inputCodes() splits typed text into codes.
 * getCount sums picks and typed codes, while getAppendingCodesString builds the entries and
 * refills mPromptDataList as it goes. Both public methods are synchronized on the singleton.
 */
package com.app.util;

import android.text.TextUtils;

import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.holder.PanelXSXButtonModel;
import com.xy0.app.lottery.model.HZPanelButtonModel;
import com.xy0.app.lottery.model.InputPanel;
import com.xy0.app.lottery.model.KSPanelButtonModel;
import com.xy0.app.lottery.model.KSXPanelButtonModel;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.PKPanelButtonModel;
import com.xy0.app.lottery.model.PKXPanelButtonModel;
import com.xy0.app.lottery.model.PanelButtonModel;
import com.xy0.app.lottery.model.PanelXButtonModel;
import com.xy0.app.lottery.model.PanelXZM16ButtonModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 注数与下注号码：投注面板(FieldDefBean 一个位置一组按钮，ZM/SSQ 面板包着几组，InputPanel 手动输入)上
 * 选中的号码，每个一注。号码串是 "玩法id:号码" 用 "#" 连接，位置之间用 "," 分开；"x" 玩法每个号码一条，
 * 其它玩法每个玩法一条并以 "+注数" 结尾。getmPromptDataList 是最近一次拼号码时给确认框的每条注单说明
 */
public class BetCalculator {
    private static final BetCalculator INSTANCE = new BetCalculator();

    /**
     * Refilled by each getAppendingCodesString call, with one line per entry it adds, in the same
     * order. The getter hands out this list itself.
     */
    private final List<String> mPromptDataList = new ArrayList<>();
    /**
     * The method id of each position that positions() last returned (null when neither the panel nor
     * a pick names it)
     */
    private static final List<String> lastMethodIds = new ArrayList<>();

    public static BetCalculator getInstance() {
        return INSTANCE;
    }

    public List<String> getmPromptDataList() {
        return mPromptDataList;
    }

    /**
     * Counts one bet per checked pick and one per typed code. For example, two positions with 2
     * and 3 picks plus a typed "12 34" give 7.
     */
    public synchronized int getCount(List datas) {
        int count = 0;
        for (Object data : datas) {
            if (data instanceof InputPanel) {
                count += inputCodes((InputPanel) data).size();
            } else {
                for (List<String[]> position : positions(data)) {
                    count += position.size();
                }
            }
        }
        return count;
    }

    public synchronized String getAppendingCodesString(List datas, String gameKey) {
        mPromptDataList.clear();
        List<String> entries = new ArrayList<>();
        // methodId -> the codes of each of its positions
        Map<String, List<String>> methods = new LinkedHashMap<>();
        // Number of picks per method id, summed over all its positions. A method whose total stays
        // 0 gets no entry.
        Map<String, Integer> counts = new LinkedHashMap<>();
        // The panels on screen belong to one method: a position that names no method id takes the
        // one the other positions name
        List<List<String[]>> positions = new ArrayList<>();
        List<String> methodIds = new ArrayList<>();
        String fallback = null;
        for (Object data : datas) {
            if (data instanceof InputPanel) {
                InputPanel input = (InputPanel) data;
                List<String> codes = inputCodes(input);
                if (!codes.isEmpty()) {
                    entries.add(input.getMethod_id() + ":" + join(",", codes) + "+" + codes.size());
                    mPromptDataList.add(input.getCname() + "：" + join(",", codes));
                }
                continue;
            }
            positions.addAll(positions(data));
            // Copied right after positions() because the next positions() call clears
            // lastMethodIds. This keeps positions and methodIds index-aligned.
            methodIds.addAll(lastMethodIds);
        }
        // Ends with the first non-null method id; any null ids before it are skipped.
        for (String methodId : methodIds) {
            if (fallback == null) fallback = methodId;
        }
        for (int i = 0; i < positions.size(); i++) {
            List<String[]> position = positions.get(i);
            StringBuilder code = new StringBuilder();
            String methodId = methodIds.get(i) != null ? methodIds.get(i) : fallback;
            for (String[] pick : position) {
                if ("x".equals(gameKey)) {
                    // one bet per pick; with several positions the others stay empty: "101:,1,,,"
                    String before = positions.size() > 1 ? repeat(",", i) : "";
                    String after = positions.size() > 1 ? repeat(",", positions.size() - 1 - i) : "";
                    // The comma padding counts positions across every panel in datas. The entry
                    // takes the pick's own method id rather than methodId or fallback.
                    entries.add(pick[0] + ":" + before + pick[1] + after);
                    // The prompt is the code alone when the pick has no prompt text; otherwise it
                    // is the code, two spaces, then the prompt.
                    mPromptDataList.add(StringUtil.isEmpty(pick[2]) ? pick[1] : pick[1] + "  " + pick[2]);
                } else {
                    // Codes of one position are concatenated with no separator, so picks "1" and
                    // "3" give "13".
                    code.append(pick[1]);
                }
            }
            // A position whose own id and the fallback are both null is dropped from the string.
            if (!"x".equals(gameKey) && methodId != null) {
                List<String> codes = methods.get(methodId);
                if (codes == null) {
                    codes = new ArrayList<>();
                    methods.put(methodId, codes);
                    counts.put(methodId, 0);
                }
                // An empty position still adds "" so the commas keep their slots. For example,
                // positions "12", "" and "3" under method 5 give "5:12,,3+3".
                codes.add(code.toString());
                counts.put(methodId, counts.get(methodId) + position.size());
            }
        }
        for (Map.Entry<String, List<String>> method : methods.entrySet()) {
            if (counts.get(method.getKey()) == 0) {
                continue;
            }
            String code = join(",", method.getValue());
            entries.add(method.getKey() + ":" + code + "+" + counts.get(method.getKey()));
            mPromptDataList.add(code);
        }
        // Entries from typed input come first, then "x" picks, then one entry per method in
        // first-seen order. With no entries the result is "".
        return join("#", entries);
    }

    /**
     * The checked buttons of each FieldDefBean as {methodId, code, prompt}
     */
    private static List<List<String[]>> positions(Object data) {
        List<List<String[]>> positions = new ArrayList<>();
        lastMethodIds.clear();
        List<LotteryMethodsXBean.FieldDefBean> defs = new ArrayList<>();
        // Any other data type gives no positions, and a wrapper whose field_def list is null also
        // gives none.
        if (data instanceof LotteryMethodsXBean.FieldDefBean) {
            defs.add((LotteryMethodsXBean.FieldDefBean) data);
        } else if (data instanceof LotteryMethodsXBean.ZMFieldDefBean && ((LotteryMethodsXBean.ZMFieldDefBean) data).getField_def() != null) {
            defs.addAll(((LotteryMethodsXBean.ZMFieldDefBean) data).getField_def());
        } else if (data instanceof LotteryMethodsXBean.SSQFieldDefBean && ((LotteryMethodsXBean.SSQFieldDefBean) data).getField_def() != null) {
            defs.addAll(((LotteryMethodsXBean.SSQFieldDefBean) data).getField_def());
        }
        for (LotteryMethodsXBean.FieldDefBean def : defs) {
            List<String[]> picks = new ArrayList<>();
            // Button lists are read in this fixed order, so picks from several lists in one def
            // are grouped by list type first.
            if (def.getPanelButton() != null) for (PanelButtonModel b : def.getPanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), b.getCode(), b.getPrompt()});
            }
            if (def.getKSPanelButton() != null) for (KSPanelButtonModel b : def.getKSPanelButton()) {
                // KS-style buttons hold their code as a list, which is joined with no separator
                // into one string.
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), join("", b.getCode()), b.getPrompt()});
            }
            if (def.getPKPanelButton() != null) for (PKPanelButtonModel b : def.getPKPanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), b.getCode(), b.getPrompt()});
            }
            if (def.getPKXPanelButton() != null) for (PKXPanelButtonModel b : def.getPKXPanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), b.getCode(), b.getPrompt()});
            }
            if (def.getHZPanelButton() != null) for (HZPanelButtonModel b : def.getHZPanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), b.getCode(), b.getPrompt()});
            }
            if (def.getKSXPanelButton() != null) for (KSXPanelButtonModel b : def.getKSXPanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), join("", b.getCode()), b.getPrompt()});
            }
            if (def.getXPanelButton() != null) for (PanelXButtonModel b : def.getXPanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), b.getCode(), b.getPrompt()});
            }
            if (def.getXZM16PanelButton() != null) for (PanelXZM16ButtonModel b : def.getXZM16PanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), b.getCode(), b.getPrompt()});
            }
            if (def.getXSXPanelButton() != null) for (PanelXSXButtonModel b : def.getXSXPanelButton()) {
                if (b.isCheck()) picks.add(new String[]{String.valueOf(b.getMethodId()), b.getCode(), b.getPrompt()});
            }
            positions.add(picks);
            // The position's id is the def's own when non-zero, else the first pick's, else null
            // when nothing is checked.
            lastMethodIds.add(def.getMethodId() != 0 ? String.valueOf(def.getMethodId()) : picks.isEmpty() ? null : picks.get(0)[0]);
        }
        return positions;
    }

    /**
     * The typed entries: separated by spaces, commas, semicolons or new lines
     */
    private static List<String> inputCodes(InputPanel input) {
        List<String> codes = new ArrayList<>();
        if (input.getCode() != null) {
            // Splits on runs of whitespace, commas, semicolons or their full-width forms. For
            // example, "12, 34；56" gives 12, 34 and 56, and the empty piece left by a leading
            // separator is dropped.
            for (String code : input.getCode().split("[\\s,;，；]+")) {
                if (!code.isEmpty()) codes.add(code);
            }
        }
        return codes;
    }

    private static String repeat(String part, int times) {
        StringBuilder builder = new StringBuilder();
        // A times value of 0 or below gives an empty string. This is how the first and last
        // positions get no padding on one side.
        for (int i = 0; i < times; i++) builder.append(part);
        return builder.toString();
    }

    private static String join(String separator, List<String> parts) {
        return TextUtils.join(separator, parts);
    }
}
