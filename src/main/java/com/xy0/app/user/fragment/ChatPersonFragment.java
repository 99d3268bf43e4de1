/*
 * Lists chat room users loaded through ChatPersonPresenter.onlineUserList(false), filters them as
 * the search text changes, and lets the user ban or unban one user after a confirm dialog. Apollo
 * events tagged FORBIDDEN, FORBIDDEN_CANCEL and CHECK_STATE carry a row position into forbidden,
 * canSpeak and changeCheck, which read that row from the adapter's current data. A ban reloads the
 * list and emits ban_action for ChatForbiddenFragment, while un_ban_action from that fragment
 * reloads this list. The full list stays in userBeans; one search at a time filters it on a
 * background thread and shows the result on the main thread.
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
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.app.chat.bean.ChatInfoBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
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
import com.xy0.app.user.holder.ItemChatAllHolder;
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

public class ChatPersonFragment extends BaseCheckUrlFragment implements RecyclerAdapter.AdapterTemplate,
        ChatManageView, ChatUserManageView, ChatUserInfoView, ChatBanView, ChatBlackNameView {

    /**
     * Apollo tags for the row handlers below; the class-name prefix keeps them distinct from
     * ChatForbiddenFragment's tags.
     */
    public static final String FORBIDDEN = "ChatPersonFragment.forbidden";
    public static final String FORBIDDEN_CANCEL = "ChatPersonFragment.forbiddenCancel";
    public static final String CHECK_STATE = "ChatPersonFragment.check";

    /**
     * Same text that ChatForbiddenFragment.onCancleBan emits, so lifting a ban there reloads this
     * list through refreshBan.
     */
    public static final String UN_BAN_ACTION = "un_ban_action";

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
     * Both flags are read once in onCreate; clicks only act when is_room_admin is true and
     * is_manager is false.
     */
    private boolean is_room_admin;
    private boolean is_manager;
    private RecyclerAdapter adapter;
    /**
     * Uids of rows whose is_check flag is on; refreshCheckIds rebuilds it from the adapter rows.
     */
    private Set<String> checkUserId = new HashSet<>();
    /**
     * Beans toggled through changeCheck; refreshCheckIds leaves it as it is.
     */
    private Set<UserBean> checkUser = new HashSet<>();
    private ChatRoomPresenter chatRoomPresenter;
    private ChatRoonInfoPresenter chatRoonInfoPresenter;
    private String from_user_id;

    /**
     * Full list last given to refreshUserList; searches filter it and an empty search shows it
     * again.
     */
    private ArrayList<UserBean> userBeans = new ArrayList<>();

    /**
     * Puts the login response under "data" and the room number under "room_no" in the arguments.
     */
    public static Fragment instance(String room_no, ChatRoomLoginResponseBean data) {
        ChatPersonFragment fragment = new ChatPersonFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        args.putString("room_no", room_no);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_person;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personPresenter = new ChatPersonPresenter(this);
        is_room_admin = ChatRoomState.getInstance().isRoomAdmin();
        is_manager = ChatRoomState.getInstance().isFrom_is_room_admin();
        chatRoomPresenter = new ChatRoomPresenter(this);
        chatRoonInfoPresenter = new ChatRoonInfoPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter gets getMActivity() while the layout manager and divider use getContext().
        adapter = new RecyclerAdapter(getMActivity(), this);
        // With no item animator, refreshes redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The count check stops a second divider being added if this runs again on the same
        // RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 0, ScreenUtil.dip2px(1.0F), ContextCompat.getColor(getMActivity(), R.color.windowBackground)));
        }
        recyclerView.setAdapter(adapter);
        // Rows cannot take focus, which leaves it to the search view that onResume focuses.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        adapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (is_room_admin && !is_manager) {
                    UserBean userBean = (UserBean) adapter.getDatas().get(position);
                    // room admins cannot be managed from this list
                    if (userBean.isIs_room_admin()) {
                        return;
                    }
                    chatRoomPresenter.getItemClickListener()
                            .onHeaderChatPersonClick(adapter, adapter.getDatas().get(position));
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text shows the full list at once; non-empty text starts a search unless
                // one is already running.
                if (StringUtil.isEmpty(newText)) {
                    refreshUserList(userBeans);
                } else {
                    searchUsers(newText);
                }
                return false;
            }
        });
        // First load of the list, with the flag false; ChatForbiddenFragment passes true.
        personPresenter.onlineUserList(false);

    }

    /**
     * Stays set while a search runs. Text typed in the meantime is searched once the running
     * search ends.
     */
    private boolean query;

    // 搜索用户
    private void searchUsers(String newText) {
        if (!query) {
            query = true;
            // The filter walks this list object itself, not a copy, so it keeps reading the old
            // list even if refreshUserList swaps in a new one meanwhile.
            List<UserBean> source = userBeans;
            Single.create((SingleOnSubscribe<List<UserBean>>) emitter -> {
                // Filters the full list in userBeans, so a shorter query widens the result again.
                // The match is a case-sensitive substring test on the nickname or the level name.
                // Clearing the text restores userBeans.
                List<UserBean> data = source;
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
                        // The result is shown first, then the flag is cleared and the box is
                        // checked again. Example: "a" is running and the user types "ab"; the "a"
                        // matches show briefly, then "ab" is searched. If the box was emptied,
                        // refreshUserList replaces the stale result with the full list. When the
                        // text is unchanged the result stays, even if userBeans was replaced
                        // meanwhile.
                        adapter.refresh(userBeans);
                        allNumber.setText(String.valueOf(adapter.getItemCount()));
                        onlineNumberOne.setText(String.valueOf(adapter.getItemCount()));
                        query = false;
                        String current = searchView.getQuery().toString();
                        if (!current.equals(newText)) {
                            if (StringUtil.isEmpty(current)) {
                                refreshUserList(this.userBeans);
                            } else {
                                searchUsers(current);
                            }
                        }
                    });
        }
    }


    /**
     * Rebuilds checkUserId from each row's is_check flag in adapter order; with no adapter yet the
     * set is left as it is. When two rows share a uid, the later row decides.
     */
    private void refreshCheckIds() {
        if (adapter != null) {
            checkUserId.clear();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                UserBean bean = (UserBean) adapter.getDatas().get(i);
                if (bean.isIs_check()) {
                    checkUserId.add(bean.getHandicap_uid());
                } else {
                    checkUserId.remove(bean.getHandicap_uid());
                }
            }
        }
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // The adapter resolves data class to layout id here, and getViewHolder maps that layout id
        // to ItemChatAllHolder; both must use the same id.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(UserBean.class, R.layout.item_chat_person_layout);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_chat_person_layout, ItemChatAllHolder.class);
        return array;
    }


    // 单个禁言
    @Receive(FORBIDDEN)
    public void forbidden(int position) {
        // The position is kept in a field and the row is read right away, so the index must be
        // valid in the current data.
        this.position = position;
        UserBean bean = (UserBean) adapter.getDatas().get(position);
        boolean admin = bean.isIs_room_admin();
        // Rows for room admins get no dialog and no ban.
        if (!admin) {
            DialogUtil.showNormalTip(getContext(), "是否禁言？", "确定", () -> {
                // On confirm, sends the uid, the room number read at that moment, and the fixed
                // value 2591999 as the third argument.
                personPresenter.setSingleBan(bean.getHandicap_uid(),
                        ChatRoomState.getInstance().getRoomNo(),
                        2591999);
            });
        }
    }

    /**
     * Last position received by forbidden or canSpeak.
     */
    private int position;
    // 解除单个禁言
    @Receive(FORBIDDEN_CANCEL)
    public void canSpeak(int position) {
        this.position = position;
        UserBean bean = (UserBean) adapter.getDatas().get(position);
        // The uid is taken before the dialog opens, so the unban targets the user shown when the
        // event came.
        String[] uids = {bean.getHandicap_uid()};
        DialogUtil.showNormalTip(getContext(), "是否解除禁言？", "确定", () -> {
            personPresenter.cancleBan(uids, ChatRoomState.getInstance().getRoomNo());
        });
    }

    // 是否选择禁言
    @Receive(CHECK_STATE)
    public void changeCheck(int position) {
        // Flips the row's is_check and mirrors it into both sets; ChatForbiddenFragment uses
        // banCheck for the same purpose. notifyDataSetChanged redraws every row.
        UserBean userBean = (UserBean) adapter.getDatas().get(position);
        userBean.setIs_check(!userBean.isIs_check());
        if (userBean.isIs_check()) {
            checkUserId.add(userBean.getHandicap_uid());
            checkUser.add(userBean);
        } else {
            checkUserId.remove(userBean.getHandicap_uid());
            checkUser.remove(userBean);
        }
        adapter.notifyDataSetChanged();
    }

    // 禁言成功
    @Override
    public void onBan(boolean isCheckAll) {
        // Reloads this list, then emits ban_action so ChatForbiddenFragment reloads too;
        // isCheckAll is not read.
        personPresenter.onlineUserList(false);
        Apollo.emit("ban_action");
    }

    @Receive(UN_BAN_ACTION)
    public void refreshBan() {
        // Reload after ChatForbiddenFragment reports a lifted ban.
        personPresenter.onlineUserList(false);
    }

    // 解除禁言成功
    @Override
    public void onCancleBan() {
    }

    // 拉黑成功
    @Override
    public void onBlack() {

    }

    @Override
    public void onBlackNameSuccess() {
        // Blacklist success is passed on to ChatRoomPresenter.
        chatRoomPresenter.onSuccess();
    }

    @Override
    public void outChatSuccess() {
        // Redraws the current rows without reloading them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRestrictedSuccess() {
    }


    @Override
    public void refreshUserList(ArrayList<UserBean> userBeans) {
        // The adapter is refreshed before refreshCheckIds because that method reads the adapter's
        // rows; the counters then show the new row count.
        this.userBeans = userBeans;
        adapter.refresh(userBeans);
        refreshCheckIds();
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
        // Reloads and emits ban_action through onBan before showing the message.
        onBan(false);
        showInfo(errstr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
