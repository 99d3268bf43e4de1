/*
 * Fetches the latest open issues for the view's lottery and the current user, and prepares them
 * for drawing. On a response with data, each issue's code string is split and turned into
 * LotteryBall render entities on a new thread. The same list then goes back to the view's
 * onRunLotteryCode on the main thread. A null bean, data or issue list leads to showEmpty, and a
 * failed request leads to showError.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.lottery.view.RunLotteryCodeView;
import com.app.util.LotteryUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class RunLotteryCodePresenter extends BasePresenter<RunLotteryCodeView> {
    public RunLotteryCodePresenter(RunLotteryCodeView iRunLotteryCodeView) {
        super(iRunLotteryCodeView);
    }

    /**
     * 开奖结果
     */
    public void getOpen() {
        Map<String, Object> param = RequestParams.getCA("default", "getOpen");
        param.put("lottery_id", getV().getLotteryId());
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<RunLotteryCodeBean>() {
            @Override
            public void onSuccess(RunLotteryCodeBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getOpenIssues() != null) {
                    // Passes the lottery id from the response data, which is then stamped onto
                    // every issue.
                    parseData(bean.getData().getOpenIssues(), bean.getData().getLottery_id());
                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * 开启异步解析数据
     *
     * @param openIssues
     */
    private void parseData(final List<RunLotteryCodeBean.OpenIssue> openIssues, final int lotteryId) {
        // subscribeOn(newThread) runs this parsing off the main thread, and observeOn(mainThread)
        // delivers the list back on it. The chain is wrapped with the base presenter's
        // bindLifecycle before subscribing.
        Single.create(new SingleOnSubscribe<List<RunLotteryCodeBean.OpenIssue>>() {
            @Override
            public void subscribe(SingleEmitter<List<RunLotteryCodeBean.OpenIssue>> emitter) throws Exception {
                for (RunLotteryCodeBean.OpenIssue bean : openIssues) {
                    //解析号码
                    List<String> code = StringUtil.charToList(bean.getCode());
                    //转换为渲染entity
                    List<LotteryBall> codeA = LotteryUtils.getOpenWin(code, lotteryId, bean.getIssue());
                    // Mutates each issue bean in place, so the emitted list holds the same objects
                    // the caller passed in, now with render code and lottery id set.
                    bean.setRenderCode(codeA);
                    bean.setLottery_id(lotteryId);
                }
                // Emits only after the loop has finished, so the view never sees a list with some
                // issues still unparsed.
                emitter.onSuccess(openIssues);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<List<RunLotteryCodeBean.OpenIssue>>() {
                    // Runs on the main thread because of observeOn, so the view can be touched
                    // directly here.
                    @Override
                    public void accept(List<RunLotteryCodeBean.OpenIssue> openIssuesBeans) throws Exception {
                        //刷新
                        getV().onRunLotteryCode(openIssuesBeans);
                    }
                });
    }
}
