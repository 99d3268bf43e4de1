/*
 * onCreate injects ARouter fields and binds Apollo, and onDestroy unbinds it. The layout path is
 * fixed: setContentView(Int) inflates without a parent, sets the root as content, creates the data
 * binding, then runs initView and initData; calling the View overload alone leaves binding unset,
 * so reading it throws. A single optional touch callback sees each event ahead of normal dispatch.
 */
package com.xy0.app.main.utils.base

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsalix.apollo.core.Apollo

/**
 * Activity的基类，已集成Apollo。子类在 onCreate 里 setContentView(布局)，之后 binding 可用，
 * 并依次调用 initView、initData
 */
abstract class EngineActivity<B : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: B
    private var binder: com.lorsalix.apollo.core.ApolloBinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binder = Apollo.bind(this)
    }

    override fun setContentView(layoutResID: Int) {
        val rootView = layoutInflater.inflate(layoutResID, null)
        setContentView(rootView)
        // The !! turns a null binding into a NullPointerException, thrown before the try and so
        // not caught.
        binding = DataBindingUtil.bind<B>(rootView)!!
        // Init errors are only logged, as in EngineFragment.
        try {
            // If initView throws, initData is skipped.
            initView()
            initData()
        } catch (error: Exception) {
            Log.e("日志", "初始化失败")
            error.printStackTrace()
        }
    }

    protected abstract fun initView()
    protected abstract fun initData()

    override fun onClick(v: View) {
    }

    private var touchHandler: ((MotionEvent) -> Boolean)? = null

    /** [handler] sees every touch event of this activity before it is dispatched; its result is not used. */
    fun dispatchTouchEvent(handler: (MotionEvent) -> Boolean) {
        // Only one handler is kept; a later call replaces the earlier one.
        touchHandler = handler
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchHandler?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        binder?.unbind()
    }
}
