/*
 * Shows a room-password prompt and reports the user's choice through a Listener. The constructor
 * stores the host Activity and message, and onCreate inflates the layout, sizes the window, shows
 * the message and wires three taps. Cancel and contact-service call the listener and then close
 * the dialog, while confirm passes the typed password only when it is non-empty and leaves closing
 * to the caller. setContent and setTxtCancleHide use views found in onCreate, so they work only
 * after the dialog has been shown.
 */
package com.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ToastUtil;
import com.app.client.R;

public class PasswordTipsDialog extends Dialog {

    private Activity mActivity;
    private String info;
    private TextView txt_tips;

    private TextView txt_confirm;
    private TextView txt_cancle;
    private Listener listener;
    private EditText etPassword;
    private TextView contactServiceTV;

    public PasswordTipsDialog(Activity context, String title, Listener listener) {
        super(context, R.style.dialog_with_alpha);
        this.listener = listener;
        mActivity = context;
        info = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_psd_tips);
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window width is the screen width less 200 pixels, so a 1080 px wide screen gives an
        // 880 px dialog, centered.
        p.width = metric.widthPixels - 200;
        Window window = PasswordTipsDialog.this.getWindow();
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        txt_tips = findViewById(R.id.txt_tips);
        txt_cancle = findViewById(R.id.txt_cancle);
        txt_confirm = findViewById(R.id.txt_confirm);
        contactServiceTV = findViewById(R.id.contactServiceTV);
        etPassword = findViewById(R.id.etPassword);
        txt_tips.setText(info);
        txt_confirm.setTextColor(AppContext.getContext().getResources().getColor(com.just.agentweb.R.color.white));
        txt_confirm.setBackgroundResource(R.drawable.bg_txt_stroke_red_right_bottom);
        txt_cancle.setOnClickListener(v -> {
            listener.cancel();
            dismiss();
        });
        // An empty field shows a warning toast and keeps the dialog open. Otherwise the text goes
        // to confirm, and the dialog stays shown until the caller dismisses it.
        txt_confirm.setOnClickListener(v -> {
            String psd = etPassword.getText().toString();
            if (TextUtils.isEmpty(psd)) {
                ToastUtil.showWarning("房间密码不能为空!");
                return;
            }
            listener.confirm(psd);
        });
        contactServiceTV.setOnClickListener(v -> {
            this.listener.jumpCustomService();
            dismiss();
        });
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The argument is ignored and false is passed every time, so the true set in onCreate has
        // no effect and a touch outside never closes the dialog; back press still cancels because
        // of setCancelable(true).
        super.setCanceledOnTouchOutside(false);
    }

    public void setContent(String content) {
        txt_tips.setText(content);
    }

    public void setTxtCancleHide() {
        txt_cancle.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        // etPassword is null if dismiss runs before onCreate, so the keyboard step is skipped
        // then; otherwise the input method is hidden using the field's window token before the
        // window goes away.
        if (etPassword != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public interface Listener {

        void cancel();

        void confirm(String psd);

        void jumpCustomService();

    }

}
