/*
 * Shows a chat room's users so one can be picked as the person to remind, handing the pick back to
 * the caller as an activity result. initData sets up the list and asks the presenter for users;
 * lists delivered to refreshUserList fill the adapter and are kept in userBeans as the full set.
 * The search button filters that set by nickname on a worker thread, and the everyone row returns
 * uid "all" in place of a user. Both kinds of pick set RESULT_OK with nickname and uid extras and
 * finish.
 */
package com.xy0.app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinora.jackknife.widget.BaseRVAdapter;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy0.app.CommonActivity;
import com.app.chat.bean.UserBean;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.presenter.ChatPersonPresenter;
import com.xy0.app.user.view.ChatManageView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : 群聊提醒人
 */

@Route(path = "/child/ChatRoomRemainPersonActivity")
public class ChatRoomRemainPersonActivity extends CommonActivity implements ChatManageView {

  @BindView(R.id.searchView)
  SearchView searchView;
  @BindView(R.id.rv_remain_person)
  RecyclerView rv_remain_person;
  @BindView(R.id.ll_remain_at_all)
  LinearLayout ll_remain_at_all;
  @BindView(R.id.normalTitle)
  NormalTitle normalTitle;

  /**
   * Full list last delivered by refreshUserList; searches filter it, and an empty query puts it
   * back in the adapter.
   */
  private ArrayList<UserBean> userBeans = new ArrayList<>();
  /**
   * True while a filtering run is in progress; queryText starts no new run while it is set.
   */
  private boolean query;

  /**
   * Picks everyone rather than a single user: the result carries nickname 所有人 and uid "all".
   */
  @OnClick(R.id.ll_remain_at_all) public void remainAll(View v) {
    Intent data = new Intent();
    data.putExtra("nickname", "所有人");
    data.putExtra("uid", "all");
    setResult(Activity.RESULT_OK, data);
    finish();
  }

  @OnClick(R.id.btnSearch) public void searchData() {
    String text = searchView.getQuery()
        .toString();
    if (!TextUtils.isEmpty(text)) {
      queryText(text);
    } else {
      // An empty query shows the whole list again without any filtering.
      mAdapter.clear();
      mAdapter.addItems(userBeans);
    }
  }

  private void queryText(String newText) {
    if (!query) {
      // subscribeOn puts the filtering on a new thread whatever its place in the chain, while
      // observeOn delivers the matches to the main thread so the adapter is only touched there.
      Single.create((SingleOnSubscribe<List<UserBean>>) emitter -> {
        query = true;
        List<UserBean> userBeans = ChatRoomRemainPersonActivity.this.userBeans;
        List<UserBean> userBeenList = new ArrayList<>();
        for (UserBean entity : userBeans) {
          // Plain contains, so matching is case-sensitive: the query "an" matches "Jan" but not
          // "ANNA".
          if (entity.getNickname()
              .contains(newText)) {
            userBeenList.add(entity);
          }
        }
        emitter.onSuccess(userBeenList);
      })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.newThread())
          .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
          .subscribe(userBeans -> {
            // Replaces the shown list with the matches, then clears the flag so the next search
            // can start a run.
            mAdapter.clear();
            mAdapter.addItems(userBeans);
            query = false;
          });
    }
  }

  private ChatRoomRemainPersonAdapter mAdapter;
  private ChatPersonPresenter personPresenter;

  @Override protected int getLayoutId() {
    return R.layout.activity_chat_room_remain_person;
  }

  @Override protected void initData() {
    personPresenter = new ChatPersonPresenter(this);

    mAdapter = new ChatRoomRemainPersonAdapter(this);
    rv_remain_person.setLayoutManager(new LinearLayoutManager(this));
    rv_remain_person.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    // Item views cannot take focus; only the RecyclerView itself can.
    rv_remain_person.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    rv_remain_person.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener((parent, pos) -> {
      UserBean userBean = mAdapter.getData(pos);
      String uid = userBean.getUser_id();
      // Picking oneself does nothing: the screen stays open and no result is set.
      if (uid.equals(UserInfoManager.getInstance()
          .getUserId())) return;
      String nickname = userBean.getNickname();
      Intent data = new Intent();
      data.putExtra("nickname", nickname);
      data.putExtra("uid", uid);
      setResult(Activity.RESULT_OK, data);
      finish();
    });
    // Requests the users; lists handed to refreshUserList are what fill the adapter.
    personPresenter.onlineUserList(false);
  }

  /**
   * Binds each UserBean into item_chat_person_layout, showing the nickname, a role tag and a level
   * icon.
   */
  private class ChatRoomRemainPersonAdapter extends BaseRVAdapter<UserBean> {

    public ChatRoomRemainPersonAdapter(Context context) {
      super(context);
    }

    @Override
    public void onBindViewHolder(BaseRVAdapter.ViewHolder holder, int position, UserBean data) {

      ChatElderBrotherView cebv_member = (ChatElderBrotherView) holder.findViewById(R.id.cebv_member);
      ImageView ivUserIcon = (ImageView) holder.findViewById(R.id.ivUserIcon);
      cebv_member.setName(data.getNickname());
      cebv_member.setEllipsize();
      boolean is_room_admin = data.isIs_room_admin();
      // Room admins get the 管理员 tag in place of their level name.
      cebv_member.setVest(is_room_admin ? "管理员" : data.getLevel_name());
      // The icon is a resource id that ChatHelper chooses from the avatar_version value, loaded as
      // a circle.
      int resource = ChatHelper.getLevelResource(data.getAvatar_version());
      ImageUtil.loadCircleImage(ivUserIcon, resource);
    }

    @Override protected int[] getItemViewIds() {
      return new int[] { R.id.ivUserIcon, R.id.cebv_member };
    }

    @Override protected int getItemId() {
      return R.layout.item_chat_person_layout;
    }
  }

  @Override protected void initListener() {
    normalTitle.setOnBackListener(v -> finish());
  }

  @Override public void refreshUserList(ArrayList<UserBean> UserBeans) {
    // An empty list only hides the everyone row; userBeans and the adapter keep their previous
    // contents.
    if (UserBeans.size() > 0) {
      // The incoming list itself is stored, and later searches filter it.
      userBeans = UserBeans;
      mAdapter.clear();
      mAdapter.addItems(UserBeans);
      ll_remain_at_all.setVisibility(View.VISIBLE);
    } else {
      ll_remain_at_all.setVisibility(View.GONE);
    }
  }

  /**
   * The remaining ChatManageView callbacks do nothing on this screen.
   */
  @Override public void onBan(boolean isBanAll) {

  }

  @Override public void onCancleBan() {

  }

  @Override public void onBlack() {

  }

  @Override public void onRestrictedSuccess() {

  }

  @Override public void outChatSuccess() {

  }

}
