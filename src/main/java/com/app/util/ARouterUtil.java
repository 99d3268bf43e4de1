/*
 * Collects static helpers that open app screens through ARouter. Each one builds a route path
 * under /child/, attaches Intent extras under fixed keys and calls navigation(), except
 * goOutBrowser, which starts a plain ACTION_VIEW chooser. goToBet and gotoBalance are the two
 * login-guarded entries. They pack their arguments and a JoinPoint into GoToBetClosure or
 * GotoBalanceClosure and hand it to CheckLoginAspect's around advice. The navigation itself sits
 * in openBetLottery and openBalance, which those closures call back. The static join point parts
 * the two wrappers use are built once in the static initializer, before any static method can run.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.aop.CheckLoginAspect;
import com.xy.libcommon.aop.annotation.CheckLogin;
import com.app.chat.bean.HistoryBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.user.model.OrderBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ARouterUtil {

    /**
     * Join point descriptions shared by every goToBet and gotoBalance call; createJoinPoints fills
     * them from the static initializer, so they are set before either wrapper runs.
     */
    private static JoinPoint.StaticPart goToBetJoinPoint;
    private static JoinPoint.StaticPart gotoBalanceJoinPoint;

    static {
        createJoinPoints();
    }

    /**
     * Describes goToBet and gotoBalance as method-execution join points in AspectJ's string
     * signature form; goToBet's entry lists the parameter types int:boolean and the names id:gf,
     * matching its two arguments.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("ARouterUtil.java", ARouterUtil.class);
        goToBetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "goToBet", "com.xy0.app.util.ARouterUtil", "int:boolean", "id:gf", "", "void"), 25);
        gotoBalanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "gotoBalance", "com.xy0.app.util.ARouterUtil", "", "", "", "void"), 145);
    }

    /**
     * 跳转到游戏
     *
     * @param id 彩种Id
     * @param gf 是否官方玩法
     */
    @CheckLogin
    public static void goToBet(int id, boolean gf) {
        try {
            // The runtime join point carries no this or target, since the method is static, plus
            // the boxed id and gf, so the advice can inspect the call's arguments.
            JoinPoint joinPoint = Factory.makeJP(goToBetJoinPoint, null, null, Conversions.intObject(id), Conversions.booleanObject(gf));
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // The closure state order is id, gf, join point; GoToBetClosure.run reads indexes 0, 1
            // and 2 in that order, so both sides must change together.
            Object[] args = new Object[]{Conversions.intObject(id), Conversions.booleanObject(gf), joinPoint};
            // Navigation happens only if the advice invokes the closure; if it does not proceed,
            // this method returns without opening any screen.
            aspect.aroundJoinPoint(new GoToBetClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, propagates unchanged through
            // rethrowUnchecked; that helper never returns normally, so the throw here is never
            // reached at runtime.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reached through GoToBetClosure. It picks the newer bet screen when ChatRoomState reports
     * chat enabled, otherwise the older one, and both get the same extras. For example, id 5 with
     * gf true opens either route with lotteryId=5 and officialPlay=true.
     */
    static final void openBetLottery(int id, boolean gf, JoinPoint thisJoinPoint) {
        ChatRoomState state = ChatRoomState.getInstance();
        if (state.isChatEnabled()) {
            ARouter.getInstance().build("/child/NewBetLotteryActivity")
                    .withInt("lotteryId", id)
                    .withBoolean("officialPlay", gf)
                    .navigation();
        } else {
            ARouter.getInstance().build("/child/BetLotteryActivity")
                    .withInt("lotteryId", id)
                    .withBoolean("officialPlay", gf)
                    .navigation();
        }
    }

    /**
     * 打开PIng CDN界面
     */
    public static void gotoPingCdn() {
        ARouter.getInstance().build("/child/PingCdnActivity")
                .navigation();
    }

    /**
     * 前往登录页面
     */
    public static void goToLogin() {
        ARouter.getInstance().build("/child/LoginActivity").navigation();
    }

    /**
     * 打开Web游戏
     */
    public static void gotoWebGame(String url, int gameType) {
        // Defaults screen_orientation to 0 and delegates to the three-argument overload, so both
        // overloads share one route and key set.
        gotoWebGame(url, 0, gameType);
    }

    public static void gotoWebGame(String url, int screen_orientation, int gameType) {
        ARouter.getInstance().build("/child/EGameWebViewActivity")
                .withString("gameUrl", url)
                .withInt("screen_orientation", screen_orientation)
                .withInt("gameType", gameType)
                .navigation();
    }

    /**
     * 打开转账界面
     *
     * @param gameType 游戏类型
     */
    public static void goToTransferAmount(int gameType) {
        ARouter.getInstance().build("/child/TransferAmountActivity")
                .withInt("gameType", gameType)
                .navigation();
    }

    /**
     * 打开订单记录界面
     */
    public static void goToOrder(boolean finish) {
        ARouter.getInstance().build("/child/NoteListActivity")
                .withBoolean("finish", finish)
                .navigation();
    }

    /**
     * 打开订单详情界面
     *
     * @param dataBean 订单数据
     * @param id       游戏Id
     */
    public static void goToOrderDetail(OrderBean.DataBean.GameListBean dataBean, int id) {
        // The order item travels as a Parcelable under the key data, next to the game id under
        // mGameId.
        ARouter.getInstance().build("/child/OrderDetailActivity")
                .withParcelable("data", dataBean)
                .withInt("mGameId", id)
                .navigation();
    }

    /**
     * 打开系统浏览器
     *
     * @param url 跳转链接
     */
    public static void goOutBrowser(Context context, String url) {
        // Wraps an ACTION_VIEW intent for the parsed URL in a chooser, so the user is asked to
        // pick a browser on each call instead of a default app opening directly.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));

    }

    /**
     * 打开彩种开奖号码界面
     *
     * @param cname 彩种名称
     */
    public static void goToRunLotteryCode(String cname, int lottery_id) {
        ARouter.getInstance().build("/child/RunLotteryCodeActivity")
                .withString("title", cname)
                .withInt("lotteryId", lottery_id)
                .navigation();
    }

    /**
     * 打开推广列表界面
     */
    public static void goToGeneralizeList() {
        ARouter.getInstance().build("/child/AllGeneralizeListActivity").navigation();
    }

    /**
     * 打开我的佣金界面
     */
    public static void goToMyBrokerage(String brokerage) {
        ARouter.getInstance().build("/child/MyBrokerageActivity")
                .withString("brokerage", brokerage)
                .navigation();
    }

    /**
     * Reached through GotoBalanceClosure when CheckLoginAspect lets gotoBalance proceed; the
     * balance route takes no extras.
     */
    static final void openBalance(JoinPoint thisJoinPoint) {
        ARouter.getInstance().build("/child/BalanceActivity").navigation();
    }

    /*
     * 打开余额界面
     * */
    @CheckLogin
    public static void gotoBalance() {
        try {
            // Apart from the join point there are no arguments, so the closure state holds only
            // it, at index 0, which GotoBalanceClosure.run reads.
            JoinPoint joinPoint = Factory.makeJP(gotoBalanceJoinPoint, null, null);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] args = new Object[]{joinPoint};
            aspect.aroundJoinPoint(new GotoBalanceClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The three gotoRedBoxDetail overloads share the route and the red_envelope_id, historyBean,
     * isAdmin and is_type=true extras. This one adds code, the five-argument one adds code and
     * chatType, and the three-argument one sends neither, so the receiving screen falls back to
     * its own defaults for missing keys.
     */
    public static void gotoRedBoxDetail(String redEnvelopeId, HistoryBean item, boolean isManager, int code) {
        Log.e("---", "红包详情，携带code" + code);
        ARouter.getInstance().build("/child/RedEnvelopesDetailsActivity")
                .withString("red_envelope_id", redEnvelopeId)
                .withParcelable("historyBean", item)
                .withBoolean("isAdmin", isManager)
                .withBoolean("is_type", true)
                .withInt("code", code)
                .navigation();
    }

    public static void gotoRedBoxDetail(String redEnvelopeId, HistoryBean item, boolean isManager, int code, int chatType) {
        Log.e("---", "红包详情，携带code" + code + ":" + chatType);
        ARouter.getInstance().build("/child/RedEnvelopesDetailsActivity")
                .withString("red_envelope_id", redEnvelopeId)
                .withParcelable("historyBean", item)
                .withBoolean("isAdmin", isManager)
                .withBoolean("is_type", true)
                .withInt("code", code)
                .withInt("chatType", chatType)
                .navigation();
    }

    public static void gotoRedBoxDetail(String redEnvelopeId, HistoryBean item, boolean isManager) {
        Log.e("---", "红包详情-不懈怠code");
        ARouter.getInstance().build("/child/RedEnvelopesDetailsActivity")
                .withString("red_envelope_id", redEnvelopeId)
                .withParcelable("historyBean", item)
                .withBoolean("isAdmin", isManager)
                .withBoolean("is_type", true)
                .navigation();
    }

    /*
     * 打开Chat游戏钱包
     * */
    public static void gotoChatWallet() {
        ARouter.getInstance().build("/child/ChatWalletActivity").navigation();
    }

    /*
     * 打开Chat游戏玩法
     *
     * */
    public static void gotoPlayTipInfo() {
        ARouter.getInstance().build("/child/ChatGamePlayTipActivity").navigation();
    }

    /*
     * 打开Chat游戏扫雷玩法
     *
     * */
    public static void gotoPlaySaoLeiTipInfo() {
        ARouter.getInstance().build("/child/ChatGamePlayTipMineClearanceActivity").navigation();
    }

    /*
     * 打开Chat游戏记录
     *
     * */
    public static void gotoPlayGameRecord() {
        ARouter.getInstance().build("/child/ChatGameRecordActivity").navigation();
    }

    //从游戏钱包内转出余额
    public static void gotoTransferOut() {
        ARouter.getInstance().build("/child/ChatGameMoneyTransferOutActivity").navigation();
    }

    /*
     * 跳转到牛牛火拼
     * */
    public static void gotoSendCattleRedPacket() {
        ARouter.getInstance().build("/child/SendCattleRedPacketActivity").navigation();
    }

    /*
     * 跳转到扫雷火拼
     * */
    public static void gotoSendMineSweepingRedPacket() {
        ARouter.getInstance().build("/child/SendMineSweepingRedPacketActivity").navigation();
    }

    /*
     * 跳转到接龙火拼
     * */
    public static void gotoSendSolitaireRedPacket() {
        ARouter.getInstance().build("/child/SendSolitaireRedPacketActivity").navigation();
    }

    /*
     * 牛牛火拼红包详情
     * */
    public static void gotoCattleRedPacketDetailsActivity(String envelopeId) {
        ARouter.getInstance().build("/child/CattleRedPacketDetailsActivity")
                .withString("envelopeId", envelopeId).navigation();
    }

    /*
     * 打开在线客服
     * */
    public static void gotoOnlineService(String onlineServiceUrl) {
        // The title is fixed to the online-service text; the caller supplies only the URL, under
        // the key url.
        ARouter.getInstance().build("/child/WebViewActivity")
                .withString("url", onlineServiceUrl)
                .withString("title", "在线客服")
                .navigation();
    }

    /*
     * 打开操作教程
     * */
    public static void gotoInstructions(String content) {
        // Passes HTML content under the key html rather than a URL, together with a fixed tutorial
        // title.
        ARouter.getInstance().build("/child/InstructionsWebViewActivity")
                .withString("title", "操作教程")
                .withString("html", content)
                .navigation();
    }

    /*
     * 打开在线客服列表界面
     * */
    public static void gotoMoreOnlineService() {
        // Opens the list screen with the same fixed online-service title as gotoOnlineService, but
        // without a URL.
        ARouter.getInstance().build("/child/MoreOnlineServiceActivity")
                .withString("title", "在线客服")
                .navigation();
    }

    /*
     * 打开充值界面
     * */
    public static void gotoRechargeActivity() {
        ARouter.getInstance().build("/child/RechargeActivity").navigation();
    }

    /*
     * 打开人工充值界面
     * */
    public static void gotoDealerActivity() {
        ARouter.getInstance().build("/child/TransferDealerActivity").navigation();
    }

    /*
     * 普通红包详情
     * */
    public static void gotoDefaultRedEnvelope(String envelopeId, int code, String greetings) {
        ARouter.getInstance().build("/child/DefaultRedEnvelopeActivity")
                .withString("envelopeId", envelopeId)
                .withInt("code", code)
                .withString("greetings", greetings).navigation();
    }

    /*
     * 一个按钮的弹框
     * */
    public static void gotoOneButtonDialog(String title, String content, String actionText) {
        ARouter.getInstance().build("/child/OneButtonDialogActivity")
                .withString("title", title)
                .withString("content", content)
                .withString("actionText", actionText).navigation();
    }

    // 不声明受检异常而直接重新抛出
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates unwrapped. The RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
