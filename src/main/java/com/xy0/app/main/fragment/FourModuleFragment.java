/*
 * Shows a list of game entries from a JSON argument and routes taps by an integer type passed
 * alongside it. instance stores both values, onCreate creates the presenter with this fragment as
 * its GameView, and onActivityCreated reads the type into changeType, parses the list into
 * themeData, builds an adapter whose only row is the lottery item and picks a grid for type 1 or a
 * list otherwise. onItemClick navigates directly for types 1 and 2, or for types 3 and 4 stores a
 * fixed game id and asks the presenter for a URL, which arrives in getGame.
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
import com.xy0.app.BaseCheckUrlFragment;
import com.app.util.ARouterUtil;
import com.xy0.app.home.holder.WelcomeFourItemHolder;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.xy0.app.user.presenter.ImmortalGamePresenter;
import com.xy0.app.user.view.GameView;
import com.xy0.app.session.UserInfoManager;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class FourModuleFragment extends BaseCheckUrlFragment implements GameView, RecyclerAdapter.OnItemClick {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<ContentWelcomeBean> themeData;

    private RecyclerAdapter adapter;
    /**
     * Replaced in onActivityCreated; Bundle.getInt returns 0 for a missing key, so a missing type
     * gives the list layout and clicks that match no branch.
     */
    private int changeType = 1;
    /**
     * Created in onCreate, so it exists before any click can arrive.
     */
    private ImmortalGamePresenter immortalGamePresenter;
    /**
     * Fixed id 2, 8 or 9 chosen by onItemClick for types 3 and 4; returned by getGameId.
     */
    private int mGameId;

    /**
     * Stores the integer type and the raw JSON; both are read back in onActivityCreated.
     */
    public static Fragment instance(int type, String themeData) {
        Fragment fragment = new FourModuleFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("data", themeData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_four_content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immortalGamePresenter = new ImmortalGamePresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        changeType = getArguments().getInt("type");
        String welcomeBean = getArguments().getString("data");
        LotteryInfoBean2 lotteryInfoBean = GsonProvider.newGson().fromJson(
            welcomeBean,
            new TypeToken<LotteryInfoBean2>() {
            }.getType());
        themeData = lotteryInfoBean.getContent();

        // Built after parsing; its template ignores changeType, so every type uses the lottery row
        // layout and WelcomeFourItemHolder.
        adapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> viewType = new HashMap<>();
                viewType.put(ContentWelcomeBean.class, R.layout.item_welcome_four_lottery);
                return viewType;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> viewHolder = new SparseArray<>();
                viewHolder.put(R.layout.item_welcome_four_lottery, WelcomeFourItemHolder.class);
                return viewHolder;
            }
        });
        // Only type 1 gets the three-column grid; type 3, for example, gets a single-column list.
        if (changeType != 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        recyclerView.setAdapter(adapter);
        adapter.refresh(themeData);
        // The click listener is attached after the refresh; clicks read rows from themeData, not
        // the adapter.
        adapter.setOnItemClick(this);
        adapter.notifyDataChanged();
    }

    @Override
    public void getGame(String url, int getGameId) {
        ARouterUtil.gotoWebGame(url, 4, getGameId);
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
    public void onItemClick(int position) {
        ContentWelcomeBean itemData = themeData.get(position);
        if (UserInfoManager.getInstance().isLogin()) {
            // Four independent checks on one changeType value, so at most one runs; types outside
            // 1 to 4 do nothing for a logged-in user.
            if (changeType == 1) {
                ARouterUtil.goToBet(itemData.getLottery_id(), false);
            }
            if (changeType == 3) {
                // The entry's cname is compared with two fixed strings: the first gives id 2, the
                // second id 8, and any other name id 9. getCname must be non-null here because
                // equals is called on it.
                if (itemData.getCname().equals("OG\u771f\u4eba")) {
                    mGameId = 2;
                    immortalGamePresenter.getGameUrl(null);
                } else if (itemData.getCname().equals("AG\u771f\u4eba")) {
                    mGameId = 8;
                    immortalGamePresenter.getGameUrl(null);
                } else {
                    mGameId = 9;
                    immortalGamePresenter.getGameUrl(null);
                }
            }
            // Type 4 always uses id 9, whatever entry was tapped.
            if (changeType == 4) {
                mGameId = 9;
                immortalGamePresenter.getGameUrl(null);
            }
            if (changeType == 2) {
                // Type 2 passes the entry's lottery id as "chose" to the e-game screen.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/NewEGameActivity").withInt("chose", itemData.getLottery_id()).navigation();
            }
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/LoginActivity").navigation();
        }
    }
}
