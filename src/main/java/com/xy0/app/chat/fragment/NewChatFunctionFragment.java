/*
 * Shows a chat room's function menu as a four-column grid of ChatMenuBean items and acts on each
 * tap according to the tapped item's title. Taps go through SingleClickAspect before the menu
 * logic opens screens, dialogs or presenter calls. Images take a fixed path: camera capture, then
 * crop, then compression, then upload, and finally an Apollo "SEND_IMAGE" event. Handlers marked
 * @Receive rewrite item titles, icons, gray flags and badge counts from ChatRoomState, then redraw
 * each changed row by its index. The last tapped index is kept in currentPosition, which both the
 * menu logic and the share toggle read.
 */
package com.xy0.app.chat.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.chat.adapter.holder.ChatFunctionHolder;
import com.app.chat.bean.ChatMenuBean;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.presenter.ChatGameActionPresenter;
import com.xy0.app.chat.presenter.ChatRoomSetAvatarPresenter;
import com.xy0.app.chat.presenter.ChatRoomSetNickNamePresenter;
import com.xy0.app.chat.presenter.ChatRoomSetRestrictedPresenter;
import com.xy0.app.chat.presenter.ShareBetPresenter;
import com.xy0.app.chat.presenter.UploadPresenter;
import com.xy0.app.chat.view.ChatAvatarView;
import com.xy0.app.chat.view.ChatNickNameView;
import com.xy0.app.chat.view.ChatRestrictedView;
import com.xy0.app.chat.view.ImageUploadView;
import com.xy0.app.chat.view.ShareView;
import com.app.dialog.ConfirmCancelDialog;
import com.app.dialog.NickNameDialog;
import com.app.dialog.SetHeadImageDialog;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.UserInfoBean;
import com.app.util.ARouterUtil;
import com.app.util.ConfirmDialog;
import com.app.util.DialogUtil;
import com.app.util.PhotoUtil;
import com.velrifen.vbenf.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as the view for several presenters, so each presenter reads this fragment's getters and
 * calls back its success or error methods.
 */
