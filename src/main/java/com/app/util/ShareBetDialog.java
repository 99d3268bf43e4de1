/*
 * Dialog in the dialog_with_alpha style whose confirm and cancel buttons each dismiss it, then
 * pass the no-tip checkbox state to the Callback.
 */
package com.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;

import com.app.client.R;

/**
 * 投注成功后询问是否把注单分享到聊天室；勾选"不再提示"时回调的 isShare 为 true
 */
public class ShareBetDialog extends Dialog {

    private final Callback callback;

    public ShareBetDialog(Activity context, Callback callback) {
        super(context, R.style.dialog_with_alpha);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_bet);
        CheckBox noTip = findViewById(R.id.cb_share_no_tip);
        // Dismissing before the callback means the callback runs with this dialog already
        // dismissed.
        findViewById(R.id.btn_share_confirm).setOnClickListener(v -> {
            dismiss();
            callback.confirm(noTip.isChecked());
        });
        findViewById(R.id.btn_share_cancel).setOnClickListener(v -> {
            dismiss();
            callback.cancle(noTip.isChecked());
        });
    }

    /**
     * Both methods receive the checkbox state, not which button was pressed; which method is
     * called tells that.
     */
    public interface Callback {
        void confirm(boolean isShare);

        void cancle(boolean isShare);
    }
}
