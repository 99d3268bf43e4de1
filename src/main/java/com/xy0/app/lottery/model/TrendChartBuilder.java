package com.xy0.app.lottery.model;

import android.content.Context;

import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.trend.LotteryTrendChart;
import com.xy0.app.lottery.trend.LottoTrendChart;
import com.app.main.model.LotteryItem;
import com.app.util.LotteryUtils;
import com.xy0.app.widget.ATrendChart;
import com.xy0.app.widget.LottoTrendView;
import com.xy0.app.widget.TrendTypeTab;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 彩种走势图：按彩种类型生成走势图表及对应的TAB
 * */

public class TrendChartBuilder {
    /**
     * Kept as a field because the mark six build passes it to getShengXiaoList together with each
     * issue.
     */
    private final int lotteryId;
    private final Context context;
    private final LottoTrendView trendView;


    /**
     * charts and tab are parallel lists: each build step appends one tab and one chart in the same
     * loop pass, so index n in one always pairs with index n in the other.
     */
    private List<ATrendChart> charts = new ArrayList<>();
    private List<TrendTypeTab> tab = new ArrayList<>();

    /**
     * All building happens here, so the lists are complete once the constructor returns. Nothing
     * resets them, so building again on the same instance would only append.
     */
    public TrendChartBuilder(LottoTrendView trendView, Context context, int lotteryId, List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        this.context = context;
        this.trendView = trendView;
        this.lotteryId = lotteryId;
        loadTrendCharts(lotteryId, codeBeanList);
    }

    /**
     * 生成图表和对应的TAB 图表数据 TAB类型名
     *
     * @param lotteryId:当前彩种ID       由当前ID来获取相应的彩种样式
     * @param codeBeanList:已经开奖列表 List<RunLotteryCodeBean.OpenIssue>
     **/
    private void loadTrendCharts(int lotteryId, List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        // Realm.getDefaultInstance() opens a Realm on the calling thread. The LotteryItem it
        // returns is live only until the close below, so its type is read inside the switch before
        // closing.
        Realm realm = Realm.getDefaultInstance();
        LotteryItem bean = realm.where(LotteryItem.class)
                .equalTo("lottery_id", lotteryId)
                .findFirst();
        // If no LotteryItem has this lottery_id, no charts or tabs are built and both getters
        // return empty lists.
        if (bean != null) {
            // Type 5 and any value not listed fall to default, which also leaves both lists empty.
            switch (bean.getLottery_type()) {
                case 1: //时时彩
                    buildSscTrends(codeBeanList);
                    break;
                case 2: //十一选五
                    buildFiveDigitTrends(codeBeanList);
                    break;
                case 3: //双色球
                    buildSsqTrends(codeBeanList);
                    break;
                // Types 4 and 10 share the same three-position layout.
                case 4: // 百十个 位置
                    buildPositionTrends(codeBeanList);
                    break;
                case 6: // 快三
                    buildPl3Trends(codeBeanList);
                    break;
                case 7: // 扑克
                    buildPokerTrends(codeBeanList);
                    break;
                case 8: // PK10
                    buildPk10Trends(codeBeanList);
                    break;
                case 9: // 六合彩
                    buildMarkSixTrends(codeBeanList);
                    break;
                case 10: // 百十个 位置
                    buildPositionTrends(codeBeanList);
                    break;
                default:
                    break;
            }
        }
        // Closed only after the switch, because the switch reads from the live bean.
        realm.close();

    }

