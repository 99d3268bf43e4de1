/*
 * Shows a bottom-anchored dialog with three fixed entries (all messages, unread messages and
 * cancel) and reports which message filter the user picked. The caller passes the selected index
 * in the arguments under CURRENT_POS and registers a MsgSelectListener, and optionally a
 * ChatRoomPrimaryChatListDrawer, before showing it. onCreate builds the titles and onCreateDialog
 * sizes the window and calls initDialogView. On a tap, that method's adapter moves the highlight,
 * waits 500 ms, forwards index 0 or 1 to the listener and drawer, then dismisses.
 */
package com.xy0.app.chat.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prinora.jackknife.widget.CommonAdapter;
import com.prinora.jackknife.widget.ViewHolder;
import com.xy0.app.chat.widget.drawer.ChatRoomPrimaryChatListDrawer;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseFragment extends DialogFragment implements View.OnClickListener{

    /**
     * Receives the chosen index, 0 for all messages or 1 for unread; the cancel entry never
     * reaches it.
     */
    public interface MsgSelectListener{
        void onMsgSelect(int index);
    }
    /**
     * Entry titles in display order; a list position is both the index passed to the listener and
     * the value compared against mCurrentPos for highlighting.
     */
    private List<String> mTitles;
    /**
     * Highlighted entry; seeded from the arguments and overwritten on each tap before the delayed
     * callback reads it.
     */
    private int mCurrentPos;
    private MsgSelectListener mOnMsgSelectListener;
    public static final String CURRENT_POS = "current_pos";
    /**
     * Optional; when set, its menu text is replaced with the chosen title after a filter is
     * picked.
     */
    private ChatRoomPrimaryChatListDrawer mChatRoomPrimaryChatListDrawer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitles = new ArrayList<>();
        mTitles.add("全部信息");
        mTitles.add("未读信息");
        mTitles.add("取消");
        Bundle bundle = getArguments();
        // getArguments() must hold a bundle; a missing CURRENT_POS key reads as 0, which
        // highlights the all-messages entry.
        mCurrentPos = bundle.getInt(CURRENT_POS);
    }

    /**
     * Must be set before a tap's delayed callback runs, otherwise the selection is dropped and the
     * drawer text is left unchanged as well.
     */
    public void setMsgSelectTypeListener(MsgSelectListener msgSelectListener){
         mOnMsgSelectListener = msgSelectListener;

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is made full width with wrap-content height and pinned to the bottom edge, so
        // the list appears along the bottom of the screen.
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogShadow);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.include_choose_date_fragment);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        //设置进入退出动画
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        initDialogView(dialog);
        return dialog;
    }

    public void setDateMenuTitle(ChatRoomPrimaryChatListDrawer chatRoomPrimaryChatListDrawer) { this.mChatRoomPrimaryChatListDrawer = chatRoomPrimaryChatListDrawer;}
    /**
     * Hides the chat list and the cancel icon that the layout also contains, whitens the list area
     * and fills the list view with the three titles.
     */
    private void initDialogView(Dialog dialog) {
        ImageView iv_choose_date_cancel = (ImageView) dialog.findViewById(R.id.iv_choose_date_cancel);
        ListView lv_choose_date = (ListView) dialog.findViewById(R.id.lv_choose_date);
        dialog.findViewById(R.id.lv_data).setBackgroundColor(dialog.getContext().getResources().getColor(com.just.agentweb.R.color.white));
        View rv_chat = dialog.findViewById(R.id.rv_chat);
        rv_chat.setVisibility(View.GONE);
        iv_choose_date_cancel.setVisibility(View.GONE);
        iv_choose_date_cancel.setOnClickListener(this);
        CommonAdapter<String> mAdapter = new CommonAdapter<String>(getContext()) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_date_choose;
            }

            @Override
            protected int[] getItemViewIds() {
                return new int[]{
                        R.id.rl_show_date_item,
                        R.id.tv_show_item,
                        R.id.iv_red_check,
                };
            }

            @Override
            protected List<String> initDatas() {
                return mTitles;
            }

            @Override
            protected <VIEW extends View> void onBindViewHolder(final int position, final String data, ViewHolder<VIEW> holder) {
                final RelativeLayout rl_show_date_item = (RelativeLayout) holder.findViewById(R.id.rl_show_date_item);
                final TextView tv_show_item = (TextView) holder.findViewById(R.id.tv_show_item);
                View iv_red_check = holder.findViewById(R.id.iv_red_check);
                iv_red_check.setVisibility(View.GONE);
                // The text is stretched to fill the row in both directions; selection shows only
                // through text color, because the check icon is hidden just above.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                tv_show_item.setLayoutParams(layoutParams);
                tv_show_item.setText(data);
                // Because each bind compares against mCurrentPos, notifyDataSetChanged after a tap
                // recolors both the old and the new row.
                if(mCurrentPos == position){
                    tv_show_item.setTextColor(0xffd22018);
                } else {
                    tv_show_item.setTextColor(0xff333333);
                }
                rl_show_date_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is stored and the rows rebound at once, so the highlight moves
                        // before the 500 ms delay; the runnable reads mCurrentPos when it runs,
                        // not the tapped position.
                        mCurrentPos = position;
                        notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mCurrentPos == 0) {//全部消息
                                    if(mOnMsgSelectListener != null){
                                        mOnMsgSelectListener.onMsgSelect(mCurrentPos);
                                        if(mChatRoomPrimaryChatListDrawer != null){
                                            mChatRoomPrimaryChatListDrawer.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                    }


                                } else if (mCurrentPos == 1) {
                                    if(mOnMsgSelectListener != null){
                                        mOnMsgSelectListener.onMsgSelect(mCurrentPos);
                                        if(mChatRoomPrimaryChatListDrawer != null){
                                            mChatRoomPrimaryChatListDrawer.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                    }
                                }
                                // Reached for every index, so the cancel entry (index 2) only
                                // closes the dialog; the state-loss variant avoids an exception if
                                // the host saved its state during the delay.
                                dismissAllowingStateLoss();
                            }
                        }, 500);
                    }
                });
                iv_choose_date_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

            }
        };
        lv_choose_date.setAdapter(mAdapter);
    }

    /**
     * Click handler for the cancel icon, registered in initDialogView.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
