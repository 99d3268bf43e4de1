/*
 * Manages an editable list of day-salary tiers in the view's adapter and signs them as a contract.
 * The constructor seeds one blank tier and loads the contract info that sign later needs for the
 * contract id, parent id, user ids and max rate. addItem caps the list at three tiers, and
 * changePosition renumbers them. sign checks every tier, joins their five fields into one comma
 * string and sends the user_sign request, emitting a refresh event on success.
 */
package com.xy0.app.user.presenter;

import android.text.TextUtils;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.xy0.app.user.model.SignContractBean;
import com.xy0.app.user.view.DaySalaryAdapterView;
import com.app.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DaySalarySignPresenter extends BasePresenter<DaySalaryAdapterView> {
    /**
     * Contract info from sign_contract; it stays null until getData succeeds, and sign sends
     * nothing while it is null.
     */
    private SignContractBean.SignContract contractBean;

    public DaySalarySignPresenter(DaySalaryAdapterView iDaySalarySignView) {
        super(iDaySalarySignView);
        // The first tier starts with empty strings and position 1; getV is used right after super,
        // so the view and its adapter must already be usable here.
        DaySalaryLookOverBean.SalaryDetail dataBean = new DaySalaryLookOverBean.SalaryDetail();
        dataBean.setOk_deposits_people_num("");
        dataBean.setOur_team_amount("");
        dataBean.setDeposit("");
        dataBean.setOd_bet_people_num("");
        dataBean.setSalary("");
        dataBean.setPositon(1);
        getV().addItem(dataBean);

        getData();
    }

    public void addItem(int position){
        // Adds only while fewer than three tiers exist, so a fourth call does nothing; the
        // position is used as passed in.
        if(getV().getAdapter().getItemCount()<3){
            DaySalaryLookOverBean.SalaryDetail dataBean = new DaySalaryLookOverBean.SalaryDetail();
            dataBean.setOk_deposits_people_num("");
            dataBean.setOur_team_amount("");
            dataBean.setDeposit("");
            dataBean.setOd_bet_people_num("");
            dataBean.setSalary("");
            dataBean.setPositon(position);
            getV().addItem(dataBean);
        }
    }

    /**
     * Renumbers tiers from 1 in list order and then refreshes the adapter; after removing the
     * middle of three tiers, the positions become 1 and 2.
     */
    public void changePosition(){
        if(getV().getAdapter().getItemCount()>0){
            List<DaySalaryLookOverBean.SalaryDetail> dataBeans = getV().getAdapter().getDatas();
            for(int i=0;i<dataBeans.size();i++){
                DaySalaryLookOverBean.SalaryDetail dataBean = dataBeans.get(i);
                dataBean.setPositon(i+1);
            }
            getV().getAdapter().notifyDataChanged();
        }
    }

    public void getData() {
        // Uses the view's user name and type 2, the same type that sign sends.
        Map<String,Object> param= RequestParams.getCA("user","sign_contract");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("username", getV().getUserName());
        param.put("type", "2");

        doGet(param, new ResponseCallBack<SignContractBean>() {
            @Override
            public void onSuccess(SignContractBean bean) {
                if(bean!=null&&bean.getData()!=null&&bean.getData().getData()!=null){
                    contractBean=bean.getData().getData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }

    public void sign(){
        getV().loading();
        // Without contract info it hides loading, starts the load again and returns, so sign has
        // to be called again once the info arrives.
        if(contractBean==null){
            getV().dismiss();
            getData();
            return;
        }
        if(getV().getAdapter().getItemCount()>0){
            List<DaySalaryLookOverBean.SalaryDetail> dataBeans = getV().getAdapter().getDatas();
            List<String> data=new ArrayList<>();
            // The session's own day-salary value bounds each tier's rate.
            double daySalery = NumberUtil.getNumber(UserInfoManager.getInstance().getDay_salary());
            for(int i=0;i<dataBeans.size();i++){
                DaySalaryLookOverBean.SalaryDetail dataBean = dataBeans.get(i);
                // Each of the five fields is required, checked tier by tier; the first empty one
                // shows a warning, hides loading and aborts, so a partial form sends nothing.
                if(StringUtil.isEmpty(dataBean.getOk_deposits_people_num())){
                   getV().showWarning("请输入有效会员人数");
                   getV().dismiss();
                   return;
                }
                if(StringUtil.isEmpty(dataBean.getOur_team_amount())){
                    getV().showWarning("请输入团队实际投注金额");
                    getV().dismiss();
                    return;
                }
                if(StringUtil.isEmpty(dataBean.getDeposit())){
                    getV().showWarning("请输入团队充值金额");
                    getV().dismiss();
                    return;
                }
                if(StringUtil.isEmpty(dataBean.getOd_bet_people_num())){
                    getV().showWarning("请输入有效投注会员人数");
                    getV().dismiss();
                    return;
                }
                if(StringUtil.isEmpty(dataBean.getSalary())){
                    getV().showWarning("请输入比例");
                    getV().dismiss();
                    return;
                }

                // The entered rate is divided by 100 before it is compared with max_rate, so 1.5
                // becomes 0.015 and is rejected when max_rate is 0.02. The dialog's button
                // callback is empty.
                if((NumberUtil.getNumber(dataBean.getSalary())/100)<contractBean.getMax_rate()){
                    DialogUtil.showNormalTip(getV().getContext(), "工资比例需大于或等于上一次的", "确定", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {

                        }
                    });
                    getV().dismiss();
                    return;
                }

                // The upper bound compares the entered rate, without dividing by 100, with the
                // session's day-salary value.
                if(NumberUtil.getNumber(dataBean.getSalary())>daySalery){
                    DialogUtil.showNormalTip(getV().getContext(), "比例的设置不能比上级的比例高", "确定", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {

                        }
                    });
                    getV().dismiss();
                    return;
                }

                // Each tier adds its five values in this fixed order, so two tiers give ten
                // comma-separated entries.
                data.add(dataBean.getOk_deposits_people_num());
                data.add(dataBean.getOur_team_amount());
                data.add(dataBean.getDeposit());
                data.add(dataBean.getOd_bet_people_num());
                data.add(dataBean.getSalary());
            }

            // Sends the contract's id, parent id, user ids and max rate from contractBean
            // alongside the joined tier data, with type 2 and the session user id.
            Map<String,Object> param= RequestParams.getCA("user","user_sign");
            param.put("contract_id", contractBean.getContract_id());
            param.put("parent_id", contractBean.getParent_id());
            param.put("data", TextUtils.join(",",data));
            param.put("user_ids", contractBean.getUser_id());
            param.put("type", "2");
            param.put("max_rate", contractBean.getMax_rate());
            param.put("user_id", UserInfoManager.getInstance().getUserId());
            doGet(param, new ResponseCallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                         // A non-null response emits the TeamDaySalaryViewActivity.refreshOG
                         // event; errors only show the message.
                         if(bean!=null){
                             Apollo.emit("TeamDaySalaryViewActivity.refreshOG");
                         }
                }

                @Override
                public void onError(int code, String msg) {
                    getV().showError(code,msg);
                }
            });
        }
    }
}
