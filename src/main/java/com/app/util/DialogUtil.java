/*
 * Builds the app's modal UI: NormalDialog tip and confirm prompts, a bottom action sheet, a
 * purchase confirmation, custom layouts inflated into plain Dialog windows, and a copy popup. Most
 * methods create, configure and show in one call. createTransferDialog, showUserHandleDialog and
 * createCopyWindow return the object without showing it, so the caller must show it. The custom
 * dialogs centre their window and set its width to the screen width minus a margin.
 * showUserHandleDialog writes static fields that its click handler reads later, so the most recent
 * call's values are the ones used.
 */
package com.app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.dialog.ActionSheetDialog;
import com.xy.libcommon.widget.dialog.NormalDialog;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.xy0.app.chat.adapter.ChatAdapter;
import com.app.chat.bean.ChatInfoBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.UserBean;
import com.app.dialog.ConfirmBuyDialog;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.widget.EditItemNoLeftView;
import com.xy0.app.widget.PointerPopupWindow;
import com.xy0.app.chat.manager.ChatRoomState;
import com.velrifen.vbenf.R;

import java.util.List;

public class DialogUtil {


    /**
     * A single-button tip where rightText labels the only button and onActionListener receives its
     * click.
     */
    public static void showNormalTip(Context mContext, final String content, final String rightText, final OnBtnClickL onActionListener){
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.isTitleShow(true)
                .content(content)
                .btnNum(1)
                .btnText(rightText)
                .show();
        normalDialog.setOnBtnClickL(onActionListener);

    }

    /**
     * Builds the same titled two-button dialog as the titled showNormalTip overload. The left
     * listener pairs with leftText and the right listener with rightText, in the order passed to
     * btnText and setOnBtnClickL.
     */
    public static void showNormalNoActivityTip(Context mContext, final String title, final String content,final String leftText,final
        OnBtnClickL onLeftActionListener,
        final String rightText, final OnBtnClickL onActionListener){
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.isTitleShow(true)
                .title(title)
                .content(content)
                .btnNum(2)
                .btnText(leftText,rightText)
                .show();
        normalDialog.setOnBtnClickL(onLeftActionListener,onActionListener);

    }

    public static void showNormalTip(Context mContext, final String title, final String content,final String leftText,final
                OnBtnClickL onLeftActionListener,
                                final String rightText, final OnBtnClickL onActionListener){
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.isTitleShow(true)
                .title(title)
                .content(content)
                .btnNum(2)
                .btnText(leftText,rightText)
                .show();
        normalDialog.setOnBtnClickL(onLeftActionListener,onActionListener);

    }

