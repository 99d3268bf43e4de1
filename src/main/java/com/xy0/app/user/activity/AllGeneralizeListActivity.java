/*
 * Lists agent members in a pull-to-refresh, load-more list filtered by the search box, with two
 * summary counts shown above it. The activity is the AgentListView for an
 * AllGeneralizeListPresenter. Refresh gestures and the search button call the presenter's refresh,
 * load-more calls its loadMore, and the view callbacks replace, append or empty the list. The
 * RecyclerAdapter picks a layout and holder by each item's class, so member rows and the empty
 * placeholder share one list.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.AllGeneralizeHolder;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.model.AgentListBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.AllGeneralizeListPresenter;
import com.xy0.app.user.view.AgentListView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/AllGeneralizeListActivity")
public class AllGeneralizeListActivity extends CommonActivity implements AgentListView, OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate {
    @BindView(R.id.tvAgentPerson)
    TextView tvAgentPerson;
    @BindView(R.id.tvTodayPlu)
    TextView tvTodayPlu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds either AgentMember rows or a single EmptyBean placeholder, depending on the last
     * callback.
     */
    private RecyclerAdapter adapter;
    private AllGeneralizeListPresenter listPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_generalize_list;
    }

    @Override
    protected void initData() {
        // The presenter must exist before autoRefresh below, because the refresh callback calls
        // listPresenter.refresh.
        listPresenter = new AllGeneralizeListPresenter(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 0));
        recyclerView.setAdapter(adapter);
        // Starts a refresh after a 300 ms delay, which leads to onRefresh(RefreshLayout) and a
        // presenter refresh, so the list loads without a pull gesture.
        smartRefreshLayout.autoRefresh(300);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }

    @OnClick(R.id.btnSearch)
    public void onViewClicked() {
        // A search reuses the refresh path, so the presenter reads getSearch again and the list is
        // replaced rather than appended to.
        smartRefreshLayout.autoRefresh(300);
    }

    @Override
    public String getSearch() {
        // Returns "" for an empty query and the query text otherwise.
        return StringUtil.isEmpty(searchView.getQuery().toString()) ? "" : searchView.getQuery().toString();
    }

    @Override
    public void onNoMoreData() {
        //数据全部加载完毕
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // Also sets the no-more flag, since this runs from showEmpty too, where no load-more is in
        // progress.
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onRefresh(List<AgentListBean.AgentMember> contentList) {
        // Ends the refresh animation before the adapter's contents are replaced with the new page.
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(contentList);
    }

    @Override
    public void showEmpty() {
        // Marks the list as exhausted so pulling up after an empty result does not ask for more.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关信息，\n可下拉刷新";
        // Replaces the contents with one EmptyBean, shown through item_empty_new and
        // CommonEmptyBeanHolder.
        adapter.refresh(emptyBean);
    }

    @Override
    public void onLoadMore(List<AgentListBean.AgentMember> contentList) {
        smartRefreshLayout.finishLoadMore(true);
        // Appends the page to the existing rows; only onRefresh replaces them.
        adapter.addAllDatas(contentList);
    }

    @Override
    public void renderView(String direct_nop, String today_new_guy) {
        // Both counts are shown exactly as received, with no formatting.
        tvAgentPerson.setText(direct_nop);
        tvTodayPlu.setText(today_new_guy);
    }

    /**
     * The layout's load-more gesture. It differs from the onLoadMore(List) overload, which
     * receives the loaded page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        listPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears a no-more flag left by an earlier last page or empty result; otherwise load-more
        // would stay disabled after refreshing.
        smartRefreshLayout.setNoMoreData(false);
        listPresenter.refresh();
    }

    /**
     * Each item class maps to a layout id. getViewHolder must give a holder for every layout
     * listed here, because the two maps are joined by those ids.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(AgentListBean.AgentMember.class, R.layout.item_all_generalize);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        // Keyed by the same layout ids used in getItemViewType.
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
        sparseArray.put(R.layout.item_all_generalize, AllGeneralizeHolder.class);
        sparseArray.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return sparseArray;
    }
}
