/*
 * Sets up app-wide library defaults once from the Application. It picks the server host from
 * stored preferences or a build-flag default, then configures the Net client with a response
 * converter, the project interceptor and a loading dialog. It also registers toast, refresh header
 * and footer, list binding and state layout defaults. The Application is kept in a file-level
 * field that getApp returns, so initEngine must run before getApp or anything that calls it.
 */
package com.xy0.app.main.utils

import android.app.Application
import android.view.View
import android.widget.TextView
import com.brand.shell.R
import com.drake.brv.BindingAdapter
import com.drake.net.initNet
import com.drake.net.onDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xy.libcommon.base.widget.LoadingDialog
import com.xy.libcommon.request.RequestManager

import com.xy0.app.AppConfig
import com.xy0.app.ViewIds

/**
 * Assigned by initEngine; reading it through getApp before then throws
 * UninitializedPropertyAccessException.
 */
private lateinit var application: Application

fun Application.initEngine() {
    application = this
    // 域名设置
    var host = getPreferences().getString("host")
    // A host saved under "host" wins; ProjectInterceptor stores the CDN host there after a
    // failover succeeds. An empty value falls back to the test or production server, chosen by
    // AppConfig.DEBUG_CUSTOM.
    if (host.isEmpty()) {
        host = if (AppConfig.DEBUG_CUSTOM) "https://test-server.example" else "https://server.example"
    }
    RequestManager.getInstance().setBaseUrl(host)
    // 网络框架[Net]
    initNet(host) {
        converter(ResponseConverter("0", "errno", "errstr"))
        addInterceptor(ProjectInterceptor())
        network(com.yanzhenjie.kalle.connect.BroadcastNetwork(this@initEngine))
        onDialog { LoadingDialog(it).apply {
            // Dismissing the loading dialog resets RequestManager's request count to zero.
            setOnDismissListener { RequestManager.getInstance().setRequestCount(0) }
            setCanceledOnTouchOutside(this@onDialog.cancelable)
        } }
    }
    // Toast框架[ToolTip]
    com.drake.tooltip.ToastConfig.onToast { context, msg ->
        View.inflate(context, R.layout.layout_toast, null).apply {
            val tvMsg = findViewById<TextView>(ViewIds.tv_msg)
            tvMsg.text = msg
        }
    }
    // 下拉刷新[SmartRefreshLayout]
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
        MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary)
    }
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
        ClassicsFooter(context)
    }
    // RecyclerView框架[BindingAdapter]
    BindingAdapter.modelId = 6
    // 状态布局[StateLayout]
    com.drake.statelayout.StateConfig.setRetryIds(R.id.error_btn_retry)
    com.drake.statelayout.StateConfig.loadingLayout = R.layout.layout_loading
    com.drake.statelayout.StateConfig.emptyLayout = R.layout.layout_empty
    com.drake.statelayout.StateConfig.errorLayout = R.layout.layout_error
}

fun getApp(): Application {
    return application
}
