/*
 * Activity base that adds soft keyboard helpers for the focused view, and a line switch on service
 * errors that rotates the request base URL through the hosts stored under cdn_api.
 */
package com.xy0.app;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.xy.libcommon.base.ui.BaseActivity;
import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.util.SPUtils;

import app.ui.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内页面的基类：在 BaseActivity 之上加软键盘控制和服务出错时的换线
 */
public abstract class CommonActivity extends BaseActivity implements LoadingView {

    /**
     * 服务出错(SERVICE_ERROR)时换到 cdn_api 中的下一条线路，之后的请求走新线路
     */
    @Override
    protected void onReloadUrl() {
        List<String> hosts = new ArrayList<>(SPUtils.getStringSet(this, "cdn_api"));
        if (hosts.isEmpty()) {
            showWarning("请求超时,请稍候重试");
            return;
        }
        // Hosts [A, B, C] with base B give C, and base C wraps to A; a base not in the list gives
        // index -1 + 1 = 0, the first host. The order is the stored set's iteration order.
        int next = (hosts.indexOf(RequestManager.getInstance().getBaseUrl()) + 1) % hosts.size();
        RequestManager.getInstance().setBaseUrl(hosts.get(next));
        showWarning("网络异常，已切换线路，请重试");
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null && inputMethodManager != null) {
            inputMethodManager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
