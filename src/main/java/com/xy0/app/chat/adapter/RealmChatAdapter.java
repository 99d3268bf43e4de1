/*
 * ChatAdapter variant that builds holders with an extra true argument: view type 1 gets
 * ChatAcceptViewHolder, 2 gets ChatSendViewHolder, and any other type throws. Its own mRealm hides
 * the parent's, and the overriding setRealm fills only this one, which is the Realm these holders
 * receive.
 */
package com.xy0.app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.xy0.app.chat.adapter.holder.ChatAcceptViewHolder;
import com.xy0.app.chat.adapter.holder.ChatSendViewHolder;
import com.app.chat.bean.HistoryBean;

import io.realm.Realm;

public class RealmChatAdapter extends ChatAdapter {

    private Realm mRealm;

    public RealmChatAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public void setRealm(Realm realm) {
        this.mRealm = realm;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<HistoryBean> result = null;
        switch (viewType) {
            case 1:
                result = new ChatAcceptViewHolder(mRealm, true, parent, mOnItemClickListener, mHandler);
                break;
            case 2:
                result = new ChatSendViewHolder(mRealm, true, parent, mOnItemClickListener, mHandler);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        return result;
    }
}
