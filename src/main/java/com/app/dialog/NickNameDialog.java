/*
 * Shows a centered dialog, titled by the caller, that collects a nickname of at most 10 characters
 * and reports it through a NickNameListener. The close icon notifies the listener and then
 * dismisses. The cancel button only dismisses. Confirm checks the text and passes it on without
 * dismissing. The listener must be set with setOnButtonClickListener before the close icon or
 * confirm is tapped.
 */
package com.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.chatapp.client.R;

/**
 * 输入名字
 */

public class NickNameDialog extends DialogViewHolder {


    private NickNameListener dialogClickListner;

    /**
     * These initializers run after the superclass constructor returns, so they rely on getView()
     * already holding the inflated dialog_nick_name layout.
     */
    ImageView closeView=getView().findViewById(R.id.ivClose);
    EditTextWithIcon nickNameEdit=getView().findViewById(R.id.etSpeakName);
    Button confirmButton =getView().findViewById(R.id.btName);
    TextView titleView=getView().findViewById(R.id.tvTitle);
    TextView cancelButton=getView().findViewById(R.id.btnCancel);

    public NickNameDialog(Context context,String titleText) {
        super(context);

        titleView.setText(titleText);

        closeView.setOnClickListener(v -> {dialogClickListner.closeDialog();dismiss();});
        cancelButton.setOnClickListener(v->{dismiss();});
        confirmButton.setOnClickListener(v -> {


            String nicheng=nickNameEdit.getText().toString();
            // Empty text and text longer than 10 characters each show a warning and stop here, so
            // the listener only ever receives 1 to 10 characters.
            if(TextUtils.isEmpty(nicheng)){
                ToastUtil.showWarning("昵称不能为空");
                return;
            }else if(nickNameEdit.length()>10){
                ToastUtil.showWarning("昵称长度不能超过10个字符");
                return;
            }
            dialogClickListner.getNickName(nickNameEdit.getText().toString());

        });

    }

    @Override
    protected int getWidth() {
        return ScreenUtil.getScreenWidth(getContext())-ScreenUtil.dip2px(32);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_nick_name;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    public void setOnButtonClickListener(NickNameListener buttonClickListener) {
        dialogClickListner=buttonClickListener;
    }


    public interface NickNameListener {
        void closeDialog();
        void getNickName(String nickName);

    }
}
