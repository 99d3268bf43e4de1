/*
 * Shows the signed-in user's profile and account-security entries, and sends each tap to an edit
 * screen, a tip dialog or the support flow. refreshUserInfo reads the profile fields from the
 * UserInfoManager cache; it runs in initData and again whenever the REFRESH_USER_INFO event is
 * emitted, while SET_MONEY_PWD only flips the fund-password state. Taps go through onViewClicked,
 * which re-reads the cache and picks a route based on what is already set. The two presenters call
 * back into this activity: OnlineServicePresenter through onGetOnlineService and
 * onGetOnlineServiceList, and LoginOutPresenter through logout.
 */
package com.xy0.app.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.App;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.OnlineServiceListBean.OnlineServiceData.OnlineServiceItem;
import com.xy0.app.user.model.UserInfoBean.UserInfoData;
import com.xy0.app.user.presenter.LoginOutPresenter;
import com.xy0.app.user.presenter.OnlineServicePresenter;
import com.xy0.app.user.view.LogoutView;
import com.xy0.app.user.view.OnlineServiceView;
import com.app.util.ARouterUtil;
import com.app.util.DialogUtil;
import com.app.util.TipsDialog;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.List;

/**
 * 个人信息界面
 * 昵称   个人姓名   用户名   用户等级   手机号码   银行卡  支付宝
 */
