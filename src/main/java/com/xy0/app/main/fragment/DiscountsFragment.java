/*
 * Lists promotional offers in a pull-to-refresh RecyclerView: each refresh asks OfferPresenter for
 * offers, and onSuccess or showError ends the refresh animation, with onSuccess also replacing the
 * adapter data. The generic RecyclerAdapter learns how to render items from this fragment as its
 * AdapterTemplate, mapping the OfferItem class to a layout and that layout to ItemDiscountsHolder.
 * Tapping an offer opens an in-app HTML page built from that offer.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.main.fragment.holder.ItemDiscountsHolder;
import com.xy0.app.user.model.OfferBean;
import com.xy0.app.user.presenter.OfferPresenter;
import com.xy0.app.user.view.OfferView;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DiscountsFragment extends BaseCheckUrlFragment implements OfferView, OnRefreshListener, RecyclerAdapter.AdapterTemplate {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OfferPresenter offerPresenter;
    private RecyclerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discounts;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        offerPresenter = new OfferPresenter(this);

        smartRefreshLayout.setOnRefreshListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 10, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(position -> {
            // The cast relies on the adapter holding OfferItem rows, which is what onSuccess puts
            // into it.
            OfferBean.OfferItem dataBean = (OfferBean.OfferItem) adapter.getDatas().get(position);
            // Activity type 1 shows just the offer's main image, wrapped in a minimal HTML div;
            // any other type shows the editor HTML content as it is.
            if (dataBean.getPhone_activity_type() == 1) {
                String html = "<div><img src=\"" + dataBean.getM_main_img() + "\"/></div>";
                ARouter.getInstance().build("/child/ImageWebViewActivity")
                        .withString("html", html)
                        .withString("title", "优惠活动详情")
                        .navigation();
            } else {
                ARouter.getInstance().build("/child/ImageWebViewActivity")
                        .withString("html", dataBean.getPhone_editor_content())
                        .withString("title", "优惠活动详情")
                        .navigation();
            }
        });

        // Starts the first load: after a 600 ms delay the layout enters the refreshing state and
        // calls onRefresh.
        smartRefreshLayout.autoRefresh(600);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offerPresenter.getOffer();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(OfferBean.OfferItem.class, R.layout.item_fragment_discounts);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_fragment_discounts, ItemDiscountsHolder.class);
        return array;
    }

    @Override
    public void onSuccess(List<OfferBean.OfferItem> bean) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(bean);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Ending the refresh on error stops the spinner while the list keeps whatever it showed
        // before.
        smartRefreshLayout.finishRefresh();
    }
}