    /**
     * The parameter order is swapped here. rightText labels the first button, which gets a no-op
     * listener. leftText labels the second button, which fires onActionListener.
     */
    public static void showNormalTip(Context mContext, final String content,final String rightText, final String leftText,
                                     final OnBtnClickL onActionListener){
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.isTitleShow(true)
                .content(content)
                .btnNum(2)
                .btnText(rightText,leftText)
                .show();
        // The empty listener fills the first slot so that onActionListener lands on the second
        // button.
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {}
        },onActionListener);

    }

    public static void showSingleBtnTip(Context mContext, final String content){

        // Passes a null listener, so this code attaches no callback to the button click.
        showSingleBtnTip(mContext,content,null);
    }

    /**
     * No btnText call is made, so the button shows whatever label NormalDialog uses by default.
     */
    public static void showSingleBtnTip(Context mContext, final String content, final OnBtnClickL onActionListener){

        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.isTitleShow(true)
                .content(content)
                .btnNum(1)
                .show();
        normalDialog.setOnBtnClickL(onActionListener);
    }

    public static void showSingleBtnTip(Context mContext, final String content,boolean cancelable, final OnBtnClickL onActionListener){

        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.isTitleShow(true)
                .content(content)
                .btnNum(1)
                .show();
        // This is applied after show(). Passing false keeps the dialog open when the user touches
        // outside it.
        normalDialog.setCanceledOnTouchOutside(cancelable);
        normalDialog.setOnBtnClickL(onActionListener);
    }

    public static void showConfirmBuyTip(Context mContext, final String content,final OnBtnClickL onActionListener){
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.isTitleShow(true)
                .content(content)
                .btnNum(2)
                .show();
        // The null first listener means only the second button gets a callback from this code.
        normalDialog.setOnBtnClickL(null,onActionListener);
    }

    public static void showBottom(Context mContext, String title,onOpenItemClickListener myItemDialogListener,String... text){
        // The text varargs become the sheet's items in the order given, and myItemDialogListener
        // receives the item clicks.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext,text,null).title(title);
        dialog.show();
        dialog.setOnOperItemClickL(myItemDialogListener);
    }

    /**
     * Returns the dialog so the caller can dismiss or update it later. onDismissConfirm is passed
     * through unchanged to setUiBeforShow.
     */
    public static ConfirmBuyDialog showConfirmBuyTip(Context mContext, final String account, final String lottery_name,
                                                final String totalNum, final String totalMoney,
                                                final List<String> codeList,boolean onDismissConfirm,
                              final OnBtnClickL onActionListener){
        final ConfirmBuyDialog confirmBuyDialog = new ConfirmBuyDialog(mContext);
        confirmBuyDialog.setUiBeforShow(account,lottery_name,totalNum,totalMoney,codeList,onDismissConfirm);
        confirmBuyDialog.setActionListener(onActionListener);
        // Outside touches are disabled before showing, so only the dialog's own controls can close
        // it.
        confirmBuyDialog.setCanceledOnTouchOutside(false);
        confirmBuyDialog.show();
        return confirmBuyDialog;
    }

    public static void showVipRecharge(Context mContext, final String payment,
                                                final String account,final String confirmRecharge,final String rechargeTip,final int paymentImg,
                              final View.OnClickListener onActionListener){

        final Dialog vipRechargeDialog = new Dialog(mContext,R.style.default_dialog);
        View vipRechargeView = LayoutInflater.from(mContext).inflate(R.layout.vip_recharge_holder,null);

        vipRechargeDialog.setContentView(vipRechargeView);

        TextView tv_payment = (TextView)vipRechargeView.findViewById(R.id.tv_payment);
        ImageView iv_payment_image = (ImageView)vipRechargeView.findViewById(R.id.iv_payment_image);
        TextView tv_account = (TextView)vipRechargeView.findViewById(R.id.tv_account);
        Button btnConfirm = (Button) vipRechargeView.findViewById(R.id.btnConfirm);
        TextView tv_tip = (TextView)vipRechargeView.findViewById(R.id.tv_tip);

        Window dialogWindow = vipRechargeDialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.CENTER;
            // Leaves an 80 margin across the screen, so a screen width of 1080 gives a dialog 1000
            // wide, and the height wraps its content.
            p.width =DisplayUtil.getScreenWidth(mContext)-80; // 宽度为屏幕宽度减去边距
            p.height =WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(p);
        }


        tv_payment.setText(payment);
        tv_account.setText(account);
        btnConfirm.setText(confirmRecharge);
        tv_tip.setText(rechargeTip);
        iv_payment_image.setImageResource(paymentImg);
        // Confirm always dismisses the dialog. When a listener is given, it runs first and
        // receives the button view.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != onActionListener){
                    onActionListener.onClick(view);
                    vipRechargeDialog.dismiss();
                }else{
                    vipRechargeDialog.dismiss();
                }

            }
        });

        vipRechargeDialog.show();

    }

    public static void showAdvertisement(Context mContext,String url, final View.OnClickListener onActionListener){
        final Dialog dialog = new Dialog(mContext,R.style.default_dialog);
        View rechargeView = LayoutInflater.from(mContext).inflate(R.layout.advertisement_holder,null);

        dialog.setContentView(rechargeView);

        ImageView iv_advertisementr = (ImageView)rechargeView.findViewById(R.id.iv_advertisementr);
        ImageView iv_close = (ImageView)rechargeView.findViewById(R.id.iv_close);
        // The image load is started before the dialog is sized and shown.
        ImageUtil.loadImage(iv_advertisementr,url);
        Window dialogWindow = dialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.CENTER;
            // Narrower than the recharge dialog because 180 is subtracted, so a width of 1080
            // gives 900.
            p.width =DisplayUtil.getScreenWidth(mContext)-180; // 宽度为屏幕宽度减去边距
            p.height =WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(p);
        }
        // Tapping the image runs the listener, if there is one, and then dismisses. The close icon
        // below only dismisses.
        iv_advertisementr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != onActionListener){
                    onActionListener.onClick(view);
                    dialog.dismiss();
                }else{
                    dialog.dismiss();
                }

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Neither button dismisses this dialog itself, so the supplied listeners must do that if it is
     * wanted.
     */
    public static void showBindCardWithService(Context mContext,String leftText, final View.OnClickListener onLeftActionListener,
                                                String rightText, final View.OnClickListener onActionListener){
        final Dialog noticeDialog = new Dialog(mContext,R.style.default_dialog);
        View bindCardTipView = LayoutInflater.from(mContext).inflate(R.layout.bind_card_tip_holder,null);

        noticeDialog.setContentView(bindCardTipView);

        TextView tvBankName = (TextView)bindCardTipView.findViewById(R.id.tvBankName);
        TextView tvBankUser = (TextView)bindCardTipView.findViewById(R.id.tvBankUser);
        TextView tvBankNum = (TextView)bindCardTipView.findViewById(R.id.tvBankNum);
        TextView tvBankBranch = (TextView)bindCardTipView.findViewById(R.id.tvBankBranch);

        Button btnCancel = (Button) bindCardTipView.findViewById(R.id.btnCancel);
        Button btnConfirm = (Button) bindCardTipView.findViewById(R.id.btnConfirm);

        btnConfirm.setText(rightText);
        btnCancel.setText(leftText);

        // The result is used without a null check, so user info must already be loaded before this
        // method is called.
        UserInfoBean.UserInfoData userInfoData = UserInfoManager.getInstance().getUserInfoBean();

        // Only the masked string from getXCardNumber is displayed; the raw card_num is not put in
        // any view.
        String number = CardNumberUtil.getXCardNumber(userInfoData.getCard_num(),4,4,"*");

        tvBankName.setText("银行: " +userInfoData.getBank_name());
        tvBankUser.setText("卡主: " +userInfoData.getBank_bank_username());
        tvBankNum.setText("卡号: " +number);
        tvBankBranch.setText("支行名称: " +userInfoData.getBranch());

        noticeDialog.show();
        btnCancel.setOnClickListener(onLeftActionListener);
        btnConfirm.setOnClickListener(onActionListener);
    }

    /**
     * Returns the dialog unshown, and the caller is responsible for calling show().
     */
    public static Dialog createTransferDialog(Context mContext, String title, String balance, String chessBalance,
                                              String chessBalanceTip, View.OnClickListener onClickListener) {
        final Dialog transferDialog = new Dialog(mContext,R.style.default_dialog);

        View transferView = LayoutInflater.from(mContext).inflate(R.layout.chess_game_dialog,null);
        transferDialog.setContentView(transferView);
        Window dialogWindow = transferDialog.getWindow();
        if(dialogWindow!=null){
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.CENTER;
            p.width =DisplayUtil.getScreenWidth(mContext)-80; // 宽度为屏幕宽度减去边距
            p.height =WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(p);
        }
        TextView dialogTitle = (TextView) transferView.findViewById(R.id.dialogTitle);
        dialogTitle.setText(title);
        TextView all_balance = (TextView) transferView.findViewById(R.id.all_balance);
        // A null or empty balance shows "0.00". Any other value is parsed as a double and
        // formatted by get2Decimal, so non-numeric text throws NumberFormatException. The chess
        // balance below follows the same rule.
        if (balance == null || "".equals(balance)) {
            all_balance.setText("0.00");
        } else {
            all_balance.setText(NumberUtil.get2Decimal(Double.parseDouble(balance)));
        }
        TextView chess_name = (TextView) transferView.findViewById(R.id.chess_name);
        chess_name.setText(chessBalanceTip);
        TextView chess_balance = (TextView) transferView.findViewById(R.id.chess_balance);
        if (chessBalance == null || "".equals(chessBalance)) {
            chess_balance.setText("0.00");
        } else {
            chess_balance.setText(NumberUtil.get2Decimal(Double.parseDouble(chessBalance)));
        }

        EditItemNoLeftView tvEditMoney = (EditItemNoLeftView) transferView.findViewById(R.id.tvEditMoney);
        RadioGroup rgChose = (RadioGroup) transferView.findViewById(R.id.rgChose);
        TextView tvIn = (TextView) transferView.findViewById(R.id.tvIn);
        TextView tvOut = (TextView) transferView.findViewById(R.id.tvOut);


        // The preset radio buttons fill the amount field with 10, 100, 1000 or 10000. Any other
        // checked id leaves the field unchanged.
        rgChose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.tvOne:
                        tvEditMoney.setItemValue("10");
                        break;
                    case R.id.tvTwo:
                        tvEditMoney.setItemValue("100");
                        break;
                    case R.id.tvThree:
                        tvEditMoney.setItemValue("1000");
                        break;
                    case R.id.tvFour:
                        tvEditMoney.setItemValue("10000");
                        break;
                }
            }
        });


        // Transfer-in stores the entered amount as the view's tag before forwarding, so the shared
        // listener can read it with getTag().
        tvIn.setOnClickListener(v -> {
            v.setTag(tvEditMoney.getItemValue());
            onClickListener.onClick(v);
        });

        // Transfer-out forwards straight to the same listener, and this code sets no tag on tvOut.
        tvOut.setOnClickListener(onClickListener);
        return transferDialog;
    }

    /**
     * These hold the last target user's display data. Each showUserHandleDialog call overwrites
     * them, and the private-chat click reads them at click time.
     */
    private static String whisper_id;
    private static String fromNickname = "";
    private static int from_avatar;
    private static boolean from_is_room_admin;

    /**
     * 展示用户操作弹窗
     *
     * @param mContext
     * @param userBean
     * @param chatUserInfo
     * @param historyBean
     * @param listener
     * @return
     */
    public static Dialog showUserHandleDialog(Context mContext, HistoryBean historyBean, UserBean userBean,
                                              ChatInfoBean.ChatUserInfo chatUserInfo,
                                              ChatAdapter.OnItemClickListener listener) {
        final Dialog dialog = new Dialog(mContext, R.style.default_dialog);
        View showUserHandleView = LayoutInflater.from(mContext).inflate(R.layout.show_user_handle_dialog, null);

        dialog.setContentView(showUserHandleView);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.CENTER;
            // The margin here comes from ConvertUtilsKt.px(100) instead of a fixed pixel count.
            p.width = DisplayUtil.getScreenWidth(mContext) - ConvertUtilsKt.px(100); // 宽度为屏幕宽度减去边距
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(p);
        }
        TextView dialogTitle = (TextView) showUserHandleView.findViewById(R.id.dialogTitle);
        // historyBean takes priority when it is present. Otherwise userBean must be non-null, or
        // these calls throw NullPointerException.
        if (historyBean != null) {
            fromNickname = historyBean.getFrom_nickname();
            from_avatar = historyBean.getFrom_avatar();
            from_is_room_admin = historyBean.isFrom_is_room_admin();
        } else {
            fromNickname = userBean.getNickname();
            from_avatar = userBean.getFrom_avatar_version();
            from_is_room_admin = userBean.isIs_room_admin();
        }
        dialogTitle.setText(fromNickname);
        TextView tvForbidden = (TextView) showUserHandleView.findViewById(R.id.tvForbidden);
        TextView tvTips = (TextView) showUserHandleView.findViewById(R.id.tvTips);
        TextView tvPrimaryChat = (TextView) showUserHandleView.findViewById(R.id.tvPrimaryChat);
        // Opens the private chat route through ARouter. It passes "nickname(username)", the user
        // id as both to_user_id and whisper_id, the avatar value as level, the admin flag and type
        // 2, then dismisses.
        tvPrimaryChat.setOnClickListener(v -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/ChatRoomPrimaryChatActivity")
                    .withString("nickname", fromNickname + "(" + chatUserInfo.getUsername() + ")")
                    .withString("to_user_id", chatUserInfo.getUser_id() + "").withString("whisper_id", chatUserInfo.getUser_id() + "")
                    .withInt("level", from_avatar)
                    .withBoolean("from_is_room_admin", from_is_room_admin).withInt("type", 2).navigation();
            dialog.dismiss();
        });
        // The subtitle shows the username from chatUserInfo, while the title shows the nickname
        // chosen above.
        tvTips.setText(chatUserInfo.getUsername());

        int iconSize = ConvertUtilsKt.px(13);
        boolean isBan = false;

        // A user counts as banned when userBean reports ban status. For a history item, the user
        // counts as banned when the sender's uid is in ChatRoomState's ban list.
        if (userBean != null && userBean.isBan_status()) {
            isBan = true;
        } else if (historyBean != null && (ChatRoomState.getInstance().getUserBanList().contains(historyBean.getFrom_uid()))) {
            isBan = true;
        }

        // A banned user gets the unban label and icon with start padding px(60). Everyone else
        // gets the ban label and icon with px(80). The icon is drawn at the start position in both
        // cases.
        if (isBan) {
            Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.item_cancel_ban);
            // setCompoundDrawables uses the drawable's bounds, so these bounds must be set or the
            // icon will not get the px(13) size.
            rightDrawable.setBounds(0, 0, iconSize, iconSize);
            tvForbidden.setPadding(ConvertUtilsKt.px(60), tvForbidden.getPaddingTop(), tvForbidden.getPaddingRight(),
                    tvForbidden.getPaddingBottom());
            tvForbidden.setText("解除禁言");
            tvForbidden.setCompoundDrawables(rightDrawable, null, null, null);
        } else {
            Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.item_ban);
            rightDrawable.setBounds(0, 0, iconSize, iconSize);
            tvForbidden.setPadding(ConvertUtilsKt.px(80), tvForbidden.getPaddingTop(), tvForbidden.getPaddingRight(),
                    tvForbidden.getPaddingBottom());
            tvForbidden.setText("禁言");
            tvForbidden.setCompoundDrawables(rightDrawable, null, null, null);
        }

        TextView tvPullBlack = (TextView) showUserHandleView.findViewById(R.id.tvPullBlack);
        TextView tvCancel = (TextView) showUserHandleView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The listener receives true when the dialog was opened from a history item and false when
        // it was opened from userBean. The dialog dismisses afterwards, and pull-black below
        // follows the same pattern.
        tvForbidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (historyBean != null) {
                    listener.onUserForbidden(true);
                } else {
                    listener.onUserForbidden(false);
                }
                dialog.dismiss();
            }
        });

        tvPullBlack.setOnClickListener(v -> {
            if (historyBean != null) {
                listener.onPullBlack(true);
            } else {
                listener.onPullBlack(false);
            }
            dialog.dismiss();
        });
        return dialog;
    }


    /**
     * Returns the popup unshown. Its width is 217dp for room admins, whose layout adds a withdraw
     * button, and 145dp otherwise.
     */
    public static PointerPopupWindow createCopyWindow(Context context, boolean room_admin, String copyText,
                                                      View.OnClickListener onClickListener) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.show_copy_dialog, null);
        int width;
        if (room_admin) {
            width = ScreenUtil.dp2px(217.0F);
        } else {
            width = ScreenUtil.dp2px(145.0F);
        }
        // The popup is created before the layout swap so the withdraw handler can capture p and
        // dismiss it.
        PointerPopupWindow p = new PointerPopupWindow(context, width);
        if (room_admin) {
            // For admins the first inflated layout is replaced, and btCopy and btCancel are then
            // looked up in whichever layout v holds. Both layouts must therefore contain those
            // ids.
            v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.show_copy_withdraw_dialog, null);
            Button btWithdraw = v.findViewById(R.id.btWithdraw);
            btWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onClickListener){
                        onClickListener.onClick(v);
                    }
                    p.dismiss();
                }
            });
        }

        Button btCopy = v.findViewById(R.id.btCopy);
        btCopy.setOnClickListener(view -> {
            AppContext.copy(copyText, context);
            p.dismiss();
        });
        Button btCancel = v.findViewById(R.id.btCancel);
        btCancel.setOnClickListener(view -> {
            p.dismiss();
        });
        // Measuring with 0, 0 uses UNSPECIFIED specs, so the content gets its natural size before
        // it is set on the popup.
        v.measure(0,0);
        p.setContentView(v);
        // A fully transparent background, because every argb component is 0.
        p.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));

        return p;
    }
}
