/*
 * Lets a user get a personal referral link and QR code, copy or save them, and share the link with
 * an image built from the launcher icon to WeChat or QQ. initData reads the user's level and asks
 * UserGeneralizePresenter for either the reg-member link or the rebate level. When a link reaches
 * onMemberLink through GeneralizeQrView, it fills the URL, renders the QR bitmap and swaps the
 * input layout for the share layout. Three click handlers run their bodies through
 * SingleClickAspect and use boolean guards that onResume clears, while onDestroy releases both
 * bitmaps and the share listener.
 */
package com.xy0.app.user.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.GeneralizeMemberLinkBean;
import com.xy0.app.user.model.GeneralizeMemberRuleBean;
import com.xy0.app.user.presenter.UserGeneralizePresenter;
import com.xy0.app.user.view.GeneralizeQrView;
import com.app.util.ARouterUtil;
import com.app.util.PhotoUtil;
import com.app.util.QRUtil;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import com.xy.libcommon.aop.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 生成二维码
 */
@Route(path = "/child/GeneralizeMakeMoneyActivity")
public class GeneralizeMakeMoneyActivity extends CommonActivity implements GeneralizeQrView {

    /**
     * Static parts of the advised join points, built once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Must run before any of the three advised methods, since each builds its join point from
        // these static parts, which are null until this call fills them.
        ajc$preClinit();
    }

    /**
     * Each static part pairs the kind "method-execution" with a signature naming the method, its
     * declaring class, parameter type and name, and return type void; tjp_0, tjp_1 and tjp_2 match
     * goToGeneralizeList, onYongViewClicked and onRuleViewClicked in that order.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("GeneralizeMakeMoneyActivity.java", GeneralizeMakeMoneyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goToGeneralizeList", "com.xy0.app.user.activity.GeneralizeMakeMoneyActivity", "android.view.View", "v", "", "void"), 153);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onYongViewClicked", "com.xy0.app.user.activity.GeneralizeMakeMoneyActivity", "android.view.View", "view", "", "void"), 292);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRuleViewClicked", "com.xy0.app.user.activity.GeneralizeMakeMoneyActivity", "android.view.View", "view", "", "void"), 303);
    }

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.btnMakeUrl)
    Button btnMakeUrl;
    @BindView(R.id.llInputLayout)
    LinearLayout llInputLayout;
    @BindView(R.id.etCodeUrl)
    TextView etCodeUrl;
    @BindView(R.id.btnCopyUrl)
    Button btnCopyUrl;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.llShare)
    ConstraintLayout llShare;
    /**
     * Created in initData; every presenter call in the click handlers relies on that having run
     * first.
     */
    private UserGeneralizePresenter generalizePresenter;
    /**
     * Null until the QR renderer calls back; the save button checks for null, and onDestroy
     * recycles it.
     */
    private Bitmap qrBitmap;
    /**
     * Launcher icon decoded in initData and used as the source of each shared image.
     */
    private Bitmap mBitmap;
    /**
     * User level cached once; the value 100 selects the reg-member calls both in initData and in
     * the make-link button.
     */
    private int mLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize_make_money;
    }

    @Override
    protected void initData() {
        mLevel = UserInfoManager.getInstance().getLevel();
        generalizePresenter = new UserGeneralizePresenter(this);
        // Example: level 100 requests getRegMemberLink; any other level, say 3, requests
        // getUserRebateLevel instead.
        if (mLevel == 100) {
            generalizePresenter.getRegMemberLink();
        } else {
            generalizePresenter.getUserRebateLevel();
        }
        mBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_launcher);
    }

    // Keep each target from being opened twice until the screen is resumed again
    private boolean goToGeneralize;
    private boolean goToYong;
    private boolean goToRule;

    @Override
    protected void onResume() {
        // Clearing all three flags lets each target open again after the user returns to this
        // screen; while the screen is covered, a repeated tap does nothing.
        super.onResume();
        goToGeneralize = false;
        goToYong = false;
        goToRule = false;
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> {
            onBackPressed();
        });
        normalTitle.setOnMenuListener(v -> {
            goToGeneralizeList(v);
        });
        // Passed to every share call and kept until onDestroy nulls it.
        mPlatActionListener = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showInfo("分享成功");

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                Logger.error("mPlatActionListener==" + i + "===" + "i1==" + i1 + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showInfo("取消分享");
            }
        };
    }

    @SingleClick
    private void goToGeneralizeList(View v) {
        try {
            // Routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = {this, v, joinPoint};
            SingleClickAspect.aspectOf().aroundPointMethod(new GoToGeneralizeListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body, checked or not, leaves unchanged through
            // rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of goToGeneralizeList. It runs only if SingleClickAspect proceeds
     * through GoToGeneralizeListClosure.
     */
    static final void goToGeneralizeList_aroundBody0(GeneralizeMakeMoneyActivity ajc$this, View v, JoinPoint joinPoint) {
        // A second menu tap is ignored until onResume resets the flag.
        if (!ajc$this.goToGeneralize) {
            ARouterUtil.goToGeneralizeList();
            ajc$this.goToGeneralize = true;
        }
    }

    @OnClick({R.id.btnCopyUrl, R.id.btnMakeUrl,
            R.id.btnSaveQrCode, R.id.ivQQ, R.id.ivWechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivWechat:
                share(Wechat.Name);
                break;
            case R.id.ivQQ:
                share(QQ.Name);
                break;
            case R.id.btnMakeUrl:
                // Same level test as initData: 100 creates a reg-member link, any other level a
                // member link.
                if (mLevel == 100) {
                    generalizePresenter.creatRegMemberLink();
                } else {
                    generalizePresenter.creatMemberLink();
                }
                break;
            case R.id.btnCopyUrl:
                // Copies the URL text currently shown in etCodeUrl.
                AppContext.copy(etCodeUrl.getText().toString(), getContext());
                break;
            case R.id.btnSaveQrCode:
                // Rendering is asynchronous, so right after a link arrives the bitmap may not
                // exist yet.
                if (qrBitmap != null) {
                    ImageUtil.saveBitmapToSDCard(qrBitmap, "xyqr", "二维码已保存到: ");
                } else {
                    showWarning("正在生成二维码，请稍候");
                }
                break;
        }
    }

    /**
     * The image is compressed and saved on a new thread (subscribeOn), and the share call runs on
     * the main thread (observeOn); the value passed between them is the saved file path.
     */
    private void share(String platName) {
        //数据准备
        Single.create((SingleOnSubscribe<String>) emitter -> {
            Bitmap bitmap = PhotoUtil.compXY(mBitmap, null, false);
            String path = ImageUtil.saveBitmapToSDCard(PhotoUtil.compressImage(bitmap), "xyshare");
            emitter.onSuccess(path);
        }).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).
                as(AutoDisposeUtil.bindLifecycle(this)).
                subscribe(path -> {
                    ShareParams shareParams = new ShareParams();
                    // The title is the app name with one substring replaced before it is shared.
                    shareParams.setTitle(getString(R.string.app_name).replace("彩票", "应用"));
                    shareParams.setText("行业最高赔率，多种下注模式，更有独创的玩法，海量的奖金等你来拿!");
                    shareParams.setShareType(3);
                    // The shared link is whatever etCodeUrl holds when the image is ready.
                    shareParams.setUrl(etCodeUrl.getText().toString());
                    shareParams.setImagePath(path);
                    JShareInterface.share(platName, shareParams, mPlatActionListener);
                }, (t) -> {
                    // Failures while compressing or saving are only logged; the user sees no
                    // message and nothing is shared.
                    Logger.error("压缩图片出错了" + t);
                });

    }

    private PlatActionListener mPlatActionListener;

    @Override
    public void onMemberRule(List<GeneralizeMemberRuleBean.RuleItem> data) {

    }

    @Override
    public void onMemberLink(GeneralizeMemberLinkBean.LinkItem data) {
        // The text is set even when the URL is empty, which clears the field too.
        etCodeUrl.setText(data.getUrl());
        // Example: a non-empty URL renders a QR bitmap and shows the share layout; an empty one
        // shows the input layout so an invite code can be entered.
        if (!StringUtil.isEmpty(data.getUrl())) {
            QRUtil.getQRRender(data.getUrl(), this, new QRUtil.RenderCallback() {
                @Override
                public void onRendered(Bitmap bitmap) {
                    qrBitmap = bitmap;
                    // The callback may arrive off the UI thread, so the ImageView is updated
                    // through runOnUiThread.
                    runOnUiThread(() -> ivQrCode.setImageBitmap(qrBitmap));
                }

                @Override
                public void onError(String message) {

                }
            });
            llShare.setVisibility(View.VISIBLE);
            llInputLayout.setVisibility(View.GONE);
        } else {
            llShare.setVisibility(View.GONE);
            llInputLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory; nulling the fields makes any later check see them as
        // absent.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }

        if (mPlatActionListener != null) {
            mPlatActionListener = null;
        }
    }

    @Override
    public String getCode() {
        // Returns the typed invite code as it stands, possibly empty, to callers through
        // GeneralizeQrView.
        return etInviteCode.getText().toString();
    }

    @Override
    public void onIsCode(int type) {

    }

    @Override
    public void showMakeQR() {
        // The opposite of onMemberLink's success layout: hides sharing and shows the input form.
        llShare.setVisibility(View.GONE);
        llInputLayout.setVisibility(View.VISIBLE);
    }

    @SingleClick()
    @OnClick(R.id.tvMyYong)
    public void onYongViewClicked(View view) {
        try {
            // Routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundPointMethod(new YongViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of onYongViewClicked. It runs only if SingleClickAspect proceeds
     * through YongViewClickClosure.
     */
    static final void onYongViewClicked_aroundBody2(GeneralizeMakeMoneyActivity ajc$this, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tvMyYong) {
            // The guard blocks repeat navigation until onResume clears it.
            if (!ajc$this.goToYong) {
                ARouter.getInstance().build("/child/PerformanceManagerActivity").navigation();
                ajc$this.goToYong = true;
            }
        }
    }

    @SingleClick()
    @OnClick(R.id.tvTipRule)
    public void onRuleViewClicked(View view) {
        try {
            // Routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundPointMethod(new RuleViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of onRuleViewClicked. It runs only if SingleClickAspect proceeds
     * through RuleViewClickClosure.
     */
    static final void onRuleViewClicked_aroundBody4(GeneralizeMakeMoneyActivity ajc$this, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tvTipRule) {
            if (!ajc$this.goToRule) {
                // The flag is set before the rule request answers; showError clears it so a failed
                // request can be retried without leaving the screen.
                ajc$this.generalizePresenter.getBrokerageRule();
                ajc$this.goToRule = true;
            }
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Only goToRule is cleared, since the rule link is the only guarded action that waits on a
        // request; the other two navigate directly.
        goToRule = false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
