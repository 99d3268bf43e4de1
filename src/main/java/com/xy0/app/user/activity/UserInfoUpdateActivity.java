/*
 * Edits a single value: the route extras give the label, the title and the parameter key, and the
 * confirm button asks UpdateUserInfoPresenter to submit. The presenter is built with this
 * activity, which supplies the key and the typed text through the ParamValueView getters. The
 * confirm click is woven through SingleClickAspect. onViewClicked builds a join point and a
 * UserInfoUpdateClickClosure, and the real body, onViewClicked_aroundBody0, runs only through that
 * closure's run.
 */
package com.xy0.app.user.activity;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.presenter.UpdateUserInfoPresenter;
import com.xy0.app.user.view.ParamValueView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/child/UserInfoUpdateActivity")
public class UserInfoUpdateActivity extends CommonActivity implements ParamValueView {
    /**
     * Static description of the onViewClicked execution join point, built once in ajc$preClinit
     * during class initialization and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etValue)
    EditTextWithIcon etValue;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @Autowired
    String name, title, value, param;
    private UpdateUserInfoPresenter updateUserInfoPresenter;

    static {
        ajc$preClinit();
    }

    // AspectJ join point for onViewClicked, used by SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("UserInfoUpdateActivity.java", UserInfoUpdateActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.xy0.app.user.activity.UserInfoUpdateActivity",
                        "android.view.View", "view", "", "void"), 71);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_update;
    }

    @Override
    protected void initData() {
        normalTitle.setTitle(title);
        tvName.setText(name);
        CardNumberUtil.smallHintText("请输入" + name, etValue, 12);
        updateUserInfoPresenter = new UpdateUserInfoPresenter(this);
        // For the mobile key the field switches to a phone keypad; any other key keeps the
        // layout's input type.
        if(getParamName().equals("mobile")){
            etValue.setInputType(InputType.TYPE_CLASS_PHONE);
            etValue.setMaxEms(11);
        }
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }

    /**
     * Real click body, reached only through UserInfoUpdateClickClosure.run; only btConfirm is
     * bound, so only that case runs.
     */
    static final void onViewClicked_aroundBody0(UserInfoUpdateActivity ajc$this, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btConfirm:
                ajc$this.updateUserInfoPresenter.updateUserInfo();
                break;
        }
    }

    /**
     * btConfirm
     */
    @OnClick({R.id.btConfirm})
    @SingleClick
    public void onViewClicked(View view) {
        // Any Throwable from the advice, checked ones included, is rethrown unchanged through
        // rethrow$ and not wrapped.
        try {
            // Click is routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slot order must match the casts in UserInfoUpdateClickClosure.run: activity, view,
            // join point.
            Object[] state = {this, view, joinPoint};
            aspect.aroundPointMethod(new UserInfoUpdateClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getParamName() {
        return param;
    }

    @Override
    public String getParamValue() {
        // Returns an empty string, not null, when the field has no text, so the caller always
        // receives a string.
        return etValue.getText() == null ? "" : etValue.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