public class NewChatFunctionFragment extends BaseCheckUrlFragment implements
        ChatRestrictedView, ImageUploadView, ChatAvatarView, NickNameDialog.NickNameListener, ChatNickNameView, ShareView {
    /**
     * Injected from the layout that getLayoutId names, so it is only usable once the view is
     * bound, as in onActivityCreated.
     */
    @BindView(R.id.rvItem)
    RecyclerView recyclerView;
    /**
     * Request code for the camera capture. onActivityResult matches it to start the crop step.
     */
    private static final int CROP_PHOTO = 2;
    /**
     * Created in onActivityCreated. The event handlers check it for null so that an event arriving
     * before the view exists does nothing.
     */
    private RecyclerAdapter adapter;
    /**
     * Menu beans taken from the arguments under "list". The handlers change these beans in place
     * and redraw rows by the same index.
     */
    private ArrayList<ChatMenuBean> data;
    /**
     * Empty file the camera writes into. Its file URI is kept in imageUri for the crop step.
     */
    private File output;
    private Uri imageUri;
    /**
     * Path returned by PhotoUtil.doCropPhoto when the camera result arrives, and compressed later
     * when request 103 returns.
     */
    private String imgPath;
    private int from;
    /**
     * When false, gallery and crop results are ignored and nothing is compressed or uploaded.
     */
    private boolean pick;
    private UploadPresenter uploadPresenter;
    /**
     * Drawable id chosen in the avatar dialog, kept until the avatar presenter reports success.
     */
    private int avatarIcon;
    /**
     * Guards against opening the gallery twice. It is set when the gallery opens and cleared on
     * every activity result and in onResume.
     */
    private boolean isGallery;
    private ChatRoomSetAvatarPresenter chatRoomSetAvatarPresenter;
    private NickNameDialog dialog;
    private ShareBetPresenter shareBetPresenter;
    /**
     * Grid index of the last tap, written before switchMenu runs and read again by
     * updateShareStates.
     */
    private int currentPosition;
    private ConfirmDialog chatRoomDialog;
    private SetHeadImageDialog setHeadIconDialog;
    /**
     * Name typed into the nickname dialog. getNickname exposes it, and it is sent with the refresh
     * event on success.
     */
    private String nickName;
    ChatRoomSetRestrictedPresenter presenter;
    /**
     * Request code that onRequestPermissionsResult routes to takePhoto.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    /**
     * Request code used by the "相册" item; onRequestPermissionsResult routes it to choosePhoto.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private ChatGameActionPresenter actionPresenter;

    /**
     * Packs the menu list, the from value and the pick flag into the arguments, so the fragment
     * can be rebuilt with the same values after recreation.
     */
    public static NewChatFunctionFragment instance(int from, ArrayList<ChatMenuBean> data, boolean pick) {
        NewChatFunctionFragment fragment = new NewChatFunctionFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", data);
        args.putInt("from", from);
        args.putBoolean("pick", pick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_function;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            disableFileUriExposure();
        }
        // Every presenter is given this fragment as its view before any tap can reach them.
        chatRoomSetAvatarPresenter = new ChatRoomSetAvatarPresenter(this);
        shareBetPresenter = new ShareBetPresenter(this);
        uploadPresenter = new UploadPresenter(this);
        presenter = new ChatRoomSetRestrictedPresenter(this);
        actionPresenter = new ChatGameActionPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the arguments came from instance(). Without them getArguments() is null and this
        // line throws.
        data = getArguments().getParcelableArrayList("list");
        pick = getArguments().getBoolean("pick");
        // With no item animator, notifyItemChanged redraws a row in place when its icon or title
        // changes, with no change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The template maps ChatMenuBean to the item_grid_fun layout, and that layout to
        // ChatFunctionHolder, so every row uses one view type.
        adapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> datas = new HashMap<>();
                datas.put(ChatMenuBean.class, R.layout.item_grid_fun);
                return datas;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holders = new SparseArray<>();
                holders.put(R.layout.item_grid_fun, ChatFunctionHolder.class);
                return holders;
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.refresh(data);
        adapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position has to be stored first, because switchMenu takes only the
                // RecyclerView and reads the bean through currentPosition.
                currentPosition = position;
                switchMenu(recyclerView);
            }
        });
        Logger.error("菜单的初始化onActivityCreated");
    }

    /**
     * Creates a "拍照" folder on external storage and an empty file named by the current time in ms,
     * e.g. 1700000000000.jpg. A failure to create the file is printed and the camera is not
     * launched.
     */
    final void takePhoto() {
        // External storage root plus the folder name used for captures.
        File file = new File(Environment.getExternalStorageDirectory(), "拍照");
        if (!file.exists()) {
            file.mkdir();
        }
        // 将需要裁剪的图片存储在output中
        output = new File(file, System.currentTimeMillis() + ".jpg");
        try {
            if (output.exists()) {
                // 要启动相机拍照获取图片，所在的文件存在的话就把它删除了。
                output.delete();
            }
            output.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        imageUri = Uri.fromFile(output);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera result returns under CROP_PHOTO, which onActivityResult turns into a crop
        // request.
        startActivityForResult(intent, CROP_PHOTO);
    }

    private void choosePhoto() {
        Logger.error("NewChatFunctionFragment==choosePhoto==");
        // If a pick is already in flight, a second tap does nothing until onActivityResult or
        // onResume clears the flag.
        if (!isGallery) {
            // Request code 101 is the value onActivityResult matches for a gallery result.
            PhotoUtil.selectMyPhotoFormGallery(getMActivity(), 101);
            isGallery = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before the result code is checked, so a cancelled pick also re-enables the
        // gallery.
        isGallery = false;
        // Only RESULT_OK continues. A cancelled camera, gallery or crop leaves state as it was,
        // apart from isGallery.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case CROP_PHOTO: {
                        Logger.error("NewChatFunctionFragment==CROP_PHOTO==");
                        // Chains into the crop screen with request 103. Its path is saved so that
                        // the 103 result can compress the cropped file.
                        imgPath = PhotoUtil.doCropPhoto(getMActivity(), imageUri, 103);
                    }
                    break;

                    case 101:
                        if (pick) {
                            // Turns the picked content URI into a file path through the media
                            // store. A null path is passed on as is.
                            uploadPresenter.doCompressPhoto1(AppContext.getContext(), getRealPathFromURI(data.getData()));
                        }
                        break;
                    case 103:
                        if (pick) {
                            Logger.error("NewChatFunctionFragment==REQUEST_PHOTO_CROP==");
                            uploadPresenter.doCompressPhoto1(AppContext.getContext(), imgPath);
                        }
                        break;
                }

                break;
            default:
                break;
        }

    }

    @Override
    public boolean getEnabled() {
        // Returns the inverse of the room-wide flag. For example, it is false while isEnabled() is
        // true.
        return !ChatRoomState.getInstance().isEnabled();
    }

    @Override
    public String getRoom_no() {
        return ChatRoomState.getInstance().getRoomNo();
    }

    @Override
    public void onRestrictedSuccess() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Each permission branch needs a non-empty grant array whose first entry is granted.
        // Otherwise a warning asks for the permission.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                showWarning("请同意系统权限后继续");
            }
        }

        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            } else {
                showWarning("请同意系统权限后继续");
            }
        }

        // Passed to the base class after handling, so its own handling still runs for any code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Asks the media store for the DATA column of the given URI. It returns null if the query
     * gives no cursor or no rows, and the cursor is always closed.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getMActivity().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
        } finally {
            cursor.close();
        }
        return res;
    }

    /**
     * Installs a VM policy from a fresh builder with no detections enabled. This replaces the
     * active policy, so StrictMode does not act on the file URI that takePhoto passes.
     */
    private void disableFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        builder.detectFileUriExposure();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets the guard when the fragment returns, in case the gallery closed without a result
        // arriving.
        isGallery = false;
    }

    /**
     * Handles "UPDATE_ITEM_BAN_ALL". It finds the first item titled with either ban label and sets
     * its title and icon from the room state.
     */
    @Receive("UPDATE_ITEM_BAN_ALL")
    public void changeBanAllIcon() {
        // Walks the adapter's own list, stopping at the first matching row.
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            ChatMenuBean bean = (ChatMenuBean) adapter.getDatas().get(i);
            // Match by title, because the title itself flips between the two labels each time this
            // runs.
            if (bean.getTitle().equals("全体解禁") || bean.getTitle().equals("全体禁言")) {
                if (ChatRoomState.getInstance().isEnabled()) {
                    bean.setTitle("全体解禁");
                    bean.setIcon(R.mipmap.icon_chat_cancel_ban);
                } else {
                    bean.setTitle("全体禁言");
                    bean.setIcon(R.mipmap.icon_chat_ban);
                }
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Receive("UPDATE_FUNCTION_ITEM_BAN")
    public void changeBanIcon() {
        // Events may arrive before onActivityCreated has built the adapter and the data.
        if (adapter == null) {
            return;
        }

        //是否已经开奖
        boolean isDrawPrize = false;

        // A draw counts as finished when the schedule is empty, "cancel" or "finish". For example,
        // a schedule of "finish" gives true and anything else gives false.
        if (StringUtil.isEmpty(ChatRoomState.getInstance().getGameConfig().getSchedule())
                || "cancel".equals(ChatRoomState.getInstance().getGameConfig().getSchedule())
                || "finish".equals(ChatRoomState.getInstance().getGameConfig().getSchedule())) {
            isDrawPrize = true;
        }

        // Graying applies when the room-wide flag or the user's own ban flag is set. Otherwise the
        // else branch below restores normal icons.
        if (ChatRoomState.getInstance().isEnabled() || ChatRoomState.getInstance().isBan_status()) {

            for (int i = 0; i < data.size(); i++) {

                // Admins have only the items with index -1, 4 and -4 affected, and only while a
                // draw is still open. Non-admins have items 0, 1, 2, -1 and -4 grayed regardless
                // of the draw.
                if (ChatRoomState.getInstance().isRoomAdmin()) {
                    ChatMenuBean bean = data.get(i);
                    if (bean.getIndex() == -1) {

                        if (!isDrawPrize) {
                            bean.setGray(true);
                            bean.setIcon(R.mipmap.icon_menu_niuniu_gray);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    // Example: an admin with isEnabled() true and schedule "running" gets item 4
                    // grayed as "全体解禁" with the gray cancel icon. With schedule "finish" it turns
                    // back to normal colour.
                    if (bean.getIndex() == 4) {

                        if (!isDrawPrize) {
                            bean.setGray(true);
                            if (ChatRoomState.getInstance().isEnabled()) {
                                bean.setTitle("全体解禁");
                                bean.setIcon(R.mipmap.icon_chat_cancel_ban_gray);
                            } else {
                                bean.setTitle("全体禁言");
                                bean.setIcon(R.mipmap.icon_chat_ban);
                            }
                        } else {
                            bean.setGray(false);
                            if (ChatRoomState.getInstance().isEnabled()) {
                                bean.setTitle("全体解禁");
                                bean.setIcon(R.mipmap.icon_chat_cancel_ban);
                            } else {
                                bean.setTitle("全体禁言");
                                bean.setIcon(R.mipmap.icon_chat_ban);
                            }
                        }
                        adapter.notifyItemChanged(i);
                    }

                    if (bean.getIndex() == -4) {
                        // Only the item titled "指定庄家" is grayed here. Other items with index -4
                        // keep their state.
                        if (!isDrawPrize && "指定庄家".equals(bean.getTitle())) {
                            bean.setGray(true);
                            bean.setIcon(R.mipmap.icon_menu_to_person_gray);
                            adapter.notifyItemChanged(i);
                        }
                    }
                } else {
                    ChatMenuBean bean = data.get(i);
                    if (bean.getIndex() == 0) {
                        bean.setGray(true);
                        bean.setIcon(R.mipmap.icon_chat_gray_picture);
                        adapter.notifyItemChanged(i);
                    }

                    if (bean.getIndex() == 1) {
                        bean.setGray(true);
                        bean.setIcon(R.mipmap.icon_chat_gray_photo);
                        adapter.notifyItemChanged(i);
                    }

                    if (bean.getIndex() == 2) {
                        bean.setGray(true);
                        bean.setIcon(R.mipmap.icon_chat_gray_envelop);
                        adapter.notifyItemChanged(i);
                    }

                    if (bean.getIndex() == -1) {
                        bean.setGray(true);
                        bean.setIcon(R.mipmap.icon_menu_niuniu_gray);
                        adapter.notifyItemChanged(i);
                    }

                    if (bean.getIndex() == -4) {
                        bean.setGray(true);
                        bean.setIcon(R.mipmap.icon_menu_to_person_gray);
                        adapter.notifyItemChanged(i);
                    }
                }

            }
        } else {
            // Restores normal icons and clears the gray flag for every known index. Item 4 also
            // gets its title from the current room flag.
            for (int i = 0; i < data.size(); i++) {
                ChatMenuBean bean = data.get(i);
                if (bean.getIndex() == 0) {
                    bean.setGray(false);
                    bean.setIcon(R.mipmap.icon_chat_picture);
                    adapter.notifyItemChanged(i);
                } else if (bean.getIndex() == 1) {
                    bean.setGray(false);
                    bean.setIcon(R.mipmap.icon_chat_photo);
                    adapter.notifyItemChanged(i);
                } else if (bean.getIndex() == -1) {
                    bean.setIcon(R.mipmap.icon_menu_niuniu);
                    bean.setGray(false);
                    adapter.notifyItemChanged(i);
                } else if (bean.getIndex() == 2) {
                    bean.setGray(false);
                    bean.setIcon(R.mipmap.icon_chat_red_envelop);
                    adapter.notifyItemChanged(i);
                } else if (bean.getIndex() == 4) {
                    bean.setGray(false);
                    if (ChatRoomState.getInstance().isEnabled()) {
                        bean.setTitle("全体解禁");
                        bean.setIcon(R.mipmap.icon_chat_cancel_ban);
                    } else {
                        bean.setTitle("全体禁言");
                        bean.setIcon(R.mipmap.icon_chat_ban);
                    }
                    adapter.notifyItemChanged(i);
                } else if (bean.getIndex() == -4) {
                    bean.setGray(false);
                    bean.setIcon(R.mipmap.icon_menu_to_person);
                    adapter.notifyItemChanged(i);
                }
            }
        }

    }

    @Override
    public void onUpload(String result) {
        // Passes the upload result on to listeners of "SEND_IMAGE".
        Apollo.emit("SEND_IMAGE", result);
    }

    @Override
    public void onCompressSuccess(String filePath) {
        // The second argument is 1 for private chat and 0 otherwise.
        if (ChatConstants.IS_PRIVATE_CHAT) {
            //从私聊发送的图片
            uploadPresenter.uploadNew(filePath, 1);
        } else {
            uploadPresenter.uploadNew(filePath, 0);
        }
    }

    @Override
    public void onCompressError(String errorMsg) {
        showWarning("图片太大，请重新选择图片发送");
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
    }

    @Override
    public int getAvatar_version() {
        // Exposes the id stored by setAvatarIcon, to be read while the avatar presenter's request
        // is running.
        return avatarIcon;
    }

    @Override
    public void onSetAvatarVersionSuccess() {
        // The chosen avatar is saved to shared state only after success, then "CHANGE_USER_ICON"
        // tells other listeners to redraw.
        ChatRoomState.getInstance().setAvater(avatarIcon);
        Apollo.emit("CHANGE_USER_ICON");
    }

    private void setAvatarIcon(Integer id) {
        // Must be stored before the presenter call, so that getAvatar_version already returns the
        // new id.
        avatarIcon = id;
        chatRoomSetAvatarPresenter.setChatRoomSetAvatar();
    }

    @Override
    public void onDestroyView() {
        // Closes any open dialog and drops its reference before the view goes away. The null
        // checks allow for dialogs that were never opened.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (setHeadIconDialog != null) {
            setHeadIconDialog.dismiss();
            setHeadIconDialog = null;
        }
        if (chatRoomDialog != null) {
            chatRoomDialog.dismiss();
            chatRoomDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void closeDialog() {
        // Reached from the nickname dialog's callback, so dialog is set when this runs.
        dialog.dismiss();
        dialog.cancel();
        dialog = null;
    }

    @Override
    public void getNickName(String nickName) {
        dialog.dismiss();
        dialog.cancel();
        dialog = null;
        // Stored before the presenter is created, so that getNickname returns the new value during
        // the request.
        this.nickName = nickName;
        ChatRoomSetNickNamePresenter nickNamePresenter = new ChatRoomSetNickNamePresenter(this);
        nickNamePresenter.setChatRoomNickName();
    }

    @Override
    public String getNickname() {
        return nickName;
    }

    @Override
    public void onSetNickNameSuccess() {
        // The name sent is the one kept at the time of success.
        Apollo.emit("REFRESH_CHAT_ROOM_NICKNAME", this.nickName);
    }


    /**
     * Static description of the switchMenu execution, built once and passed with each call so
     * SingleClickAspect can inspect the call.
     */
    private static final JoinPoint.StaticPart switchMenuJp;

    static {
        Factory factory = new Factory("NewChatFunctionFragment.java", NewChatFunctionFragment.class);
        // The arguments describe switchMenu as a private method taking a RecyclerView named view
        // and returning void.
        switchMenuJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "switchMenu", "com.xy0.app.chat.fragment.NewChatFunctionFragment", "androidx.recyclerview.widget.RecyclerView", "view", "", "void"), 571);
    }

    // 点击先交给 SingleClickAspect 处理，再由 switchMenu_aroundBody0 执行菜单逻辑
    @SingleClick
    private void switchMenu(RecyclerView recyclerView) {
        try {
            // Bundles this fragment, the target and the RecyclerView argument for the aspect.
            JoinPoint joinPoint =
                    Factory.makeJP(switchMenuJp, this, this, recyclerView);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();

            final ProceedingJoinPoint linkClosureAndJoinPoint =
                    new NewChatFunctionFragmentCall(new Object[]{this,
                            recyclerView, joinPoint}).linkClosureAndJoinPoint(
                    69648);
            // The aspect decides whether the call goes on. If it does, the menu logic below runs
            // through the closure.
            aspect.aroundPointMethod(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Rethrows anything from the aspect unchecked, with its original type.
            throw sneakyThrow(throwable);
        }
    }

    static final /* synthetic */ void switchMenu_aroundBody0(NewChatFunctionFragment fragment, RecyclerView recyclerView, JoinPoint joinPoint) {
        // Reads the bean from the adapter's list at the last tapped index, then branches on its
        // title text.
        ChatMenuBean bean = (ChatMenuBean) fragment.adapter.getDatas().get(fragment.currentPosition);
        switch (bean.getTitle()) {
            case "房间列表":

                ARouter.getInstance().build("/child/ChatRoomListActivity").navigation();
                break;
            case "聊天室成员":
                ARouter.getInstance().build("/child/ChatPersonActivity").navigation();
                break;
            case "修改头像":
                // Admins are refused with a warning before any dialog opens.
                boolean isRoomAdmin = ChatRoomState.getInstance().isRoomAdmin();
                if (isRoomAdmin) {
                    fragment.showWarning("管理员不能更换头像");
                    return;
                }
                // A dialog that is still showing blocks a second one.
                if (fragment.setHeadIconDialog != null) {
                    if (fragment.setHeadIconDialog.isShow()) {
                        return;
                    }
                }
                // The id picked in this dialog goes into setAvatarIcon, which starts the avatar
                // request.
                fragment.setHeadIconDialog = new SetHeadImageDialog(fragment.getContext());
                fragment.setHeadIconDialog.setOnButtonClickListener(new SetHeadImageDialog.HeadIconSelectListener() {
                    @Override
                    public void getHeadIcon(Integer drawableId) {
                        fragment.setAvatarIcon(drawableId);
                    }
                });
                fragment.setHeadIconDialog.show();
                break;
            case "重置昵称":

                if (ChatConstants.IS_PRIVATE_CHAT) {
                    // Like the avatar dialog, a nickname dialog that is showing is not opened
                    // again. This fragment is its listener, so getNickName or closeDialog handles
                    // the result.
                    if (fragment.dialog != null) {
                        if (fragment.dialog.isShow()) {
                            return;
                        }
                    }
                    fragment.dialog = new NickNameDialog(fragment.getContext(), "变更昵称");
                    fragment.dialog.setOnButtonClickListener(fragment);
                    fragment.dialog.show();
                } else {
                    if (fragment.dialog != null) {
                        if (fragment.dialog.isShow()) {
                            return;
                        }
                    }
                    fragment.dialog = new NickNameDialog(fragment.getContext(), "变更昵称");
                    fragment.dialog.setOnButtonClickListener(fragment);
                    fragment.dialog.show();
                }


                break;
            case "打开分享": //会员分享金额开关
            case "关闭分享": //会员分享金额开关

                boolean sharBetFlag = ChatRoomState.getInstance().isSharBetFlag();
                // Requests the opposite of the current share flag. setShareSuccess stores the new
                // flag and retitles the item.
                fragment.shareBetPresenter.setShare(!sharBetFlag);
                break;
            case "私聊列表":
                ARouter.getInstance().build("/child/ChatRoomPrimaryChatListActivity").navigation();
                break;
            case "拍照":

                // Grayed items ignore taps. The handlers above gray them by game and ban state.
                if (bean.isGray()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Runtime camera permission is needed only on M and later. Older versions go
                    // straight to takePhoto.
                    XXPermissions.with(fragment.getMActivity())
                            .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                            .permission(Permission.CAMERA)
                            .request(new OnPermission() {

                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    // Only a full grant opens the camera. A partial grant does
                                    // nothing.
                                    if (isAll) {
                                        fragment.takePhoto();
                                    }
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    // When quick is true, a toast is shown if the camera was among
                                    // the denied permissions, and the app's permission settings
                                    // page opens.
                                    if (quick) {
                                        if (denied.contains(Permission.CAMERA)) {
                                            ToastUtil.showWarning("请允许应用获取[相机]的权限");
                                        }
                                        XXPermissions.gotoPermissionSettings(fragment.getMActivity());
                                    }
                                }
                            });
                } else {
                    fragment.takePhoto();
                }


                break;
            case "相册":

                if (bean.isGray()) {
                    return;
                }
                // Storage write permission is asked for with request code 7, and the grant is
                // routed to choosePhoto.
                if (ContextCompat.checkSelfPermission(fragment.getMActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                } else {

                    fragment.choosePhoto();
                }

                break;
            case "红包":
                if (bean.isGray()) {
                    return;
                }
                final UserInfoBean.UserInfoData userInfoBean = UserInfoManager.getInstance().getUserInfoBean();
                // With no cached user info the password check is skipped and the send screen opens
                // directly.
                if (userInfoBean != null) {
                    //是否设置过安全密码，1:已设置
                    int isset_secpwd = userInfoBean.getIsset_secpwd();
                    // Any value other than 1 means no fund password is set. The user is offered
                    // the password screen and the send screen does not open.
                    if (isset_secpwd != 1) {

                        String content = "您尚未设置资金密码\n请先设置资金密码";
                        String goSet = "去设置";
                        DialogUtil.showNormalTip(fragment.getContext(), content, goSet, new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        ARouter.getInstance()
                                                .build("/child/SecurityPsdUpdateUpdateActivity")
                                                .withBoolean("isSetSecurity", false)
                                                .navigation();
                                    }
                                }
                        );
                        return;
                    }
                }


                // Private chat and room chat each have their own red-packet screen.
                if (ChatConstants.IS_PRIVATE_CHAT) {
                    ARouter.getInstance()
                            .build("/child/SendPrimaryRedBagActivity")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/child/SendRedBagActivity")
                            .navigation();
                }

                break;
            case "全体禁言":
            case "全体解禁":

                if (bean.isGray()) {
                    return;
                }
                String content = "";
                // The prompt follows the current room flag: lifting the ban when enabled, imposing
                // it otherwise.
                if (ChatRoomState.getInstance().isEnabled()) {
                    content = "确定解除对全体玩家禁言";
                } else {
                    content = "确定对全体玩家禁言";
                }

                // An existing confirm dialog is dismissed before the field is replaced, so only
                // one stays on screen.
                if (fragment.chatRoomDialog != null) {
                    fragment.chatRoomDialog.dismiss();
                }
                // The restriction request is sent from the listener's cancel callback. Its confirm
                // callback is empty.
                fragment.chatRoomDialog = new ConfirmDialog(fragment.getMActivity(), 1, content, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                    }

                    @Override
                    public void cancel() {
                        fragment.presenter.setRestricted();
                    }
                });

                fragment.chatRoomDialog.show();
                break;
            case "指定庄家":

                if (bean.isGray()) {
                    return;
                }
                ARouterUtil.gotoDealerActivity();
                break;
            case "返还庄家":

                if (bean.isGray()) {
                    return;
                }
                // The return-dealer request is sent only after the confirm button, which also
                // closes the dialog.
                final ConfirmCancelDialog dialogFr1 = new ConfirmCancelDialog(fragment.getMActivity(), "返还庄家", "要返还庄家给管理员吗");
                dialogFr1.setTextConfirm("确定");
                dialogFr1.setTextCancel("取消");
                dialogFr1.setOnConfirmClick(v -> {
                    fragment.actionPresenter.returnDealer();
                    dialogFr1.dismiss();
                });
                dialogFr1.show();
                break;
            case "收回庄家":
                if (bean.isGray()) {
                    return;
                }
                // The prompt names the current dealer from the game config, so that config must
                // hold a dealer when this item is tapped.
                final ConfirmCancelDialog dialogFr2 = new ConfirmCancelDialog(fragment.getMActivity(), "收回庄家", "确认要收回" + ChatRoomState.getInstance().getGameConfig().getDealer().getNickname() + "的庄家吗");
                dialogFr2.setTextConfirm("确定");
                dialogFr2.setTextCancel("取消");
                dialogFr2.setOnConfirmClick(v -> {
                    fragment.actionPresenter.recoverDealer();
                    dialogFr2.dismiss();
                });
                dialogFr2.show();
                break;

            case "牛牛红包":
                if (bean.isGray()) {
                    return;
                }
                // Each red-packet game passes its own icon to checkWallet.
                fragment.actionPresenter.checkWallet(R.mipmap.icon_send_niuniu);
                break;

            case "扫雷红包":
                fragment.actionPresenter.checkWallet(R.mipmap.icon_send_saolei);
                break;

            case "接龙红包":
                fragment.actionPresenter.checkWallet(R.mipmap.icon_send_jielong);
                break;
        }

    }

    @Override
    public void setShareSuccess(boolean flag) {
        // The new flag is saved to shared state first, because updateShareStates reads it from
        // there.
        ChatRoomState.getInstance().setSharBetFlag(flag);
        updateShareStates();
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Redraws the grid from data whenever visibility changes, once the adapter exists.
        if (adapter != null) {
            adapter.refresh(data);
        }
    }

    @Receive("SHARE_STATES")
    public void updateShareStates() {

        boolean sharBetFlag = ChatRoomState.getInstance().isSharBetFlag();

        if (adapter != null) {
            ChatMenuBean bean = data.get(currentPosition);
            if (bean.getTitle().equals("打开分享") || bean.getTitle().equals("关闭分享")) {
                // A true flag shows "打开分享" and a false flag shows "关闭分享".
                if (sharBetFlag) {
                    bean.setTitle("打开分享");
                } else {
                    bean.setTitle("关闭分享");
                }
                adapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Receive("REFRESH_WHISPER")
    public void refreshWhisper() {

        // Every item with index 9 gets this count as its badge number.
        int whisperNum = ChatRoomState.getInstance().getWhisperNum();


        if (adapter != null) {

            for (int i = 0; i < data.size(); i++) {
                ChatMenuBean bean = data.get(i);
                if (bean.getIndex() == 9) {
                    bean.setNum(whisperNum);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Handles game status events. Ops 3 and 4 gray the items and ops 5 and 6 restore them; any
     * other op changes nothing.
     */
    @Receive("update_function_item_game_status")
    public void undataFunctionItemGameStatus(int op) {
        Logger.error("------undataFunctionItemGameStatus----");
        if (adapter == null) {
            return;
        }

        switch (op) {
            case 3:
            case 4: {
                for (int i = 0; i < data.size(); i++) {
                    ChatMenuBean bean = data.get(i);
                    // For indexes 0, 1 and 2, admins keep their items active. Items -1, 4 and the
                    // dealer item are grayed for everyone.
                    if (bean.getIndex() == 0) {

                        if (!ChatRoomState.getInstance().isRoomAdmin()) {
                            bean.setGray(true);
                            bean.setIcon(R.mipmap.icon_chat_gray_picture);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    if (bean.getIndex() == 1) {
                        if (!ChatRoomState.getInstance().isRoomAdmin()) {
                            bean.setGray(true);
                            bean.setIcon(R.mipmap.icon_chat_gray_photo);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    if (bean.getIndex() == -1) {
                        bean.setGray(true);
                        bean.setIcon(R.mipmap.icon_menu_niuniu_gray);
                        adapter.notifyItemChanged(i);
                    }

                    if (bean.getIndex() == 2) {
                        if (!ChatRoomState.getInstance().isRoomAdmin()) {
                            bean.setGray(true);
                            bean.setIcon(R.mipmap.icon_chat_gray_envelop);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    // Item 4 is always flagged gray. Its title and icon change only while the room
                    // flag is set, so otherwise it keeps its current look.
                    if (bean.getIndex() == 4) {
                        bean.setGray(true);
                        if (ChatRoomState.getInstance().isEnabled()) {
                            bean.setTitle("全体解禁");
                            bean.setIcon(R.mipmap.icon_chat_cancel_ban_gray);
                        }
                        adapter.notifyItemChanged(i);
                    }
                    // Only the items titled "指定庄家" or "返还庄家" are grayed, out of those with index
                    // -4.
                    if (bean.getIndex() == -4 &&
                            ("指定庄家".equals(bean.getTitle()) || ("返还庄家").equals(bean.getTitle()))) {
                        bean.setGray(true);
                        bean.setIcon(R.mipmap.icon_menu_to_person_gray);
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
            }
            case 5:
            case 6: {
                // Example: op 5 with isEnabled() false gives item 4 the title "全体禁言" with the
                // normal ban icon and clears every gray flag.
                for (int i = 0; i < data.size(); i++) {
                    ChatMenuBean bean = data.get(i);
                    if (bean.getIndex() == 0) {
                        bean.setGray(false);
                        bean.setIcon(R.mipmap.icon_chat_picture);
                        adapter.notifyItemChanged(i);
                    } else if (bean.getIndex() == 1) {
                        bean.setGray(false);
                        bean.setIcon(R.mipmap.icon_chat_photo);
                        adapter.notifyItemChanged(i);
                    } else if (bean.getIndex() == -1) {
                        bean.setIcon(R.mipmap.icon_menu_niuniu);
                        bean.setGray(false);
                        adapter.notifyItemChanged(i);
                    } else if (bean.getIndex() == 2) {
                        bean.setGray(false);
                        bean.setIcon(R.mipmap.icon_chat_red_envelop);
                        adapter.notifyItemChanged(i);
                    } else if (bean.getIndex() == 4) {
                        bean.setGray(false);
                        if (ChatRoomState.getInstance().isEnabled()) {
                            bean.setTitle("全体解禁");
                            bean.setIcon(R.mipmap.icon_chat_cancel_ban);
                        } else {
                            bean.setTitle("全体禁言");
                            bean.setIcon(R.mipmap.icon_chat_ban);
                        }
                        adapter.notifyItemChanged(i);
                    } else if (bean.getIndex() == -4) {
                        bean.setGray(false);
                        bean.setIcon(R.mipmap.icon_menu_to_person);
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
            }

        }


    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable leaves without a
     * checked-exception declaration. The return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
