/*
 * Shows the details of one bet record passed in the data extra. Each TextView keeps its layout
 * text as a label, and the record's value is appended after that label. The image is the fixed
 * OG_PEOPLE constant, not a value from the record.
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
import com.xy0.app.user.model.OGOrderBean$DataBean$GameListBean;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

@Route(path = "/child/OGOrderDetailActivity")
public class OGOrderDetailActivity extends CommonActivity {

    @Autowired
    OGOrderBean$DataBean$GameListBean data;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ogorder_detail;
    }

    @Override
    protected void initData() {
        // With no record, the screen keeps only its layout labels and loads no image.
        if (data != null){
            ImageUtil.loadImage(ivImage, ChatConstants.OG_PEOPLE);
            // %s%s joins the current label and the value with no separator: label "A:" and user
            // "x" give "A:x". A second call would append the value again, because the text read
            // back already includes the first one.
            tvUserName.setText(String.format("%s%s",tvUserName.getText().toString(),data.getUsername()));
            tvGameName.setText(String.format("%s%s",tvGameName.getText().toString(),data.getGameNameCN()));
            tvGameNumber.setText(String.format("%s%s",tvGameNumber.getText().toString(),data.getBettingcode()));
            tvBetArea.setText(String.format("%s%s",tvBetArea.getText().toString(),data.getBetArea()));
            tvBetMoney.setText(String.format("%s%s",tvBetMoney.getText().toString(),data.getBettingamount()));
            tvUsedBet.setText(String.format("%s%s",tvUsedBet.getText().toString(),data.getValidbet()));
            tvWinMoney.setText(String.format("%s%s",tvWinMoney.getText().toString(),data.getWinloseamount()));
            tvTime.setText(String.format("%s%s",tvTime.getText().toString(),data.getBettingdate()));
        }
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }
}
