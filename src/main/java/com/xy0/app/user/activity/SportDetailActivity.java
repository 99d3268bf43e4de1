/*
 * Detail screen for one sport order. The order bean and status arrive through ARouter injection,
 * the stake and win amount are shown in two text views, and the presenter loads the line items.
 * The presenter reads the transaction id, status, stake and win amount back through the
 * SportDetailsView getters. It hands the list to onRefresh, which fills a RecyclerAdapter whose
 * layouts and holders come from the two AdapterTemplate maps.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.EmptyOrderItemHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.SportDetailsBean;
import com.xy0.app.user.model.SportDetailsItemHolder;
import com.xy0.app.user.model.SportPassingBean;
import com.xy0.app.user.presenter.SportDetailsPresenter;
import com.xy0.app.user.view.SportDetailsView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/SportDetailActivity")
public class SportDetailActivity extends CommonActivity implements SportDetailsView, RecyclerAdapter.AdapterTemplate {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textOrderNumber)
    TextView textOrderNumber;
    @BindView(R.id.textTwoNumber)
    TextView textTwoNumber;

    /**
     * Must be non-null before initData, which dereferences it right away; it is filled from the
     * "datas" intent extra.
     */
    @Autowired
    SportPassingBean.ParlayTransactionPackageBean datas;
    /**
     * Stays 0 when the "status" extra is missing, because the injector uses the current field
     * value as its default.
     */
    @Autowired
    int status;
    SportDetailsBean beanData;
    private SportDetailsPresenter passingPresenter;

    private RecyclerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sport_details;
    }

    @Override
    protected void initData() {
        passingPresenter = new SportDetailsPresenter(this);
        passingPresenter.getData();
        textOrderNumber.setText(datas.getWager_stake());
        textTwoNumber.setText(datas.getWin_amt());
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public String transactionID() {
        return datas.getTransaction_id();
    }

    @Override
    public int status() {
        return status;
    }


    @Override
    public String wagerStake() {
        // Appending the empty string turns whatever getWager_stake returns into a String: a number
        // 10 becomes "10", and null becomes "null".
        return datas.getWager_stake() + "";
    }

    @Override
    public String winAmt() {
        return datas.getWin_amt();
    }


    @Override
    public void onRefresh(List<SportDetailsBean.SportDetailsData.SportParlayTransaction> datas) {
        // The parameter shadows the injected datas field, so only the loaded list is passed on to
        // the adapter.
        adapter.refresh(datas);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps an item's class to its layout id; EmptyBean maps to the empty-order page layout,
        // and a class that is not a key has no layout here.
        Map<Class<?>, Integer> typeList = new HashMap<Class<?>, Integer>();
        typeList.put(SportDetailsBean.SportDetailsData.SportParlayTransaction.class, R.layout.sport_detail);
        typeList.put(EmptyBean.class, R.layout.pager_empty_lottery_order);
        return typeList;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        // Maps a layout id to its holder class, using the same two layouts as getItemViewType so
        // each item class reaches exactly one holder, e.g. SportParlayTransaction → sport_detail →
        // SportDetailsItemHolder.
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holderList = new SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>>();
        holderList.put(R.layout.sport_detail, SportDetailsItemHolder.class);
        holderList.put(R.layout.pager_empty_lottery_order, EmptyOrderItemHolder.class);
        return holderList;
    }
}
