/*
 * Shows a red-envelope popup whose open button loops an animation and, one second later, emits an
 * open event through Apollo. The screen closes when the "finish_default_red_envelope_activity"
 * event arrives, stopping the animation first. The route extras code and greetings are copied into
 * a RedPacketViewModel for the layout, and the details button opens the details screen for
 * envelopeId.
 */
package com.xy0.app.chat

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.mainapp.res.R
import com.xy0.app.binding.ActivityDefaultRedEnvelopeBinding
import com.app.chat.bean.RedPacketViewModel
import com.xy0.app.main.utils.base.EngineActivity
import com.app.util.ARouterUtil
import kotlinx.android.synthetic.main.activity_default_red_envelope.*

@Route(path = "/child/DefaultRedEnvelopeActivity")
class DefaultRedEnvelopeActivity : EngineActivity<ActivityDefaultRedEnvelopeBinding>() {
    private lateinit var apolloBind: com.lorsalix.apollo.core.ApolloBinder
    private lateinit var openAnim: AnimationDrawable

    @JvmField
    @Autowired
    var envelopeId: String = "0"

    @JvmField
    @Autowired
    var code: Int = 0

    @JvmField
    @Autowired
    var greetings: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_red_envelope)
        // Binding registers finishByOpen as an Apollo receiver; the binder is released in
        // onDestroy.
        apolloBind = Apollo.bind(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        apolloBind.unbind()
    }

    override fun initView() {
        // The cast requires ivOpen to hold an AnimationDrawable; turning off one-shot keeps it
        // looping until finishByOpen stops it.
        openAnim = ivOpen.drawable as AnimationDrawable
        openAnim.isOneShot = false
        val m = RedPacketViewModel()
        binding.v = this
        binding.m = m
        // The model takes whatever values the autowired fields hold at this point, so an absent
        // extra shows the declared default.
        m.code = code
        m.greetings = greetings
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivOpen -> {
                openAnim.start()
                // After 1000 ms OpenRedBoxRunnable emits "open_game_red_box_action"; each tap
                // posts another delayed emit.
                Handler().postDelayed(OpenRedBoxRunnable, 1000)
            }
            R.id.ivClose -> {
                finish()
            }
            R.id.tvDetails -> {
                ARouterUtil.gotoCattleRedPacketDetailsActivity(envelopeId)
                finish()
            }
        }
    }

    // Once attached, the decor view is resized to fill the screen in both directions, replacing
    // whatever size the window was given.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val decorView = window.decorView
        val lp = decorView.layoutParams
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        windowManager.updateViewLayout(decorView, lp)
    }

    @Receive("finish_default_red_envelope_activity")
    fun finishByOpen() {
        openAnim.stop()
        finish()
    }
}
