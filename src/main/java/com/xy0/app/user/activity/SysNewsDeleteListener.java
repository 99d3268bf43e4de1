package com.xy0.app.user.activity;

import android.view.View;
import android.widget.AdapterView;

import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.xy0.app.user.model.ReceiveBoxListBean;
import com.app.util.DialogUtil;

/**
 * 系统消息 删除
 */

class SysNewsDeleteListener implements onOpenItemClickListener {
    final SysNewsActivity activity;
    final int row;

    SysNewsDeleteListener(SysNewsActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the menu option (删除); the long-pressed row is row. Only ReceiveBoxItem rows
        // can be deleted. Other row types are ignored.
        if (activity.adapter.getDatas().get(row) instanceof ReceiveBoxListBean.ReceiveBoxItem) {
            ReceiveBoxListBean.ReceiveBoxItem dataBean = (ReceiveBoxListBean.ReceiveBoxItem) activity.adapter.getDatas().get(row);
            // Deletion waits for confirmation. The row and msg_id captured now are what the
            // presenter receives.
            DialogUtil.showNormalTip(activity.getContext(), "是否删除该条消息？", "删除", () -> {
                activity.newsPresenter.deleteAction(row, String.valueOf(dataBean.getMsg_id()));
            });
        }
    }
}
