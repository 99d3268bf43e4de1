/*
 * Shows the user's balance screen: two tabs, each backed by a fragment, and three amount fields
 * that can be masked. BalancePresenter fetches the data and hands it back through getdata, which
 * caches the values as strings and shows them or asterisks depending on a mask flag kept in
 * SPUtils. Clicks on the eye icon flip that flag, repaint the fields and re-emit the cached user
 * data. The confirm button emits REQUEST_PAY with the selected tab index, and an incoming
 * REFRESH_ALIPAY_BALANCE event triggers a new fetch.
 */
package com.xy0.app.user.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.TipsDialog
import com.app.util.clickWithTrigger
import com.google.android.material.tabs.TabLayout
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.xy.libcommon.util.AppContext
import com.xy.libcommon.util.SPUtils
import com.xy0.app.CommonActivity
import com.xy0.app.user.fragment.BalanceInFragment
import com.xy0.app.user.fragment.BalanceOutFragment
import com.xy0.app.user.model.BalanceBean
import com.xy0.app.user.presenter.BalancePresenter
import com.xy0.app.user.view.BalanceDataView
import com.xy0.app.widget.NormalTitle
import com.xy0.app.widget.adapter.TabAdapter
import com.hostapp.main.R
import kotlinx.android.synthetic.main.activity_balance.*

@Route(path = "/child/BalanceActivity")
class BalanceActivity : CommonActivity(), BalanceDataView {


    override fun getLayoutId(): Int {
        return R.layout.activity_balance
    }
    // Selected tab index as a string, sent with REQUEST_PAY; it starts at "0" to match the first
    // page shown.
    private var position = "0"

    private val CHANNELS = arrayOf("转入", "转出")
    // Tab titles, in the same order as mFragments: index 0 is the first title with
    // BalanceInFragment, index 1 the second with BalanceOutFragment.
    private val mDataList = mutableListOf(*CHANNELS)
    private val mFragments = ArrayList<Fragment>()

    private var mBalancePresenter: BalancePresenter? = null

    private var mAmount = "0"
    private var mInterest = "0"
    private var mTotalInterest = "0"
    // True means the three amount fields show asterisks; this value is saved and read under the
    // key of the same name.
    private var iv_if_show_moneyType : Boolean = false

    // Cached by getdata so the eye toggle can emit it again on RECHARGE_BALANCE.
    private var userData: BalanceBean.DataBean.UserBean? = null

    private var quitDialog: TipsDialog? = null

    override fun initListener() {
        iv_if_show_money.setBackgroundResource(R.mipmap.shut_down_eye)
        nt_title.setOnBackListener {
            onBackPressed()
        }
        nt_title.findViewById<View>(R.id.tvMenu).clickWithTrigger { onClickView(it) }

        tv_description.clickWithTrigger {
            onClickView(it)
        }
        btnConfirm.clickWithTrigger {
            onClickView(it)
        }
        viewPager?.let{
            it.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }
                // Selecting page 1, for example, sets position to "1" and gives the button its
                // second label.
                override fun onPageSelected(pos: Int) {
                    position = ""+pos
                    if(pos==0){
                        btnConfirm.text = "确认转入"
                    }else{
                        btnConfirm.text = "确认提现"
                    }
                }

            })
        }
    }

    private fun onClickView(it: View) {
        if (it.id == R.id.tvMenu) {
            ARouter.getInstance().build("/child/BalanceAccountActivity").navigation()
        }else if(it.id == R.id.tv_description){

            ARouter.getInstance().build("/child/BalanceDescriptionActivity").navigation()

        }else if(it.id == R.id.btnConfirm){
            // Subscribers to REQUEST_PAY receive the current tab index, so the same button serves
            // both tabs.
            Apollo.emit("REQUEST_PAY",position)
        }
    }


    override fun initData() {
        mBalancePresenter = BalancePresenter(this)
        mFragments.add(BalanceInFragment())
        mFragments.add(BalanceOutFragment())
        // TabAdapter pairs mFragments and mDataList by position, so both lists must stay the same
        // length and order.
        viewPager.adapter = TabAdapter(supportFragmentManager, mFragments, mDataList)
        tabLayout.setupWithViewPager(viewPager)
        // The response comes back through getdata.
        mBalancePresenter!!.getData()
        iv_if_show_moneyType = SPUtils.getBoolean(AppContext.getContext(),"iv_if_show_moneyType")

        // Toggles between showing the amounts and masking them
        iv_if_show_money.setOnClickListener{
            // When the flag is false, the fields are masked and it becomes true; otherwise the
            // cached strings from getdata are restored. The new state is saved each time.
            if(!iv_if_show_moneyType){
                iv_if_show_money.setBackgroundResource(R.mipmap.shut_down_eye)
                iv_if_show_moneyType = true
                tv_total_balance_value.text = "*****"
                tv_total_profit_value.text = "*****"
                tv_amount.text = "*****"
                SPUtils.putBoolean(AppContext.getContext(),"iv_if_show_moneyType",iv_if_show_moneyType)
                userData?.let{
                    Apollo.emit("RECHARGE_BALANCE",it)
                }

            }else{
                iv_if_show_moneyType = false
                iv_if_show_money.setBackgroundResource(R.mipmap.open_one_eyes)
                tv_total_balance_value.text = mInterest
                tv_total_profit_value.text = mTotalInterest
                tv_amount.text = mAmount

                SPUtils.putBoolean(AppContext.getContext(),"iv_if_show_moneyType",iv_if_show_moneyType)
                userData?.let{
                    Apollo.emit("RECHARGE_BALANCE",it)
                }
            }
        }
    }

    // Copies show_data into the cached strings and renders them according to the mask flag. It
    // emits the amount only when it is non-zero, then caches the user data and emits it.
    override fun getdata(bean: BalanceBean) {
        val data = bean.data

        if (data.show_data != null) {
            mAmount = data.show_data?.amount.toString()
            mInterest = data.show_data?.interest.toString()
            mTotalInterest = data.show_data?.total_interest.toString()
            // Calling toString on a null value gives "null", so a missing total_interest is
            // replaced with "0".
            if(data.show_data!!.total_interest==null){
                mTotalInterest = "0"
            }
            if(!iv_if_show_moneyType){
                iv_if_show_money.setBackgroundResource(R.mipmap.open_one_eyes)
                tv_total_balance_value.text = mInterest
                tv_total_profit_value.text = mTotalInterest
                tv_amount.text = mAmount
            }else{
                iv_if_show_money.setBackgroundResource(R.mipmap.shut_down_eye)
                tv_total_balance_value.text = "*****"
                tv_total_profit_value.text = "*****"
                tv_amount.text = "*****"
            }
            // An amount such as "0.00" parses to 0.0 and is not emitted.
            if(data.show_data!!.amount.toDouble() != 0.0){
                Apollo.emit("RECHARGE_ALIPAY_AMOUNT",data.show_data!!.amount!!)
            }

        }
        if (data.user != null) {
            userData = data.user
            Apollo.emit("RECHARGE_BALANCE",data.user!!)
        }
    }

    @Receive("REFRESH_ALIPAY_BALANCE")
    fun refreshAlipayBalance(){
        mBalancePresenter!!.getData()

    }
}
