/*
 * Recycler adapter for chat history. Each HistoryBean's send type picks its view holder, and the
 * chat holders share the adapter's Realm, click listener and Handler. It also keeps a first-in,
 * first-out list of item positions, filled by joinAt, read by popAt and emptied by clearAt.
 * setRealm should run before holders are created, since OnCreateViewHolder passes whatever mRealm
 * holds at that moment.
 */
package com.xy0.app.chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.adapter.holder.ChatAcceptViewHolder;
import com.xy0.app.chat.adapter.holder.ChatCowCancelHolder;
import com.xy0.app.chat.adapter.holder.ChatCowEndHolder;
import com.xy0.app.chat.adapter.holder.ChatCowFinishHolder;
import com.xy0.app.chat.adapter.holder.ChatCowStartHolder;
import com.xy0.app.chat.adapter.holder.ChatSendViewHolder;
import com.xy0.app.chat.manager.ChatConstants;
import com.app.chat.bean.HistoryBean;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerArrayAdapter<HistoryBean> {
    protected OnItemClickListener mOnItemClickListener;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter; every chat holder shares it.
     */
    public Handler mHandler = new Handler();
    private List<Integer> mAtPos;
    private Realm mRealm;

    public ChatAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        mOnItemClickListener = onItemClickListener;
        mAtPos = new ArrayList<>();
    }

    public void setRealm(Realm realm) {
        this.mRealm = realm;
    }

    public boolean hasAt() {
        return mAtPos.size() > 0;
    }

    public void joinAt() {
        // Stores the current item count; with 5 items it stores 5.
        mAtPos.add(getCount());
    }

    public int numAt() {
        return mAtPos.size();
    }

    /**
     * Removes and returns the oldest stored position, and returns -1 once the list is empty.
     */
    public int popAt() {
        if (mAtPos.size() > 0) {
            Integer at = mAtPos.get(0);
            mAtPos.remove(0);
            return at;
        }
        return -1;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder result = null;
        // Any send type not matched below falls through to ChatAcceptViewHolder.
        if (viewType == ChatConstants.CHAT_ITEM_TYPE_RIGHT) {
            result = new ChatSendViewHolder(mRealm, parent, mOnItemClickListener, mHandler);
        } else if (viewType == ChatConstants.CHAT_ITEM_TYPE_COW_START) {
            result = new ChatCowStartHolder(parent);
        } else if (viewType == ChatConstants.CHAT_ITEM_TYPE_COW_END) {
            result = new ChatCowEndHolder(parent);
        } else if (viewType == ChatConstants.CHAT_ITEM_TYPE_COW_CANCEL) {
            result = new ChatCowCancelHolder(parent);
        } else if (viewType == ChatConstants.CHAT_ITEM_TYPE_COW_FINISH) {
            result = new ChatCowFinishHolder(parent);
        } else {
            result = new ChatAcceptViewHolder(mRealm, parent, mOnItemClickListener, mHandler);
        }
        return result;
    }

    @Override
    public int getViewType(int position) {
        // The view type is the item's own send type, so send types have to match the ChatConstants
        // values tested in OnCreateViewHolder.
        HistoryBean historyBean = getAllData().get(position);
        return historyBean.getSendType();
    }

    /**
     * Unlike joinAt(), stores the index the caller gives.
     */
    public void joinAt(int i) {
        this.mAtPos.add(i);
    }

    public void clearAt() {
        this.mAtPos.clear();
    }

    /**
     * Callbacks the chat holders use to report clicks and other actions back to the hosting
     * screen.
     */
    public interface OnItemClickListener {
        void onMsgLongClick(View view, int position);
        void onRobRedBag(View view, int position, boolean isManager);
        void onUserForbidden(boolean not_forbidden_user);
        void onJumpPrivateChatActivity(int position);
        void onPullBlack(boolean is_black_id);
        void onAt(String target_id, String chatName);
        void onNotManager();
        void onHeaderNoSpeakClick(int position);
        void onBuyLottery(HistoryBean historyBean);
        void onImageClick(View imageView, int position);
        void onHeadLevelNoClick();
        void onDisposableAct(io.reactivex.disposables.Disposable disposable);
        void onImageLongClick(View view, int position);
        void onHeaderChatPersonClick(RecyclerAdapter adapter, Object tag);
        void onGameRobRedBox(HistoryBean historyBean, int position, boolean isManager);
    }
}
