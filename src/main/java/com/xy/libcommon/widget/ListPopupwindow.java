/*
 * Shows a list in a popup window that sizes itself to its content, hides the title by default and
 * adds no dividers. The constructor builds a RecyclerAdapter with this object as its template and
 * wires it to the list. Every data method delegates to that adapter, and getAdapter exposes it for
 * direct use such as long-click callbacks.
 */
package com.xy.libcommon.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.base.widget.BasePopupwindow;

import com.velrifen.vbenf.R;

import java.util.List;
import java.util.Map;

public abstract class ListPopupwindow extends BasePopupwindow implements RecyclerAdapter.AdapterTemplate {
    /**
     * Initialized after the superclass constructor returns, so getView() must be usable at that
     * point; the fields are public so callers can restyle the views.
     */
    public TextView tvTitle = getView().findViewById(R.id.tvTitle);
    public RecyclerView ryView = getView().findViewById(R.id.ryView);
    public LinearLayout llListDialog = getView().findViewById(R.id.llListDialog);
    private RecyclerAdapter adapter;

    public ListPopupwindow(Context context) {
        super(context);
        if (titleVisible())
            tvTitle.setVisibility(View.VISIBLE);
        else
            tvTitle.setVisibility(View.GONE);

        adapter = new RecyclerAdapter(context, this);
        ryView.setLayoutManager(new LinearLayoutManager(context));
        ryView.setAdapter(adapter);
        llListDialog.setBackgroundResource(getBackgroundResource());
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_dialog;
    }

    protected boolean titleVisible() {
        return false;
    }

    protected abstract int getBackgroundResource();

    /**
     * Sets the background of the list itself, which is drawn inside the outer layout whose
     * background comes from getBackgroundResource().
     */
    public void setBackgroundRes(int res) {
        ryView.setBackgroundResource(res);
    }

    public void notifyDataChange() {
        if (adapter != null)
            adapter.notifyDataChanged();
    }

    public void removeData(int position) {
        adapter.remove(position);
    }

    public void clear() {
        adapter.clear();
    }

    public void addAllData(List datas) {
        adapter.addAllDatas(datas);
    }

    public void remove(int position) {
        adapter.remove(position);
    }

    /**
     * Clears, then appends the new list; a null list leaves the popup empty.
     */
    public void refresh(List datas) {
        adapter.refresh(datas);
    }

    public void addData(Object object) {
        adapter.addData(object);
    }

    public void setTitleGravity(int gravity) {
        tvTitle.setGravity(gravity);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The adapter attaches the callback only while binding rows, so rows bound before this call
     * stay without a click listener until they are rebound.
     */
    public void setOnItemClick(RecyclerAdapter.OnItemClick onItemClick) {
        dismiss();
        adapter.setOnItemClick(onItemClick);
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public abstract Map<Class<?>, Integer> getItemViewType();

    @Override
    public abstract SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder();
}
