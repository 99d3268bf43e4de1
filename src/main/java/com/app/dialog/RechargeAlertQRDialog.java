/*
 * Shows a centered dialog with one image that is either loaded from an address or rendered as a QR
 * code from text, and lets the user long-press it to save it. initData fills the image and stores
 * the same bitmap in qrBitmap, which the long-press handler reads, so saving is offered only once
 * a bitmap has arrived. The tap and close actions are supplied by the caller through setListener
 * and setOnClose.
 */
package com.app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.util.DialogUtil;
import com.app.util.QRUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.chatapp.client.R;

public class RechargeAlertQRDialog extends DialogViewHolder {

    ImageView userAlertImage=getView().findViewById(R.id.ivUserAlert);

    ImageView closeImage=getView().findViewById(R.id.ivClose);

    /**
     * Set asynchronously by whichever initData branch ran. It stays null until the image load or
     * QR render delivers a bitmap, so a QR render that ends in onError leaves it null.
     */
    private Bitmap qrBitmap;

    public RechargeAlertQRDialog(Context context) {
        super(context);

        userAlertImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if(qrBitmap!=null){

                    // The bottom sheet offers a single save option, and choosing it passes the
                    // current bitmap to ImageUtil.saveBitmapToSDCard.
                    DialogUtil.showBottom(getContext(), "提示", new onOpenItemClickListener() {
                        @Override
                        public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ImageUtil.saveBitmapToSDCard(qrBitmap,"xyqr","二维码已保存到: ");
                        }
                    },"保存");

                }


                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            }
        });

    }

    @Override
    protected int getWidth() {
        // Screen width less 128dp leaves a 64dp margin on each side. On a 360dp-wide screen the
        // dialog is 232dp wide.
        return ScreenUtil.getScreenWidth(getContext())-ScreenUtil.dip2px(128);
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge_alert_qr;
    }


    public void initData(String content, int type) {

        // Type 0 treats content as an image address loaded through ImageUtil. Any other type
        // encodes content as a QR code.
        if (type == 0) {
            ImageUtil.loadImage(userAlertImage.getContext(), content, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    userAlertImage.setImageBitmap(resource);
                    qrBitmap=resource;
                }
            });
        }else {

            // The dialog's context is cast to LifecycleOwner, so the dialog must be created with a
            // LifecycleOwner context such as an activity, or this throws ClassCastException.
            QRUtil.getQRRender(content, (LifecycleOwner) getContext(), new QRUtil.RenderCallback() {
                @Override
                public void onRendered(Bitmap bitmap) {
                    qrBitmap=bitmap;
                    userAlertImage.setImageBitmap(bitmap);

                }

                @Override
                public void onError(String error) {

                }
            });

        }

    }

    /** A tap on the code: the user has paid and asks for the order to be checked. */
    public void setListener(View.OnClickListener listener) {
        userAlertImage.setOnClickListener(listener);
    }

    public void setOnClose(View.OnClickListener onClose) {
        closeImage.setOnClickListener(onClose);
    }
}
