/*
 * Shows a payment account given as a nickname, an account number and an image. The card data
 * reaches init through the "data" argument, as in RechargeCompanyViewFragment. init adds the text
 * rows and loads the image twice: once into tv_netway for display, and once as a Bitmap kept in
 * qrBitmap. A tap or long press on the image calls checkPermission, which may first request
 * storage permissions and then offers a bottom dialog whose single "保存" item writes qrBitmap to
 * storage. Nothing is offered until the Bitmap load has finished.
 */
package com.xy0.app.user.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.user.model.RechargeBean;
import com.app.util.DialogUtil;
import com.xy0.app.widget.BankCardView;
import com.velrifen.vbenf.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RechargeCompanyViewFragmentImage extends BaseCheckUrlFragment {

    @BindView(R.id.bcv_recharge_company)
    BankCardView bcv_recharge_company;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    @BindView(R.id.tv_netway)
    ImageView tv_netway;
    private RechargeBean.CardListBean dataBean;
    /**
     * Stays null until the second image load in init completes. Both paths in checkPermission
     * check it and show no dialog while it is null.
     */
    private Bitmap qrBitmap;

    public static Fragment instance(RechargeBean.CardListBean dataBean) {
        RechargeCompanyViewFragmentImage fragment = new RechargeCompanyViewFragmentImage();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            dataBean = getArguments().getParcelable("data");
            init();
        }
    }

    public void init() {
        String cardName = dataBean.getCard_name();
        String cardNum = dataBean.getCard_num();

        if (!StringUtil.isEmpty(cardName)) {
            String labelName;
            // The constant goes first in equals, so a null bank id picks the combined label
            // instead of throwing. "98" and "99" each pick their own nickname label, and any other
            // id gets the combined one.
            if ("98".equals(dataBean.getBank_id()))
                labelName = "微信昵称";
            else if ("99".equals(dataBean.getBank_id()))
                labelName = "支付宝昵称";
            else labelName = "微信/支付宝昵称";

            bcv_recharge_company.addItem(new BankCardView.Item(labelName, cardName));
        }

        if (!StringUtil.isEmpty(cardNum)) {
            bcv_recharge_company.addItem(new BankCardView.Item("账号", cardNum));
        }

        bcv_recharge_company.setOnCopyListener(new BankCardView.OnCopyListener() {
            @Override
            public void onCopy(String type, String text) {
                AppContext.copy(text, getMActivity());
            }
        });

        if (!StringUtil.isEmpty(dataBean.getRemark()))
            tvRemark.setText(String.format("备注：%s", dataBean.getRemark()));
        if (!StringUtil.isEmpty(dataBean.getShow_notice())) {
            tv_prompt.setText(dataBean.getShow_notice());
        }

        // When there is no image, the ImageView is hidden and gets no click handlers, so
        // checkPermission can't be reached.
        if (!TextUtils.isEmpty(dataBean.getNetway())) {
            ImageUtil.loadImage(tv_netway, dataBean.getNetway());
            // This load runs independently of the one above. Its result is stored only once it
            // arrives, so a tap before then finds qrBitmap null and does nothing.
            ImageUtil.loadImage(getContext(), dataBean.getNetway(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    qrBitmap = resource;
                }
            });

            tv_netway.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPermission();
                }
            });
            // A long press does the same as a tap. Returning true consumes the long click so the
            // tap handler does not also run.
            tv_netway.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    checkPermission();
                    return true;
                }
            });
        } else {
            tv_netway.setVisibility(View.GONE);
        }

    }

    /**
     * Both branches end in the same save dialog. The request path shows it only from the grant
     * callback, after the user answers the prompt.
     */
    private void checkPermission() {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (!XXPermissions.isHasPermission(getMActivity(), permissions)) {
            // The request is built only when the check above reports that the permissions are not
            // both held.
            XXPermissions.with(getMActivity())
                    .constantRequest()
                    .permission(permissions)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            if (qrBitmap != null) {
                                DialogUtil.showBottom(getContext(), "提示", new onOpenItemClickListener() {
                                    @Override
                                    public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // position is not read, so picking any dialog item saves
                                        // the bitmap. "xyqr" and the message prefix are passed as
                                        // given to ImageUtil.saveBitmapToSDCard.
                                        ImageUtil.saveBitmapToSDCard(qrBitmap, "xyqr", "二维码已保存到: ");
                                    }
                                }, "保存");
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // Only when quick is true does a denial lead to action: a warning if
                            // the read permission was among those denied, then the app's
                            // permission settings page opens. Otherwise nothing happens.
                            if (quick) {
                                if (denied.contains("android.permission.READ_EXTERNAL_STORAGE"))
                                    ToastUtil.showWarning("请允许应用获取[手机存储]的权限");
                                XXPermissions.gotoPermissionSettings(getMActivity());
                            }
                        }
                    });
        } else {
            if (qrBitmap != null) {
                DialogUtil.showBottom(getContext(), "提示", new onOpenItemClickListener() {
                    @Override
                    public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ImageUtil.saveBitmapToSDCard(qrBitmap, "xyqr", "二维码已保存到: ");
                    }
                }, "保存");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Supplies the image variant of the layout, which includes tv_netway.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_company_image_view;
    }
}
