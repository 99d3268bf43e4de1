/*
 * Drives the team day-salary screen: it settles pending contract prompts with the server, then
 * loads the user's own salary rows and a paged list of team day salaries into
 * NextAgencyDaySalaryView. The calls form a chain in which each step's callbacks start the next:
 * delContractAlert, then delContractAlertAjax if a deletion notice comes back, then
 * selfUserSalary, then selfSign if a contract awaits confirmation, and finally selfStatusSalaryOk
 * together with refresh. Failures inside the chain show the error and still move on to the next
 * step, so the list loads even when a prompt step fails. Paging state lives in the PagingPresenter
 * base, and loadMore advances from the page that refresh resets to 1.
 */
package com.xy0.app.user.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.app.dialog.ContractConfirmDialog;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.ContractAlertBean;
import com.xy0.app.user.model.DeleteContractBean;
import com.xy0.app.user.model.NextAgencyDaySalaryBean;
import com.xy0.app.user.model.SelfStatusSalaryOkBean;
import com.xy0.app.user.model.SelfUserSalaryBean;
import com.xy0.app.user.view.NextAgencyDaySalaryView;
import com.app.util.DialogUtil;
import com.app.util.TipsDialog;
import com.lottery.app.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamDaySalaryPresenter extends PagingPresenter<NextAgencyDaySalaryView> {

    /**
     * Created anew on each delete() call and kept as a field so that the dialog's own listener can
     * dismiss it.
     */
    private TipsDialog quitDialog;
    /**
     * Built on first use and reused for later contract prompts; its two click handlers are
     * replaced on every showConfirmContract call, so they always capture the current contract id.
     */
    private ContractConfirmDialog contractConfirmDialog;

    public TeamDaySalaryPresenter(NextAgencyDaySalaryView iDaySalaryView) {
        super(iDaySalaryView);
    }


    /**
     * Requests the current user's contract alert; a successful reply body is not used, and only an
     * error reaches the view.
     */
    public void alert() {
        Map<String, Object> map = RequestParams.getCA("user", "contract_alert");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(map, new ResponseCallBack<ContractAlertBean>() {

            @Override
            public void onSuccess(ContractAlertBean bean) {

            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * First step of the prompt chain: fetches a pending contract-deletion notice (type 2). A
     * missing or blank notice skips the prompt and goes straight to selfUserSalary; otherwise the
     * notice text is shown in a two-button dialog whose answer is sent by delContractAlertAjax.
     */
    public void delContractAlert() {
        Map<String, Object> map = RequestParams.getCA("user", "del_contract_alert");
        map.put("type", "2");
        doGet(map, new ResponseCallBack<DeleteContractBean>() {

            @Override
            public void onSuccess(DeleteContractBean bean) {
                // A null bean and a blank data string are treated alike, as nothing to confirm.
                if (bean == null || StringUtil.isEmpty(bean.getData())) {
                    selfUserSalary();
                } else {
                    // The 拒绝 button sends del=1 and the 同意 button sends del=-1; neither calls
                    // selfUserSalary directly, because delContractAlertAjax resumes the chain in
                    // both of its callbacks.
                    DialogUtil.showNormalTip(getV().getContext()
                            , "契约删除确认信息",
                            bean.getData(),
                            "拒绝",
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    delContractAlertAjax(1);
                                }
                            }, "同意",
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    delContractAlertAjax(-1);
                                }
                            });
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // Even when the notice can't be fetched the chain goes on, so the salary steps and
                // the list still load.
                selfUserSalary();
            }
        });
    }

    /**
     * Sends the user's answer to the deletion notice, passing del through unchanged from the
     * dialog button. The success message is shown only when a body came back, and both success and
     * failure resume the chain with selfUserSalary.
     */
    public void delContractAlertAjax(int del) {
        Map<String, Object> map = RequestParams.getCA("user", "del_contract_alert_ajax");
        map.put("type", "2");
        map.put("del", del);
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(map, new ResponseCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    getV().showSuccess(bean.getErrstr());
                }
                selfUserSalary();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                selfUserSalary();
            }
        });
    }

    /**
     * Fetches the user's own salary contract (type 2). If it holds at least one child row, the
     * user must answer it in the confirm dialog before the list loads; a null at any level or an
     * empty row list counts as no pending contract and moves straight to selfStatusSalaryOk and
     * refresh.
     */
    public void selfUserSalary() {
        Map<String, Object> map = RequestParams.getCA("user", "self_user_salary");
        map.put("type", "2");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(map, new ResponseCallBack<SelfUserSalaryBean>() {

            @Override
            public void onSuccess(SelfUserSalaryBean bean) {
                if (bean == null
                        || bean.getData() == null
                        || bean.getData().getContract() == null
                        || bean.getData().getContract().getChlid() == null
                        || bean.getData().getContract().getChlid().size() <= 0) {
                    selfStatusSalaryOk();
                    refresh();
                } else {
                    // The list is not refreshed on this path; selfSign does that after the user
                    // picks a button.
                    showConfirmContract(bean.getData().getContract().getId(), bean.getData().getContract().getChlid());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                selfStatusSalaryOk();
                refresh();
            }
        });
    }


    /**
     * Answers contract id with the given num (4 from the confirm dialog's left button, 1 from its
     * right). Whatever the outcome, the chain ends here by loading the confirmed salary rows and
     * the first page of the list.
     */
    public void selfSign(int id, int num) {
        Map<String, Object> map = RequestParams.getCA("user", "self_sign");
        map.put("contract_id", id);
        map.put("num", num);
        doGet(map, new ResponseCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    getV().showSuccess(bean.getErrstr());
                }
                selfStatusSalaryOk();
                refresh();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                selfStatusSalaryOk();
                refresh();
            }
        });
    }

    /**
     * Fills the confirm dialog with one inflated table row per child salary entry and shows it.
     * Touches outside don't close it, so the dialog ends only through one of its two buttons, each
     * of which calls selfSign and then dismisses. The caller has already checked that data is
     * non-null and non-empty.
     */
    private void showConfirmContract(int id, List<SelfUserSalaryBean.ChildSalary> data) {
        if (contractConfirmDialog == null) {
            contractConfirmDialog = new ContractConfirmDialog(getV().getContext());
        }
        contractConfirmDialog.setCanceledOnTouchOutside(false);
        contractConfirmDialog.setOnLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfSign(id, 4);
                contractConfirmDialog.dismiss();
            }
        });
        contractConfirmDialog.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfSign(id, 1);
                contractConfirmDialog.dismiss();
            }
        });
        // Each entry fills the five columns of self_condition_table_row in order.
        for (SelfUserSalaryBean.ChildSalary chlidBean : data) {
            View view = LayoutInflater.from(getV().getContext()).inflate(R.layout.self_condition_table_row, null);
            TextView tvRow1 = (TextView) view.findViewById(R.id.tvRow1);
            TextView tvRow2 = (TextView) view.findViewById(R.id.tvRow2);
            TextView tvRow3 = (TextView) view.findViewById(R.id.tvRow3);
            TextView tvRow4 = (TextView) view.findViewById(R.id.tvRow4);
            TextView tvRow5 = (TextView) view.findViewById(R.id.tvRow5);
            tvRow1.setText(chlidBean.getOk_deposits_people_num());
            tvRow2.setText(chlidBean.getOur_team_amount());
            tvRow3.setText(chlidBean.getDeposit());
            tvRow4.setText(chlidBean.getOd_bet_people_num());
            // The salary gets a percent sign appended: "%s%%" turns a salary of 1.5 into "1.5%".
            tvRow5.setText(String.format("%s%%", chlidBean.getSalary()));
            contractConfirmDialog.addView(view);
        }
        contractConfirmDialog.show();
    }

    /**
     * Loads the user's confirmed salary rows and adds them to the view one by one. The views are
     * inflated off the main thread inside map, flatMap splits the built list into single views
     * through createObservable, and observeOn moves each addSelfView call back to the main thread.
     */
    public void selfStatusSalaryOk() {
        Map<String, Object> map = RequestParams.getCA("user", "self_status_salary_ok");
        map.put("type", "2");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(map, new ResponseCallBack<SelfStatusSalaryOkBean>() {

            @Override
            public void onSuccess(SelfStatusSalaryOkBean bean) {
                // With no rows nothing is added, and no empty state or error is shown either.
                if (bean == null
                        || bean.getData() == null
                        || bean.getData().getData() == null
                        || bean.getData().getData().getChlid() == null
                        || bean.getData().getData().getChlid().size() <= 0) {

                } else {
                    Observable.just(bean.getData().getData().getChlid())
                            .subscribeOn(Schedulers.newThread())
                            .map(new Function<List<SelfStatusSalaryOkBean.SalaryRow>, ArrayList<View>>() {
                                @Override
                                public ArrayList<View> apply(@io.reactivex.annotations.NonNull List<SelfStatusSalaryOkBean.SalaryRow> viewList) throws Exception {
                                    ArrayList<View> views = new ArrayList<>();
                                    for (SelfStatusSalaryOkBean.SalaryRow chlidBean : viewList) {
                                        if (chlidBean != null) {
                                            View view = LayoutInflater.from(getV().getContext()).inflate(R.layout.self_condition_table_row, null);
                                            TextView tvRow1 = (TextView) view.findViewById(R.id.tvRow1);
                                            TextView tvRow2 = (TextView) view.findViewById(R.id.tvRow2);
                                            TextView tvRow3 = (TextView) view.findViewById(R.id.tvRow3);
                                            TextView tvRow4 = (TextView) view.findViewById(R.id.tvRow4);
                                            TextView tvRow5 = (TextView) view.findViewById(R.id.tvRow5);
                                            tvRow1.setText(chlidBean.getOk_deposits_people_num());
                                            tvRow2.setText(chlidBean.getOur_team_amount());
                                            tvRow3.setText(chlidBean.getDeposit());
                                            tvRow4.setText(chlidBean.getOd_bet_people_num());
                                            tvRow5.setText(String.format("%s%%", chlidBean.getSalary()));
                                            // This runs once per non-null row, so after the loop the
                                            // stored day salary holds the last such row's value.
                                            UserInfoManager.getInstance().setDay_salary(chlidBean.getSalary());
                                            views.add(view);
                                        } else {
                                            // A null entry still takes a slot in the table, as a
                                            // self_condition_table_null row, so the rows after it
                                            // keep their positions.
                                            View viewNull = LayoutInflater.from(getV().getContext()).inflate(R.layout.self_condition_table_null, null);
                                            views.add(viewNull);
                                        }
                                    }
                                    return views;
                                }
                            }).flatMap(new Function<ArrayList<View>, ObservableSource<View>>() {
                        @Override
                        public ObservableSource<View> apply(@io.reactivex.annotations.NonNull ArrayList<View> viewList) throws Exception {
                            // Turns the built list back into a stream of single views.
                            return createObservable(viewList);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .as(bindLifecycle())
                            .subscribe(new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    getV().addSelfView(view);
                                }
                            });
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the error is shown here; refresh is started separately by the caller of
                // this method.
                getV().showError(code, msg);
            }
        });
    }

    /**
     * Emits each view of the list and then completes, on its own new thread; emission happens in a
     * single loop, so the views arrive in list order.
     */
    private ObservableSource<View> createObservable(final ArrayList<View> views) {
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<View> subscriber) throws Exception {
                for (View view : views) {
                    subscriber.onNext(view);
                }
                subscriber.onComplete();
            }
        }).subscribeOn(Schedulers.newThread());
    }

    /**
     * Reloads the first page of team day salaries, filtered by the view's username and status.
     * When the server reports page equal to totalPage, e.g. page 1 of 1, the view is told there is
     * no more data and still receives the rows; a missing or empty list shows the empty state.
     */
    public void refresh() {
        setCurrentPage(1);
        Map<String, Object> map = RequestParams.getCA("user", "user_salary");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        map.put("type", "2");
        map.put("username", getV().getUserName());
        map.put("status", getV().getStatus());
        map.put("page", getCurrentPage());
        doGet(map, new ResponseCallBack<NextAgencyDaySalaryBean>() {
            @Override
            public void onSuccess(NextAgencyDaySalaryBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getPage() == bean.getData().getTotalPage()) {
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                        getV().onRefresh(bean.getData().getData());
                    } else {
                        getV().showEmpty();
                    }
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
     * Requests the next page with the same filters. The counter is advanced before the request and
     * stepped back on error, so after a failure on page 3 it reads 2 again and the next call asks
     * for page 3 again. A missing or empty reply ends paging instead of showing the empty state.
     */
    public void loadMore() {
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> map = RequestParams.getCA("user", "user_salary");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        map.put("type", "2");
        map.put("username", getV().getUserName());
        map.put("status", getV().getStatus());
        map.put("page", getCurrentPage());
        doGet(map, new ResponseCallBack<NextAgencyDaySalaryBean>() {
            @Override
            public void onSuccess(NextAgencyDaySalaryBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getPage() == bean.getData().getTotalPage()) {
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                        getV().onLoadMore(bean.getData().getData());
                    } else {
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }

            }

            @Override
            public void onError(int code, String msg) {
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }

    /**
     * Asks for confirmation before removing a team member: in this TipsDialog the cancel callback
     * sends the deletion through postData, while confirm only dismisses the dialog.
     */
    public void delete(Activity content, final String username) {
        quitDialog = new TipsDialog(content, "删除", 3, new TipsDialog.Listener() {
            @Override
            public void confirm() {
                quitDialog.dismiss();
            }

            @Override
            public void cancel() {
                postData(username);
            }
        });
        quitDialog.show();
    }


    /**
     * Sends a del_user request for username (type 2) and reloads the list from page 1 when a reply
     * body came back. Failures appear in a single-button dialog prefixed with 错误信息, not through
     * the view's showError.
     */
    private void postData(String username) {
        Map<String, Object> map = RequestParams.getCA("user", "del_user");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        map.put("username", username);
        map.put("type", "2");
        doGet(map, new ResponseCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) {
                if (response != null) {
                    refresh();
                }
            }

            @Override
            public void onError(int code, String msg) {
                DialogUtil.showSingleBtnTip(getV().getContext(), "错误信息: " + msg, null);
            }
        });
    }
}
