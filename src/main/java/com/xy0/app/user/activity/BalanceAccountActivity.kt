/*
 * Shows a paged list of balance-account records and a total amount, filtered by a date range
 * chosen from the title bar. Pull-down and load-more gestures on the SmartRefreshLayout call
 * AgentListPresenter.refresh or loadMore. Results come back through the BalanceAccountView
 * callbacks, which stop the animations and fill the RecyclerAdapter. The same interface's getters
 * expose the chosen range. initData must run before any gesture, since it creates the presenter
 * and adapter that every later call uses through safe calls.
 */
package com.xy0.app.user.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.CommonActivity
import com.xy0.app.ViewIds
import com.xy0.app.user.model.BalanceAccountBean
import com.xy0.app.user.model.EmptyBean
import com.xy0.app.user.presenter.AgentListPresenter
import com.xy0.app.user.view.BalanceAccountView
import com.xy0.app.widget.DateMenuTitle
import com.xy0.app.widget.picker.view.TimePickerView
import com.velrifen.vbenf.R

/**
 *Notes: 余额账户
 */
@Route(path = "/child/BalanceAccountActivity")
class BalanceAccountActivity : CommonActivity(), BalanceAccountView, OnRefreshLoadMoreListener {

    private var adapter: RecyclerAdapter? = null
    private var agentListPresenter: AgentListPresenter? = null
    /**
     * The getters read StartTime and EndTime, and the setters keep nothing. Both stay empty until
     * a range is picked.
     */
    override fun getGetEndTime(): String = EndTime
    override fun setGetEndTime(s: String) {}
    override fun getGetStartTime(): String = StartTime
    override fun setGetStartTime(s: String) {}

    private var StartTime: String = ""
    private var EndTime: String = ""
    /**
     * Despite its name this returns nothing; it writes the received total into the tvAccount text
     * view.
     */
    override fun getTotalAmount(amount: String) {
        findViewById<TextView>(ViewIds.tvAccount).text = amount
    }

    override fun getLayoutId(): Int = R.layout.activity_balance_account

    override fun initData() {
        agentListPresenter = AgentListPresenter(this)
        adapter = RecyclerAdapter(context, BalanceAccountAdapterTemplate())
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
        // Waits 600 ms, then fires onRefresh(RefreshLayout), so the first page loads as soon as
        // the screen opens.
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).autoRefresh(600)
    }

    override fun initListener() {
        findViewById<DateMenuTitle>(ViewIds.normalTitle).setOnBackListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                onBackPressed()
            }
        })
        findViewById<DateMenuTitle>(ViewIds.normalTitle).setOnDateMenuListener(object : TimePickerView.OnTimeSelectListener {

            override fun onTimeSelect(start_date: String?, end_date: String?) {
                // The !! throws a NullPointerException if the picker passes null for either date.
                StartTime = start_date!!
                EndTime = end_date!!
                // Refreshing here restarts from the first page, so rows from the old range are not
                // mixed with the new one.
                findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).autoRefresh()
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the no-more-data state left by onNoMoreData, or load-more would stay blocked
        // after a new refresh.
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).setNoMoreData(false)
        agentListPresenter?.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        agentListPresenter?.loadMore()
    }

    /**
     * Handles a first page: both animations are finished and the old rows are cleared before the
     * new list is added, so the list is replaced.
     */
    override fun onRefresh(list: List<BalanceAccountBean.Data.Record>?) {
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).finishLoadMore(true)
        adapter?.clear()
        adapter?.addAllDatas(list)
    }

    /**
     * Handles a later page by appending to the existing rows without clearing them.
     */
    override fun onLoadMore(list: List<BalanceAccountBean.Data.Record>?) {
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).finishLoadMore(true)
        adapter?.addAllDatas(list)
    }

    override fun showEmpty() {
        // Called first so load-more is turned off while the placeholder row is shown.
        onNoMoreData()
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).finishRefresh(true)

        val emptyBean = EmptyBean()
        emptyBean.statusTip = "无相关信息，\n可下拉刷新"
        // The EmptyBean row is drawn by the item_empty layout registered in
        // BalanceAccountAdapterTemplate.
        adapter?.refresh(emptyBean)
    }

    override fun onNoMoreData() {
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).finishLoadMoreWithNoMoreData()
        // Stays set until onRefresh(RefreshLayout) resets it to false.
        findViewById<SmartRefreshLayout>(ViewIds.smartRefreshLayout).setNoMoreData(true)
    }

}
