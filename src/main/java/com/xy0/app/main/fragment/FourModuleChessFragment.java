/*
 * Shows one home-screen section of game entries whose layout, row view and tap behaviour are all
 * chosen by the title string in the JSON argument. instance packs that JSON into the arguments,
 * onCreate builds the adapter with this fragment as template and click listener, and
 * onActivityCreated parses the JSON, stores the title in mGameType and the list in themeData, then
 * picks the layout manager and fills the adapter. getItemViewType and getViewHolder branch on the
 * same mGameType, so it is assigned before the adapter is attached. A tap either routes straight
 * to a screen or, for two titles, asks the presenter for a URL that comes back through getGame.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.util.ARouterUtil;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.home.WelcomeFourSportItemHolder;
import com.xy0.app.home.holder.WelcomeFourChessItemHolder;
import com.xy0.app.home.holder.WelcomeFourItemHolder;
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

public class FourModuleChessFragment extends BaseCheckUrlFragment implements RecyclerAdapter.AdapterTemplate, GameView, RecyclerAdapter.OnItemClick {

    /**
     * Entries parsed from the "data" argument; handed to the adapter in onActivityCreated.
     */
    private List<ContentWelcomeBean> themeData;
    private RecyclerAdapter adapter;
    /**
     * Title from the parsed bean, compared against "1000" through "1004" in every branching
     * method; a value outside these five matches no branch.
     */
    private String mGameType;
    /**
     * Created only for titles "1001" to "1004" and left null for "1000"; onItemClick uses it only
     * for "1003" and "1004", which are both covered by that creation branch.
     */
    private ImmortalGamePresenter immortalGamePresenter;
    /**
     * Lottery id of the item last tapped by a logged-in user, returned by getGameId.
     */
    private int mGameId;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Stores the raw JSON unparsed; parsing happens in onActivityCreated, so malformed JSON only
     * fails once the view is ready.
     */
    public static Fragment instance(String themeData) {
        Fragment fragment = new FourModuleChessFragment();
        Bundle arguments = new Bundle();
        arguments.putString("data", themeData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_four_chess;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the view exists; with this fragment as the template, the adapter's view
        // types come from getItemViewType and getViewHolder below, which read mGameType.
        adapter = new RecyclerAdapter(getContext(), FourModuleChessFragment.this);
        adapter.setOnItemClick(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The "data" key is the one written by instance, so the fragment expects to be created
        // through it.
        String welcomeBean = getArguments().getString("data");
        // The TypeToken here names a plain class, so it resolves to the same type as
        // LotteryInfoBean2.class.
        LotteryInfoBean2 lotteryInfoBean = GsonProvider.newGson().fromJson(
            welcomeBean,
            new TypeToken<LotteryInfoBean2>() {
            }.getType());

        themeData = lotteryInfoBean.getContent();
        mGameType = lotteryInfoBean.getTitle();

        // "1000" gets a three-column grid; "1001" to "1004" get a single-column list and the
        // presenter that later fetches game URLs.
        if ("1000".equals(mGameType)) {
            recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else if ("1001".equals(mGameType) || "1002".equals(mGameType) || "1003".equals(mGameType) || "1004".equals(mGameType)) {
            recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            immortalGamePresenter = new ImmortalGamePresenter(this);
        }

        // The divider is added whatever the title, including titles that set no layout manager.
        recycleView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 0, false));
        recycleView.setAdapter(adapter);
        // The list is refreshed into the adapter before the change notification is sent.
        adapter.refresh(themeData);
        adapter.notifyDataChanged();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> viewType = new HashMap<>();
        if ("1000".equals(mGameType)) {
            viewType.put(ContentWelcomeBean.class, R.layout.item_welcome_four_lottery);
        } else if ("1001".equals(mGameType) || "1002".equals(mGameType) || "1003".equals(mGameType)) {
            viewType.put(ContentWelcomeBean.class, R.layout.home_fragment_four_chess_recycleview);
        } else if ("1004".equals(mGameType)) {
            viewType.put(ContentWelcomeBean.class, R.layout.home_fragment_four_sport_recycleview);
        }
        return viewType;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> viewHolder = new SparseArray<>();
        if ("1000".equals(mGameType)) {
            viewHolder.put(R.layout.item_welcome_four_lottery, WelcomeFourItemHolder.class);
        } else if ("1001".equals(mGameType) || "1002".equals(mGameType) || "1003".equals(mGameType)) {
            viewHolder.put(R.layout.home_fragment_four_chess_recycleview, WelcomeFourChessItemHolder.class);
        } else if ("1004".equals(mGameType)) {
            viewHolder.put(R.layout.home_fragment_four_sport_recycleview, WelcomeFourSportItemHolder.class);
        }
        return viewHolder;
    }

    @Override
    public void onItemClick(int position) {
        // Reads the row from the adapter rather than themeData and casts it, since every row is a
        // ContentWelcomeBean.
        ContentWelcomeBean itemData = (ContentWelcomeBean) adapter.getData(position);
        // Logged-out users are sent to the login screen and mGameId is left unchanged.
        if (UserInfoManager.getInstance().isLogin()) {
            // Stored before branching so getGameId, reachable by the presenter through the
            // GameView it was given, reports the tapped item.
            mGameId = itemData.getLottery_id();
            if ("1000".equals(mGameType)) {
                // "1000" opens the bet screen for this lottery id with false as the second
                // argument.
                ARouterUtil.goToBet(mGameId, false);
            } else if ("1001".equals(mGameType) || "1002".equals(mGameType)) {
                // "1001" and "1002" carry both id and title as extras; for title "1002" and
                // lottery id 5, the screen receives game_id 5 and game_type "1002".
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/ChessGame2Activity").withInt("game_id", mGameId).withString("game_type", mGameType).navigation();
            } else if ("1003".equals(mGameType) || "1004".equals(mGameType)) {
                // "1003" and "1004" request a URL from the presenter; the result arrives in
                // getGame.
                immortalGamePresenter.getGameUrl(null);
            }
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/LoginActivity").navigation();
        }
    }

    @Override
    public void getGame(String url, int getGameId) {
        ARouterUtil.gotoWebGame(url, 4, getGameId);
    }

    @Override
    public void showEmpty(TextView emptyView) {

    }

    @Override
    public boolean isShowError() {
        return false;
    }

    @Override
    public int getGameId() {
        return mGameId;
    }
}
