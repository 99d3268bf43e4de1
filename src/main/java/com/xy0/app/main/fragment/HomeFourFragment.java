/*
 * Shows a vertical list of titles beside a content frame that holds one child fragment per theme
 * entry, and switches which child is visible when a title is picked. The "data" argument is parsed
 * as JSON into WelcomeThemeBean in onActivityCreated. Each entry becomes a CheckableTitleItem, and
 * on first creation it also becomes a FourModuleChessFragment built from that entry re-serialized
 * to JSON. A FOURBTN event updates the checked flags, shows the matching child with the others
 * hidden, then emits FOURBTNCHANGE with the same index. nameList and mFragments must keep the same
 * order, because one position indexes both.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.home.holder.ModuleNameItemHolder;
import com.xy0.app.home.model.WelcomeThemeBean;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.xy0.app.lottery.model.CheckableTitleItem;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.lottery.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFourFragment extends BaseCheckUrlFragment implements RecyclerAdapter.AdapterTemplate {
    /**
     * Event key handled by repleseFragment; its payload is the index of the title to select.
     */
    public static final String FOURBTN = "HomeFourFragment.fourBtn";
    /**
     * Emitted after a switch completes, carrying the same index that was received.
     */
    public static final String FOURBTNCHANGE = "HomeFourFragment.FOURBTNCHANGE";
    @BindView(R.id.nameRecycler)
    RecyclerView nameRecycler;
    @BindView(R.id.contentFrame)
    FrameLayout contentFrame;

    private RecyclerAdapter adapter;
    /**
     * One item per theme entry, in the same order as themeData and mFragments; only the first
     * starts checked.
     */
    private List<CheckableTitleItem> nameList = new ArrayList<>();
    /**
     * Child fragments in the same order as nameList, either created in addFragments or collected
     * back from the child fragment manager after a restore.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<LotteryInfoBean2> themeData;

    /**
     * onActivityCreated parses the string under "data" as a WelcomeThemeBean, so the caller must
     * pass JSON of that shape.
     */
    public static Fragment instance(String themeBean) {
        HomeFourFragment fragment = new HomeFourFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", themeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built before the view exists, with this fragment as its template, so its
        // row layouts and holders come from getItemViewType and getViewHolder.
        adapter = new RecyclerAdapter(getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the arguments set in instance; a fragment created any other way has no "data"
        // here.
        String data = getArguments().getString("data");
        WelcomeThemeBean welcomeThemeBean = GsonProvider.newGson().fromJson(data,
                new TypeToken<WelcomeThemeBean>() {
                }.getType());
        themeData = welcomeThemeBean.getList();
        // Only index 0 is checked: three entries give flags true, false, false, which matches
        // showFragment(0) in initFragments.
        for (int i = 0; i < themeData.size(); i++) {
            CheckableTitleItem fourBean = new CheckableTitleItem();
            fourBean.setTitle(themeData.get(i).getTitle_cn());
            if (i == 0) {
                fourBean.setCheck(true);
            } else {
                fourBean.setCheck(false);
            }
            nameList.add(fourBean);
        }
        nameRecycler.setNestedScrollingEnabled(false);
        nameRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        nameRecycler.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 0, false));
        nameRecycler.setAdapter(adapter);
        // Returning false lets every touch fall through to the RecyclerView's own handling.
        nameRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        adapter.refresh(nameList);
        // After a restore, the child fragment manager already re-creates the children, so it
        // collects those instead of adding a second set.
        if (savedInstanceState == null) {
            initFragments();
        } else {
            mFragments.addAll(getChildFragmentManager().getFragments());
        }
    }

    private void initFragments() {
        addFragments();
        showFragment(0);
    }

    /**
     * Hides every child and then shows the one at position, all in one transaction; commitNow
     * applies it at once. The position must lie in 0..mFragments.size()-1.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            //隐藏
            Fragment fragment = mFragments.get(i);
            transaction.hide(fragment);
        }
        transaction.show(mFragments.get(position)).commitNow();
    }

    /**
     * Builds one child per title from the theme entry at the same index, and adds them all to
     * contentFrame in one transaction; later switches only change visibility.
     */
    private void addFragments() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < nameList.size(); i++) {
            String json = GsonProvider.newGson().toJson(themeData.get(i));
            mFragments.add(FourModuleChessFragment.instance(json));
        }
        for (int i = 0; i < mFragments.size(); i++) {
            transaction.add(R.id.contentFrame, mFragments.get(i));
        }
        transaction.commitNow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_four;
    }

    /**
     * Maps the row class to its layout, and getViewHolder maps that layout to
     * ModuleNameItemHolder, so the adapter can bind CheckableTitleItem rows.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> types = new HashMap<>();
        types.put(CheckableTitleItem.class, R.layout.item_home_four_name);
        return types;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.item_home_four_name, ModuleNameItemHolder.class);
        return holders;
    }

    /**
     * Checks only the row at position and clears every other row, then redraws; an out-of-range
     * position leaves no row checked.
     */
    private void setCheckedPosition(int position) {
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            CheckableTitleItem bean = (CheckableTitleItem) adapter.getDatas().get(i);
            if (i == position) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        adapter.notifyDataChanged();
    }

    /**
     * Marks the title, shows the child, and only then emits, so listeners see the switch already
     * done.
     */
    @Receive(FOURBTN)
    public void repleseFragment(int position) {
        setCheckedPosition(position);
        showFragment(position);
        Apollo.emit(FOURBTNCHANGE,position);
    }
}
