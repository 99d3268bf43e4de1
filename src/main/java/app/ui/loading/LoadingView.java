/*
 * Contract for a screen that shows loading dialogs and status messages, and supplies the Context
 * and LifecycleOwner that callers tie that work to.
 */
package app.ui.loading;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface LoadingView {

    /**
     * 显示加载框
     */
    void loading();

    /**
     * 显示加载框 (不可取消的)
     */
    void loadingNotDismiss();

    /**
     * 隐藏加载框
     */
    void dismiss();


    void showSuccess(String hint);


    /**
     * The interface defines no values for type, so each implementation decides what they mean.
     */
    void showError(int type,String hint);

    void showInfo(String hint);

    void showWarning(String hint);
    /**
     * 获取上下文
     */
    Context getContext();

    /**
     * 获取生命周期
     */
    LifecycleOwner getLifecycleOwner();
}
