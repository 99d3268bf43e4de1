/*
 * Shows a centered two-button dialog with a message. It is sized from the host activity's screen
 * width and reports the button presses to a ConfirmListener. The constructor only stores its
 * arguments, and the views are looked up in onCreate.
 */
package com.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xy.libcommon.util.AppContext;
import com.velrifen.vbenf.R;

/**
 * 确认弹窗
 */
public class ConfirmDialog extends Dialog {


    private TextView txt_cancle;
    private TextView txt_confirm;
    private TextView msg_content;
    private ConfirmListener listener;
    /**
     * Stored by the constructor but not read anywhere in this class.
     */
    private int type;
    private String tips;
    private Activity mActivity;


    public ConfirmDialog(@NonNull Activity context, int type, String content, ConfirmListener listener) {
        super(context, R.style.dialog_with_alpha);
        this.type = type;
        this.listener = listener;
        tips = content;
        mActivity = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_room);
        //根据屏幕分辨率，设置缩放比例
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The dialog is 200 pixels narrower than the screen: a 1080-pixel-wide display gives 880.
        p.width = metric.widthPixels - 200;
        Window window = getWindow();
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        // Dismissing with back or an outside touch closes the dialog without calling either
        // listener method.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        txt_cancle = findViewById(R.id.txt_cancle);
        txt_confirm = findViewById(R.id.txt_confirm);
        msg_content = findViewById(R.id.msg_content);
        msg_content.setTextColor(msg_content.getResources().getColor(R.color.content_color));
        msg_content.setText(tips);
        txt_cancle.setText("确定");
        txt_confirm.setText("取消");
        txt_cancle.setTextColor(AppContext.getContext().getResources().getColor(com.just.agentweb.R.color.white));

        txt_cancle.setBackgroundResource(R.drawable.bg_txt_stroke_red_right_bottom);

        // Each button notifies the listener before dismissing. listener is called without a null
        // check, so it must be non-null.
        txt_cancle.setOnClickListener(v -> {
            listener.cancel();
            dismiss();
        });
        txt_confirm.setOnClickListener(v -> {
            listener.confirm();
            dismiss();
        });

    }

    /**
     * txt_cancle is assigned only in onCreate, so calling this before the dialog is shown throws
     * NullPointerException.
     */
    public void setTxtCancleHide() {
        txt_cancle.setVisibility(View.GONE);
    }

    public interface ConfirmListener {
        void confirm();

        void cancel();
    }
}
