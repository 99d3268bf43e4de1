/*
 * Loads the user's brokerage performance and claims brokerage for the attached view. getInfo
 * renders the summary. When a level-plan list is present, parseData inflates one agent_grade_item
 * layout per plan on a new thread. It then streams each built view to the view's addView on the
 * main thread, bound to the presenter's lifecycle. receive sends the claim request and broadcasts
 * BROKERAGE_RECEIVE through Apollo so other subscribers can react.
 */
package com.xy0.app.user.presenter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.BrokerageBean;
import com.xy0.app.user.view.BrokerageView;
import com.app.util.ViewObservables;
import com.velrifen.vbenf.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PerformancePresenter extends BasePresenter<BrokerageView> {
    /**
     * Event key sent after a non-null receive response; listeners must subscribe with this exact
     * string.
     */
    public static final String BROKERAGE_RECEIVE = "brokerage_receive";
    public PerformancePresenter(BrokerageView iPerformanceView) {
        super(iPerformanceView);
    }

    public void getInfo() {
        getV().loading();
        Map<String,Object> param = RequestParams.getCA("brokerage","performance");
        doGet(param, new ResponseCallBack<BrokerageBean>() {
            @Override
            public void onSuccess(BrokerageBean bean) {
                if (bean != null && bean.getData() != null){
                    getV().renderView(bean.getData());
                    if (bean.getData().getProportion() != null)
                    parseData(bean.getData().getProportion());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
    private void parseData(List<BrokerageBean.BrokerageLevelPlan> proportion) {
        // Old rows are removed on the calling thread before the background build starts, so a new
        // getInfo clears the rows from an earlier call before adding new ones.
        getV().removeView();
        Observable.just(proportion)
                .subscribeOn(Schedulers.newThread())
                .map(proportions -> {
                    ArrayList<LinearLayout> views = new ArrayList<>();
                    LinearLayout view;
                    for (int i = 0; i <proportions.size() ; i++) {
                        // Runs on the thread from subscribeOn; inflating with a null parent means
                        // the layout gets no layout params from a container.
                        view = (LinearLayout) LayoutInflater.from(getV().getContext()).inflate(R.layout.agent_grade_item, null);
                        TextView tvChanel = view.findViewById(R.id.tvChanel);
                        TextView tvNowGrade = view.findViewById(R.id.tvNowGrade);
                        BrokerageBean.BrokerageLevelPlan proportionBean = proportions.get(i);
                        String level = proportionBean.getLevel_title();
                        // The new text is appended to the text already in the inflated layout, so
                        // the layout's label works as the prefix: level "A" gives that label
                        // followed by "A。".
                        String text = tvNowGrade.getText() + level + "。";
                        String cChanel = proportionBean.getPlan_title();
                        String textChanel = tvChanel.getText() + cChanel;
                        String next_level = proportionBean.getNext_level_left();
                        // A missing next-level value becomes "0", so parseFloat gets a number to
                        // parse.
                        if (StringUtil.isEmpty(next_level)){
                            next_level = "0";
                        }
                        float nextLevel = (Float.parseFloat(next_level));
                        // The value is scaled by 10000 and truncated to an int, so "1.5" shows as
                        // 15000 and "0.00005" shows as 0.
                        int nextLevelInt = (int) (nextLevel*10000);
                        tvChanel.setText(
                                CardNumberUtil.renderTextView(textChanel, cChanel, ContextCompat.getColor(getV().getContext(), R.color.colorPrimary)));
                        tvNowGrade.setText(
                                CardNumberUtil.renderTextView(text + "每万元返佣: " + proportionBean.getEach_ten_thousand_brokerage() + "元。当您的业绩达到" + nextLevelInt + "时，升至下一级，可得佣金比例为: 每万元业绩返佣 " + proportionBean.getNext_each_ten_thousand_brokerage() + "元。", level, ContextCompat.getColor(getV().getContext(), R.color.colorPrimary)));
                        views.add(view);
                    }
                    return views;
                })
                .flatMap(ViewObservables::createMenuItemViewObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(view -> getV().addView(view));
    }

    public void receive() {
        getV().loading();
        Map<String,Object> param = RequestParams.getCA("brokerage","receive");
        doGet(param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Any non-null response counts as success: its errstr is shown as information and
                // the event is sent.
                if (bean != null){
                    getV().showInfo(bean.getErrstr());
                    Apollo.emit(BROKERAGE_RECEIVE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
