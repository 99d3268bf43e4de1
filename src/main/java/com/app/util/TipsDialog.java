/*
 * Shows a two-button confirmation dialog whose message, labels and styling are picked by the
 * integer type given to the constructor, and reports taps through a Listener. onCreate sizes the
 * window, sets base text colors and applies the preset for types 0 to 4. It then wires both
 * buttons so each calls its listener method and dismisses. Types 1 and 4 share adjustButtonLayout,
 * which restyles the title strip and buttons and stretches the message area; any other type keeps
 * the layout's own texts.
 */
package com.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ScreenUtil;
import com.app.client.R;

public class TipsDialog extends Dialog {

    private Activity mActivity;
    private int type;
    private String info;
    private TextView txt_tips;
    private TextView msg_content;
    private TextView txt_confirm;
    private TextView txt_cancle;
    private Listener listener;

    /**
     * The title goes into txt_tips, and type selects one of the presets in onCreate; values
     * outside 0 to 4 apply no preset.
     */
    public TipsDialog(Activity context, String title, int type, Listener listener) {
        super(context, R.style.dialog_with_alpha);
        this.type = type;
        this.listener = listener;
        mActivity = context;
        info = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is the screen width minus 200 px, so a 720 px screen gives a 520 px dialog.
        p.width = metric.widthPixels - 200;
        Window window = TipsDialog.this.getWindow();
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        setCancelable(true);
        // Nothing overrides this here, so a touch outside closes the dialog without calling either
        // listener method.
        setCanceledOnTouchOutside(true);
        txt_tips = findViewById(R.id.txt_tips);
        txt_cancle = findViewById(R.id.txt_cancle);
        txt_confirm = findViewById(R.id.txt_confirm);
        msg_content = findViewById(R.id.msg_content);
        // Base colors are set before the presets so that adjustButtonLayout can replace the title
        // color for types 1 and 4.
        setTextColor();
        if (type == 1) {
            msg_content.setText("提现后此金额可用于下注但无法获得\n利息,是否确认提现?");
            adjustButtonLayout();
        } else if (type == 0) {
            // Type 0 hides the title; it still receives its text at the end of onCreate but stays
            // invisible.
            txt_tips.setVisibility(View.GONE);
            msg_content.setText("您确定要退出吗?");
            txt_cancle.setText("再试试运气");
            txt_cancle.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            txt_confirm.setText("残忍拒绝");
        } else if (type == 2) {
            msg_content.setText("选择切换房间,您将离开当前房间,是否继续?");
            // For types 2 and 3 the labels run against the callbacks: the view labelled 确定
            // triggers listener.cancel() and the one labelled 取消 triggers listener.confirm(), so
            // callers of these types must map the callbacks that way.
            txt_cancle.setText("确定");
            txt_confirm.setText("取消");
            txt_cancle.setTextColor(AppContext.getContext().getResources().getColor(com.just.agentweb.R.color.white));
            txt_cancle.setBackgroundResource(R.drawable.bg_txt_stroke_red_right_bottom);
        } else if (type == 3) {
            msg_content.setText("确定要删除?");
            txt_cancle.setText("确定");
            txt_confirm.setText("取消");
            txt_cancle.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else if (type == 4) {
            msg_content.setText("提现成功！ \n是否进入下注页面");
            adjustButtonLayout();
        }
        txt_cancle.setOnClickListener(v -> {
            listener.cancel();
            dismiss();
        });
        txt_confirm.setOnClickListener(v -> {
            listener.confirm();
            dismiss();
        });
        // The title is set after all presets, so none of them can replace it.
        txt_tips.setText(info);
    }

    /*
     *   调整为左右两个按钮，分别是取消和确定，
     *   并按内容高度调整布局。
     * */
    private void adjustButtonLayout() {

        txt_cancle.setText("取消");
        txt_confirm.setText("确定");
        // A zero-size UNSPECIFIED spec lets each view measure to its content without a width
        // limit; only msg_content's measured height is used below.
        int wRealSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        txt_tips.measure(wRealSize, wRealSize);
        msg_content.measure(wRealSize, wRealSize);
        LinearLayout.LayoutParams txt_tipsLayoutParams = (LinearLayout.LayoutParams) txt_tips.getLayoutParams();
        // The title strip is fixed at 45 dp with its margins cleared.
        txt_tipsLayoutParams.height = ScreenUtil.dip2px(45.0F);
        txt_tipsLayoutParams.setMargins(0, 0, 0, 0);
        txt_tips.setLayoutParams(txt_tipsLayoutParams);
        ViewGroup.LayoutParams layoutParams = msg_content.getLayoutParams();
        int marginHeight = 200;
        // The message area gets its measured text height plus 200 px, so 90 px of text gives a 290
        // px area.
        layoutParams.height = msg_content.getMeasuredHeight() + marginHeight;
        msg_content.setLayoutParams(layoutParams);
        txt_tips.setTextColor(msg_content.getResources().getColor(com.just.agentweb.R.color.white));
        txt_tips.setBackgroundResource(R.drawable.bg_txt_stroke_red_bottom);
        txt_confirm.setTextColor(getContext().getResources().getColor(com.just.agentweb.R.color.white));
        txt_confirm.setBackgroundResource(R.drawable.bg_txt_stroke_red_left_bottom);

        txt_cancle.setTextColor(getContext().getResources().getColor(R.color.black));
        txt_cancle.setBackgroundResource(R.drawable.bg_txt_stroke_gray_left_bottom);

    }

    private void setTextColor() {
        txt_tips.setTextColor(msg_content.getResources().getColor(R.color.content_color));
        msg_content.setTextColor(msg_content.getResources().getColor(R.color.content_color));
    }

    /**
     * Replaces the preset message. It needs the dialog to be shown first, since msg_content is
     * found in onCreate, and calling it after show also keeps the preset from overwriting it.
     */
    public void setContent(String content) {
        msg_content.setText(content);
    }

    public void setTxtCancleHide() {
        txt_cancle.setVisibility(View.GONE);
    }

    public interface Listener {

        void cancel();

        void confirm();

    }

}
