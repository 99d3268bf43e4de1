/*
 * Handles balance lookups and transfers between accounts. getUserTransferAmount posts a
 * gameBalance query for one game id. It routes the result to the lottery or game balance callback,
 * passing the given TextView along so the view knows which field to fill. transferAmount checks
 * the amount, both account choices and whole-number input, then posts tranMoney with a loading
 * dialog that each callback dismisses.
 */
package com.xy0.app.lottery.presenter;

import android.widget.TextView;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.TransferAmountBean;
import com.xy0.app.lottery.view.TransferBalanceView;

import java.util.HashMap;
import java.util.Map;

public class TransferAmountPresenter extends BasePresenter<TransferBalanceView> {
    public TransferAmountPresenter(TransferBalanceView iTransferAmountView) {
        super(iTransferAmountView);
    }

    public void getUserTransferAmount(final int id, final TextView view) {
        //查询游戏余额，id 为 0 时为彩票余额
        Map<String, Object> action = RequestParams.getCA("partyGame", "gameBalance");
        // Sized for exactly the two entries put below.
        Map<String, Object> param = new HashMap<>(2);
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("game_id", id);
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<TransferAmountBean>() {
            @Override
            public void onSuccess(TransferAmountBean bean) {
                if (bean != null && bean.getData() != null) {
                    // Any non-zero system_status shows empty in the given TextView and skips
                    // balance routing entirely.
                    if (bean.getData().getSystem_status() != 0) {
                        //代表关闭 金额显示0
                        getV().showEmpty(view);
                        return;
                    }

                    // Id 0 hands the whole data object to getCPBalance; any other id passes only
                    // the money value with the id and TextView.
                    if (id == 0) {
                        getV().getCPBalance(bean.getData());
                    } else {
                        getV().getGameBalance(id, bean.getData().getMoney(), view);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


    public void transferAmount() {
        if (StringUtil.isEmpty(getV().getTranAmount())){

            getV().showWarning("请输入金额");
            return;
        }
        // -1 marks an account that has not been chosen; the source is checked before the target.
        if (getV().getFromAccount() == -1){
            getV().showWarning("请选择转出账户");
            return;
        }if (getV().getToAccount() == -1){
            getV().showWarning("请选择转转入账户");
            return;
        }
        Map<String, Object> action = RequestParams.getCA("partyGame", "tranMoney");
        Map<String, Object> param = new HashMap<>();
        // Unlike the other transfer request, this one carries no user_id or password, only the two
        // account ids, op and amount.
        param.put("tranFrom", getV().getFromAccount());
        param.put("op", "tran");
        param.put("tranTo", getV().getToAccount());
        // This runs after the maps are built but before loading. If getNumber yields 100.5,
        // Math.round gives 101, which differs, so the warning shows; 100 rounds to itself and
        // passes.
        if (Math.round(NumberUtil.getNumber(getV().getTranAmount())) != NumberUtil.getNumber(getV().getTranAmount())) {
            //小数转账
            getV().showWarning("转入金额必须为整数");
            return;
        } else {
            // The view's original amount string is sent, not the parsed number.
            param.put("tranAmount", getV().getTranAmount());
        }
        // This dialog variant is closed only by the dismiss calls in the callbacks below.
        getV().loadingNotDismiss();
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getV().dismiss();
                if (bean != null) {
                    getV().dismiss();
                    getV().showSuccess(bean.getErrstr());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().dismiss();
                getV().showError(code, msg);
            }
        });

    }

}