@Route(path = "/child/UserInfoActivity")
public class UserInfoActivity extends CommonActivity implements OnlineServiceView, LogoutView {
    /**
     * Emitting this key through Apollo runs refreshUserInfo on this activity, so the whole page is
     * redrawn from the cache.
     */
    public static final String REFRESH_USER_INFO = "UserInfoActivity.refresh_user_info";
    /**
     * Emitting this key runs changePwd, which only marks the fund password as set and does not
     * re-read the rest of the profile.
     */
    public static final String SET_MONEY_PWD = "UserInfoActivity.set_password";
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvNameValue)
    TextView tvNameValue;
    @BindView(R.id.tvUserGrade)
    TextView tvUserGrade;
    @BindView(R.id.tvPersonage)
    TextView tvPersonage;
    @BindView(R.id.itemUserName)
    LinearLayout itemUserName;
    @BindView(R.id.itemNickName)
    ItemView itemNickName;
    @BindView(R.id.itemRealName)
    ItemView itemRealName;
    @BindView(R.id.itemPhone)
    ItemView itemPhone;
    @BindView(R.id.itemSafetyPassword)
    ItemView itemSafetyPassword;
    @BindView(R.id.itemLoginPassword)
    ItemView itemLoginPassword;

    @BindView(R.id.itemBindZFB)
    ItemView itemBindZFB;
    @BindView(R.id.itemBindCard)
    ItemView itemBindCard;

    @BindView(R.id.tvAccountSafety)
    TextView tvAccountSafety;
    @BindView(R.id.tvTransfer)
    TextView tvTransfer;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    /**
     * Made visible by refreshUserInfo only when cached user info exists.
     */
    @BindView(R.id.ctlUserInfo)
    ConstraintLayout ctlUserInfo;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private boolean isFinish;
    /**
     * Mirrors the cached isset_secpwd flag, where 1 means set. It gates card and ZFB binding and
     * is passed to the fund-password screen.
     */
    private boolean isSetSecurity;
    /**
     * Snapshot re-read from UserInfoManager at the start of each click, so each decision uses the
     * latest cached profile.
     */
    private UserInfoData data;
    private TipsDialog quitDialog;

    private OnlineServicePresenter onlineServicePresenter;

    private LoginOutPresenter loginOutPresenter;


    /**
     * Time of the last logout tap, used for a 1500 ms guard. Because it is static, it is shared by
     * every instance of this activity and keeps its value when the page is reopened.
     */
    private static long firstClick = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initData() {
        refreshUserInfo();
        // Needed only by the wx branch of onGetOnlineServiceList, which copies an account to the
        // clipboard.
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        onlineServicePresenter = new OnlineServicePresenter(this);
        loginOutPresenter  = new LoginOutPresenter(this);
        // 判断是否能转账。
        if (UserInfoManager.getInstance().isIs_transfer()){
            tvTransfer.setVisibility(View.VISIBLE);
        }else {
            tvTransfer.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initListener() {
        // The title's back arrow goes through onBackPressed, so it behaves like the system back
        // key.
        normalTitle.setOnBackListener(v -> {
            onBackPressed();
        });
    }

    @OnClick({ R.id.tvLogout, R.id.tvTransfer,R.id.itemNickName, R.id.itemPhone, R.id.itemRealName, R.id.itemBindCard, R.id.itemBindZFB, R.id.itemLoginPassword, R.id.itemSafetyPassword})
    public void onViewClicked(View view) {
        // Captured once so that the logout guard compares and stores the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        isFinish = false;
        int id = view.getId();
        data = UserInfoManager.getInstance().getUserInfoBean();
        isFinish = false;
        switch (id) {
            case R.id.itemNickName: // 昵称设置
                // Level 0 accounts may not rename, and refreshUserInfo also hides the arrow for
                // them. A missing profile takes the same refusal path.
                if (data != null && data.getLevel() != 0) {
                    String operation = "昵称设置";
                    // The title switches to the edit wording only when a nickname already exists;
                    // the text currently shown is passed as the starting value.
                    if (!StringUtil.isEmpty(data.getNick_name())) {
                        operation = "修改昵称";
                    }
                    ARouter.getInstance().build("/child/UserInfoUpdateActivity")
                            .withString("name", "昵称")
                            .withString("value", itemNickName.getDes())
                            .withString("param", "nick_name")
                            .withString("title", operation)
                            .navigation();
                } else {
                    DialogUtil.showNormalTip
                            (this, "总代不允许修改昵称", "确定", new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                }
                            });

                }
                break;

            case R.id.itemSafetyPassword://修改资金密码
                // Passes the current flag so the next screen knows whether it is setting or
                // changing the password.
                ARouter.getInstance().build("/child/SecurityPsdUpdateUpdateActivity")
                        .withBoolean("isSetSecurity", isSetSecurity)
                        .navigation();
                break;
            case R.id.itemLoginPassword://修改登录密码
                ARouter.getInstance().build("/child/LoginPsdSettingActivity").navigation();
                break;
            case R.id.itemPhone: //设置或者修改手机号码
                if (data != null) {
                    // Only an empty phone can be set here. An existing one leads to support
                    // through getServiceList, whose result arrives in onGetOnlineServiceList.
                    if (StringUtil.isEmpty(data.getMobile())) {
                        //将手机号回显到输入框中
                        String operation = "设置手机号码";
                        ARouter.getInstance().build("/child/UserInfoUpdateActivity")
                                .withString("name", "手机号")
                                .withString("value", itemPhone.getDes())
                                .withString("param", "mobile")
                                .withString("title", operation)
                                .navigation();
                    } else {//修改手机号码
                        //引导去客服修改
                        DialogUtil.showNormalTip
                                (getContext(), "修改手机号码请联系客服", "联系客服", new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        onlineServicePresenter.getServiceList();
                                    }
                                });
                    }
                } else {
                    // With no cached profile, the tap only re-reads the cache, so nothing is shown
                    // this time.
                    data = UserInfoManager.getInstance().getUserInfoBean();
                }
                break;
            case R.id.itemRealName://设置或者修改真实姓名
                if (data != null) {
                    // Same pattern as the phone: an empty real name opens the edit screen, and a
                    // set one offers the support dialog.
                    if (StringUtil.isEmpty(data.getReal_name())) {//设置真实姓名
                        String operation = "设置真实姓名";
                        ARouter.getInstance().build("/child/UserInfoUpdateActivity")
                                .withString("name", "真实姓名")
                                .withString("value", itemRealName.getDes())
                                .withString("param", "real_name")
                                .withString("title", operation)
                                .navigation();
                    } else {//修改真实姓名
                        //引导去客服修改
                        DialogUtil.showNormalTip
                                (getContext(), "修改真实姓名请联系客服", "联系客服", new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        onlineServicePresenter.getServiceList();
                                    }
                                });
                    }
                } else {
                    data = UserInfoManager.getInstance().getUserInfoBean();
                }
                break;
            case R.id.itemBindCard: //绑定银行卡
                // Binding requires a fund password. The break inside this if ends the click after
                // offering the setup dialog.
                if (!isSetSecurity) {//没有资金密码
                    DialogUtil.showNormalTip
                            (getContext(), "您尚未设置资金密码\n请先设置资金密码", "去设置", new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    ARouter.getInstance().build("/child/SecurityPsdUpdateUpdateActivity")
                                            .withBoolean("isSetSecurity", isSetSecurity)
                                            .navigation();
                                }
                            });
                    break;
                }
                // A null profile falls to the already-bound dialog, since the bind route opens
                // only when data exists and card_num is empty.
                if (data != null && StringUtil.isEmpty(data.getCard_num())) {
                    ARouter.getInstance().build("/child/BindBankActivity").navigation();
                } else {
                    DialogUtil.showNormalTip(
                            getContext(), "您已经绑定银行卡", "确定",
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                }
                            });
                }
                break;
            case R.id.itemBindZFB: //绑定支付宝
                if (!isSetSecurity) {
                    DialogUtil.showNormalTip(getContext(), "您尚未设置资金密码\n请先设置资金密码", "去设置", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            ARouter.getInstance().build("/child/SecurityPsdUpdateUpdateActivity")
                                    .withBoolean("isSetSecurity", isSetSecurity)
                                    .navigation();
                        }
                    });
                    break;
                }
                // ZFB binding state comes from UserInfoManager.getAli_name, not from the profile
                // bean.
                if (UserInfoManager.getInstance() != null && StringUtil.isEmpty(UserInfoManager.getInstance().getAli_name())) {
                    ARouter.getInstance().build("/child/BindZFBActivity").navigation();
                } else {
                    DialogUtil.showNormalTip(
                            getContext(), "您已经绑定支付宝", "确定",
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                }
                            });
                }
                break;
            case R.id.tvTransfer://转账
                ARouter.getInstance().build("/child/UserInfoTransferActivity").navigation();
                break;
            case R.id.tvLogout://退出登陆
                // On the very first tap firstClick is 0, so the gap is huge and the dialog opens.
                // With taps at 10000 and 11000 ms the gap is 1000, which is below 1500, so a
                // warning shows and firstClick moves to 11000; each rapid tap restarts the window.
                if ((currentTimeMillis - firstClick) < 1500) {
                    firstClick = currentTimeMillis;
                    ToastUtil.showWarning("请勿快速的重复点击!");
                } else {
                    firstClick = currentTimeMillis;
                    // Kept in a field so onDestroy can dismiss it. Confirm asks the presenter to
                    // log out, and success lands in logout(); cancel emits GO_TO_HOME and closes
                    // this page.
                    quitDialog = new TipsDialog(this, "",0,  new TipsDialog.Listener() {
                        @Override
                        public void confirm() {
                            loginOutPresenter.loginOut();
                        }

                        @Override
                        public void cancel() {
                            Apollo.emit("GO_TO_HOME");
                            finish();
                        }
                    });
                    quitDialog.show();
                }
                break;
        }
        isFinish = true;
    }

    @Override
    public void logout() {
        // Clears the session first, then tells other screens through events to refresh or close,
        // switches to home, shows a toast, removes the stored UserNameID setting and finally
        // closes this page.
        App.instance.logout();

        Apollo.emit("MineFragment.refresh_user_info");
        Apollo.emit("FINISH_CHAT_ROOM");
        Apollo.emit("HomeOldFragment.refresh_app_active");
        //切换到首页
        Apollo.emit("GO_TO_HOME");
        showSuccess("成功退出登录");
        //清空储存的账号id
        SPUtils.removeSetting(AppContext.getContext(), "UserNameID");
        finish();
    }

    /**
     * Redraws every field from the cached profile; a null profile leaves the screen unchanged. It
     * works on a local data variable, not the field used by onViewClicked.
     */
    @Receive(REFRESH_USER_INFO)
    public void refreshUserInfo() {
        UserInfoData data = UserInfoManager.getInstance().getUserInfoBean();
        if (data != null) {
            ctlUserInfo.setVisibility(View.VISIBLE);
            // An isset_secpwd of 1 means set; any other value counts as unset.
            isSetSecurity = data.getIsset_secpwd() == 1;
            itemNickName.setDes(data.getNick_name());
            tvNameValue.setText(data.getUsername());
            // Matches the nickname rule in onViewClicked: level 0 gets no arrow.
            if (data.getLevel() == 0) {
                itemNickName.hideEnter();
            } else {
                itemNickName.showEnter();
            }
            if (!StringUtil.isEmpty(data.getUser_grade())) {
                tvUserGrade.setText(data.getUser_grade());
                tvUserGrade.setVisibility(View.VISIBLE);
            } else {
                tvUserGrade.setVisibility(View.GONE);
            }
            // A set phone or real name is read-only here, so the arrow is hidden. Empty ones show
            // a hint and the arrow instead.
            if (!StringUtil.isEmpty(data.getMobile())) {
                itemPhone.setDes(data.getMobile());
                itemPhone.hideEnter();
            } else {
                itemPhone.setDes("");
                itemPhone.setHint("未设置手机号");
                itemPhone.showEnter();
            }
            if (StringUtil.isEmpty(data.getReal_name())) {
                itemRealName.showEnter();
                itemRealName.setDes("");
                itemRealName.setHint("未设置真实姓名");
            } else {
                itemRealName.setDes(data.getReal_name());
                itemRealName.hideEnter();
            }
            // The card number is passed through CardNumberUtil.getXCardNumber with 4, 4 and "*";
            // an empty result is treated as no card bound.
            String cardNum = CardNumberUtil.getXCardNumber(data.getCard_num(), 4, 4, "*");
            if (StringUtil.isEmpty(cardNum)) {
                itemBindCard.showEnter();
                itemBindCard.setDes("未绑定银行卡");
            } else {
                itemBindCard.hideEnter();
                itemBindCard.setDes(cardNum);
            }
            // An alipay_status of "0" hides the ZFB row; other values leave its visibility as it
            // is.
            if (data.getAlipay_status().equals("0")){
                itemBindZFB.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(UserInfoManager.getInstance().getAli_name())) {
                itemBindZFB.hideEnter();
                itemBindZFB.setDes(UserInfoManager.getInstance().getAli_name());
            } else {
                itemBindZFB.showEnter();
                itemBindZFB.setDes("未绑定支付宝");
            }
            itemSafetyPassword.setDes(isSetSecurity ? "修改资金密码" : "未设置资金密码");
            itemLoginPassword.setDes("修改登录密码");
        }
    }

    @Override
    public void onGetOnlineService(String url) {
        ARouterUtil.gotoOnlineService(url);
    }

    @Override
    public void onGetOnlineServiceList(List<OnlineServiceItem> ser_list) {
        // Exactly one entry is opened according to its type; zero or several entries go to the
        // list page. For example, [qq] opens a chat, while [] or [qq, wx] open the list.
        if (ser_list.size() == 1) {
            if (ser_list.get(0).getServer_type().equals("qq")) {
                ToastUtil.showInfo("已复制QQ号，即将跳转至QQ");
                try {
                    // The account is placed into a chat URI for ACTION_VIEW. If no app handles it,
                    // startActivity throws and the catch shows an install hint.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + ser_list.get(0).getAccount() + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showWarning("请先下载最新版的QQ应用");
                    e.printStackTrace();
                }
            } else if ("wx".equals(ser_list.get(0).getServer_type())) {
                if (ser_list.get(0).getAccount() != null) {
                    ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                    //复制微信号到剪切板
                    try {
                        clipData = ClipData.newPlainText("", ser_list.get(0).getAccount());
                        clipboardManager.setPrimaryClip(clipData);

                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // NEW_TASK starts the other app in its own task rather than on top of this
                        // activity's stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showWarning("请先下载最新版的微信App");
                        e.printStackTrace();
                    }
                }
            } else {
                // Any other type opens its server_url in the online-service screen.
                ARouterUtil.gotoOnlineService(ser_list.get(0).getServer_url());
            }
        } else {
            ARouterUtil.gotoMoreOnlineService();
        }
    }

    /**
     * Target of the wx launch intent, set in onGetOnlineServiceList just before use.
     */
    private ComponentName cmp;


    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the logout dialog from outliving the window it
        // belongs to.
        if (quitDialog != null) {
            quitDialog.dismiss();
            quitDialog = null;
        }
        super.onDestroy();
    }

    @Receive(SET_MONEY_PWD)
    public void changePwd() {
        UserInfoData data = UserInfoManager.getInstance().getUserInfoBean();
        if (data != null) {
            data.setIsset_secpwd(1);
        }
        isSetSecurity = true;
        itemSafetyPassword.setDes("修改资金密码");
    }

}
