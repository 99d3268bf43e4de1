/*
 * Shows a five-column grid of chat-room menu entries and carries out the one tapped, choosing the
 * action by the entry's title text. Photo entries run a chain of activity results. A camera
 * capture (request 2) feeds a crop (request 103), a gallery pick (request 101) is resolved to a
 * file path, and both end in compression, upload and a SEND_IMAGE event. Other entries open routed
 * screens or confirmation and input dialogs, whose presenters call back through the view
 * interfaces implemented here and read inputs such as nickname, avatar index and room number from
 * this class's getters. Menu titles, icons and membership follow ChatRoomState and the Apollo
 * events taken by the @Receive methods, and each change is followed by an adapter refresh.
 */
package com.xy0.app.chat.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.aop.PermissionAspect;
import com.xy.libcommon.aop.annotation.Permission;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.chat.adapter.holder.ChatFunctionHolder;
import com.app.chat.bean.ChatMenuBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatRoomState;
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
import com.app.dialog.NickNameDialog;
import com.app.dialog.SetHeadImageDialog;
import com.app.util.DialogUtil;
import com.app.util.PhotoUtil;
import com.velrifen.vbenf.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as the view for six presenter contracts and as the nickname dialog's listener, so the
 * presenters and dialogs created below all call back into this same instance.
 */
@Deprecated
public class ChatFunctionFragment extends BaseCheckUrlFragment implements ChatRestrictedView, ImageUploadView, ChatAvatarView, NickNameDialog.NickNameListener, ChatNickNameView, ShareView {

    @BindView(R.id.rvItem)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView; lifecycle callbacks that can run before that point check it for
     * null.
     */
    private RecyclerAdapter adapter;

    /**
     * Apollo event key; setRestrictedStatus receives its payload as the new room-enabled flag.
     */
    public static final String FORBIDDENSTATUS = "FORBIDDENSTATUS";
    private NickNameDialog dialog;
    private SetHeadImageDialog setHeadIconDialog;
    private ChatRoomSetRestrictedPresenter presenter;
    private UploadPresenter uploadPresenter;
    private ChatRoomSetAvatarPresenter chatRoomSetAvatarPresenter;
    private ShareBetPresenter shareBetPresenter;

    /**
     * Cached room-enabled flag that chooses the ban banner in refreshMenus and the wording of the
     * mute-all confirmation dialog.
     */
    private boolean enabled;
    /**
     * isRestricted and isRoomAdmin are set only through refreshUi and read only by
     * onVisibilityChanged.
     */
    private boolean isRestricted;
    private boolean isRoomAdmin;//是否是聊天组管理员
    /**
     * Avatar choice from the head-image dialog, reported to the avatar presenter by
     * getAvatar_version and saved to ChatRoomState on success.
     */
    private int avatarIcon;
    /**
     * Selects the menu source in initRecyclerView: 0 takes the primary chat menus and 1 takes the
     * presenter's general list; any other value leaves data null.
     */
    private int from;

