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

    SysNewsDeleteListener(SysNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only ReceiveBoxItem rows can be deleted. Other row types are ignored.
        if (activity.adapter.getDatas().get(position) instanceof ReceiveBoxListBean.ReceiveBoxItem) {
            ReceiveBoxListBean.ReceiveBoxItem dataBean = (ReceiveBoxListBean.ReceiveBoxItem) activity.adapter.getDatas().get(position);
            // Deletion waits for confirmation. The position and msg_id captured now are what the
            // presenter receives.
            DialogUtil.showNormalTip(activity.getContext(), "是否删除该条消息？", "删除", () -> {
                activity.newsPresenter.deleteAction(position, String.valueOf(dataBean.getMsg_id()));
            });
        }
    }
}
