/*
 * Base fragment that binds the created view to a data binding of type B and to an Apollo binder
 * once the activity is created, then runs the subclass's initView and initData hooks. The Apollo
 * binder is released in onDestroy.
 */
package com.xy0.app.main.utils

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lorsalix.apollo.core.Apollo

/**
 * Fragment的基类，已集成Apollo
 */
abstract class EngineFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {
    lateinit var binding: B
    private var binder: com.lorsalix.apollo.core.ApolloBinder? = null

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = DataBindingUtil.bind<ViewDataBinding>(view!!)!! as B
        // Releases any binder left from an earlier call before binding again, so only one stays
        // active.
        binder?.unbind()
        binder = Apollo.bind(this)
        try {
            // Exceptions from either hook are logged and swallowed, so a failed init leaves the
            // fragment shown rather than crashing.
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

    override fun onDestroy() {
        super.onDestroy()
        binder?.unbind()
    }
}
