/*
 * Shows a recharge screen that lists payment accounts from a RechargeBean in three collapsible
 * sections (Alipay, WeChat, QQ) and lets the user copy an account and jump to the matching app.
 * initData reads the bean and tip from the arguments that instance put there. Each setup method
 * then fills its RecyclerView, cuts the card list down to five randomly kept cards, and wires an
 * item click to DialogUtil.showVipRecharge, whose button copies the card's pay_num to the
 * clipboard and launches the app. Section headers toggle their lists, and the report icon asks
 * OnlineServicePresenter for support contacts, which are handled in onGetOnlineServiceList. The
 * bean and clipboardManager are shared by every click path, so initData must have run before any
 * click.
 */
package com.xy0.app.user.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.util.ARouterUtil
import com.app.util.DialogUtil
import com.xy.libcommon.util.ToastUtil
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.BaseCheckUrlFragment
import com.xy0.app.ViewIds
import com.xy0.app.user.holder.VipRechargeHolder
import com.xy0.app.user.model.OnlineServiceListBean
import com.xy0.app.user.model.RechargeBean
import com.xy0.app.user.presenter.OnlineServicePresenter
import com.xy0.app.user.view.OnlineServiceView
import com.velrifen.vbenf.R
import java.util.HashMap
import java.util.Random

class VipRechargeFragment : BaseCheckUrlFragment(), View.OnClickListener, OnlineServiceView {
    private var wxAdapter: RecyclerAdapter? = null
    private var zhbAdapter: RecyclerAdapter? = null
    private var qqAdapter: RecyclerAdapter? = null
    /**
     * Set from the "data" argument in initData. The click handlers look up the tapped card in it
     * again by adapter position, instead of keeping a reference to the card.
     */
    var bean: RechargeBean.ShowDataBean? = null
    /**
     * Set from the "tip" argument in initData.
     */
    var tip: String? = ""
    private var clipboardManager: ClipboardManager? = null
    /**
     * Assigned in initData. A report-icon click that comes before initData would throw, because
     * the lateinit property is still uninitialised.
     */
    private lateinit var onlineServicePresenter: OnlineServicePresenter
    override fun getLayoutId(): Int {
        return R.layout.fragment_viprecharge
    }

    override fun initData() {
        // The arguments are read first because each setup method below reads bean.
        tip = arguments?.getString("tip")
        bean = arguments?.getParcelable("data")
        onlineServicePresenter = OnlineServicePresenter(this)
        // Kept in a field so the dialog callbacks and onGetOnlineServiceList can write to the
        // clipboard later.
        clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Every setup call uses requireView(), so initData has to run after the fragment's view
        // exists; otherwise requireView throws IllegalStateException.
        setupQqList()
        setupWechatList()
        setupZhifubaoList()
    }

