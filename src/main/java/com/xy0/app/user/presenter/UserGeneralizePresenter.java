/*
 * Handles the referral and registration-link screen behind GeneralizeQrView: it loads the
 * invitation-code rules, fetches an existing registration link or rebate link, creates new links
 * from a code the user typed, and opens the reward-rules page. Each method builds a "user" or
 * "brokerage" action map with RequestParams, sends it through doGet or doPost, and reports the
 * reply through view callbacks. Every produced link, whether fetched or created, reaches the view
 * through onMemberLink, and showMakeQR is the fallback when no link is available. The field
 * mPrizeMode is the only shared state: getUserRebateLevel sets it and creatMemberLink sends it.
 */
package com.xy0.app.user.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.GeneralizeMemberLinkBean;
import com.xy0.app.user.model.GeneralizeMemberRuleBean;
import com.xy0.app.user.model.MakeLinkBean;
import com.xy0.app.user.model.RebateLevelBean;
import com.xy0.app.user.model.UserAgencyConfigBean;
import com.xy0.app.user.model.XIsCodeBean;
import com.xy0.app.user.view.GeneralizeQrView;

import java.util.HashMap;
import java.util.Map;

public class UserGeneralizePresenter extends BasePresenter<GeneralizeQrView> {

    /**
     * Rebate mode sent as prize_mode by creatMemberLink; it stays 0 until getUserRebateLevel
     * succeeds with at least one entry, so calling that method first makes creatMemberLink send
     * the server's mode for the first rebate entry.
     */
    private int mPrizeMode = 0;

    public UserGeneralizePresenter(GeneralizeQrView iUserGeneralizeView) {
        super(iUserGeneralizeView);
    }

    /**获取注册邀请码规则
     */
    public void getMemberRule() {
        Map<String, Object> param = RequestParams.getCA("user", "memberRule");
        doGet(param, new ResponseCallBack<GeneralizeMemberRuleBean>() {
            @Override
            public void onSuccess(GeneralizeMemberRuleBean bean) {
                // The rule list is two data levels deep; if any level is null the view gets no
                // call at all, not even an error.
                if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
                    getV().onMemberRule(bean.getData().getData());

                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**获取注册链接
     */
    public void getRegMemberLink() {
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("user", "regMemberLink");
        doGet(param, new ResponseCallBack<GeneralizeMemberLinkBean>() {
            @Override
            public void onSuccess(GeneralizeMemberLinkBean bean) {
                // A reply without data is treated as "no link yet", so the view is switched to its
                // create-link state instead of showing an error.
                if (bean != null && bean.getData() != null) {
                    getV().onMemberLink(bean.getData());
                } else {
                    getV().showMakeQR();
                }


            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // Errors show the message and also fall back to the create-link state, so the
                // screen is never left without a link or a way to make one.
                getV().showMakeQR();
            }
        });
    }

    /**查询填码类型
     */
    public void getIsCode() {
        getV().loading();
        // This uses the same memberRule action as getMemberRule but adds user_id, taken from
        // shared preferences under "UserId" with an empty default rather than from
        // UserInfoManager, and parses the reply as XIsCodeBean.
        Map<String, Object> param = RequestParams.getCA("user", "memberRule");
        param.put("user_id", SPUtils.getString(AppContext.getContext(), "UserId", ""));
        doGet(param, new ResponseCallBack<XIsCodeBean>() {
            @Override
            public void onSuccess(XIsCodeBean bean) {
                if (bean != null) {
                    getV().onIsCode(bean.getType());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**创建会员链接
     */
    public void creatMemberLink() {
        // Only emptiness and StringUtil.isChinese are checked here; a rejected code shows a
        // warning and returns before loading starts or any request is sent.
        if (StringUtil.isEmpty(getV().getCode()) || StringUtil.isChinese(getV().getCode())) {
            getV().showWarning("请输入3-10位数字或字母组成的邀请码");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("flag",2);
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("market_code", getV().getCode());//推广码
        // mPrizeMode is 0 unless getUserRebateLevel has already stored the first rebate entry's
        // mode.
        param.put("prize_mode", mPrizeMode);//返点模式
        param.put("domain","");

        getV().loading();
        Map<String, Object> action = RequestParams.getCA("user", "makeLink");
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<MakeLinkBean>() {
            @Override
            public void onSuccess(MakeLinkBean bean) {
                if (bean != null && bean.getData() != null) {
                    // The created link arrives as MakeLinkBean, so it is wrapped in a LinkItem
                    // with only the URL set, letting the view reuse the same onMemberLink path as
                    // fetched links.
                    GeneralizeMemberLinkBean.LinkItem generalizeMemberLinkBean=new GeneralizeMemberLinkBean.LinkItem();
                    generalizeMemberLinkBean.setUrl(bean.getData().getLink());
                    getV().onMemberLink(generalizeMemberLinkBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**创建注册链接
     */
    public void creatRegMemberLink() {
        // This variant uses a stricter rule than creatMemberLink: the code must pass
        // StringUtil.isNumberAndChar, not just avoid Chinese characters.
        if (StringUtil.isEmpty(getV().getCode()) || !StringUtil.isNumberAndChar(getV().getCode())) {
            getV().showWarning("请输入3-10位数字与字母组成的邀请码");
            return;
        }
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("user", "regMemberLink");
        Map<String, Object> param = new HashMap<>();
        // Posts to the same regMemberLink action that getRegMemberLink reads with GET, adding oper
        // 1 and the typed code; the reply is handled like getRegMemberLink's, but without the
        // showMakeQR fallback.
        param.put("oper", 1);
        param.put("code", getV().getCode());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<GeneralizeMemberLinkBean>() {
            @Override
            public void onSuccess(GeneralizeMemberLinkBean bean) {
                if (bean != null && bean.getData() != null) {
                    getV().onMemberLink(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**获取用户返点链接
     */
    public void getUserRebateLevel() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("user", "getRebatePrizeAjax");
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("flag",2);
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<RebateLevelBean>() {
            @Override
            public void onSuccess(RebateLevelBean bean) {
                // Only the first rebate entry is used: its prize mode is kept for later
                // creatMemberLink calls and its link is shown. An empty or missing list falls back
                // to showMakeQR.
                if (bean != null && bean.getData() != null&&bean.getData().size()>0) {
                    mPrizeMode=bean.getData().get(0).getPrizeMode();
                    GeneralizeMemberLinkBean.LinkItem generalizeMemberLinkBean=new GeneralizeMemberLinkBean.LinkItem();
                    generalizeMemberLinkBean.setUrl(bean.getData().get(0).getLink());
                    getV().onMemberLink(generalizeMemberLinkBean);
                } else {
                    getV().showMakeQR();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                getV().showMakeQR();
            }
        });
    }

    /**奖励规则
     */
    public void getBrokerageRule() {
        // Uses loadingNotDismiss, and the success path only navigates through ARouter to
        // /child/WebViewActivity, passing the agency content as html, so no view method is called
        // when the page opens.
        getV().loadingNotDismiss();
        Map<String, Object> param = RequestParams.getCA("brokerage", "config");
        doGet(param, new ResponseCallBack<UserAgencyConfigBean>() {
            @Override
            public void onSuccess(UserAgencyConfigBean bean) {
                if (bean != null && bean.getData() != null) {
                    ARouter.getInstance().build("/child/WebViewActivity")
                            .withString("html", bean.getData().getAgency_content())
                            .withString("title", "奖励规则")
                            .navigation();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A null bean or null data on success does nothing, so only a request error
                // reaches the view here.
                getV().showError(code, msg);
            }
        });
    }
}
