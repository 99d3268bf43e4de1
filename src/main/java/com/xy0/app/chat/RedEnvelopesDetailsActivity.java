/*
 * Shows the details of one red envelope: a greeting taken from historyBean, the sender's name and
 * avatar, the amount received, a claim-status line, and a paged list of who claimed it.
 * WatchRedBagInfoPresenter fetches the data using the id that getRed_envelope_id exposes, then
 * calls back getWatchRedBagInfoSuccess for the header, and refreshData, loadMore or showNoMore for
 * the list. is_type chooses between showing the claim list and showing the bet button. Once
 * details load, the title menu opens ReceiveDetailsActivity with the same intent values.
 */
package com.xy0.app.chat;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.adapter.holder.RedBagItemInfoHolder;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RedEnvelope;
import com.app.chat.bean.WatchRedBagInfoBean;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.presenter.WatchRedBagInfoPresenter;
import com.xy0.app.chat.view.WatchRedBagInfoView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Route(path = "/child/RedEnvelopesDetailsActivity")
public class RedEnvelopesDetailsActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, WatchRedBagInfoView, OnRefreshLoadMoreListener {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.receive_number)
    TextView receiveNumber;
    @BindView(R.id.tv_onClickBet)
    TextView tv_onClickBet;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_back_time)
    TextView tv_back_time;
    private RecyclerAdapter adapter;
    /**
     * Exposed through getRed_envelope_id for the presenter's requests.
     */
    @Autowired
    String red_envelope_id;
    @Autowired
    HistoryBean historyBean;
    @Autowired
    boolean isAdmin;
    @Autowired
    boolean is_type;
    /**
     * Compared against 1152 and 0 in getWatchRedBagInfoSuccess to choose the status text.
     */
    @Autowired
    int code;
    /**
     * Only the value 1 is tested, together with code 0, to pick the waiting-for-recipient text.
     */
    @Autowired
    int chatType;//1：私聊

    private WatchRedBagInfoPresenter watchRedBagInfoPresenter;


    @Override
    protected void initData() {
        watchRedBagInfoPresenter = new WatchRedBagInfoPresenter(this);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        //存储的是gson类型数据，进行转换
        RedEnvelope imRedBagBean = GsonProvider.newGson().fromJson(historyBean.getContent(), RedEnvelope.class);
        if (imRedBagBean != null) {
            tvTips.setText(TextUtils.isEmpty(imRedBagBean.getGreetings()) ?
                    "恭喜发财，大吉大利！" : imRedBagBean.getGreetings());
        } else {
            tvTips.setText(TextUtils.isEmpty(historyBean.getGreetings()) ?
                    "恭喜发财，大吉大利！" : historyBean.getGreetings());
        }
    }

    @Override
    protected void initListener() {
        // The first page is requested directly rather than through the refresh layout's listener,
        // which is attached at the end of this method.
        watchRedBagInfoPresenter.refresh();
        normalTitle.setOnBackListener(view -> RedEnvelopesDetailsActivity.this.finish());
        // When is_type is true, shows the sender's avatar, the claim list and the count line.
        // Otherwise it hides both, shows the bet button and uses the private chat level avatar.
        if (is_type) {
            ImageUtil.loadCircleImage(imageHead, ChatHelper.getLevelResource(historyBean.getFrom_avatar()));
            recyclerView.setVisibility(View.VISIBLE);
            receiveNumber.setVisibility(View.VISIBLE);
            tv_onClickBet.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            receiveNumber.setVisibility(View.GONE);
            tv_onClickBet.setVisibility(View.VISIBLE);
            ImageUtil.loadCircleImage(imageHead, ChatHelper.getLevelResource(ChatRoomState.getInstance().getPrivate_chat_from_level()));
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_envelopes_details;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(WatchRedBagInfoBean.WatchRedBagInfoResponse.WatchRedBagItem.class, R.layout.item_red_bag_list);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_red_bag_list, RedBagItemInfoHolder.class);
        return array;
    }

    @Override
    public String getRed_envelope_id() {
        return red_envelope_id;
    }

    @Override
    public void getWatchRedBagInfoSuccess(WatchRedBagInfoBean.WatchRedBagInfoResponse data) {
        // The menu link is attached only after details load. It passes isAdmin, is_type and
        // historyBean to ReceiveDetailsActivity under the same extra names its injector reads.
        normalTitle.setOnMenuListener(view -> ARouter.getInstance().build("/child/ReceiveDetailsActivity")
                .withBoolean("isAdmin", isAdmin)
                .withBoolean("is_type", is_type)
                .withParcelable("historyBean", historyBean)
                .navigation());

        // Hides the money row for an empty or zero amount. A non-numeric amount makes
        // Double.parseDouble throw NumberFormatException.
        if (!StringUtil.isEmpty(data.getAmount()) && Double.parseDouble(data.getAmount()) > 0) {
            tvMoney.setText(data.getAmount());
        } else {
            llMoney.setVisibility(View.GONE);
        }
        // An empty nickname gives "暂无昵称"; otherwise the line reads as an envelope from that
        // nickname.
        userName.setText(TextUtils.isEmpty(data.getNickname()) ? "暂无昵称" : "来自" + data.getNickname() + "的红包");
        // Claimed counts are total minus remaining, and the claimed money is formatted to two
        // decimals, while the total is appended as it is. For example, 10 envelopes with 4
        // remaining gives "已领取6/10个"; a total of 20 with 7.5 residual gives "共12.50/…".
        String msg = "已领取" + (data.getTotal_number() - data.getRemaining_number()) + "/" + data.getTotal_number() + "个，共"
                + String.format("%.2f", data.getTotal_amount() - data.getResidual_amount()) + "/" + data.getTotal_amount() + "元";
        // The branches are checked in order: fully claimed wins over expired, expired wins over
        // the private-chat waiting case, and anything else shows the plain claim line.
        if (data.getRemaining_number() == 0) {//第一种情况：红包领完了
            Log.e("---","默认情况:"+code+":"+chatType+"msg："+msg);
            receiveNumber.setText(msg);
        } else if (code == 1152 || data.isExpire_state()) {//第二种情况：红包已过期，未领金额已退回
            Log.e("---","过期情况:"+code+":"+chatType);
            receiveNumber.setText(("已领取" + (data.getTotal_number() - data.getRemaining_number()) + "/" + data.getTotal_number() + "个，共"
                    + String.format("%.2f", data.getTotal_amount() - data.getResidual_amount()) + "/" + data.getTotal_amount() + "元") + "，红包已过期，未领金额已退回");
        } else if (code == 0 && chatType ==1) {//第三种情况：私聊红包,对方还未领取,时间未到期
            Log.e("---","私聊未领取情况:"+code+":"+chatType);
            String text = "红包金额" + data.getTotal_amount() + "元,等待对方领取";
            // tv_back_time is made visible only in this branch. The hours come from the chat
            // room's ChatBean.
            tv_back_time.setText("未领取的红包将于" + ChatRoomState.getInstance().getChatBean().getReExpireTime() + "小时之后发起退回");
            tv_back_time.setVisibility(View.VISIBLE);
            receiveNumber.setText(text);
        } else {//第四种情况：其他
            Log.e("---","！=0:"+code+":"+chatType+"msg："+msg);
            receiveNumber.setText(msg);
        }
    }


    @OnClick(R.id.tv_onClickBet)
    public void onClick(View view) {
        ARouter.getInstance().build("/child/MainActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                Apollo.emit("GO_TO_BETLOTTERYFRAGMENT");
            }
        });
    }


    //加载更多
    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        watchRedBagInfoPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Re-enables load-more, which showNoMore turned off, before requesting the first page
        // again.
        smartRefreshLayout.setNoMoreData(false);
        watchRedBagInfoPresenter.refresh();
    }

    @Override
    public void refreshData(List<WatchRedBagInfoBean.WatchRedBagInfoResponse.WatchRedBagItem> record) {
        // Replaces every claim row with the first page, then ends the refresh spinner.
        adapter.refresh(record);
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void showNoMore() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void loadMore(List<WatchRedBagInfoBean.WatchRedBagInfoResponse.WatchRedBagItem> record) {
        // Appends the next page of claim rows, then ends the footer animation as a success.
        adapter.addAllDatas(record);
        smartRefreshLayout.finishLoadMore(true);
    }
}
