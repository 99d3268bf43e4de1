/*
 * Shows the details of one BG order entry. The entry arrives in data from the intent's "data"
 * extra, and ButterKnife binds the views. initData appends eight values of the entry to the label
 * text already set in the layout. The title bar's back control calls onBackPressed.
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
import com.xy0.app.user.model.BGOrderBean$DataBean$GameListBean;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

/**
 * BG注单详情
 */
@Route(path = "/child/BGOrderDetailActivity")
public class BGOrderDetailActivity extends CommonActivity {
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvPeopleName)
    TextView tvPeopleName;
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
     * Filled from the "data" intent extra. It is null when none was sent, and then every label
     * keeps only its layout text.
     */
    @Autowired
    BGOrderBean$DataBean$GameListBean data;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgorder_detail;
    }

    @Override
    protected void initData() {
        // Without an entry, nothing is written and the labels stay bare.
        if (data != null) {
            // The picture comes from a fixed constant, so it is the same for every BG entry.
            ImageUtil.loadImage(ivImage, ChatConstants.BG_PEOPLE);
            // Each line appends a value to the label's current text. For example, "Name:" with
            // username "abc" becomes "Name:abc". A second run of initData would append the values
            // again.
            tvUserName.setText(String.format("%s%s", tvUserName.getText().toString(), data.getUsername()));
            tvGameName.setText(String.format("%s%s", tvGameName.getText().toString(), data.getGameNameCN()));
            tvGameNumber.setText(String.format("%s%s", tvGameNumber.getText().toString(), data.getBettingcode()));
            // Unlike the other values, the bet area and bet amount come from getBetArea and
            // getBettingamount of this entry.
            tvBetArea.setText(String.format("%s%s", tvBetArea.getText().toString(), data.getBetArea()));
            tvBetMoney.setText(String.format("%s%s", tvBetMoney.getText().toString(), data.getBettingamount()));
            tvUsedBet.setText(String.format("%s%s", tvUsedBet.getText().toString(), data.getValidbet()));
            tvWinMoney.setText(String.format("%s%s", tvWinMoney.getText().toString(), data.getWinloseamount()));
            tvTime.setText(String.format("%s%s", tvTime.getText().toString(), data.getBettingdate()));
        }

    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }
}
