/*
 * Shows one scan-to-pay order: the order number, pay account and amount received through routing,
 * plus a QR image loaded from qrUrl. The same URL is loaded twice. One load goes into ivQR for
 * display, the other into a private bitmap copy that a long press can save to storage. When the
 * user leaves the screen and comes back, onResume asks RechargeCheckPresenter to check the order.
 * That presenter was built with this activity as its OrderNumView, which supplies order_number
 * through getOrderNum.
 */
package com.xy0.app.user.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.presenter.RechargeCheckPresenter;
import com.xy0.app.user.view.OrderNumView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

@Route(path = "/child/RechargeQrActivity")
public class RechargeQrActivity extends CommonActivity implements OrderNumView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.itemPayWay)
    ItemView itemPayWay;
    @BindView(R.id.itemPayOrderNum)
    ItemView itemPayOrderNum;
    @BindView(R.id.itemPayNum)
    ItemView itemPayNum;
    @BindView(R.id.itemPayMoney)
    ItemView itemPayMoney;
    @BindView(R.id.itemView_name)
    TextView itemViewName;
    @BindView(R.id.ivQR)
    ImageView ivQR;

    @Autowired
    String order_number;
    @Autowired
    String qrUrl;
    @Autowired
    String payAccount;
    @Autowired
    String money;
    private Bitmap qrBitmap;
    private RechargeCheckPresenter checkPresenter;
    /**
     * firstIn is true from initData until the first onStop, so the first onResume skips the check.
     * For example: create, resume (skipped), leave to pay (onStop sets false), return, and only
     * that later onResume calls checkRecharge.
     */
    private boolean firstIn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_qr;
    }

    @Override
    protected void initData() {
        firstIn = true;
        itemPayWay.setDes("扫码");
        itemPayOrderNum.setDes(order_number);
        itemPayNum.setDes(payAccount);
        itemPayMoney.setDes(money);
        checkPresenter = new RechargeCheckPresenter(this);
        ImageUtil.loadImage(getContext(), qrUrl, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Keeps an immutable copy owned by this activity. onDestroy recycles this copy and
                // leaves the loader's own bitmap alone.
                qrBitmap = resource.copy(resource.getConfig(), false);
            }
        });
        ImageUtil.loadImagefitCenter(ivQR, qrUrl);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(view -> onBackPressed());
        ivQR.setOnLongClickListener(this::onLongClick);
    }

    @Override
    public String getOrderNum() {
        return order_number;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstIn) {
            checkPresenter.checkRecharge();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null) {
            // Recycling frees the copy's pixels at once. Nulling the field makes later null checks
            // see that no bitmap is present.
            qrBitmap.recycle();
            qrBitmap = null;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        firstIn = false;
    }

    private boolean onLongClick(View v) {
        // qrBitmap stays null until the image callback has run, and a long press before then does
        // nothing.
        if (qrBitmap != null) {
            DialogUtil.showBottom(getContext(), "提示", new onOpenItemClickListener() {
                @Override
                public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImageUtil.saveBitmapToSDCard(qrBitmap, "xyqr", "二维码已保存到: ");
                }
            }, "保存");

        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
