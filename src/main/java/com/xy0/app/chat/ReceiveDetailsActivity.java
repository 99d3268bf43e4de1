/*
 * Lists red envelope records in one of two modes: envelopes the user sent (the default) or
 * envelopes the user received. The title menu switches modes through an action sheet. The refresh
 * layout's pull and load-more gestures go to the presenter for the current mode. Results come back
 * through the view callbacks. getList and getDataInfo fill the summary header, and the refresh,
 * load-more, empty and no-more callbacks drive the shared adapter and the refresh layout's state.
 * The adapter picks a row layout and holder from the record class, so both modes share one
 * RecyclerView.
 */
package com.xy0.app.chat;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.adapter.holder.ReceiveRedBagItemHolder;
import com.xy0.app.chat.adapter.holder.SendRedBagItemHolder;
import com.app.chat.bean.GrantHistoryBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RedBagHistoryBean;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.presenter.GrantHistoryPresenter;
import com.xy0.app.chat.presenter.RedBagHistoryPresenter;
import com.xy0.app.chat.view.GrantHistoryView;
import com.xy0.app.chat.view.RedBagHistoryView;
import com.xy0.app.chat.widget.ActionSheetDialog;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Other screens open this route by path, as RedEnvelopesDetailsActivity's title menu does.
 */
@Route(path = "/child/ReceiveDetailsActivity")
public class ReceiveDetailsActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, RedBagHistoryView, OnRefreshLoadMoreListener, GrantHistoryView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerAdapter adapter;

    @BindView(R.id.llMoneyPart)
    LinearLayout llMoneyPart;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.rlMoneyShowPart)
    RelativeLayout rlMoneyShowPart;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvRedBagCount)
    TextView tvRedBagCount;
    @BindView(R.id.tvluckyCount)
    TextView tvluckyCount;
    @BindView(R.id.llReceive)
    LinearLayout llReceive;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tvSendMoneyCount)
    TextView tvSendMoneyCount;
    @Autowired
    HistoryBean historyBean;//收到、发出的红包信息
    @Autowired
    boolean isAdmin;//是否是群主
    @Autowired
    boolean is_type;

    /**
     * True selects the received list (presenter); false selects the sent list
     * (grantHistoryPresenter). Starting at false makes the first automatic refresh load sent
     * envelopes.
     */
    private boolean isSendRedBag = false;

    /**
     * Serves the received-envelope list. onRefresh, onLoadMore and requestRedBagData call it when
     * isSendRedBag is true.
     */
    private RedBagHistoryPresenter presenter;

    /**
     * Serves the sent-envelope list, used whenever isSendRedBag is false.
     */
    private GrantHistoryPresenter grantHistoryPresenter;

    @Override
    protected void initData() {
        presenter = new RedBagHistoryPresenter(this);
        grantHistoryPresenter = new GrantHistoryPresenter(this);
        // The header avatar comes from the chat room's level resource, not from historyBean.
        ImageUtil.loadCircleImage(imageHead, ChatHelper.getLevelResource(ChatRoomState.getInstance().getAvater()));
    }

    @Override
    protected void initListener() {

        normalTitle.setOnBackListener(view -> ReceiveDetailsActivity.this.finish());
        normalTitle.setOnMenuListener(view -> {
            showBottomDialog();
        });

        // The activity acts as the adapter's template: each row's class picks a layout through
        // getItemViewType, and that layout picks a holder through getViewHolder.
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts a refresh after a 600 ms delay, which calls onRefresh(RefreshLayout). That call
        // needs the presenters from initData to exist.
        smartRefreshLayout.autoRefresh(600);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_details;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(GrantHistoryBean.GrantHistoryResponse.GrantHistoryItem.class, R.layout.item_send_red_bag);//发出的红包
        map.put(RedBagHistoryBean.RedBagHistoryResponse.ReceivedRedBagRecord.class, R.layout.item_receive_red_bag);//领取的红包
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_send_red_bag, SendRedBagItemHolder.class);//发出的红包
        array.put(R.layout.item_receive_red_bag, ReceiveRedBagItemHolder.class);//领取的红包
        return array;
    }

    @Override
    public void onLoadMore(List<RedBagHistoryBean.RedBagHistoryResponse.ReceivedRedBagRecord> list) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(list);
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void getList(RedBagHistoryBean.RedBagHistoryResponse bean) {
        tvTips.setText("共收到");
        rlMoneyShowPart.setVisibility(View.VISIBLE);
        tvSendMoneyCount.setVisibility(View.GONE);
        tvMoney.setText(TextUtils.isEmpty(bean.getTotal()) ? "" : bean.getTotal());
        tvRedBagCount.setText(String.valueOf(bean.getCount()));
        tvluckyCount.setText(String.valueOf(bean.getLuckiest()));
    }

    @Override
    public void onRefresh(List<RedBagHistoryBean.RedBagHistoryResponse.ReceivedRedBagRecord> list) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(list);
    }

    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        adapter.clear();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isSendRedBag) {
            presenter.loadMore();//收到别人发的红包
        } else {
            grantHistoryPresenter.loadMore();//我发出的红包
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any earlier end-of-list state so load-more works again for the new first page.
        smartRefreshLayout.setNoMoreData(false);
        if (isSendRedBag) {
            presenter.refresh();//收到别人发的红包
        } else {
            grantHistoryPresenter.refresh();//我发出的红包
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    private ActionSheetDialog dialog;

    /**
     * Dismisses any sheet still open before building a new one, so only one is ever shown. Each
     * item sets the mode and title, then reloads the list.
     */
    private void showBottomDialog() {
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
        dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("发出的红包", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                isSendRedBag = false;
                                normalTitle.setTitle("发出的红包");
                                requestRedBagData();
                            }
                        })
                .addSheetItem("收到的红包", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                isSendRedBag = true;
                                normalTitle.setTitle("收到的红包");
                                requestRedBagData();
                            }
                        });
        dialog.show();
    }

    //切换红包列表的时候再次请求一次数据(发出 && 领取)
    private void requestRedBagData() {
        smartRefreshLayout.setNoMoreData(false);
        if (isSendRedBag) {
            presenter.refresh();//收到别人发的红包
        } else {
            grantHistoryPresenter.refresh();//我发出的红包
        }

    }

    //GrantHistoryView
    @Override
    public void getDataInfo(GrantHistoryBean.GrantHistoryResponse bean) {
        tvTips.setText("共发出");
        rlMoneyShowPart.setVisibility(View.GONE);
        tvSendMoneyCount.setVisibility(View.VISIBLE);
        tvSendMoneyCount.setText("发出的红包总数共" + bean.getCount() + "个");
        tvMoney.setText(TextUtils.isEmpty(bean.getTotal()) ? "" : bean.getTotal());
    }


    @Override
    public void onSendRefresh(List<GrantHistoryBean.GrantHistoryResponse.GrantHistoryItem> list) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(list);
    }

    @Override
    public void onSendLoadMore(List<GrantHistoryBean.GrantHistoryResponse.GrantHistoryItem> list) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(list);
    }
}
