/*
 * Drives online recharge: rechargeOnline checks the amount and pay account from the view, posts to
 * "pay"/"pay", then picks how to present the payment from the reply. The options are a QR
 * activity, a web view fed with HTML or a URL, or a reused QR dialog. The dialog's button calls
 * checkRecharge, which queries "lookOrder" for that order and reports the outcome. changeCheck
 * separately turns a comma-separated amount list into money items added to the view on the main
 * thread. The only state shared between calls is qrDialog.
 */
package com.xy0.app.user.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.app.dialog.RechargeAlertQRDialog;
import com.xy0.app.user.model.RechargeMoneyBean;
import com.xy0.app.user.model.RechargeOnlineBean;
import com.xy0.app.user.view.PayChannelView;
import com.app.util.ViewObservables;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RechargeOnlinePresenter extends BasePresenter<PayChannelView> {

    /**
     * Created on the first "qrcode" reply and kept for later ones; its listeners are replaced on
     * every such reply.
     */
    private RechargeAlertQRDialog qrDialog;


    public RechargeOnlinePresenter(PayChannelView iRechargeOnlineView) {
        super(iRechargeOnlineView);
    }


    public void rechargeOnline() {

        double money = NumberUtil.getNumber(getV().getMoney());

        // The maximum is parsed from a string while the minimum is already numeric; both bounds
        // are inclusive. With min 10 and max "5000", an amount of "5" fails and "5000" passes.
        if (money > NumberUtil.getNumber(getV().getMaxMoney()) || money < getV().getMinMoney()) {
            getV().showWarning("充值金额请确保在" + getV().getMinMoney()+"-"+getV().getMaxMoney() + "之间");
            getV().downClick();
            return;
        }


        // The pay account is only required while its field is visible.
        if (getV().isPayAccountVisiable() && StringUtil.isEmpty(getV().payAccountId())) {
            getV().showWarning("请输入支付账号");
            getV().downClick();
            return;
        }


        getV().loading();
        Map<String, Object> action = RequestParams.getCA("pay", "pay");
        Map<String, Object> param = new HashMap<>();

        param.put("money", getV().getMoney());
        param.put("token", System.currentTimeMillis() + AppContext.getToken());

        param.put("card_id", getV().getCardId());

        // Unlike the other fields, pay_account_id is left out of the request entirely when it is
        // empty.
        if (!StringUtil.isEmpty(getV().payAccountId()))
            param.put("pay_account_id", getV().payAccountId());

        param.put("requestURI", getV().getRequestURI());
        // Sends 1 when the QR area is shown, otherwise 2.
        param.put("area_flag", getV().isQrVisible() ? 1 : 2);
        param.put("host", getV().payHost());
        param.put("third_party_bank_id", getV().payPartyBank());

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<RechargeOnlineBean>() {
            @Override
            public void onSuccess(RechargeOnlineBean bean) {
                if (bean != null && bean.getData() != null) {
                    // The view's QR flag is tested before the reply's code, so when it is set the
                    // code is ignored. A code other than "html", "url" or "qrcode" leaves the
                    // screen unchanged apart from downClick.
                    if (getV().isQrVisible()) {
                        getV().showInfo("已生成订单，请及时使用扫码充值");
                        ARouter.getInstance()
                                .build("/child/RechargeQrActivity")
                                .withString("order_number",bean.getData().getOrder_number())
                                .withString("qrUrl", bean.getData().getImg())
                                .withString("payAccount",getV().payAccountId())
                                .withString("money",getV().getMoney())
                                .navigation();
                    } else if (!StringUtil.isEmpty(bean.getData().getCode()) && bean.getData().getCode().equals("html")) {
                        if (!StringUtil.isEmpty(bean.getData().getHtml())) {
                            ARouter.getInstance()
                                    .build("/child/RechargeWebViewActivity")
                                    .withString("html", bean.getData().getHtml()).withString("title", "充值")
                                    .withString("orderNum",bean.getData().getOrder_number())
                                    .navigation();
                        } else {
                            getV().showWarning("此通道无法充值，请选择其他充值通道");
                        }
                    } else if (!StringUtil.isEmpty(bean.getData().getCode()) && bean.getData().getCode().equals("url")) {

                        if (!StringUtil.isEmpty(bean.getData().getUrl())) {
                            ARouter.getInstance()
                                    .build("/child/RechargeWebViewActivity")
                                    .withString("url", bean.getData().getUrl()).withString("title", "充值")
                                    .withString("orderNum",bean.getData().getOrder_number())
                                    .navigation();
                        } else {
                            getV().showWarning("此通道无法充值，请选择其他充值通道");

                        }

                    } else if (!StringUtil.isEmpty(bean.getData().getCode()) && bean.getData().getCode().equals("qrcode")) {

                        if (qrDialog == null)
                            qrDialog = new RechargeAlertQRDialog(getV().getContext());

                        // Reset on each reply so the check uses the latest reply's order number,
                        // not the one from when the dialog was created.
                        qrDialog.setListener(v -> checkRecharge(bean.getData().getOrder_number()));
                        qrDialog.setOnClose(v -> qrDialog.dismiss());

                        // An image takes priority over a URL; the second argument of initData is 0
                        // for an image and 1 for a URL.
                        if (!StringUtil.isEmpty(bean.getData().getImg())) {
                            qrDialog.initData(bean.getData().getImg(), 0);
                            qrDialog.show();
                        } else if (!StringUtil.isEmpty(bean.getData().getUrl())) {
                            qrDialog.initData(bean.getData().getUrl(), 1);
                            qrDialog.show();
                        } else {
                            getV().showWarning("二维码充值通道错误，请选择其他充值通道");
                        }
                    }
                }

                // Runs whether or not any branch matched, including when bean or its data is null.
                getV().downClick();
            }

            @Override
            public void onError(int code, String msg) {
                code = code == ResponseObserver.SERVICE_ERROR ? 404 : code;
                getV().showError(code, msg);
                getV().downClick();
            }
        });

    }

    /**
     * Queries the server about one order and is called from the QR dialog's button. A non-null
     * reply counts as paid: it shows success and emits "MineFragment.refresh_user_info" through
     * Apollo. Any error shows a hint to check the result in the personal center, not a failure
     * message.
     */
    private void checkRecharge(String orderNum) {
        getV().loading();

        Map<String, Object> action = RequestParams.getCA("pay", "lookOrder");
        Map<String, Object> param = new HashMap<>();
        param.put("order_number", orderNum);

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    getV().showSuccess("恭喜，充值成功！");
                    Apollo.emit("MineFragment.refresh_user_info");
                }
            }

            @Override
            public void onError(int code, String msg) {

                getV().showInfo("请返回”个人中心”查看充值结果,如未充值成功请联系线上客服，谢谢！");
            }
        });
    }


    public void changeCheck(String amount_config) {
        // split keeps inner empty strings but drops trailing ones, so "10,20," gives two amounts
        // and "10,,20" gives three with an empty middle one.
        Observable.just(amount_config.split(","))
                .subscribeOn(Schedulers.newThread())
                .map(strings -> {
                    ArrayList<RechargeMoneyBean> itemBeans = new ArrayList<>();

                    for (int i = 0; i < strings.length; i++) {
                        String amount = strings[i];


                        RechargeMoneyBean itemBean = new RechargeMoneyBean();
                        itemBean.setCheck(false);
                        itemBean.setMoney(amount);
                        itemBeans.add(itemBean);
                    }
                    return itemBeans;
                })
                .flatMap(ViewObservables::createMoneyItemObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(itemBean -> {
                    getV().addCheckView(itemBean);
                });

    }
}
