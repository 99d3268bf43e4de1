/*
 * Loads the recharge tabs: finPay sends a GET for the "fin"/"pay" action with the current user,
 * and a reply with data goes to initTabName. initTabName builds a RechargeData on an io thread. It
 * holds the warm prompt plus one title and one fragment per show_data entry. The result goes to
 * the view's onTabName on the main thread, and a failure while building shows the empty view
 * instead.
 */
package com.xy0.app.user.presenter;

import androidx.fragment.app.Fragment;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.fragment.RechargeCompanyFragment;
import com.xy0.app.user.fragment.RechargeOnlineFragment;
import com.xy0.app.user.fragment.VipRechargeFragment;
import com.xy0.app.user.model.RechargeBean;
import com.xy0.app.user.model.RechargeData;
import com.xy0.app.user.view.RechargeTabView;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargePresenter extends BasePresenter<RechargeTabView> {


    public RechargePresenter(RechargeTabView iRechargeView) {
        super(iRechargeView);
    }

    public void finPay() {
        Map<String, Object> action = RequestParams.getCA("fin", "pay");
        action.put("user_id", UserInfoManager.getInstance().getUserId());
        action.put("type", "1");

        doGet(action, new ResponseCallBack<RechargeBean>() {
            @Override
            public void onSuccess(RechargeBean rechargeBean) {
                // A reply without data is dropped silently; nothing reaches the view.
                if (rechargeBean != null && rechargeBean.getData() != null) {
                    initTabName(rechargeBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


    private void initTabName(RechargeBean.WarmPromptInfo dataBean) {
        Single.create((SingleOnSubscribe<RechargeData>) emitter -> {
            RechargeData rechargeData = new RechargeData();

            rechargeData.setTip(dataBean.getWarm_prompt());

            List<String> title = new ArrayList<>();
            List<Fragment> mFragments = new ArrayList<>();
            // This single copied list is passed to every company and online fragment; it stays
            // empty when the reply has no course list.
            ArrayList<RechargeBean.CourseListBean> courseListBean = new ArrayList<>();
            if (dataBean.getCourseList() != null) {
                courseListBean.addAll(dataBean.getCourseList());
            }

            if (dataBean.getShow_data() != null) {
                // Titles and fragments are added in pairs, so index i of each list describes the
                // same show_data entry.
                for (RechargeBean.ShowDataBean bean : dataBean.getShow_data()) {
                    title.add(bean.getGroup_name());
                    // cdg_id 1 selects the company fragment; any other value selects an online
                    // one, split further by is_vip.
                    if (bean.getCdg_id() == 1) {//公司
                        mFragments.add(RechargeCompanyFragment.instance(bean, rechargeData.getTip(), courseListBean));
                    } else {//在线
                        // is_vip is compared as the string "1"; any other value, such as "0",
                        // gives an ordinary online fragment. An exception thrown here, for example
                        // from a null is_vip, goes to the Single's error consumer.
                        if (bean.getIs_vip().equals("1")) {//vip通道
                            mFragments.add(VipRechargeFragment.instance(bean, rechargeData.getTip()));
                        } else {
                            mFragments.add(RechargeOnlineFragment.instance(bean, rechargeData.getTip(), courseListBean));
                        }
                    }
                }
            }

            rechargeData.setTitle(title);
            rechargeData.setFragments(mFragments);

            emitter.onSuccess(rechargeData);
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(bindLifecycle())
                .subscribe(data -> getV().onTabName(data), throwable ->
                        getV().showEmpty());

    }
}
