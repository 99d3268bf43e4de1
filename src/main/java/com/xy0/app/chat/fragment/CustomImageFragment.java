/*
 * Shows one page of emoji images as a four-column grid. The full emoji list and the [startIndex,
 * endIndex) window arrive as fragment arguments. onActivityCreated sets up the RecyclerView and
 * registers ChatImageHolder for the item type, then slices the list and hands the slice to the
 * adapter.
 */
package com.xy0.app.chat.fragment;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.chat.adapter.holder.ChatImageHolder;
import com.app.chat.bean.EmojiPackageBean;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomImageFragment extends BaseCheckUrlFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    List<EmojiPackageBean.DataBean.ListBeanX.ListBean> emojiList;
    private RecyclerAdapter adapter;
    private int index = 0;
    private int startIndex = 0;
    private int endIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_image;
    }

    /**
     * The whole list goes into the bundle for every page, so its elements must be Parcelable; only
     * the slice given by startIndex and endIndex is shown.
     */
    public static Fragment instance(ArrayList<EmojiPackageBean.DataBean.ListBeanX.ListBean> listBeans, int startIndex, int endIndex) {
        CustomImageFragment f = new CustomImageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("listBeans", listBeans);
        bundle.putInt("startIndex", startIndex);
        bundle.putInt("endIndex", endIndex);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            emojiList = getArguments().getParcelableArrayList("listBeans");
            startIndex = getArguments().getInt("startIndex");
            endIndex = getArguments().getInt("endIndex");
            // No item animator and a fixed size suit a static grid; four columns give two rows for
            // a full page of eight.
            rv.setItemAnimator(null);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 4));

            // The first map ties the ListBean class to the grid item layout and the second ties
            // that layout to ChatImageHolder, so each bean is drawn by that holder.
            adapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
                @Override
                public Map<Class<?>, Integer> getItemViewType() {
                    Map<Class<?>, Integer> map = new HashMap<>();
                    map.put(EmojiPackageBean.DataBean.ListBeanX.ListBean.class, R.layout.item_grid_image);
                    return map;
                }

                @Override
                public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                    SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                    array.put(R.layout.item_grid_image, ChatImageHolder.class);
                    return array;
                }
            });
            rv.setAdapter(adapter);

            // endIndex is clamped to the list size: with 5 emojis and a window of [0,8) the slice
            // is [0,5). startIndex is used as given.
            if (emojiList.size() > endIndex) {
                emojiList = emojiList.subList(startIndex, endIndex);
            } else {
                emojiList = emojiList.subList(startIndex, emojiList.size());
            }
            adapter.refresh(emojiList);
        }

    }

}
