/*
 * Shows a single-column list of game entries from a JSON argument and, when a logged-in user taps
 * one, requests a game URL for that entry's lottery id through the presenter. onCreate creates the
 * presenter with this fragment as its GameView and the adapter with this fragment as template and
 * click listener; onActivityCreated parses the JSON into themeData and fills the adapter. The URL
 * comes back through getGame, which opens it.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.app.util.ARouterUtil;
import com.xy0.app.home.holder.WelcomeFourPeopleItemHolder;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.presenter.ImmortalGamePresenter;
import com.xy0.app.user.view.GameView;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FourModulePeopleFragment extends BaseCheckUrlFragment implements GameView, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Feeds the adapter and serves click lookups by position.
     */
    private List<ContentWelcomeBean> themeData;

    private RecyclerAdapter adapter;
    /**
     * Created in onCreate, before any row can be tapped.
     */
    private ImmortalGamePresenter immortalGamePresenter;
    /**
     * Lottery id of the last entry tapped by a logged-in user, returned by getGameId.
     */
    private int mGameId;

    public static Fragment instance(String themeData) {
        Fragment fragment = new FourModulePeopleFragment();
        Bundle arguments = new Bundle();
        arguments.putString("data", themeData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_four_people;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immortalGamePresenter = new ImmortalGamePresenter(this);
        // With this fragment as the template, rows get their layout and holder from
        // getItemViewType and getViewHolder below.
        adapter = new RecyclerAdapter(getContext(), FourModulePeopleFragment.this);
        adapter.setOnItemClick(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String welcomeBean = getArguments().getString("data");
        // Only the content list of the parsed bean is used.
        LotteryInfoBean2 lotteryInfoBean = GsonProvider.newGson().fromJson(
            welcomeBean,
            new TypeToken<LotteryInfoBean2>() {
            }.getType());
        themeData = lotteryInfoBean.getContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A vertical divider separates the rows; the adapter is attached after it.
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 0, false));
        recyclerView.setAdapter(adapter);
        adapter.refresh(themeData);
        adapter.notifyDataChanged();
    }

    @Override
    public void getGame(String url, int id) {
        ARouterUtil.gotoWebGame(url, 4, id);
    }

    @Override
    public int getGameId() {
        return mGameId;
    }

    @Override
    public void showEmpty(TextView emptyView) {

    }

    @Override
    public boolean isShowError() {
        return false;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> viewType = new HashMap<>();
        viewType.put(ContentWelcomeBean.class, R.layout.home_fragment_four_people_recycleview);
        return viewType;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        // Key matches the layout id above so rows bind through WelcomeFourPeopleItemHolder.
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> viewHolder = new SparseArray<>();
        viewHolder.put(R.layout.home_fragment_four_people_recycleview, WelcomeFourPeopleItemHolder.class);
        return viewHolder;
    }

    @Override
    public void onItemClick(int position) {
        ContentWelcomeBean itemData = themeData.get(position);
        if (UserInfoManager.getInstance().isLogin()) {
            // Stored before the request so getGameId, reachable by the presenter through this
            // GameView, reports the tapped entry; an entry with lottery id 6 makes it return 6.
            mGameId = itemData.getLottery_id();
            immortalGamePresenter.getGameUrl(null);
        } else {
            // Logged-out users go to the login screen; mGameId keeps its previous value.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/LoginActivity").navigation();
        }
    }
}
