/*
 * Lists chat room users loaded through ChatPersonPresenter.onlineUserList(true), filters them as
 * the search text changes, and lets the user lift one user's ban after a confirm dialog. Apollo
 * events tagged FORBIDDEN_CANCEL and CHECK_STATE carry a row position into canSpeak and
 * changeCheck, which read that row from the adapter's current data. After a ban is lifted the list
 * reloads and un_ban_action is emitted for ChatPersonFragment, while ban_action from that fragment
 * reloads this list. The full list is kept in userBeans; searches filter a copy of it on a
 * background thread and show the result on the main thread. The remaining interface methods pass
 * user info, ban and blacklist work to ChatRoomPresenter or to presenters made per request.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.app.chat.bean.ChatInfoBean;
import com.app.chat.bean.ChatRoomViews;
import com.app.chat.bean.UserBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.presenter.ChatRoomBlackListPresenter;
import com.xy0.app.chat.presenter.ChatRoomPresenter;
import com.xy0.app.chat.presenter.ChatRoomSetBanPresenter;
import com.xy0.app.chat.presenter.ChatRoonInfoPresenter;
import com.xy0.app.chat.view.ChatBanView;
import com.xy0.app.chat.view.ChatBlackNameView;
import com.xy0.app.chat.view.ChatUserInfoView;
import com.xy0.app.chat.view.ChatUserManageView;
import com.xy0.app.user.holder.ItemBanChatAllHolder;
import com.xy0.app.user.presenter.ChatPersonPresenter;
import com.xy0.app.user.view.ChatManageView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatForbiddenFragment extends BaseCheckUrlFragment implements ChatManageView, RecyclerAdapter.AdapterTemplate,
        ChatUserManageView, ChatUserInfoView, ChatBanView, ChatBlackNameView {
    /**
     * Apollo tags handled by canSpeak and changeCheck; the class-name prefix keeps them distinct
     * from ChatPersonFragment's tags, which share the same short names.
     */
    public static final String FORBIDDEN_CANCEL = "ChatForbiddenFragment.forbiddenCancel";
    public static final String CHECK_STATE = "ChatForbiddenFragment.checkState";

    /**
     * Same text that ChatPersonFragment.onBan emits, so a ban made in that list reloads this one
     * through onRefreshBan.
     */
    public static final String BAN_ACTION = "ban_action";

    private ChatPersonPresenter personPresenter;
    @BindView(R.id.all_number)
    TextView allNumber;
    @BindView(R.id.online_number_one)
    TextView onlineNumberOne;
    @BindView(R.id.middleOne)
    LinearLayout middleOne;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * Both flags are read once in onCreate and gate row clicks: only when is_room_admin is true
     * and is_manager is false does a click reach the item click listener.
     */
    private boolean is_room_admin;
    private boolean is_manager;
    private RecyclerAdapter adapter;
    /**
     * Uids of rows whose ban check is on; refreshCheckIds rebuilds it from the rows on the screen.
     */
    private Set<String> checkUserId = new HashSet<>();
    /**
     * Beans toggled through changeCheck; refreshCheckIds does not rebuild it, so it only changes
     * through changeCheck.
     */
    private Set<UserBean> checkUser = new HashSet<>();
    private ChatRoomPresenter chatRoomPresenter;
    private ChatRoonInfoPresenter chatRoonInfoPresenter;
    private String from_user_id;

    /**
     * Full list last given to refreshUserList; searches filter it and an empty search shows it
     * again. It starts empty, so a search before the first load matches nothing.
     */
    private ArrayList<UserBean> userBeans = new ArrayList<>();

    /**
     * Only the room number goes into the arguments, under the key "room_no".
     */
    public static Fragment instance(String room_no) {
        ChatForbiddenFragment fragment = new ChatForbiddenFragment();
        Bundle args = new Bundle();
        args.putString("room_no", room_no);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_person_two;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personPresenter = new ChatPersonPresenter(this);

        // Read once here, so later changes in ChatRoomState only take effect after the fragment is
        // created again.
        is_room_admin = ChatRoomState.getInstance().isRoomAdmin();
        is_manager = ChatRoomState.getInstance().isFrom_is_room_admin();
        chatRoomPresenter = new ChatRoomPresenter(this);
        chatRoonInfoPresenter = new ChatRoonInfoPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new RecyclerAdapter(getContext(), this);
        // With no item animator, refresh and notifyDataSetChanged redraw rows at once, without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The count check keeps a second 1dp divider from being stacked if this runs again on the
        // same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 0, ScreenUtil.dip2px(1.0F), ContextCompat.getColor(getMActivity(), R.color.windowBackground)));
        }
        recyclerView.setAdapter(adapter);
        // Rows cannot take focus, which leaves it to the search view that onResume focuses.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        adapter.setOnItemClick(position -> {
            if (is_room_admin && !is_manager) {
                chatRoomPresenter.getItemClickListener().onHeaderChatPersonClick(adapter, adapter.getData(position));
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text shows the full list at once; a search still running finds the empty
                // text when it ends and drops its result.
                if (StringUtil.isEmpty(newText)) {
                    refreshUserList(userBeans);
                } else {
                    searchUsers(newText);
                }
                // Returning false leaves the default SearchView handling in place.
                return false;
            }
        });
        // First load of the list, with the flag true; ChatPersonFragment passes false.
        personPresenter.onlineUserList(true);
    }

    /**
     * Stays set while a search runs. Keystrokes that arrive in the meantime are not searched at
     * once; the latest text is searched when the running search ends.
     */
    private boolean query;
    // 搜索用户
    private void searchUsers(String newText) {
        if (!query) {
            query = true;
            // Remembers which list object the search started from, because refreshUserList may
            // replace userBeans before the result arrives.
            ArrayList<UserBean> source = userBeans;
            // The copy is made on the main thread, before the filter runs on its own thread.
            List<UserBean> data = new ArrayList<>(source);
            Single.create((SingleOnSubscribe<List<UserBean>>) emitter -> {
                // Filters a copy of the full list in userBeans, so a shorter query finds every
                // match again. The match is a case-sensitive substring test on the nickname or
                // the level name.
                List<UserBean> result = new ArrayList<>();
                for (UserBean userBean : data) {
                    if (userBean.getNickname().contains(newText) ||
                            userBean.getLevel_name().contains(newText)) {
                        result.add(userBean);
                    }
                }
                emitter.onSuccess(result);
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
                    .subscribe(userBeans -> {
                        query = false;
                        String current = searchView.getQuery().toString();
                        // The result is stale if the box now holds other text or a new list has
                        // arrived. Example: typing "a" then "ab" quickly; "ab" is skipped while
                        // "a" runs, the "a" result finds "ab" in the box and "ab" is searched.
                        // With the same text but a new list, that text is searched again on the
                        // new list. With an empty box nothing is searched, since the empty-text
                        // branch already showed the full list.
                        if (!newText.equals(current) || source != this.userBeans) {
                            if (!StringUtil.isEmpty(current)) {
                                searchUsers(current);
                            }
                            return;
                        }
                        // Both counters show the number of matches.
                        adapter.refresh(userBeans);
                        allNumber.setText(String.valueOf(adapter.getItemCount()));
                        onlineNumberOne.setText(String.valueOf(adapter.getItemCount()));
                        // The flag was cleared on the main thread above, which lets the next
                        // search start.
                    });
        }
    }

    @Override
    public void onBan(boolean isCheckAll) {
    }

    // 解除单个禁言
    @Receive(FORBIDDEN_CANCEL)
    public void canSpeak(int position) {
        // The position must be a valid index in the adapter's current data. The uid is read now,
        // so the request goes for the user shown when the event came even if the list changes
        // while the dialog is open; the room number is read only on confirm.
        UserBean banBean = (UserBean) adapter.getDatas().get(position);
        String[] uids = {banBean.getHandicap_uid()};
        DialogUtil.showNormalTip(getContext(), "是否解除禁言？", "确定", () -> {
            personPresenter.cancleBan(uids, ChatRoomState.getInstance().getRoomNo());
        });
    }

    // 是否选择禁言
    @Receive(CHECK_STATE)
    public void changeCheck(int position) {
        // Flips the row's banCheck and mirrors it into both sets. Example: an unchecked row
        // becomes checked and its uid and bean are added; a second event for the same row removes
        // both. notifyDataSetChanged redraws every row so the new state shows.
        UserBean userBean = (UserBean) adapter.getDatas().get(position);
        userBean.setBanCheck(!userBean.isBanCheck());
        if (userBean.isBanCheck()) {
            checkUserId.add(userBean.getHandicap_uid());
            checkUser.add(userBean);
        } else {
            checkUserId.remove(userBean.getHandicap_uid());
            checkUser.remove(userBean);
        }
        adapter.notifyDataSetChanged();
    }

    // 解除禁言成功
    @Override
    public void onCancleBan() {
        // Reloads this list first, then tells ChatPersonFragment to reload through un_ban_action.
        personPresenter.onlineUserList(true);
        Apollo.emit("un_ban_action");
    }

    // 拉黑成功
    @Override
    public void onBlack() {
    }

    @Override
    public void onBlackNameSuccess() {
        chatRoomPresenter.onSuccess();
    }

    @Receive(BAN_ACTION)
    public void onRefreshBan() {
        // Reload after ChatPersonFragment reports a ban.
        personPresenter.onlineUserList(true);
    }

    // 刷新禁言列表
    public void refreshBanList(List<UserBean> banBeanList) {
        Logger.e("messageInfo  11    messageInfo==" + banBeanList.size());
        adapter.refresh(banBeanList);
        updateCounts(banBeanList);
        refreshCheckIds();
    }

    private void updateCounts(List<UserBean> banBeanList) {
        // A null list shows "0" on both counters instead of a size.
        if (banBeanList != null) {
            allNumber.setText(String.valueOf(banBeanList.size()));
            onlineNumberOne.setText(String.valueOf(banBeanList.size()));
        } else {
            allNumber.setText("0");
            onlineNumberOne.setText("0");
        }
    }

    @Override
    public void outChatSuccess() {
        // Redraws the current rows; nothing is reloaded.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRestrictedSuccess() {
    }

    @Override
    public void refreshUserList(ArrayList<UserBean> userBeans) {
        // Stored before display, so searches started after this filter the new list and a running
        // search sees the swap through its source check.
        this.userBeans = userBeans;
        adapter.refresh(userBeans);
        allNumber.setText(String.valueOf(adapter.getItemCount()));
        onlineNumberOne.setText(String.valueOf(adapter.getItemCount()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the search box on every resume.
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The adapter resolves a row as data class to layout id here, then layout id to holder in
     * getViewHolder; both use the same layout id, so a change must be made in both.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(UserBean.class, R.layout.item_chat_person_layout);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        // Rows in this list are bound by ItemBanChatAllHolder.
        array.put(R.layout.item_chat_person_layout, ItemBanChatAllHolder.class);
        return array;
    }

    /**
     * Rebuilds checkUserId from the banCheck flag of each row in adapter order; clearing first
     * drops uids no longer shown. Since unchecked rows remove their uid, when two rows share a uid
     * the later row decides: checked then unchecked leaves it out, unchecked then checked keeps
     * it.
     */
    private void refreshCheckIds() {
        checkUserId.clear();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                UserBean bean = (UserBean) adapter.getData(i);
                if (bean.isBanCheck()) {
                    checkUserId.add(bean.getHandicap_uid());
                } else {
                    checkUserId.remove(bean.getHandicap_uid());
                }
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The checked uids are recomputed on every visibility change.
        refreshCheckIds();
    }

    @Override
    public void showError(int code, String msg) {
        // Only the message is shown; the code is not used.
        ToastUtil.showError(msg);
    }

    @Override
    public ChatRoomViews getChatRoomViewBean() {
        // Returns null; this list supplies no ChatRoomViews.
        return null;
    }

    @Override
    public void requestUserForbidden() {
        // A new presenter is built for each request, with this fragment as its view.
        ChatRoomSetBanPresenter persenter = new ChatRoomSetBanPresenter(this);
        persenter.setChatRoomSetBan();
    }

    @Override
    public void requestPullBlack() {
        ChatRoomBlackListPresenter presenter = new ChatRoomBlackListPresenter(this);
        presenter.getBlackNameList();
    }

    @Override
    public void hidePSoftKeyboard() {
        hideKeyboard();
    }

    @Override
    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
        // The id is stored before the request starts, so getFrom_user_id already returns it during
        // that request.
        chatRoonInfoPresenter.getChatUserInfo();
    }

    @Override
    public String getFrom_user_id() {
        return from_user_id;
    }

    @Override
    public void getUserBeanSuccess(ChatInfoBean.ChatUserInfo data) {
        // Fetched user info is handed to ChatRoomPresenter to show its dialog.
        chatRoomPresenter.showPrivateDialog(data);
    }

    @Override
    public String getUid() {
        // These getters pass through to ChatRoomPresenter.
        return chatRoomPresenter.getUid();
    }

    @Override
    public String getRoom_no() {
        return chatRoomPresenter.getRoom_no();
    }

    @Override
    public String getTime() {
        return chatRoomPresenter.getTime();
    }

    @Override
    public void onSetBanSuccess(String errstr) {
        // Shows the message, then reloads and emits un_ban_action the same way a lifted ban does.
        showInfo(errstr);
        onCancleBan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
