/*
 * Shows one game order's details from the GameListBean passed in as data. initData builds an image
 * URL from a stored CDN base, gameId and the game code. It then fills the name, order number, four
 * amount fields and the time range. A null data leaves every view with its layout text.
 * initListener only wires the title's back button.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.user.model.ChessListBean;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

@Route(path = "/child/ChessOrderDetalisActivity")
public class ChessOrderDetalisActivity extends CommonActivity {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvChessName)
    TextView tvChessName;
    @BindView(R.id.tvChessNumber)
    TextView tvChessNumber;
    @BindView(R.id.tvShowMoney)
    TextView tvShowMoney;
    @BindView(R.id.tvShowUsed)
    TextView tvShowUsed;
    @BindView(R.id.tvShowRoomFee)
    TextView tvShowRoomFee;
    @BindView(R.id.tvShowIsLoss)
    TextView tvShowIsLoss;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    /**
     * Injected from the "data" Parcelable extra. It may be null, which initData checks before
     * touching any view.
     */
    @Autowired
    ChessListBean.DataBean.GameListBean data;

    /**
     * Stays 0 if the extra is missing, and that 0 still goes into the image path.
     */
    @Autowired
    int gameId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chess_order_detalis;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        if (data != null) {
            // The base comes from the stored key third_mobile_image_cdn, falling back to
            // ChatConstants.THIRD_MOBILE_IMAGE_CDN.
            String imageUrl = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn", ChatConstants.THIRD_MOBILE_IMAGE_CDN);
            // Example: base B, gameId 7 and game code "abc" give B/m/static/game/7/abc.png.
            imageUrl += "/m/static/game/" + gameId + "/" + data.getGame_code() + ".png";
            ImageUtil.loadImage(ivImage, imageUrl);
            tvChessName.setText(data.getGame_name());
            // Appends the order number to whatever label text the view already holds, so each run
            // of initData appends it again.
            tvChessNumber.setText(String.format("%s%s", tvChessNumber.getText(), data.getGame_order()));


            // Each amount is shown with a 元 suffix only when the string is non-empty and not the
            // literal "null". Otherwise the view keeps its layout text.
            if (!TextUtils.isEmpty(data.getAllbet()) && !"".equals(data.getAllbet()) && !"null".equals(data.getAllbet())) {
                tvShowMoney.setText(String.format("%s元", data.getAllbet()));
            }

            if (!TextUtils.isEmpty(data.getCellscore()) && !"".equals(data.getCellscore()) && !"null".equals(data.getCellscore())) {
                tvShowUsed.setText(String.format("%s元", data.getCellscore()));
            }

            if (!TextUtils.isEmpty(data.getRevenue()) && !"".equals(data.getRevenue()) && !"null".equals(data.getRevenue())) {
                tvShowRoomFee.setText(String.format("%s元", data.getRevenue()));
            }

            if (!TextUtils.isEmpty(data.getProfit()) && !"".equals(data.getProfit()) && !"null".equals(data.getProfit())) {
                tvShowIsLoss.setText(String.format("%s元", data.getProfit()));
            }

            // Start and end times go into two views. The start reads as "<start> 至 " so the pair
            // reads as a range. A null time is formatted as the text "null".
            tvStartTime.setText(String.format("%s 至 ", data.getStart_time()));
            tvEndTime.setText(data.getEnd_time());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }
}