    /**
     * Fills the Alipay section from bean.child_cards.zfb.cardList; the WeChat and QQ methods
     * follow the same steps on their own lists.
     */
    private fun setupZhifubaoList() {
        zhbAdapter = RecyclerAdapter(context, AlipayAdapterTemplate())
        requireView().findViewById<RecyclerView>(ViewIds.zhifubao_recylerview).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.zhifubao_recylerview).adapter = zhbAdapter
        // A null list hides the whole Alipay row. An empty list keeps the row visible and shows no
        // items.
        val zhifubaoData: MutableList<RechargeBean.ChildCardsBean.ZhiFuDataBean.CardListBean>? = bean?.child_cards?.zfb?.cardList
        if (zhifubaoData != null) {
            var zfbSize = zhifubaoData.size
            // drop random cards until only five remain
            if (zfbSize > 5) {
                // Worked example: 8 cards gives zfbSize = 3, so three removals leave 5 cards. The
                // list is changed in place rather than copied.
                zfbSize -= 5
                for (i in 1..zfbSize) {
                    // nextInt(size - 1) yields an index from 0 to size - 2, so the card that is
                    // currently last is never removed. With 8 cards the first removal picks an
                    // index from 0 to 6.
                    val r = Random().nextInt(zhifubaoData.size - 1)
                    zhifubaoData.removeAt(r)
                }
            }
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.rl_zhifubao).visibility = View.GONE
        }
        // Runs even when the list is null, which passes null to the adapter.
        zhbAdapter?.refresh(zhifubaoData)

        // zhbAdapter was assigned at the top of this method, so the !! does not throw here.
        zhbAdapter!!.setOnItemClick(object : RecyclerAdapter.OnItemClick {
            override fun onItemClick(position: Int) {
                // The title, button text and hint are fixed strings. The account comes from the
                // card at the clicked position.
                DialogUtil.showVipRecharge(context, "【支付宝好友转账】", bean?.child_cards?.zfb?.cardList?.get(position)?.pay_num,
                        "复制账号并打开支付宝", "点击按钮后，系统会帮您复制代理的支付宝号，3秒内自动跳转到支付宝", R.mipmap.zhifubao_square, View.OnClickListener {

                    val cipData = ClipData.newPlainText("", bean?.child_cards?.zfb?.cardList?.get(position)?.pay_num)

                    clipboardManager?.setPrimaryClip(cipData)

                    try {
                        // Opens Alipay through its URL scheme. If no app handles the scheme,
                        // startActivity throws ActivityNotFoundException, and the catch shows the
                        // not-installed message.
                        val uri = Uri.parse("alipays://platformapi/startapp?")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: Exception) {
                        showError(1, "未安装支付宝")
                    }
                })
            }
        })

    }

    /**
     * Same flow as setupZhifubaoList, but for bean.child_cards.wx and a WeChat launch.
     */
    private fun setupWechatList() {
        wxAdapter = RecyclerAdapter(context, WechatAdapterTemplate())
        requireView().findViewById<RecyclerView>(ViewIds.wechat_recylerview).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.wechat_recylerview).adapter = wxAdapter
        val wechatData: MutableList<RechargeBean.ChildCardsBean.ZhiFuDataBean.CardListBean>? = bean?.child_cards?.wx?.cardList
        if (wechatData != null) {
            var wxSize = wechatData.size
            // drop random cards until only five remain
            if (wxSize > 5) {
                wxSize -= 5
                for (i in 1..wxSize) {
                    val r = Random().nextInt(wechatData.size - 1)
                    wechatData.removeAt(r)
                }
            }
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.rl_wechat).visibility = View.GONE
        }
        wxAdapter?.refresh(wechatData)

        wxAdapter!!.setOnItemClick(object : RecyclerAdapter.OnItemClick {
            override fun onItemClick(position: Int) {
                DialogUtil.showVipRecharge(context, "【微信好友转账】", bean?.child_cards?.wx?.cardList?.get(position)?.pay_num,
                        "复制微信号并打开微信", "点击按钮后，系统会帮您复制代理的微信号，3秒内自动跳转到微信", R.mipmap.wechat_square, View.OnClickListener {
                    val cipData = ClipData.newPlainText("", bean?.child_cards?.wx?.cardList?.get(position)?.pay_num)

                    clipboardManager?.setPrimaryClip(cipData)

                    try {
                        val intent = Intent(Intent.ACTION_MAIN)
                        // WeChat is launched by naming its launcher activity outright, with the
                        // same intent a home-screen tap sends. If the package is missing,
                        // startActivity throws and the catch reports it.
                        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component = cmp
                        startActivity(intent)
                    } catch (e: Exception) {
                        showError(1, "未安装微信")
                    }
                })

            }

        })
    }

    /**
     * Same flow as setupZhifubaoList, but for bean.child_cards.qq. The QQ launch opens a chat with
     * the copied number instead of the app's start screen.
     */
    private fun setupQqList() {
        qqAdapter = RecyclerAdapter(context, QqAdapterTemplate())

        requireView().findViewById<RecyclerView>(ViewIds.qq_recylerview).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.qq_recylerview).adapter = qqAdapter

        val qqData = bean?.child_cards?.qq?.cardList
        if (qqData != null) {
            var qqSize = qqData.size
            // drop random cards until only five remain
            if (qqSize > 5) {
                qqSize -= 5
                for (i in 1..qqSize) {
                    val r = Random().nextInt(qqData.size - 1)
                    qqData.removeAt(r)
                }
            }
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.rl_qq).visibility = View.GONE
        }
        qqAdapter?.refresh(qqData)

        qqAdapter!!.setOnItemClick(object : RecyclerAdapter.OnItemClick {
            override fun onItemClick(position: Int) {
                DialogUtil.showVipRecharge(context, "【QQ好友转账】", bean?.child_cards?.qq?.cardList?.get(position)?.pay_num,
                        "复制QQ号并打开QQ", "点击按钮后，系统会帮您复制代理的QQ号，3秒内自动跳转到QQ", R.mipmap.qq_square, View.OnClickListener {

                    val cipData = ClipData.newPlainText("", bean?.child_cards?.qq?.cardList?.get(position)?.pay_num)

                    clipboardManager?.setPrimaryClip(cipData)

                    try {
                        // Kotlin string concatenation turns a null pay_num into the text "null",
                        // so the URI is always built even when the card has no number.
                        val qqScheme = "mqqwpa://im/chat?chat_type=wpa&uin=" +
                                (bean?.child_cards?.qq?.cardList?.get(position)?.pay_num)

                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qqScheme)))
                    } catch (e: Exception) {
                        showError(1, "未安装qq")
                    }
                })

            }

        })

    }

    /**
     * This fragment is the one listener for all four views, and onClick tells them apart by view
     * id.
     */
    override fun bindClickListeners() {
        requireView().findViewById<RelativeLayout>(ViewIds.rl_zhifubao).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(ViewIds.rl_qq).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(ViewIds.rl_wechat).setOnClickListener(this)
        requireView().findViewById<ImageView>(ViewIds.iv_report).setOnClickListener(this)
    }

    /**
     * Each header flips its own list between GONE and VISIBLE. A list that is VISIBLE or INVISIBLE
     * becomes GONE, and only GONE becomes VISIBLE.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_zhifubao -> {
                if (requireView().findViewById<RecyclerView>(ViewIds.zhifubao_recylerview).visibility == View.GONE) {
                    requireView().findViewById<RecyclerView>(ViewIds.zhifubao_recylerview).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(ViewIds.zhifubao_recylerview).visibility = View.GONE
                }
            }
            R.id.rl_qq -> {
                if (requireView().findViewById<RecyclerView>(ViewIds.qq_recylerview).visibility == View.GONE) {
                    requireView().findViewById<RecyclerView>(ViewIds.qq_recylerview).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(ViewIds.qq_recylerview).visibility = View.GONE
                }
            }
            R.id.rl_wechat -> {
                if (requireView().findViewById<RecyclerView>(ViewIds.wechat_recylerview).visibility == View.GONE) {
                    requireView().findViewById<RecyclerView>(ViewIds.wechat_recylerview).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(ViewIds.wechat_recylerview).visibility = View.GONE
                }
            }
            R.id.iv_report -> {
                // No UI change happens here. The contacts that come back are acted on in
                // onGetOnlineServiceList.
                onlineServicePresenter.getServiceList()
            }
        }
    }

    /**
     * A null list does nothing. Exactly one entry is dispatched on server_type ("qq", "wx", or
     * anything else). Zero or two or more entries open the multi-service screen.
     */
    override fun onGetOnlineServiceList(ser_list: List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem>?) {
        ser_list?.let {
            if (ser_list.size == 1) {
                if (ser_list[0].server_type == "qq") {
                    ToastUtil.showInfo("已复制QQ号，即将跳转至QQ")
                    try {
                        // Opens a QQ chat with the account through the mqqwpa scheme with
                        // version=1. A missing app lands in the catch, which shows a warning
                        // toast.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + ser_list[0].account + "&version=1"))
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtil.showWarning("请先下载最新版的QQ应用")
                        e.printStackTrace()
                    }

                } else if ("wx" == ser_list[0].server_type) {

                    // The WeChat branch runs only when the account is non-null; otherwise nothing
                    // happens for this entry.
                    ser_list[0].account?.let {
                        ToastUtil.showInfo("已复制微信号，即将跳转至微信")

                        try {
                            // Writes to the clipData and cmp fields declared near the end of the
                            // class, not to locals.
                            clipData = ClipData.newPlainText("", ser_list[0].account)
                            clipboardManager?.setPrimaryClip(clipData)
                            val intent = Intent(Intent.ACTION_MAIN)
                            cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                            intent.addCategory(Intent.CATEGORY_LAUNCHER)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.component = cmp
                            startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtil.showWarning("请先下载最新版的微信App")
                            e.printStackTrace()
                        }
                    }
                } else {
                    // For any type other than "qq" or "wx", the entry's server_url is passed to
                    // the online-service page.
                    ARouterUtil.gotoOnlineService(ser_list[0].server_url)
                }
            } else ARouterUtil.gotoMoreOnlineService()
        }
    }

    /**
     * Passes the single service address straight to the online-service page.
     */
    override fun onGetOnlineService(ser_addr: String?) {
        ARouterUtil.gotoOnlineService(ser_addr)
    }

    /**
     * Maps the card bean class to item_vip_recharge and that layout to VipRechargeHolder.
     * RecyclerAdapter uses these two lookups to pick a layout and a holder for each item.
     */
    class QqAdapterTemplate : RecyclerAdapter.AdapterTemplate {
        override fun getItemViewType(): MutableMap<Class<*>, Int> {
            val map = HashMap<Class<*>, Int>()
            map[RechargeBean.ChildCardsBean.ZhiFuDataBean.CardListBean::class.java] = R.layout.item_vip_recharge
            return map
        }

        override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
            val sparse = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()
            sparse.put(R.layout.item_vip_recharge, VipRechargeHolder::class.java)
            return sparse
        }
    }

    /**
     * Gives the same class-to-layout and layout-to-holder mapping as QqAdapterTemplate, so every
     * section renders its cards the same way.
     */
    class WechatAdapterTemplate : RecyclerAdapter.AdapterTemplate {
        override fun getItemViewType(): MutableMap<Class<*>, Int> {
            val map = HashMap<Class<*>, Int>()
            map[RechargeBean.ChildCardsBean.ZhiFuDataBean.CardListBean::class.java] = R.layout.item_vip_recharge
            return map
        }

        override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
            val sparse = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()
            sparse.put(R.layout.item_vip_recharge, VipRechargeHolder::class.java)
            return sparse
        }
    }

    /**
     * Also identical to QqAdapterTemplate. Each section has its own template instance, but the
     * mappings are the same.
     */
    class AlipayAdapterTemplate : RecyclerAdapter.AdapterTemplate {
        override fun getItemViewType(): MutableMap<Class<*>, Int> {
            val map = HashMap<Class<*>, Int>()
            map[RechargeBean.ChildCardsBean.ZhiFuDataBean.CardListBean::class.java] = R.layout.item_vip_recharge
            return map
        }

        override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
            val sparse = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()
            sparse.put(R.layout.item_vip_recharge, VipRechargeHolder::class.java)
            return sparse
        }
    }

    /**
     * Written only by the WeChat branch of onGetOnlineServiceList and not read back anywhere else
     * in this class.
     */
    private var cmp: ComponentName? = null
    private var clipData: ClipData? = null


    companion object {

        /**
         * Factory that puts bean under "data" and tip under "tip", which are exactly the keys
         * initData reads back.
         */
        @JvmStatic
        fun instance(bean: RechargeBean.ShowDataBean, tip: String): Fragment =
                VipRechargeFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("data", bean)
                        putString("tip", tip)
                    }
                }
    }

    /**
     * Only delegates to the base class. The adapters, presenter and clipboard fields are not
     * cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