    private String nickName;
    /**
     * Menu list shown by the adapter; onResume and onVisibilityChanged add or remove entries in
     * place before refreshing.
     */
    private ArrayList<ChatMenuBean> data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_function;
    }

    /**
     * Packs the admin flag, room number and login response into the arguments. No "from" key is
     * written, so a fragment built only through this method reads from as 0 in onCreate, because
     * Bundle.getInt falls back to 0.
     */
    public static ChatFunctionFragment instance(boolean id, String room_no, ChatRoomLoginResponseBean data) {
        ChatFunctionFragment fragment = new ChatFunctionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("id", id);
        bundle.putString("room_no", room_no);
        bundle.putParcelable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableFileUriExposure();
        // The presenters are created here, before initRecyclerView reads menu lists from
        // chatRoomSetAvatarPresenter.
        chatRoomSetAvatarPresenter = new ChatRoomSetAvatarPresenter(this);
        shareBetPresenter = new ShareBetPresenter(this);
        uploadPresenter = new UploadPresenter(this);
        presenter = new ChatRoomSetRestrictedPresenter(this);
        enabled = ChatRoomState.getInstance().isEnabled();
        from = getArguments().getInt("from");
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // Five cells per row; through the template below, each ChatMenuBean maps to item_grid_fun
        // and ChatFunctionHolder.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>();
                map.put(ChatMenuBean.class, R.layout.item_grid_fun);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                array.put(R.layout.item_grid_fun, ChatFunctionHolder.class);
                return array;
            }
        });
        recyclerView.setAdapter(adapter);
        // This step only fills data; the adapter first receives the list in onResume or
        // setUserVisibleHint, which call adapter.refresh(data).
        if (from == 0) {
            data = chatRoomSetAvatarPresenter.getPrimaryChatMenus();
        }
        if (from == 1) {
            data = chatRoomSetAvatarPresenter.getData();
        }
        adapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Reads the bean from the adapter's own list, so the position indexes that list
                // and not necessarily data.
                ChatMenuBean bean = (ChatMenuBean) adapter.getDatas().get(position);
                    onMenuItemClick(bean);
            }
        });
    }

    private Uri imageUri;
    /**
     * Request code for the camera capture; its result starts the crop, which returns under 103.
     */
    private static final int CROP_PHOTO = 2;
    private File output;
    /**
     * Path returned by doCropPhoto for the cropped image and read when request 103 comes back, so
     * the capture step must set it first.
     */
    private String imgPath;

    /**
     * Describes the execution of takePhoto; built once in the static block and reused for every
     * join point that takePhoto creates.
     */
    private static final JoinPoint.StaticPart takePhotoJp;

    static {
        Factory factory = new Factory("ChatFunctionFragment.java", ChatFunctionFragment.class);
        // Builds the static join-point part for takePhoto's execution once, when the class loads.
        takePhotoJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhoto", "com.xy0.app.chat.fragment.ChatFunctionFragment", "", "", "", "void"), 172);
    }

    @Permission(value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})
    private void takePhoto() {
        try {
            JoinPoint joinPoint = Factory.makeJP(takePhotoJp, this, this);
            PermissionAspect.aspectOf().aroundJoinPoint(new ChatFunctionFragmentCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Creates the capture directory under the external storage root if it is missing, then an
     * empty file named by the current millisecond time plus .jpg, deleting any file of that name
     * first. If creation fails, the user is warned and no camera intent is sent. Otherwise the
     * camera is told to write the full image to that file.
     */
    private void shootPhoto() {
        File file = new File(Environment.getExternalStorageDirectory(), "拍照");
        if (!file.exists()) {
            file.mkdir();
        }
        output = new File(file, System.currentTimeMillis() + ".jpg");
        try {
            if (output.exists()) {
                output.delete();
            }
            output.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            showWarning("无法创建图片文件");
            return;
        }
        // Kept in a field until the capture result arrives, because the crop step reads it.
        imageUri = Uri.fromFile(output);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * The camera entry as ChatFunctionFragmentCall runs it: the body behind the permission check.
     */
    static final void openCamera(ChatFunctionFragment fragment, org.aspectj.lang.JoinPoint joinPoint) {
        fragment.shootPhoto();
    }

    private void pickPhotoFromGallery() {
        // The gallery result comes back to onActivityResult with request code 101.
        PhotoUtil.selectMyPhotoFormGallery(getMActivity(), 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored for every request
        // code.
        if (resultCode == -1) {
            switch (requestCode) {
                // Crop finished: the cropped file is compressed, and onCompressSuccess or
                // onCompressError continues the flow.
                case 103:
                    uploadPresenter.doCompressPhoto1(AppContext.getContext(), imgPath);
                    break;
                //拍照返回
                case CROP_PHOTO:
                    // Camera finished: the captured image is cropped, and the crop's result
                    // arrives later as 103.
                    imgPath = PhotoUtil.doCropPhoto(getMActivity(), imageUri, 103);
                    break;
                //选择相册返回
                case 101:
                    // Gallery finished: the content Uri is turned into a file path;
                    // getRealPathFromURI returns null when it cannot resolve one.
                    Uri uri = data.getData();
                    String uriToPath = getRealPathFromURI(uri);
                    uploadPresenter.doCompressPhoto1(AppContext.getContext(), uriToPath);
                    break;
            }
        }
    }

    /**
     * Request codes used in onMenuItemClick: a grant under 6 leads to takePhoto and a grant under
     * 7 to pickPhotoFromGallery; a denial of either shows a warning.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                showWarning("请同意系统权限后继续");
            }
        }
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickPhotoFromGallery();
            } else {
                showWarning("请同意系统权限后继续");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //查询内容Uri对应的图片文件路径
    public String getRealPathFromURI(Uri contentUri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getMActivity().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0) {
                    result = cursor.getString(column_index);
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private void disableFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public boolean getEnabled() {
        // Re-reads the room state on each call and reports its negation, so a room that is enabled
        // gives false; the cached field is updated as a side effect.
        enabled = ChatRoomState.getInstance().isEnabled();
        return !enabled;
    }

    @Override
    public String getRoom_no() {
        return ChatRoomState.getInstance().getRoomNo();
    }

    @Override
    public void onRestrictedSuccess() {
        refreshMenus();
    }

    @Receive(FORBIDDENSTATUS)
    public void setRestrictedStatus(String enable) {
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // text gives false.
        enabled = Boolean.parseBoolean(enable);
        refreshMenus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Admins lose the set-avatar entry, and other users lose the member-list and mute-all
        // entries. List.remove(Object) drops the first equal element and leaves the list unchanged
        // if it is absent, so repeated resumes remove nothing more.
        boolean isRoomAdmin = ChatRoomState.getInstance().isRoomAdmin();
        if (!isRoomAdmin) {
            if (null != data && data.size() > 0) {
                data.remove(chatRoomSetAvatarPresenter.getMemberList());
                data.remove(chatRoomSetAvatarPresenter.getAllMemberStopChat());
            }
        } else {
            if (null != data && data.size() > 0) {
                data.remove(chatRoomSetAvatarPresenter.getModifyAvatar());
            }
        }
        if (null != adapter) {
            adapter.refresh(data);
        }
    }

    /**
     * Changes the bean returned by the presenter: enabled true shows the lift-ban title and icon,
     * false shows the mute-all ones, and onMenuItemClick matches both titles. The adapter is then
     * told to redraw, so this needs initRecyclerView to have run.
     */
    private void refreshMenus() {
        ChatMenuBean allMemberStopChat = chatRoomSetAvatarPresenter.getAllMemberStopChat();
        if (enabled) {
            allMemberStopChat.setTitle("全体解禁");
            allMemberStopChat.setIcon(R.mipmap.icon_chat_cancel_ban);
        } else {
            allMemberStopChat.setTitle("全体禁言");
            allMemberStopChat.setIcon(R.mipmap.icon_chat_ban);
        }
        adapter.notifyDataChanged();
    }

    @Override
    public void onUpload(String url) {
        // Last step of the image pipeline; listeners of SEND_IMAGE receive the uploaded file's
        // URL.
        Apollo.emit("SEND_IMAGE", url);
    }

    @Override
    public void onCompressSuccess(String path) {
        // The second argument is 1 in a private chat and 0 otherwise.
        if (ChatConstants.IS_PRIVATE_CHAT) {
            uploadPresenter.uploadNew(path, 1);
        } else {
            uploadPresenter.uploadNew(path, 0);
        }
    }

    @Override
    public void onCompressError(String error) {
        showWarning("图片太大，请重新选择图片发送");
    }

    /**
     * Only stores the flags; they take effect the next time onVisibilityChanged reports the
     * fragment as visible.
     */
    public void refreshUi(boolean isRoomAdmin, boolean isRestricted) {
        this.isRoomAdmin = isRoomAdmin;
        this.isRestricted = isRestricted;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        ChatMenuBean allMemberStopChat = chatRoomSetAvatarPresenter.getAllMemberStopChat();
        // Nothing happens when the fragment is hidden. Unlike onResume, admin status here comes
        // from the refreshUi flag, not from ChatRoomState.
        if (isVisibleToUser) {
            if (!isRoomAdmin) {
                if (null != data) {
                    if (data.contains(chatRoomSetAvatarPresenter.getMemberList())) {
                        data.remove(chatRoomSetAvatarPresenter.getMemberList());
                    }
                    if (data.contains(chatRoomSetAvatarPresenter.getAllMemberStopChat())) {
                        data.remove(chatRoomSetAvatarPresenter.getAllMemberStopChat());
                    }
                }
            } else {
                // The banner follows isRestricted here, whereas refreshMenus follows enabled.
                if (isRestricted) {
                    allMemberStopChat.setTitle("全体解禁");
                    allMemberStopChat.setIcon(R.mipmap.icon_chat_cancel_ban);
                } else {
                    allMemberStopChat.setTitle("全体禁言");
                    allMemberStopChat.setIcon(R.mipmap.icon_chat_ban);
                }
                // Appended at the end only if absent, so repeated visibility changes add it once.
                if (null != data && !data.contains(chatRoomSetAvatarPresenter.getModifyAvatar())) {
                    data.add(chatRoomSetAvatarPresenter.getModifyAvatar());
                }
            }
            if (null != adapter) {
                adapter.notifyDataChanged();
            }
        }
    }

    @Override
    public int getAvatar_version() {
        return avatarIcon;
    }

    @Override
    public void onSetAvatarVersionSuccess() {
        // Saves the value sent to the server, then notifies listeners of CHANGE_USER_ICON.
        ChatRoomState.getInstance().setAvater(avatarIcon);
        Apollo.emit("CHANGE_USER_ICON");
    }

    /**
     * Stores the choice before the request, because the presenter reads it back through
     * getAvatar_version.
     */
    private void setAvatarIcon(Integer id) {
        this.avatarIcon = id;
        chatRoomSetAvatarPresenter.setChatRoomSetAvatar();
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (setHeadIconDialog != null) {
            setHeadIconDialog.dismiss();
            setHeadIconDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void closeDialog() {
        // Clearing the field lets the guard in onMenuItemClick open a new dialog next time.
        dialog.dismiss();
        dialog.cancel();
        dialog = null;
    }

    @Override
    public void getNickName(String name) {
        // The dialog is closed and cleared before the request. The name is stored before the
        // presenter is created, because the presenter reads it through getNickname.
        dialog.dismiss();
        dialog.cancel();
        dialog = null;
        this.nickName = name;
        ChatRoomSetNickNamePresenter presenter = new ChatRoomSetNickNamePresenter(this);
        presenter.setChatRoomNickName();
    }

    @Override
    public String getNickname() {
        return nickName;
    }

    @Override
    public void onSetNickNameSuccess() {
        // Broadcasts the accepted name under REFRESH_CHAT_ROOM_NICKNAME.
        Apollo.emit("REFRESH_CHAT_ROOM_NICKNAME", nickName);
    }

    private void onMenuItemClick(ChatMenuBean data) {
        // The action is chosen by the visible title, so the titles set by refreshMenus and
        // updateShareStates decide which case matches; an unknown title does nothing.
        switch (data.getTitle()) {
            case "拍照":
                // Only WRITE_EXTERNAL_STORAGE is checked here; when it is missing, the permission
                // result under code 6 later decides whether takePhoto runs.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    takePhoto();
                }
                break;
            case "相册":
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                } else {

                    pickPhotoFromGallery();
                }
                break;
            case "红包":
                // A gray entry does not open a screen; its tip text is emitted as SHOW_TIPS_MSG
                // instead. Otherwise a private chat opens the private red-bag sender and any other
                // chat opens the room one.
                boolean gray = data.isGray();
                if (!gray) {
                    if (ChatConstants.IS_PRIVATE_CHAT) {
                        ARouter.getInstance().build("/child/SendPrimaryRedBagActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/child/SendRedBagActivity").navigation();
                    }
                } else {
                    Apollo.emit("SHOW_TIPS_MSG", data.getTips());
                }
                break;
            case "聊天室成员":
                ARouter.getInstance().build("/child/ChatPersonActivity").navigation();
                break;
            case "全体禁言":
            case "解除全体禁言":
            case "全体解禁":
                String title = "";
                String content = "";
                // The wording follows the cached enabled flag: true offers to lift the mute, false
                // offers to mute everyone. Only the confirm button sends the request, and success
                // returns through onRestrictedSuccess.
                if (enabled) {
                    title = "解除全体禁言";
                    content = "确定对全体玩家解除禁言";
                } else {
                    title = "全体禁言";
                    content = "确定对全体玩家禁言";
                }
                DialogUtil.showNormalNoActivityTip(getContext(), title, content, "取消", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dismiss();
                    }
                }, "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        presenter.setRestricted();
                    }
                });
                break;
            case "重置昵称":
                if (ChatConstants.IS_PRIVATE_CHAT) {
                    // A dialog that is already showing is left open and no second one is made.
                    if (dialog != null && dialog.isShow()) {
                        return;
                    }
                    dialog = new NickNameDialog(getContext(), "变更昵称");
                    dialog.setOnButtonClickListener(this);
                    dialog.show();
                } else {
                    if (dialog != null && dialog.isShow()) {
                        return;
                    }
                    dialog = new NickNameDialog(getContext(), "变更昵称");
                    dialog.setOnButtonClickListener(this);
                    dialog.show();
                }
                break;
            case "设置头像":
                //聊天室-设置头像
                boolean isRoomAdmin = ChatRoomState.getInstance().isRoomAdmin();
                // Admins get a warning and no dialog; an index picked in the dialog is sent
                // through setAvatarIcon.
                if (isRoomAdmin) {
                    showWarning("管理员不能更换头像");
                    return;
                }
                if (setHeadIconDialog != null && setHeadIconDialog.isShow()) {
                    return;
                }
                setHeadIconDialog = new SetHeadImageDialog(getContext());
                setHeadIconDialog.setOnButtonClickListener(new SetHeadImageDialog.HeadIconSelectListener() {
                    @Override
                    public void getHeadIcon(Integer currentPosition) {
                        setAvatarIcon(currentPosition);
                    }
                });
                setHeadIconDialog.show();
                break;
            case "打开分享":
            case "关闭分享":
                // Requests the opposite of the stored share flag; the stored flag changes only in
                // setShareSuccess.
                shareBetPresenter.setShare(!ChatRoomState.getInstance().isSharBetFlag());
                break;
            case "私聊列表":
                ARouter.getInstance().build("/child/ChatRoomPrimaryChatListActivity").navigation();
                break;
            case "房间列表":
                ARouter.getInstance().build("/child/ChatRoomListActivity").navigation();
                break;
        }
    }

    @Override
    public void setShareSuccess(boolean share) {
        // Saves the confirmed flag before refreshing the menu state and redrawing.
        ChatRoomState.getInstance().setSharBetFlag(share);
        chatRoomSetAvatarPresenter.getShareBetStatus();
        adapter.notifyDataChanged();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        ToastUtil.showError(errMsg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each visibility hint passes data to the adapter again, so edits made to the list
        // elsewhere become visible.
        super.setUserVisibleHint(isVisibleToUser);
        if (null != adapter) {
            adapter.refresh(data);
        }
    }

    @Receive("SHARE_STATES")
    public void updateShareStates() {
        // The menu entry with index 6 takes its title from the shared flag: true gives the
        // open-share title and false the close-share title, and both titles reach the same case in
        // onMenuItemClick.
        boolean sharBetFlag = ChatRoomState.getInstance().isSharBetFlag();
        if (null != adapter) {
            for (int i = 0; i < data.size(); i++) {
                ChatMenuBean chatMenuBean = data.get(i);
                if (chatMenuBean.getIndex() == 6) {
                    if (sharBetFlag) {
                        chatMenuBean.setTitle("打开分享");
                    } else {
                        chatMenuBean.setTitle("关闭分享");
                    }
                }
            }
            adapter.refresh(data);
        }
    }

    @Receive("REFRESH_WHISPER")
    public void refreshWhisper() {
        // Writes the unread count into the entry with index 9 and redraws only that row. The loop
        // position i is used as the adapter position, which matches only while the adapter shows
        // data in this order.
        int unReadNum = ChatRoomState.getInstance().getWhisperNum();
        if (null != adapter) {
            for (int i = 0; i < data.size(); i++) {
                ChatMenuBean chatMenuBean = data.get(i);
                if (chatMenuBean.getIndex() == 9) {
                    chatMenuBean.setNum(unReadNum);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
