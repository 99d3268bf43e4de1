/*
 * Full-width dialog for opening a red envelope. The constructor stores the message bean, a status
 * code and display flags. onCreate inflates the layout, fills it from those values, then attaches
 * click handlers. The open controls report to the caller's RobRedBagActionListener, and the detail
 * link hands the bean to it and closes. Named Apollo events update the status code or jump to the
 * detail page through ARouterUtil, and dismiss detaches those receivers.
 */
package com.xy0.app.chat.adapter.holder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.util.ImageUtil;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RedEnvelope;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.manager.ChatRoomState;
import com.app.util.ARouterUtil;
import com.velrifen.vbenf.R;

public class RobRedBagDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    private String mag;//红包状态的信息
    private RobRedBagActionListener onActionListener;
    private HistoryBean mBean;
    ImageView headImage, closeButton, redBoxFont;
    TextView userName, userRemark, redBagTips, detailText;
    FrameLayout openActionFrame;
    ImageButton robButton;
    /**
     * primary hides userRemark in initView. It also keeps detailText hidden in the type branch and
     * in the default-status branch.
     */
    private boolean primary = false;
    private boolean isManager = false;
    /**
     * isType picks the avatar source: the bean's sender avatar when true, the private-chat sender
     * level from ChatRoomState when false. False also forces the fixed-amount remark.
     */
    private boolean isType = false;
    /**
     * Status code from the caller. 0 shows the open controls, a few specific codes show their own
     * notices, and any other value shows mag. Apollo events may overwrite it, and its latest value
     * goes to the detail page.
     */
    private int count;
    private Gson gson;
    private com.lorsalix.apollo.core.ApolloBinder apolloBinder;

    /**
     * Only stores its arguments. No view exists yet, so all filling waits for onCreate. The
     * activity supplies both the theme context and the display metrics used for the width.
     */
    public RobRedBagDialog(boolean primary, boolean isType, boolean isManager, Activity mActivity, HistoryBean bean, int count, String mag, RobRedBagActionListener onActionListener) {
        super(mActivity, R.style.dialog_with_alpha);
        this.primary = primary;
        this.mag = mag;
        this.mBean = bean;
        this.isManager = isManager;
        this.isType = isType;
        this.count = count;
        this.onActionListener = onActionListener;
        this.mActivity = mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView and initData, because initData parses the bean's content with
        // it.
        gson = new Gson();
        setContentView(R.layout.rob_red_bag_holder);
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is set to the activity display's full pixel width.
        p.width = metric.widthPixels;//宽全屏
        final Window window = getWindow();
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);


        setCancelable(true);
        // The override below turns this true into false, so tapping outside does not close the
        // dialog, while back still cancels it through setCancelable(true).
        setCanceledOnTouchOutside(true);
        // Order matters: initData needs the views that initView finds, and initEvent puts
        // listeners on those same views.
        initView();
        initData();
        initEvent();
    }

    public void initView() {

        closeButton = findViewById(R.id.close_button);
        RelativeLayout layout = findViewById(R.id.rl_top);
        headImage = findViewById(R.id.image_head);
        userName = findViewById(R.id.user_name);
        userRemark = findViewById(R.id.user_remark);
        redBagTips = findViewById(R.id.red_bag_tips);
        openActionFrame = findViewById(R.id.openActionFrame);
        detailText = findViewById(R.id.red_bag_detail);
        redBoxFont = findViewById(R.id.ivRedBoxFont);
        robButton = findViewById(R.id.rob_red_bag_btn);

        // A primary dialog hides the remark line; initData shows it again for code 1152.
        if (primary) {
            userRemark.setVisibility(View.GONE);
        } else {
            userRemark.setVisibility(View.VISIBLE);
        }
        // Registers the @Receive methods below. dismiss unbinds it, so events after closing are
        // not delivered. It binds before initData, whose 1153 case leads to a dismiss.
        apolloBinder = Apollo.bind(this);
    }

    public void initData() {
        detailText.setVisibility(View.GONE);
        // With a null bean nothing is filled, and the layout's own defaults stay apart from the
        // hidden detail link.
        if (mBean != null) {
            {
                if (isType) {
                    ImageUtil.loadCircleImage(headImage, ChatHelper.getLevelResource(mBean.getFrom_avatar()));
                } else {
                    ImageUtil.loadCircleImage(headImage, ChatHelper.getLevelResource(ChatRoomState.getInstance().getPrivate_chat_from_level()));
                }
            }
            if (mBean != null) {
                // The greeting comes from the JSON in the bean's content when that parses to an
                // object, and from the bean itself otherwise. An empty greeting in either falls
                // back to the stock wishes text. Gson returns null for null content, which takes
                // the second path; malformed JSON throws out of onCreate.
                RedEnvelope imRedBagBean = gson.fromJson(mBean.getContent(), new TypeToken<RedEnvelope>() {
                }.getType());
                if (imRedBagBean != null) {
                    redBagTips.setText(TextUtils.isEmpty(imRedBagBean.getGreetings()) ? "恭喜发财,大吉大利" : imRedBagBean.getGreetings());
                } else {
                    redBagTips.setText(TextUtils.isEmpty(mBean.getGreetings()) ? "恭喜发财,大吉大利" : mBean.getGreetings());
                }
                String red_envelope_type = mBean.getRed_envelope_type();
                if ("luck".equals(red_envelope_type)) {
                    userRemark.setText("发一个拼手气红包,金额随机");
                } else if ("normal".equals(red_envelope_type)) {
                    userRemark.setText("发一个普通红包,金额固定");
                }
                // This check runs after the type-based one, so when isType is false the
                // fixed-amount remark wins even for a luck envelope.
                if (!isType) {
                    userRemark.setText("发一个普通红包,金额固定");
                } else {
                    detailText.setVisibility(primary ? View.GONE : View.VISIBLE);
                }
            }

            // The code block runs last and overrides detailText's earlier visibility. For example,
            // isType true and primary false make the link visible above, but count 0 hides it
            // again and shows openActionFrame.
            if (count == 0) {
                openActionFrame.setVisibility(View.VISIBLE);
                detailText.setVisibility(View.GONE);
            } else {
                if (count == 1152) {
                    redBagTips.setVisibility(View.VISIBLE);
                    // The hour count is read from the current chat bean in ChatRoomState, so that
                    // bean must be set whenever this code arrives.
                    redBagTips.setText("该红包已超过" + ChatRoomState.getInstance().getChatBean().getReExpireTime() + "小时，已过期");
                    detailText.setVisibility(View.VISIBLE);
                    userRemark.setVisibility(View.VISIBLE);
                } else if (count == 1151) {
                    redBagTips.setText("手慢了，红包派完了");
                    detailText.setVisibility(View.VISIBLE);
                } else if (count == 1153) {
                    // Navigates to the detail page and dismisses once the dialog is on screen; a
                    // dismiss while it is still being created would do nothing.
                    redBagTips.post(() -> robRedBagInfo(""));
                } else {
                    // Any other non-zero code shows the caller's message in the tips line.
                    redBagTips.setText(mag);
                    detailText.setVisibility(primary ? View.GONE : View.VISIBLE);
                }
                // Every non-zero code hides the open controls.
                openActionFrame.setVisibility(View.GONE);
            }
            // A missing sender nickname shows the anonymous-user placeholder.
            userName.setText(TextUtils.isEmpty(mBean.getFrom_nickname()) ? "无名用户" : mBean.getFrom_nickname());
        }
    }

    public void initEvent() {

        closeButton.setOnClickListener(this);
        detailText.setOnClickListener(this);
        redBoxFont.setOnClickListener(this);
        robButton.setOnClickListener(this);
    }

    public void setOnActionListener(RobRedBagActionListener actionLister) {
        this.onActionListener = actionLister;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                dismiss();
                break;
            case R.id.ivRedBoxFont:
            case R.id.rob_red_bag_btn:
                // Both the font image and the button report the open action with an empty string
                // and leave the dialog open. The listener must be non-null by now.
                onActionListener.onConfirmLister("");
                break;
            // The detail link hands the bean to the listener before closing.
            case R.id.red_bag_detail:
                onActionListener.onDetailRedBagMsg(mBean);
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // apolloBinder is null if dismiss runs before initView. Unbinding before closing stops
        // late events from reaching a closed dialog.
        if (apolloBinder != null) {
            apolloBinder.unbind();
        }
        super.dismiss();
    }

    /**
     * Runs on the named Apollo event, or directly for code 1153. It opens the red box detail page
     * with the envelope id, the bean, the manager flag and the current code, then closes. mBean
     * must be non-null here.
     */
    @Receive(value = "SHOW_ROB_RED_ENVELOPE_MONEY")
    public void robRedBagInfo(String money) {
        ARouterUtil.gotoRedBoxDetail(mBean.getRed_envelope_id(), mBean,isManager, count);
        dismiss();
    }

    /**
     * Whatever is requested, canceling on an outside touch is turned off.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(false);
    }

    /**
     * Stores the pushed code, so a later detail jump passes it on, and updates only the views tied
     * to that code; other codes change nothing on screen. Unlike initData, 1152 here shows a short
     * expiry text without the hour count.
     */
    @Receive(value = "SHOW_ROB_RED_ENVELOPE_CODE")
    public void showRedEnvelopeStatus(int recode) {
        count = recode;
        if (count == 1152) {
            redBagTips.setText("红包已经过期");
        } else if (count == 1151) {
            redBagTips.setText("手慢了，红包派完了");
            detailText.setVisibility(View.VISIBLE);
        } else if (count == 1153) {
            robRedBagInfo("");
        } else if (count == 0) {
            openActionFrame.setVisibility(View.VISIBLE);
            detailText.setVisibility(View.GONE);
        }

    }

    /**
     * The null check allows a call before onCreate, when the views have not been found yet.
     */
    public void hideDetails() {
        if (detailText != null)
            detailText.setVisibility(View.GONE);
    }

    /**
     * Callbacks from whoever creates the dialog: onConfirmLister receives the open action, and
     * onDetailRedBagMsg receives the bean for the detail view.
     */
    public interface RobRedBagActionListener {
        void onConfirmLister(String money);

        void onDetailRedBagMsg(HistoryBean mBean);
    }
}