    /**
     * Builds four tabs that use LottoTrendChart, unlike the LotteryTrendChart used by most other
     * types.
     */
    private void buildPokerTrends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        // 全部 号码分布  型态 花色
        String[] tabName = {"\u5168\u90e8", "\u53f7\u7801\u5206\u5e03", "\u5f62\u6001", "\u82b1\u8272"};//四个tab
        //牌池
        List<String> names = Arrays.asList("A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K");
        // names sets the column order for tab 1. It is also passed to getRepeatPoker, so the
        // header and each row follow the same A-to-K order.
        for (int i = 0; i < tabName.length; i++) {
            String name = tabName[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            LottoTrendChart chart = new LottoTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            switch (i) {
                case 0:
                    xTopName.add("\u5f00\u5956\u53f7\u7801");
                    chart.setImage(true);
                    break;
                case 1:
                    // This header must stay the same list that goes to getRepeatPoker below, or
                    // columns and values drift apart.
                    xTopName.addAll(names);
                    chart.setBall(true);
                    break;
                case 2:
                    xTopName.addAll(Arrays.asList("\u6563\u724c", "\u540c\u82b1", "\u987a\u5b50", "\u540c\u82b1\u987a", "\u8c79\u5b50", "\u5bf9\u5b50"));
                    break;
                case 3:
                    xTopName.addAll(Arrays.asList("\u7ea2\u6843", "\u6885\u82b1", "\u9ed1\u6843", "\u65b9\u5757"));
                    chart.setImage(true);
                    break;
            }
            // One row per issue, in the order of codeBeanList. An empty list gives charts with
            // headers and no rows, and a null list throws here.
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", ""));
                if (i == 0) {//全部
                    data.setCodes(code);
                } else if (i == 1) {//号码分布
                    List<String> repeatPoker = LotteryUtils.getRepeatPoker(code, names);
                    data.setCodes(repeatPoker);
                    List<Integer> colors = LotteryUtils.getRedBallColors(repeatPoker);
                    data.setBallColors(colors);
                } else if (i == 2) {//形态
                    // Takes the raw code string rather than the split list used by the other tabs.
                    List<String> pokerForm = LotteryUtils.getPokerForm(openIssuesBean.getCode());
                    data.setCodes(pokerForm);
                    List<Integer> colors = LotteryUtils.getPokerFormColors(pokerForm);
                    data.setBallColors(colors);
                } else {//花色
                    List<String> repeatPoker = LotteryUtils.getRepeatPokerHua(code);
                    data.setCodes(repeatPoker);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }

    /**
     * Seven tabs on the model package's LottoTrendChart. Tabs 1 to 3 share the same seven-column
     * header and differ only in how each row is derived.
     */
    private void buildMarkSixTrends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        //(全部，大小，单双，生肖，混合，正码，特码)
        String[] tabName = {"\u5168\u90e8", "\u5927\u5c0f", "\u5355\u53cc", "\u751f\u8096", "\u6df7\u5408", "\u6b63\u7801", "\u7279\u7801"};//七个tab
        for (int i = 0; i < tabName.length; i++) {
            String name = tabName[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            com.xy0.app.lottery.model.LottoTrendChart chart = new com.xy0.app.lottery.model.LottoTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            switch (i) {
                case 0:
                    xTopName.add("\u5f00\u5956\u53f7\u7801");
                    chart.setBall(true);
                    chart.setMarksixSX(true);//绘制生肖色彩
                    break;
                case 1:
                    xTopName.addAll(Arrays.asList("\u4e00\u7801", "\u4e8c\u7801", "\u4e09\u7801", "\u56db\u7801", "\u4e94\u7801", "\u516d\u7801", "\u7279\u7801"));
                    break;
                case 2:
                    xTopName.addAll(Arrays.asList("\u4e00\u7801", "\u4e8c\u7801", "\u4e09\u7801", "\u56db\u7801", "\u4e94\u7801", "\u516d\u7801", "\u7279\u7801"));
                    break;
                case 3:
                    xTopName.addAll(Arrays.asList("\u4e00\u7801", "\u4e8c\u7801", "\u4e09\u7801", "\u56db\u7801", "\u4e94\u7801", "\u516d\u7801", "\u7279\u7801"));
                    chart.setBall(true);
                    break;
                case 4:
                    xTopName.addAll(Arrays.asList("\u5927\u5c0f", "\u5355\u53cc", "\u603b\u548c"));
                    break;
                case 5: //正码
                    // The 1..49 range and flag must match the getAllOpenCode call for tab 5, so
                    // each value lands under its column.
                    xTopName.addAll(LotteryUtils.getTopNameBall(1, 49, true));
                    chart.setBall(true);
                    break;
                case 6: //特码
                    // Same range as tab 5, but the rows come from the last entry only.
                    xTopName.addAll(LotteryUtils.getTopNameBall(1, 49, true));
                    chart.setTempDrawLine(true);
                    chart.setBall(true);//开奖球
                    break;
            }
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", "")); //开奖数据集合
                if (i == 0) {//全部
                    data.setCodes(code);
                    String issue = openIssuesBean.getIssue();
                    // The list depends on lotteryId and issue as well as the numbers, so the same
                    // numbers can map differently in another issue or lottery. Tab 3 makes the
                    // same call.
                    data.setMarksixShengXiao(LotteryUtils.getShengXiaoList(lotteryId, issue, code));
                    List<Integer> colors = LotteryUtils.getLHCBallColors(code);
                    data.setBallColors(colors);
                } else if (i == 1) { //大小
                    // The second argument differs per lottery type (24 here, 5 for PK10, 3 for
                    // type 6, 4 for type 1), so it must not be shared.
                    List<String> minMax = LotteryUtils.getMinMax(code, 24);
                    data.setCodes(minMax);
                    List<Integer> colors = LotteryUtils.getColors(minMax);
                    data.setColors(colors);
                } else if (i == 2) { //单双
                    List<String> oddEven = LotteryUtils.getOddEven(code);
                    data.setCodes(oddEven);
                    List<Integer> colors = LotteryUtils.getColors(oddEven);
                    data.setColors(colors);
                } else if (i == 3) { //生肖
                    String issue = openIssuesBean.getIssue();
                    //string 生肖  转换为list
                    data.setCodes(LotteryUtils.getShengXiaoList(lotteryId, issue, code));
                } else if (i == 4) { //混合 大小 单双 总和
                    List<String> sum = LotteryUtils.getLHCSum(code, 175);
                    data.setCodes(sum);
                    List<Integer> colors = LotteryUtils.getColors(sum);
                    data.setColors(colors);
                } else if (i == 5) { //正码
                    List<String> openCode = LotteryUtils.getAllOpenCode(code, 1, 49, true);
                    data.setCodes(openCode);
                    List<Integer> colors = LotteryUtils.getRedBallColors(openCode);
                    data.setBallColors(colors);
                } else { //特码
                    // code.size() - 1 picks the last entry; with 7 entries that is index 6. An
                    // empty code list gives -1.
                    List<String> codeTemp = LotteryUtils.getOpenCode(code.size() - 1, code, 1, 49, true);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getRedBallColors(codeTemp);
                    data.setBallColors(colors);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }

    /**
     * Fifteen tabs. Tabs 5 to 14 each chart one finishing position, so the tab array length and
     * the i - 5 offset below must change together.
     */
    private void buildPk10Trends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        String[] tabName = {"\u5168\u90e8", "\u5927\u5c0f", "\u5355\u53cc", "\u51a0\u4e9a\u519b\u548c", "\u9f99\u864e", "\u51a0\u519b", "\u4e9a\u519b", "\u4e09\u540d", "\u56db\u540d", "\u4e94\u540d", "\u516d\u540d", "\u4e03\u540d", "\u516b\u540d", "\u4e5d\u540d", "\u5341\u540d"};//15个tab
        for (int i = 0; i < tabName.length; i++) {
            String name = tabName[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            LotteryTrendChart chart = new LotteryTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            switch (i) {
                case 0:
                    xTopName.add("\u5f00\u5956\u53f7\u7801");
                    chart.setBall(true);
                    break;
                case 1:
                case 2:
                    xTopName.addAll(Arrays.asList("\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341"));
                    break;
                case 3:
                    xTopName.addAll(Arrays.asList("\u51a0\u4e9a\u519b\u548c", "\u51a0\u4e9a\u5927\u5c0f", "\u51a0\u4e9a\u5355\u53cc"));
                    break;
                case 4:
                    xTopName.addAll(Arrays.asList("1vs10", "2vs9", "3vs8", "4vs7", "5vs6"));
                    break;
                default:
                    // Reached for i = 5..14. The 1..10 header matches the range passed to
                    // getOpenCode below.
                    xTopName.addAll(LotteryUtils.getTopNameBall(1, 10, true));
                    chart.setTempDrawLine(true);
                    chart.setBall(true);
                    break;
            }
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", "")); //开奖数据集合
                if (i == 0) {//全部
                    data.setCodes(code);
                    List<Integer> colors = LotteryUtils.getPK10BallColors(code);
                    data.setBallColors(colors);
                } else if (i == 1) {//大小
                    List<String> minMax = LotteryUtils.getMinMax(code, 5);
                    data.setCodes(minMax);
                    List<Integer> colors = LotteryUtils.getColors(minMax);
                    data.setColors(colors);
                } else if (i == 2) {//单双
                    List<String> oddEven = LotteryUtils.getOddEven(code);
                    data.setCodes(oddEven);
                    List<Integer> colors = LotteryUtils.getColors(oddEven);
                    data.setColors(colors);
                } else if (i == 3) {//冠-亚  军和
                    //填写两个数冠和亚军
                    List<String> tem = new ArrayList<>(Arrays.asList(code.get(0), code.get(1)));
                    // tem holds only the first two entries of code. A code with fewer than two
                    // entries throws IndexOutOfBoundsException on the line above.
                    List<String> sum = LotteryUtils.getPK10Sum(tem, 11);
                    data.setCodes(sum);
                    List<Integer> colors = LotteryUtils.getColors(sum);
                    data.setColors(colors);
                } else if (i == 4) {//龙虎
                    List<String> dragonTiger = LotteryUtils.getPk10DragonTiger(code);
                    data.setCodes(dragonTiger);
                    List<Integer> color = LotteryUtils.getColors(dragonTiger);
                    data.setColors(color);
                } else {//一到十
                    // i - 5 maps the tab to an index into code: tab 5 reads index 0 and tab 14
                    // reads index 9.
                    List<String> codeTemp = LotteryUtils.getOpenCode(i - 5, code, 1, 10, true);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getRedBallColors(codeTemp);
                    data.setBallColors(colors);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }

    /**
     * Six tabs. Tab 4 has no case of its own and takes the default header.
     */
    private void buildPl3Trends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        String[] tabName = {"\u5168\u90e8", "\u5927\u5c0f", "\u5355\u53cc", "\u603b\u548c", "\u53f7\u7801\u5206\u5e03", "\u548c\u503c\u8d70\u52bf"};//6个tab
        for (int i = 0; i < tabName.length; i++) {
            String name = tabName[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            LotteryTrendChart chart = new LotteryTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            switch (i) {
                case 0:
                    xTopName.add("\u5f00\u5956\u53f7\u7801");
                    chart.setBall(true);
                    break;
                case 1:
                case 2:
                    xTopName.addAll(Arrays.asList("\u767e", "\u5341", "\u4e2a"));
                    break;
                case 3:
                    xTopName.addAll(Arrays.asList("\u603b\u548c", "\u5927\u5c0f", "\u5355\u53cc"));
                    break;
                // Case 5 must stay ahead of default, or the sum-trend tab would get the 1..6
                // header meant for tab 4.
                case 5:
                    xTopName.addAll(LotteryUtils.getTopNameBall(3, 18, false));
                    chart.setTempDrawLine(true);
                    chart.setBall(true);
                    break;
                default:
                    // Used only by tab 4; the 1..6 range matches getRepeatOpenCode below.
                    xTopName.addAll(LotteryUtils.getTopNameBall(1, 6, false));
                    chart.setBall(true);
                    break;
            }
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", ""));
                if (i == 0) {//全部
                    data.setCodes(code);
                    //转换颜色数组
                    List<Integer> colors = LotteryUtils.getRedBallColors(code);
                    data.setBallColors(colors);
                } else if (i == 1) {//大小
                    List<String> minMax = LotteryUtils.getMinMax(code, 3);
                    data.setCodes(minMax);
                    List<Integer> colors = LotteryUtils.getColors(minMax);
                    data.setColors(colors);
                } else if (i == 2) {//单双
                    List<String> oddEven = LotteryUtils.getOddEven(code);
                    data.setCodes(oddEven);
                    List<Integer> colors = LotteryUtils.getColors(oddEven);
                    data.setColors(colors);
                } else if (i == 3) {//总和
                    // The second argument differs from type 1, which passes 22.
                    List<String> sum = LotteryUtils.getSum(code, 10);
                    data.setCodes(sum);
                    List<Integer> colors = LotteryUtils.getColors(sum);
                    data.setColors(colors);
                } else if (i == 4) {//号码分布
                    List<String> codeTemp = LotteryUtils.getRepeatOpenCode(code, 1, 6);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getRedBallColors(codeTemp);
                    data.setBallColors(colors);
                } else {
                    // The 3..18 range must match the header built for case 5.
                    List<String> sum = LotteryUtils.getSumTrend(code, 3, 18);
                    data.setCodes(sum);
                    List<Integer> colors = LotteryUtils.getColors(sum);
                    data.setColors(colors);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }

    /**
     * Four tabs; tabs 1 to 3 each chart one position of the code.
     */
    private void buildPositionTrends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        String[] tabName = {"\u5168\u90e8", "\u767e\u4f4d", "\u5341\u4f4d", "\u4e2a\u4f4d"};//四个TAB
        //全部：从字符串中获取开奖号
        //百 十 个：拆解字符串
        for (int i = 0; i < tabName.length; i++) {
            String name = tabName[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            LotteryTrendChart chart = new LotteryTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            if (i == 0) {//全部
                xTopName.add("\u5f00\u5956\u53f7\u7801");
                chart.setBall(true);
            } else { //0 - 9
                // Only tab 0 gets a header entry; the position tabs leave xTopName empty.
                chart.setTempDrawLine(true);
                chart.setBall(true);
            }
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", ""));
                if (i == 0) {//全部
                    data.setCodes(code);
                    List<Integer> colors = LotteryUtils.getRedBallColors(code);
                    data.setBallColors(colors);
                } else {
                    // i - 1 maps tabs 1..3 to indexes 0..2, with values read in 0..9.
                    List<String> codeTemp = LotteryUtils.getOpenCode(i - 1, code, 0, 9, false);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getRedBallColors(codeTemp);
                    data.setBallColors(colors);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }

    /**
     * Three tabs: the full code, then two ranges (1..33 and 1..16) split from the same code.
     */
    private void buildSsqTrends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        String[] tabName = {"\u5168\u90e8", "\u7ea2\u7403\u533a", "\u84dd\u7403\u533a"};//3个TAB
        for (int i = 0; i < tabName.length; i++) {
            String name = tabName[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            LotteryTrendChart chart = new LotteryTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            switch (i) {
                case 0:
                    xTopName.add("\u5f00\u5956\u53f7\u7801");
                    chart.setBall(true);
                    break;
                case 1:
                    // The 1..33 range must match the getAllOpenCode call for tab 1.
                    xTopName.addAll(LotteryUtils.getTopNameBall(1, 33, true));
                    chart.setBall(true);
                    break;
                default:
                    // The 1..16 range must match the getOpenCode call for tab 2.
                    xTopName.addAll(LotteryUtils.getTopNameBall(1, 16, true));
                    chart.setTempDrawLine(true);
                    chart.setBall(true);
                    break;
            }
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", ""));
                if (i == 0) {//全部
                    data.setCodes(code);
                    List<Integer> colors = LotteryUtils.getSSQBallColors(code);
                    data.setBallColors(colors);
                } else if (i == 1) {//红球区
                    List<String> codeTemp = LotteryUtils.getAllOpenCode(code, 1, 33, true);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getRedBallColors(codeTemp);
                    data.setBallColors(colors);
                } else {//蓝球区：取第7个号码
                    // Fixed index 6 reads the seventh entry only; the first six feed tab 1.
                    List<String> codeTemp = LotteryUtils.getOpenCode(6, code, 1, 16, true);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getBlueBallColors(codeTemp);
                    data.setBallColors(colors);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }

    /**
     * Six tabs; tabs 1 to 5 each chart one index of the code.
     */
    private void buildFiveDigitTrends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        String[] tabNames = {"\u5168\u90e8", "\u4e07\u4f4d", "\u5343\u4f4d", "\u767e\u4f4d", "\u5341\u4f4d", "\u4e2a\u4f4d"};//六个选项卡
        /*
         * 全部：获取字符串
         * 万千百十个：动态解析字符串
         * */
        for (int i = 0; i < tabNames.length; i++) {
            String name = tabNames[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            LotteryTrendChart chart = new LotteryTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            if (i == 0) {//全部
                xTopName.add("\u5f00\u5956\u53f7\u7801");
                chart.setBall(true);
            } else {
                // Every position tab uses the same 1..11 header, matching the range given to
                // getOpenCode below.
                xTopName.addAll(LotteryUtils.getTopNameBall(1, 11, true));
                chart.setTempDrawLine(true);
                chart.setBall(true);
            }
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", ""));
                if (i == 0) {//全部
                    data.setCodes(code);
                    List<Integer> colors = LotteryUtils.getRedBallColors(code);
                    data.setBallColors(colors);
                } else {
                    // i - 1 maps tabs 1..5 to indexes 0..4; tab 1 reads index 0.
                    List<String> codeTemp = LotteryUtils.getOpenCode(i - 1, code, 1, 11, true);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getRedBallColors(codeTemp);
                    data.setBallColors(colors);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }

    /**
     * Eleven tabs. Tabs 6 to 10 each chart one position, so the array length and the i - 6 offset
     * must change together.
     */
    private void buildSscTrends(List<RunLotteryCodeBean.OpenIssue> codeBeanList) {
        String[] tabNames = {"\u5168\u90e8", "\u5927\u5c0f", "\u5355\u53cc", "\u9f99\u864e", "\u6597\u725b", "\u603b\u548c", "\u4e07\u4f4d", "\u5343\u4f4d", "\u767e\u4f4d", "\u5341\u4f4d", "\u4e2a\u4f4d"};//11个TAB
        /*
         * 1、全部：从字符串中取开奖号码
         * 2、大小
         * 3、单双
         * 4、龙虎：单独取值
         * 5、斗牛：单独取值
         * 6、总和
         * 7、万位：取字符串中的对应位
         * 8、千位
         * 9、百位
         * 10、十位
         * 11、个位
         * */
        for (int i = 0; i < tabNames.length; i++) {
            String name = tabNames[i];
            TrendTypeTab trendTypeTab = new TrendTypeTab(context, name);
            tab.add(trendTypeTab);
            LotteryTrendChart chart = new LotteryTrendChart(context, trendView);
            ArrayList<String> xTopName = new ArrayList<>(); // 图表分类
            ArrayList<BetSelection> mTrendData = new ArrayList<>(); //开奖数据
            switch (i) {
                case 0:
                    xTopName.add("\u5f00\u5956\u53f7\u7801");
                    chart.setBall(true);
                    break;
                case 1:
                case 2:
                    xTopName.addAll(Arrays.asList("\u4e07", "\u5343", "\u767e", "\u5341", "\u4e2a"));

                    break;
                case 3:
                    xTopName.add("\u9f99\u864e");
                    break;
                case 4:
                    xTopName.add("\u6597\u725b");
                    break;
                case 5:
                    xTopName.addAll(Arrays.asList("\u603b\u548c", "\u5927\u5c0f", "\u5355\u53cc"));
                    break;
                default:
                    // Tabs 6 to 10 add no header entries here.
                    chart.setTempDrawLine(true);
                    chart.setBall(true);
                    break;
            }
            /* 构建开奖列表数据 */
            for (RunLotteryCodeBean.OpenIssue openIssuesBean : codeBeanList) {
                BetSelection data = new BetSelection();
                data.setIssue(openIssuesBean.getIssue());
                //转换开奖连续数据为list
                List<String> code = StringUtil.charToList(openIssuesBean.getCode().replace(",", ""));
                if (i == 0) {//全部
                    data.setCodes(code);
                    List<Integer> colors = LotteryUtils.getRedBallColors(code);
                    data.setBallColors(colors);
                } else if (i == 1) {//大小
                    List<String> minMax = LotteryUtils.getMinMax(code, 4);
                    data.setCodes(minMax);
                    List<Integer> colors = LotteryUtils.getColors(minMax);
                    data.setColors(colors);
                } else if (i == 2) {//单双
                    List<String> oddEven = LotteryUtils.getOddEven(code);
                    data.setCodes(oddEven);
                    List<Integer> colors = LotteryUtils.getColors(oddEven);
                    data.setColors(colors);
                } else if (i == 3) {//龙虎
                    // Tabs 3 and 4 yield one String per issue, so they use the single-value
                    // setCodes and setColors overloads instead of the list forms.
                    String dragonTiger = LotteryUtils.getDragonTiger(code);
                    data.setCodes(dragonTiger);
                    int color = LotteryUtils.getColors(dragonTiger);
                    data.setColors(color);
                } else if (i == 4) {//斗牛
                    String niu = LotteryUtils.getNiu(code);
                    data.setCodes(niu);
                    Integer colors = LotteryUtils.getColors(niu);
                    data.setColors(colors.intValue());
                } else if (i == 5) {//总和
                    List<String> sum = LotteryUtils.getSum(code, 22);
                    data.setCodes(sum);
                    List<Integer> colors = LotteryUtils.getColors(sum);
                    data.setColors(colors);
                } else {
                    // i - 6 maps tabs 6..10 to indexes 0..4, with values in 0..9; tab 6 reads
                    // index 0.
                    List<String> codeTemp = LotteryUtils.getOpenCode(i - 6, code, 0, 9, false);
                    data.setCodes(codeTemp);
                    List<Integer> colors = LotteryUtils.getRedBallColors(codeTemp);
                    data.setBallColors(colors);
                }
                mTrendData.add(data);
            }
            chart.setData(xTopName, mTrendData);
            charts.add(chart);
        }
    }


    /* 返回各彩种对应的走势图表 */
    public List<ATrendChart> getCharts() {
        // Returns the builder's own list rather than a copy, so changes by the caller also change
        // the builder's state.
        return charts;
    }

    /* 返回对应的走势图表TAB */
    public List<TrendTypeTab> getTab() {
        // The builder's own list, in the same order as getCharts.
        return tab;
    }

}
