/*
 * Shows a dialog with a title and a vertical list with dividers, built on the list_dialog layout.
 * Subclasses supply two maps through the adapter template: item class to view type, and view type
 * to holder class. The RecyclerAdapter created in the constructor reads these maps when it builds
 * rows. The public data methods only forward to that adapter, so every change goes through its
 * insert, remove and change notifications.
 */
package com.xy.libcommon.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.base.widget.DialogViewHolder;

import com.velrifen.vbenf.R;

import java.util.List;
import java.util.Map;

//列表弹窗
public abstract class ListDialog extends DialogViewHolder implements RecyclerAdapter.AdapterTemplate {
    /**
     * Field initializers run right after the superclass constructor returns, so the view from
     * getView() must already be inflated by then.
     */
    TextView tvTitle = getView().findViewById(R.id.tvTitle);
    RecyclerView ryView = getView().findViewById(R.id.ryView);
    LinearLayout llListDialog = getView().findViewById(R.id.llListDialog);
    private RecyclerAdapter adapter;

    public ListDialog(Context context) {
        super(context);
        // titleVisible() and getBackgroundResource() are called from the constructor, before a
        // subclass's own field initializers run, so overrides must not read subclass fields.
        if (titleVisible())
            tvTitle.setVisibility(View.VISIBLE);
        else
            tvTitle.setVisibility(View.GONE);

        adapter = new RecyclerAdapter(context, this);
        ryView.setLayoutManager(new LinearLayoutManager(context));
        ryView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        ryView.setAdapter(adapter);
        llListDialog.setBackgroundResource(getBackgroundResource());
    }

    @Override
    protected int getHeight() {
        return 600;
    }

    @Override
    protected int getWidth() {
        return 300;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_dialog;
    }

    protected boolean titleVisible() {
        return true;
    }

    protected abstract int getBackgroundResource();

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
     * The adapter attaches the callback only while binding rows, so rows already bound keep no
     * listener until rebound; set it before adding data.
     */
    public void setOnItemClick(RecyclerAdapter.OnItemClick onItemClick) {
        adapter.setOnItemClick(onItemClick);
    }

    @Override
    public abstract Map<Class<?>, Integer> getItemViewType();

    @Override
    public abstract SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder();
}
