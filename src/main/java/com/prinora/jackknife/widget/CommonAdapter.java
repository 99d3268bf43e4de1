/*
 * initDatas is called from this class's constructor, before any subclass field initialisers run,
 * so it must not rely on the subclass's fields. A null result becomes an empty list. Rows are
 * recycled through the convertView tag: a new row stores its ViewHolder as the tag, and a reused
 * row takes that holder back. Either way, onBindViewHolder refills the row. getItemId returns the
 * position, so ids are not stable when the list changes.
 */
package com.prinora.jackknife.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over the list that {@link #initDatas()} gives: each row is inflated from
 * {@link #getItemLayoutId()} once, its views named by {@link #getItemViewIds()} are kept in a
 * {@link ViewHolder}, and {@link #onBindViewHolder} fills them.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    private final LayoutInflater mInflater;
    private final List<T> mDatas;

    public CommonAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        List<T> datas = initDatas();
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    protected abstract int getItemLayoutId();

    protected abstract int[] getItemViewIds();

    protected abstract List<T> initDatas();

    protected abstract <VIEW extends View> void onBindViewHolder(int position, T data, ViewHolder<VIEW> holder);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder<View> holder;
        if (convertView == null) {
            convertView = mInflater.inflate(getItemLayoutId(), parent, false);
            holder = new ViewHolder<>(convertView, getItemViewIds());
            // The tag is how a recycled convertView gets its holder back; if anything else
            // replaces the tag, the cast in the else branch fails.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder<View>) convertView.getTag();
        }
        onBindViewHolder(position, getItem(position), holder);
        return convertView;
    }
}
