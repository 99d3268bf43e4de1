/*
 * Base screen that subclasses extend by supplying a layout id, initData, initListener and
 * onReloadUrl. onCreate runs a fixed sequence: it adapts the density, locks the orientation,
 * inflates the layout, and injects and binds fields and subscribers. It then styles the status bar
 * and finally calls the two init hooks. The toast and loading helpers post their work to the UI
 * thread. showWarning, showSuccess and showError first close any loading dialog. Registered
 * fragment listeners see every touch event before normal dispatch.
 */
package com.xy.libcommon.base.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsalix.apollo.core.Apollo;
import com.statusbar.util.StatusBarUtil;
import com.velrifen.vbenf.R;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.LoadingDialogManager;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseActivity extends AppCompatActivity {
    private com.lorsalix.apollo.core.ApolloBinder apolloBinder;
    protected InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density is adapted before setContentView, so views inflated from the layout use the
        // adjusted metrics.
        AutoSize.autoConvertDensityOfGlobal(this);
        inputMethodManager = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isVertical()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A layout id of zero or below skips inflation, but injection and binding below still run.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Binding must follow setContentView so views exist to bind; the Unbinder is kept for
        // release in onDestroy.
        unbinder = ButterKnife.bind(this);
        // 把当前页面的this对象加入到订阅者对象当中
        apolloBinder = Apollo.bind(this);
        setStatusBar();
        // This finishes and returns before initData and initListener run, so neither hook runs on
        // this path. The bindings made above are still released in onDestroy.
        if (!isTaskRoot()) { //不是任务栈的根Activity时，若由桌面启动入口打开则直接关闭
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    //finish当前Activity
                    finish();
                    return;
                }
            }
        }

        // Each hook has its own try block, so a failure in initData still lets initListener run.
        // Each failure shows a warning, which also closes any loading dialog.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            showWarning("数据初始化错误！");
        }
        try {
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
            showWarning("数据初始化监听错误！");
        }
    }

    @Override
    public Resources getResources() {
        // Every call reapplies the AutoSize density and then resets the configuration to defaults.
        // For example, fontScale returns to 1, so the system font size does not scale text.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Subclasses return false to leave the orientation to the system.
     */
    protected boolean isVertical() {
        return true;
    }

    /**
     * Set in onCreate and released in onDestroy; the null check there covers a missing binding.
     */
    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        if (null != unbinder) {
            unbinder.unbind();
        }
        if (null != apolloBinder) {
            apolloBinder.unbind();
        }
        super.onDestroy();
    }

    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorRes(this, R.color.colorPrimary, 1.0F);
    }


    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    /**
     * 重新加载url
     */
    protected abstract void onReloadUrl();

    public Context getContext() {
        return this;
    }

    public void showInfo(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showInfo(msg);
            }
        });
    }

    public void showWarning(final String msg) {
        dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showWarning(msg);
            }
        });
    }

    public void showSuccess(final String msg) {
        dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showSuccess(msg);
            }
        });
    }

    /**
     * SERVICE_ERROR shows no toast and calls onReloadUrl instead. Otherwise only the text before
     * the first "|" is shown, so "Timeout|E42" becomes "Timeout". An empty message is passed on
     * unchanged.
     */
    public void showError(final int code, String msg) {
        dismiss();
        if (code == ResponseObserver.SERVICE_ERROR) {
            onReloadUrl();
        } else {
            if (!StringUtil.isEmpty(msg) && msg.contains("|")) {
                msg = msg.substring(0, msg.indexOf("|"));
            }
            final String finalMsg = msg;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showError(finalMsg);
                }
            });
        }

    }

    public void loading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogManager.getInstance().showProgressDialog(getContext());
            }
        });

    }

    /**
     * This differs from loading() only in passing an empty message and false to the dialog
     * manager.
     */
    public void loadingNotDismiss() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogManager.getInstance().showProgressDialog(getContext(), "", false);
            }
        });

    }

    public void loading(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogManager.getInstance().showProgressDialog(getContext(), msg);
            }
        });

    }

    /**
     * This runs on the calling thread rather than being posted, unlike the show helpers.
     */
    public void dismiss() {
        LoadingDialogManager.getInstance().dismissProgressDialog();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any loading dialog so it does not stay up once the screen is no longer visible.
        this.dismiss();
    }

    @Override
    public void finish() {

        super.finish();
        AppContext.fixInputMethodManagerLeak(this);
    }

    //分发给Fragment的触摸事件监听
    public interface FragmentTouchListener {
        public boolean onTouchEvent(MotionEvent ev);
    }

    //监听容器，将绑定的fragment放进来
    private ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<>();

    /**
     * The list is iterated directly in dispatchTouchEvent, so listeners should not register or
     * unregister from inside onTouchEvent.
     */
    public void registerFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.add(listener);
    }

    public void unRegisterFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listeners' return values are ignored, and every event still reaches the normal
        // dispatch below.
        for (FragmentTouchListener listener : mFragmentTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

}
