/*
 * Shows the details of one AG order entry. The entry arrives in data, read from the intent's
 * "data" extra. ButterKnife binds the view fields. initData then appends each value of the entry
 * to the label text the layout already holds, and the title bar's back control calls
 * onBackPressed.
 */
package com.xy0.app.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.ImageUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.user.model.AGOrderBean$DataBean$GameListBean;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

/**
 * AG注單詳情
 */
@Route(path = "/child/AGOrderDetailActivity")
public class AGOrderDetailActivity extends CommonActivity {
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvGameNumber)
    TextView tvGameNumber;
    @BindView(R.id.tvBetArea)
    TextView tvBetArea;
    @BindView(R.id.tvBetMoney)
    TextView tvBetMoney;
    @BindView(R.id.tvUsedBet)
    TextView tvUsedBet;
    @BindView(R.id.tvWinMoney)
    TextView tvWinMoney;
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * Holds the Parcelable read from the "data" intent extra. It stays null when the caller sends
     * no such extra, and then every label keeps only its layout text.
     */
    @Autowired
    AGOrderBean$DataBean$GameListBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agorder_detail;
    }

    @Override
    protected void initData() {
        // With no entry, nothing is filled in and the screen shows bare labels with no error.
        if (data != null) {
            // The image comes from a fixed constant, not from data, so every AG entry shows the
            // same picture.
            ImageUtil.loadImage(ivImage, ChatConstants.AG_PEOPLE);
            // Each line reads the label's current text back as a prefix and appends one value. For
            // example, a label "Name:" with username "abc" becomes "Name:abc". Running initData a
            // second time would append the values again.
            tvUserName.setText(String.format("%s%s", tvUserName.getText().toString(), data.getUsername()));
            tvGameName.setText(String.format("%s%s", tvGameName.getText().toString(), data.getGameNameCN()));
            tvGameNumber.setText(String.format("%s%s", tvGameNumber.getText().toString(), data.getBill_no()));
            tvBetArea.setText(String.format("%s%s", tvBetArea.getText().toString(), ""));
            tvBetMoney.setText(String.format("%s%s", tvBetMoney.getText().toString(), ""));
            tvUsedBet.setText(String.format("%s%s", tvUsedBet.getText().toString(), data.getValid_bet_amount()));
            tvWinMoney.setText(String.format("%s%s", tvWinMoney.getText().toString(), data.getNet_amount()));
            tvTime.setText(String.format("%s%s", tvTime.getText().toString(), data.getStart_time()));
        }
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }

}
