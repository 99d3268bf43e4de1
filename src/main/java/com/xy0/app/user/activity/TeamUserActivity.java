/*
 * Lists the logged-in user's team members with search, pull-to-refresh and paging, through a
 * TeamUserPresenter that is given this activity as its view. A pull-down, the search button or the
 * keyboard search action all end in onRefresh, which re-enables load-more and asks the presenter
 * to refresh. The presenter can read the search text and the user id through getSearch and
 * getTeamUserId. Result callbacks replace or append rows in one RecyclerAdapter, and showEmpty
 * swaps in a single placeholder row. Tapping a member row opens that member's child list.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamUserHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamUserBean;
import com.xy0.app.user.presenter.TeamUserPresenter;
import com.xy0.app.user.view.TeamUserView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 团队人员
 */

@Route(path = "/child/TeamUserActivity")
public class TeamUserActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener, TeamUserView, RecyclerAdapter.OnItemClick {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.search_btn)
    Button search_btn;
    @BindView(R.id.tv_award)
    TextView tv_award;
    private RecyclerAdapter adapter;
    private TeamUserPresenter userPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_user;
    }

    @Override
    protected void initData() {
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        userPresenter = new TeamUserPresenter(this);
        //延迟600毫秒自动刷新
        smartRefreshLayout.autoRefresh(600);
        //设置搜索框底色
        View search_plate = searchView.findViewById(R.id.search_plate);
        // search_plate is the SearchView's internal text container, found by its framework id.
        search_plate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.windowBackground));

        if ("fixation".equals(UserInfoManager.getInstance().getRebate_mode())) {
            // Hidden under the same "fixation" rebate mode that hides the rebate cell in the team
            // summary.
            tv_award.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClick(this);
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search reruns the query from the first page by triggering a refresh rather
                // than calling the presenter directly.
                smartRefreshLayout.autoRefresh();
            }
        });

        final EditText textArea = (EditText) searchView.findViewById(R.id.search_src_text);
        textArea.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // IME_NULL covers Enter from a hardware keyboard; returning true consumes the
                // action so no default handling follows.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    smartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(TeamUserBean.TeamUserItem.class, R.layout.item_five_text_layout);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
        sparseArray.put(R.layout.item_five_text_layout, TeamUserHolder.class);
        sparseArray.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return sparseArray;
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        showEmpty();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        userPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which onNoMoreData and showEmpty switch off, before a new
        // first-page request.
        smartRefreshLayout.setNoMoreData(false);
        userPresenter.refresh();
    }

    @Override
    public String getSearch() {
        // Returns the query text, or an empty string when StringUtil.isEmpty reports it empty.
        return StringUtil.isEmpty(searchView.getQuery().toString()) ? "" : searchView.getQuery().toString();
    }

    @Override
    public void onRefresh(List<TeamUserBean.TeamUserItem> show_datas) {
        smartRefreshLayout.finishRefresh(true);
        // A refresh replaces all rows, including a previous empty placeholder; onLoadMore appends
        // instead.
        adapter.refresh(show_datas);
    }

    @Override
    public void onLoadMore(List<TeamUserBean.TeamUserItem> show_datas) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(show_datas);
    }

    @Override
    public String getTeamUserId() {
        // Team queries are always rooted at the logged-in user's id.
        return UserInfoManager.getInstance().getUserId();
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(emptyBean);
    }

    @Override
    public void onItemClick(int position) {
        // The instanceof check skips the EmptyBean placeholder row, which has no user to open.
        if (adapter.getDatas().get(position) instanceof TeamUserBean.TeamUserItem) {
            TeamUserBean.TeamUserItem showDatasBean = (TeamUserBean.TeamUserItem) adapter.getDatas().get(position);
            //直接进入下级列表
            ARouter.getInstance().build("/child/TeamUserChildActivity")
                    .withInt("id", showDatasBean.getUser_id())
                    .withString("title", showDatasBean.getUsername())
                    .navigation();
        }
    }
}
