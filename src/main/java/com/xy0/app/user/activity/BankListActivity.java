/*
 * Shows a fixed list of banks received in the intent's "data" extra. When a row is tapped, it
 * returns that bank's id and name to the caller as result extras and closes. There is no refresh
 * or paging. The adapter shows every BanklistBean with item_bank_list and BankListItemHolder.
 */
package com.xy0.app.user.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.BankListItemHolder;
import com.xy0.app.user.model.BankListBean;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 银行列表
 */
@Route(path = "/child/BankListActivity")
public class BankListActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.refreshRecycler)
    RecyclerView refreshRecycler;
    /**
     * Read once from the intent in initData. onItemClick indexes into this list, so it must stay
     * in the same order as the adapter's rows.
     */
    ArrayList<BankListBean.BanklistBean> bankList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initData() {
        bankList = getIntent().getParcelableArrayListExtra("data");

        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(getContext(), this);
        // The adapter is filled from this same list and never changed, so an adapter position
        // equals an index into bankList.
        recyclerAdapter.addAllDatas(bankList);
        refreshRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshRecycler.setAdapter(recyclerAdapter);

        // The click listener is set last, after the adapter holds its rows.
        recyclerAdapter.setOnItemClick(this);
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
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BankListBean.BanklistBean.class, R.layout.item_bank_list);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
        sparseArray.put(R.layout.item_bank_list, BankListItemHolder.class);
        return sparseArray;
    }

    @Override
    public void onItemClick(int position) {
        // The position is used directly as an index, which is valid because adapter rows and
        // bankList have the same order.
        BankListBean.BanklistBean banklistBean = bankList.get(position);
        // Intent.putExtra returns the same intent, so the launching intent itself becomes the
        // result. Its other extras, such as "data", go back to the caller along with "id" and
        // "name".
        Intent putExtra = getIntent()
                .putExtra("id", banklistBean.getBank_id())
                .putExtra("name", banklistBean.getBank_name());
        setResult(0, putExtra);
        // The result is set before finish, so the caller receives it when this screen closes.
        finish();
    }
}
