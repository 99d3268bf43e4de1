/*
 * LoadingView contract for one wrap's detail that supplies a wrap id and type and exposes its
 * RecyclerAdapter. It receives the detail, the issue list with an item-check flag, win status and
 * money, a check-all count, and single issue insertions at a position.
 */
package com.xy0.app.user.view;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BetAfterDetailBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface BetAfterDetailView extends LoadingView {

    String getWrapId();

    void onDetail(BetAfterDetailBean.DataBean item);

    RecyclerAdapter getAdapter();

    String getType();

    void onAfter(List<BetAfterDetailBean.IssueDetailBean> issueDetails, boolean enableCheckItem);

    void winPrize(int status, String money);

    void checkAll(int checkSum);

    void addAfter(int position, BetAfterDetailBean.IssueDetailBean issueDetailBean);

    void showEmpty();

    void setBottomRightAction(String action);

}
