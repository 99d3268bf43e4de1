/*
 * Lets the user pick a head icon from a five-column grid of the Integer icons ChatHelper supplies,
 * and hands the pick to a HeadIconSelectListener on confirm. The dialog is its own adapter
 * template and item-click handler. A tap records the position, tells ChatRoomState which icon is
 * checked and refreshes the grid. Confirm needs an earlier tap, then passes the stored value and
 * dismisses.
 */
package com.app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.user.holder.UserHeadIconItemHolder;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetHeadImageDialog extends DialogViewHolder implements RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {

    private RecyclerView tvRv;
    private Button btnConfirm;
    private ImageView ivClose;
    /**
     * Position of the tapped item, -1 until one is tapped; while it stays -1, confirm shows a
     * toast instead of finishing.
     */
    private int icon = -1;
    /**
     * Must be set through setOnButtonClickListener before a confirm that has a selection, because
     * the confirm handler calls it without a null check.
     */
    private HeadIconSelectListener dialogClickListner;

    private RecyclerAdapter adapter;

    public SetHeadImageDialog(Context context) {
        super(context);

        tvRv = getView().findViewById(R.id.tvRv);
        btnConfirm = getView().findViewById(R.id.btnConfirm);
        ivClose = getView().findViewById(R.id.ivClose);
        adapter = new RecyclerAdapter(getContext(), this);

        ivClose.setOnClickListener(view -> {
            dismiss();
        });


        // Copied into a new list before it is added to the adapter.
        List<Integer> data = new ArrayList<>(ChatHelper.getHeadIcon());

        btnConfirm.setOnClickListener(view -> {
            if (icon == -1) {
                ToastUtil.showSuccess("请先选择图标");
            } else {
                // Passes the grid position, not the icon value at that position; ChatRoomState
                // received the value in onItemClick.
                dialogClickListner.getHeadIcon(icon);
                dismiss();
            }
        });
        adapter.addAllDatas(data);
        tvRv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        tvRv.setAdapter(adapter);
        adapter.setOnItemClick(this);
    }

    @Override
    protected int getWidth() {
        // Screen width less 100 dp.
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(100);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_head_image;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(Integer.class, R.layout.item_user_head_icon);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();
        map.put(R.layout.item_user_head_icon, UserHeadIconItemHolder.class);
        return map;
    }


    @Override
    public void onItemClick(int position) {
        // The cast relies on the adapter holding only Integers, which the constructor loads from
        // ChatHelper.
        this.icon = position;
        ChatRoomState.getInstance().setCheckUserHeadIcon((Integer) adapter.getDatas().get(position));
        adapter.notifyDataChanged();
    }


    public void setOnButtonClickListener(HeadIconSelectListener dialogClickListner) {
        this.dialogClickListner = dialogClickListner;
    }

    public interface HeadIconSelectListener {
        void getHeadIcon(Integer icon);
    }


}
