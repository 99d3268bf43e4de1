package com.xy0.app.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.PrimaryChatListBean;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.ClickUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.adapter.ChatRoomPrimaryChatListAdapter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.presenter.ChatRoomPrimaryChatListPresenter;
import com.xy0.app.chat.view.PrimaryChatListView;
import com.xy0.app.chat.widget.TopLayoutManager;
import com.xy0.app.chat.widget.drawer.ChatRoomPrimaryChatListDrawer;
import com.velrifen.vbenf.R;

import java.util.List;

@Route(path = "/child/ChatRoomPrimaryChatListActivity")
public class ChatRoomPrimaryChatListActivity extends CommonActivity implements PrimaryChatListView, OnRefreshLoadMoreListener {

    @BindView(R.id.normalTitle)
    ChatRoomPrimaryChatListDrawer normalTitle;
    @BindView(R.id.rv_chat_room_primary_chat_list)
    RecyclerView rv_chat_room_primary_chat_list;
    @BindView(R.id.rl_primary_chat_list_empty)
    RelativeLayout rl_primary_chat_list_empty;
    @BindView(R.id.ll_chat_room_primary_chat_list)
    LinearLayout ll_chat_room_primary_chat_list;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.tv_showMsgType)
    TextView tv_showMsgType;

    private ChatRoomPrimaryChatListAdapter mAdapter;
    private ChatRoomPrimaryChatListPresenter mChatRoomPrimaryChatListPresenter;
    private int msgType;
    private int mFilterUnread;
    private TopLayoutManager linearLayoutManager;
    private int messageId;
    private String keyWords;

    @Override
    public int getMessageId() {
        return messageId;
    }

    @Receive("REFRESH_WHISPER")
    public void onMessaegListUpdate(HistoryBean bean){
        mChatRoomPrimaryChatListPresenter.upChatRoomPrimaryCharList(mAdapter,linearLayoutManager,bean);
    }

    @Override
    public void refreshPrimaryChatList(PrimaryChatListBean primaryChatListBean) {
        mAdapter.clear();
        PrimaryChatListBean.ChatListData chatListData = primaryChatListBean.getData();
        if (chatListData != null) {
            List<PrimaryChatListBean.ChatListData.ChatListItem> list = chatListData.getList();
            if (msgType == 0) {
                if (list != null && list.size() > 0) {
                    if (mFilterUnread == 0) {
                        ChatRoomState.getInstance().setPrimaryChatListBean(list);
                    }
                    normalTitle.setMenuVisibility(View.VISIBLE);
                    ChatRoomState.getInstance().setPrimaryChatNum(list.size());
                    mAdapter.replaceData(list);
                    ll_chat_room_primary_chat_list.setVisibility(View.VISIBLE);
                    rl_primary_chat_list_empty.setVisibility(View.GONE);
                } else {
                    if (mFilterUnread == 1 && ChatRoomState.getInstance().getPrimaryChatListBean() != null && ChatRoomState.getInstance().getPrimaryChatListBean().size() > 0) {
                        tv_showMsgType.setText("暂无未读消息...");
                        normalTitle.setMenuVisibility(View.VISIBLE);
                    } else {
                        tv_showMsgType.setText("暂无私聊消息...");
                        normalTitle.setMenuVisibility(View.GONE);
                    }
                    ll_chat_room_primary_chat_list.setVisibility(View.GONE);
                    rl_primary_chat_list_empty.setVisibility(View.VISIBLE);
                }
            }
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void loadMorePrimaryChatList(PrimaryChatListBean primaryChatListBean) {
        PrimaryChatListBean.ChatListData chatListData = primaryChatListBean.getData();
        if (chatListData != null) {
            List<PrimaryChatListBean.ChatListData.ChatListItem> list = chatListData.getList();
            if (list != null && list.size() > 0) {
                normalTitle.setMenuVisibility(View.VISIBLE);
                ChatRoomState.getInstance().setPrimaryChatNum(list.size());
                mAdapter.addData(list);
                ll_chat_room_primary_chat_list.setVisibility(View.VISIBLE);
                rl_primary_chat_list_empty.setVisibility(View.GONE);
            }
        }
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public View getChatList() {
        return ll_chat_room_primary_chat_list;
    }

    @Override
    public View getListEmpty() {
        return rl_primary_chat_list_empty;
    }

    @Override
    public ChatRoomPrimaryChatListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public String getKeyWords() {
        return StringUtil.isEmpty(searchView.getQuery().toString()) ? "" : searchView.getQuery().toString();
    }

    @Override
    public int getFilterUnread() {
        return mFilterUnread;
    }

    @OnClick(R.id.bt_search)
    public void tv_search(View view){
        mChatRoomPrimaryChatListPresenter.getChatListQuery();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mAdapter.getData().size() - 1 >= 0) {
            PrimaryChatListBean.ChatListData.ChatListItem chatListItem = mAdapter.getData().get(mAdapter.getData().size() - 1);
            messageId = chatListItem.getLast_message_id();
            mChatRoomPrimaryChatListPresenter.loadMorePrimaryChatList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        messageId = 0;
        mFilterUnread = 0;
        mChatRoomPrimaryChatListPresenter.getChatList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room_primary_chat_list;
    }

    @Override
    protected void initData() {
        linearLayoutManager = new TopLayoutManager(this);
        rv_chat_room_primary_chat_list.setLayoutManager(linearLayoutManager);
        rv_chat_room_primary_chat_list.setItemAnimator(new DefaultItemAnimator());
        rv_chat_room_primary_chat_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new ChatRoomPrimaryChatListAdapter(R.layout.item_primary_chat_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                PrimaryChatListBean.ChatListData.ChatListItem chatListItem = mAdapter.getData().get(position);
                String nickname = chatListItem.getNickname();
                String target_username = chatListItem.getTarget_username();
                if (!TextUtils.isEmpty(target_username) && !TextUtils.isEmpty(target_username.trim())) {
                    nickname = chatListItem.getNickname() + "(" + chatListItem.getTarget_username() + ")";
                }
                ARouter.getInstance().build("/child/ChatRoomPrimaryChatActivity")
                        .withString("nickname", nickname)
                        .withString("whisper_id", String.valueOf(chatListItem.getTarget_user_id()))
                        .withString("to_user_id", chatListItem.getTarget_user_id() + "")
                        .withInt("level", chatListItem.getAvatar_version())
                        .withBoolean("from_is_room_admin", chatListItem.isIs_admin())
                        .withInt("type",2)
                        .withInt("filterUnread", mFilterUnread)
                        .navigation(ChatRoomPrimaryChatListActivity.this,1);
                if (chatListItem.getUnread() > 0) {
                    chatListItem.setUnread(0);
                    adapter.notifyItemChanged(position);
                }
            }
        });
        rv_chat_room_primary_chat_list.setAdapter(mAdapter);
        mChatRoomPrimaryChatListPresenter = new ChatRoomPrimaryChatListPresenter(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.autoRefresh(300);

        rv_chat_room_primary_chat_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(ChatRoomPrimaryChatListActivity.this).resumeRequests();
                } else {
                    Glide.with(ChatRoomPrimaryChatListActivity.this).pauseRequests();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        normalTitle.setMenuVisibility(View.GONE);
        normalTitle.setOnBackListener(v -> finish());
        normalTitle.setOnDateMenuListener(type -> {
            mFilterUnread = type;
            mChatRoomPrimaryChatListPresenter.getChatList();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            mFilterUnread = data.getIntExtra("filterUnread", 0);
            if(mFilterUnread == 0) {
                normalTitle.setMenuText("全部信息");
            } else {
                normalTitle.setMenuText("未读信息");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        ChatRoomState.getInstance().setPrimaryChatListBean(null);
        super.onDestroy();
    }
}
