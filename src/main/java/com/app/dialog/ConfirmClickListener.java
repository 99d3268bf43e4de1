/*
 * Handles the confirm button of ConfirmBuyDialog by passing each click through SingleClickAspect's
 * around advice, which may run handleClick through a ConfirmClickJoinPoint closure. handleClick
 * disables the button, fires the dialog's action listener, and dismisses according to the dialog's
 * onDismissConfirm flag.
 */
package com.app.dialog;

import android.view.View;

import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {
    /**
     * Static part describing the onClick execution. It is built once in the static initializer and
     * reused for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ConfirmBuyDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ConfirmBuyDialog.java", ConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xy0.app.dialog.ConfirmBuyDialog$2", "android.view.View", "v", "",
                        "void"), 73);
    }

    ConfirmClickListener(ConfirmBuyDialog dialog) {
        this.dialog = dialog;
    }

    // 确认购买
    static final void handleClick(ConfirmClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.dialog.onActionListener != null) {
            listener.dialog.btnConfirm.setClickable(false);
            listener.dialog.btnConfirm.setEnabled(false);
            listener.dialog.onActionListener.onBtnClick();
            if (listener.dialog.onDismissConfirm) {
                listener.dialog.dismiss();
            }
        } else {
            listener.dialog.dismiss();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 点击交给 SingleClickAspect 环绕处理，再由 handleClick 执行
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundPointMethod(new ConfirmClickJoinPoint(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown unchanged and unwrapped, because onClick
            // cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
