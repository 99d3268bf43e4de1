/*
 * Shows one electronic game order passed in through router extras: the game image, name, user,
 * order and room numbers, dates, and bet and win amounts. The views are filled in initData only
 * when mData is present; otherwise they stay as the layout defines them. The title's back button
 * goes back.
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
import com.xy0.app.user.model.ElectonBean;
import com.xy0.app.widget.NormalTitle;
import com.mobile.app.R;

@Route(path = "/child/ElectronOrderDetailsActivity")
public class ElectronOrderDetailsActivity extends CommonActivity {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvElectronName)
    TextView tvElectronName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvRoomNumber)
    TextView tvRoomNumber;
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    @BindView(R.id.tvBelong)
    TextView tvBelong;
    @BindView(R.id.tvBetMoney)
    TextView tvBetMoney;
    @BindView(R.id.tvGetMoney)
    TextView tvGetMoney;

    /**
     * Filled by the generated injector from the "mData" Parcelable extra.
     */
    @Autowired
    ElectonBean.DataBean.GameListBean mData;

    /**
     * Keeps its default of 0 when the extra is missing; used only to build the image URL.
     */
    @Autowired
    int mGameId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electron_order_detalis;
    }

    @Override
    protected void initData() {
        // Without a record nothing is filled, including the image.
        if (mData != null) {
            // The base URL is stored under "third_mobile_image_cdn", with
            // ChatConstants.THIRD_MOBILE_IMAGE_CDN as the fallback.
            String picUrl = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn", ChatConstants.THIRD_MOBILE_IMAGE_CDN);
            // Example: game 12 gives base + "/m/static/game/12.png".
            picUrl += "/m/static/game/" + mGameId + ".png";
            ImageUtil.loadImage(ivImage, picUrl);
            tvElectronName.setText(mData.getGame_name());
            tvUserName.setText(mData.getUsername());
            tvOrderNumber.setText(mData.getGame_num());
            // Appending "" turns the value into a string before display.
            tvRoomNumber.setText(mData.getTop_id() + "");
            tvRecord.setText(mData.getLog_date());
            tvBelong.setText(mData.getBelong_datetime());
            tvBetMoney.setText(mData.getPlay_money());
            tvGetMoney.setText(mData.getWin_money());
        }
    }

    @Override
    protected void initListener() {
        // The title's back button behaves like the system back key.
        normalTitle.setOnBackListener(v -> onBackPressed());
    }
}
