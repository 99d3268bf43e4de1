/*
 * Shows the details of one game order. The order bean and game id arrive through router injection.
 * initData builds an image URL from a stored CDN base, the game id and the order's own game id. It
 * then appends each order value to the label text already in its TextView. Several rows fall back
 * to a second field when the first one is null.
 */
package com.xy0.app.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.user.model.OrderBean;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

@Route(path = "/child/OrderDetailActivity")
public class OrderDetailActivity extends CommonActivity {
    @Autowired
    OrderBean.DataBean.GameListBean data;
    @Autowired
    int mGameId;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvBetArea)
    TextView tvBetArea;
    @BindView(R.id.tvBetMoney)
    TextView tvBetMoney;
    @BindView(R.id.tvGameNumber)
    TextView tvGameNumber;
    @BindView(R.id.tvUsedBet)
    TextView tvUsedBet;
    @BindView(R.id.tvWinMoney)
    TextView tvWinMoney;
    @BindView(R.id.tvTime)
    TextView tvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        // Without an injected order, the screen keeps only the labels from the layout.
        if (data != null) {
            // The CDN base is read from shared preferences, and
            // ChatConstants.THIRD_MOBILE_IMAGE_CDN is used when nothing is stored.
            String icon = SPUtils.getString(AppContext.getContext(),"third_mobile_image_cdn",ChatConstants.THIRD_MOBILE_IMAGE_CDN);
            // For example, base "B", mGameId 3 and game id "x" give "B/m/static/game/3/x.png".
            String url = icon + "/m/static/game/"+ mGameId + "/" + data.getGameid() + ".png";
            ImageUtil.loadImage(ivImage, url);
            // Each row keeps the label text from the layout and appends the value to it, so a
            // second run of initData would append the value again.
            tvUserName.setText(String.format("%s%s", tvUserName.getText().toString(), data.getUsername()));
            tvGameName.setText(String.format("%s%s", tvGameName.getText().toString(), data.getGameNameCN()));
            tvBetArea.setText(String.format("%s%s", tvBetArea.getText().toString(), data.getBetArea()));
            tvBetMoney.setText(String.format("%s%s", tvBetMoney.getText().toString(), data.getBettingamount()));
            // This row and the three below each prefer one field and use the alternative field
            // only when the first is null.
            tvGameNumber.setText(String.format("%s%s", tvGameNumber.getText().toString(), data.getBettingcode() != null ? data.getBettingcode() : data.getBill_no()));
            tvUsedBet.setText(String.format("%s%s", tvUsedBet.getText().toString(), data.getValidbet() != null ? data.getValidbet() : data.getValid_bet_amount()));
            tvWinMoney.setText(String.format("%s%s", tvWinMoney.getText().toString(), data.getWinloseamount() != null ? data.getWinloseamount() : data.getNet_amount()));
            tvTime.setText(String.format("%s%s", tvTime.getText().toString(), data.getBettingdate() != null ? data.getBettingdate() : data.getStart_time()));
        }
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }
}
