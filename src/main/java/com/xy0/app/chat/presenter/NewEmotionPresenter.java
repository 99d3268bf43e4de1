/*
 * Runs the emoji package tab bar. A horizontal RecyclerView shows a default tab followed by the
 * custom packages stored in ChatRoomState, and each tab has a fragment stacked in container
 * R.id.fl. Tapping a tab moves the check flag to it, stores its id in ChatRoomState and shows only
 * its fragment. getEmojiPackage fetches the packages, saves them to ChatRoomState and rebuilds
 * both the tabs and the fragments. setAdater must run before any rebuild, because setIconBean uses
 * the adapter it creates.
 */
package com.xy0.app.chat.presenter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.EmojiPackageBean;
import com.xy0.app.chat.fragment.ChatEmotionFragment;
import com.xy0.app.chat.fragment.CustomEmotionFragment;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatListHostView;
import com.xy0.app.main.fragment.holder.ItemEmotionHolder;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewEmotionPresenter extends BasePresenter<ChatListHostView> implements RecyclerAdapter.OnItemClick {

    /**
     * The default emoji fragment always sits at index 0 of mFragments; a new one is created on
     * each rebuild.
     */
    private ChatEmotionFragment mChatEmotionFragment;
    /**
     * The positions here line up with data: index 0 is the default tab, and index i + 1 is
     * CustomEmotionFragment.instance(i) for custom package i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private RecyclerAdapter adapter;

    /**
     * Tab models: beanX first, then the custom packages in ChatRoomState's order.
     */
    private ArrayList<EmojiPackageBean.DataBean.ListBeanX> data = new ArrayList<>();
    /**
     * The default tab's model is reused across rebuilds, and its check flag is set again each
     * time.
     */
    private EmojiPackageBean.DataBean.ListBeanX beanX = new EmojiPackageBean.DataBean.ListBeanX();
    /**
     * The index of the currently checked tab, so that onItemClick can clear its flag.
     */
    private int oldPosition;

    public NewEmotionPresenter(ChatListHostView emotionView) {
        super(emotionView);
    }

    public void setAdater() {
        getV().getRV().setItemAnimator(null);
        getV().getRV().setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(getV().getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        getV().getRV().setLayoutManager(manager);
        // The template maps the tab bean class to item_emotion, and that layout to
        // ItemEmotionHolder.
        adapter = new RecyclerAdapter(getV().getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(1);
                map.put(EmojiPackageBean.DataBean.ListBeanX.class, R.layout.item_emotion);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                final SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                array.put(R.layout.item_emotion, ItemEmotionHolder.class);
                return array;
            }
        });

        getV().getRV().setAdapter(adapter);
        // data starts empty here; setIconBean refills it.
        data.clear();
        setIconBean();
        // Tab clicks arrive at this presenter's onItemClick.
        adapter.setOnItemClick(this);
    }

    private void setIconBean() {
        //默认数据
        data.clear();
        // A rebuild always selects the default tab, which matches replace(0) at the end of
        // addFragment.
        beanX.setCheck(true);
        oldPosition = 0;
        data.add(beanX);
        //自定义数据
        if (ChatRoomState.getInstance().getCustonIconDataBean() != null) {
            // Custom packages are appended after the default tab, so their data indices are offset
            // by one.
            data.addAll(ChatRoomState.getInstance().getCustonIconDataBean().getList());
        }
        // The adapter is refreshed before the fragments are rebuilt by initData.
        adapter.refresh(data);
        initData();
    }

    private void initData() {
        mChatEmotionFragment = new ChatEmotionFragment();
        addFragment();
    }

    //隐藏其他fragment，只显示指定位置的fragment
    private void replace(int position) {
        // Hides every fragment, then shows the one at position in a single transaction. position
        // must be a valid index in mFragments.
        FragmentTransaction transaction = getV().getManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            transaction.hide(fragment);
        }
        // commitNow applies the show right away, so the chosen fragment is visible when this
        // returns.
        transaction.show(mFragments.get(position)).commitNow();
    }

    /**
     * 添加默认表情fragment和各自定义表情fragment
     */
    private void addFragment() {
        FragmentTransaction transaction = getV().getManager().beginTransaction();
        EmojiPackageBean.DataBean dataBean = ChatRoomState.getInstance().getCustonIconDataBean();
        if (mChatEmotionFragment == null) {
            mChatEmotionFragment = new ChatEmotionFragment();
        }
        // Fragments from an earlier call are removed, so each tab has exactly one fragment.
        for (int i = 0; i < mFragments.size(); i++) {
            // Old fragments are removed in the same transaction that adds the new ones.
            transaction.remove(mFragments.get(i));
        }
        mFragments.clear();
        // The list was just cleared, so the default fragment always lands at index 0.
        if (!mFragments.contains(mChatEmotionFragment)) {
            mFragments.add(mChatEmotionFragment);
        }
        if (dataBean != null && dataBean.getList() != null) {
            //自定义表情栏的数据
            for (int i = 0; i < dataBean.getList().size(); i++) {
                // instance(i) gets the package index within the custom list, not the tab index.
                mFragments.add(CustomEmotionFragment.instance(i));
            }
        }
        for (int i = 0; i < mFragments.size(); i++) {
            transaction.add(R.id.fl, mFragments.get(i));
        }
        // commitAllowingStateLoss lets the commit go ahead even after the host has saved its
        // state.
        transaction.commitAllowingStateLoss();
        replace(0);
    }

    @Override
    public void onItemClick(int position) {
        // For example, if tab 0 is checked and tab 2 is tapped, tab 0 is unchecked, tab 2 is
        // checked, oldPosition becomes 2 and fragment 2 is shown.
        data.get(oldPosition).setCheck(false);
        oldPosition = position;
        int id = data.get(position).getId();
        data.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
        // The tapped package's id is kept in ChatRoomState for other chat code to read.
        ChatRoomState.getInstance().setEmojiPostion(id);
        replace(position);
    }

    public void getEmojiPackage() {
        Map<String, Object> param = RequestParams.getCA("chat", "emojiPackage");
        doGet(param, new ResponseCallBack<EmojiPackageBean>() {
            @Override
            public void onSuccess(EmojiPackageBean baseBean) {
                getV().dismiss();
                // A missing or empty package list leaves both ChatRoomState and the current tabs
                // unchanged.
                if (baseBean == null || baseBean.getData() == null
                        || baseBean.getData().getList() == null
                        || baseBean.getData().getList().size() <= 0) {
                    return;
                }
                ChatRoomState.getInstance().setCustomIconList(baseBean.getData());

                setIconBean();
            }

            @Override
            public void onError(int code, String msg) {
                getV().dismiss();
                // Each error dismisses the loading view and sends the same request again, with no
                // count or delay.
                getEmojiPackage();
            }
        });
    }

    /**
     * Calls onDestroyView on each fragment directly; the fragments are not removed through a
     * transaction.
     */
    public void destroyFragment() {
        for (Fragment fragment : mFragments) {
            fragment.onDestroyView();
        }
    }
}
