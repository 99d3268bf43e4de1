/*
 * Lists game entries from a JSON argument in a single-column list and, when a logged-in user taps
 * one, opens the e-game screen for two specific entry ids. instance stores the JSON, onCreate
 * builds the adapter with this fragment as its template and click listener, and onActivityCreated
 * parses the JSON into themeData and hands it to the adapter. Every row uses the same layout and
 * holder type.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.home.holder.WelcomeFourPeopleItemHolder;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class FourModuleElectronFragment extends BaseCheckUrlFragment implements RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Feeds the adapter and also serves click lookups, so a clicked position indexes this same
     * list.
     */
    private List<ContentWelcomeBean> themeData;

    private RecyclerAdapter adapter;

    /**
     * Stores the raw JSON under "data" for onActivityCreated to parse.
     */
    public static Fragment instance(String themeData) {
        Fragment fragment = new FourModuleElectronFragment();
        Bundle arguments = new Bundle();
        arguments.putString("data", themeData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_four_electron;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the click listener is attached before onActivityCreated fills it.
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String welcomeBean = getArguments().getString("data");
        // Parsed straight into LotteryInfoBean2; only its content list is used.
        LotteryInfoBean2 lotteryInfoBean = GsonProvider.newGson().fromJson(
            welcomeBean,
            LotteryInfoBean2.class);
        themeData = lotteryInfoBean.getContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 0, false));
        recyclerView.setAdapter(adapter);
        // Data is refreshed into the adapter before the change notification is sent.
        adapter.refresh(themeData);
        adapter.notifyDataChanged();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> viewType = new HashMap<>();
        // Every ContentWelcomeBean row uses the people row layout.
        viewType.put(ContentWelcomeBean.class, R.layout.home_fragment_four_people_recycleview);
        return viewType;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> viewHolder = new SparseArray<>();
        // Key must match the layout id returned by getItemViewType for WelcomeFourPeopleItemHolder
        // to be used.
        viewHolder.put(R.layout.home_fragment_four_people_recycleview, WelcomeFourPeopleItemHolder.class);
        return viewHolder;
    }

    @Override
    public void onItemClick(int position) {
        // Looks up the row in themeData rather than the adapter.
        ContentWelcomeBean itemData = themeData.get(position);
        if (UserInfoManager.getInstance().isLogin()) {
            // Only ids 1 and 7 navigate, each passing its own id as "chose"; an item with id 4
            // does nothing. The two checks are independent, but one id cannot match both.
            if (itemData.getLottery_id() == 1) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/NewEGameActivity").withInt("chose", 1).navigation();
            }
            if (itemData.getLottery_id() == 7) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/NewEGameActivity").withInt("chose", 7).navigation();
            }
        } else {
            // Logged-out users go to the login screen whatever the entry.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/LoginActivity").navigation();
        }
    }
}
