/*
 * Sets up invite links for new subordinates in two modes, a member invite and an agency invite,
 * chosen by the radio group. The presenter loads member levels, agency levels and rebate tiers.
 * Picking a tier looks up the level with the same prize mode and fills in the promo code, link and
 * QR image for the mode checked at that time. Each mode keeps its own rebate text, code, link,
 * prize mode and bitmap, so switching modes only redisplays what is stored. A tier picked before
 * its level list arrives is parked in rebateBean and applied by that list's callback.
 */
package com.xy0.app.user.activity;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.RebateLevelBean;
import com.xy0.app.user.model.SubAgencyRebateBean;
import com.xy0.app.user.presenter.RebateLevelPresenter;
import com.xy0.app.user.view.AgentIntroduceSpan;
import com.xy0.app.user.view.RebateView;
import com.app.util.DialogUtil;
import com.app.util.QRUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.picker.view.OptionsPickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 下级（代理）开户
 **/
@Route(path = "/child/TeamSubUserActivity")
public class TeamSubUserActivity extends CommonActivity implements RebateView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.rgCheck)
    RadioGroup rgCheck;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.etExpNumber)
    EditText etExpNumber;
    @BindView(R.id.btnCreateQR)
    Button btnCreateQR;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvUserExpUrl)
    TextView tvUserExpUrl;
    @BindView(R.id.ivQR)
    ImageView ivQR;
    @BindView(R.id.clUserQR)
    ConstraintLayout clUserQR;
    @BindView(R.id.msg_tv)
    TextView msg_tv;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tips_msg_ll)
    LinearLayout tips_msg_ll;
    @BindView(R.id.tvRebateName)
    TextView tvRebateName;

    private RebateLevelPresenter rebateLevelPresenter;

    /**
     * Level lists for the member and agency modes. Each is replaced wholesale by its callback and
     * searched linearly by prize mode.
     */
    private ArrayList<RebateLevelBean.Level> userItem = new ArrayList<>();
    private ArrayList<RebateLevelBean.Level> agencyItem = new ArrayList<>();
    private String userLink, agencyLink;
    /**
     * Prize mode of the last matched level for each mode. Zero means nothing has matched yet, and
     * getUserPrize turns that into an empty string.
     */
    private int agencyPriae, userPriae;
    private String userMarketCode, agencyMarketCode;
    /**
     * Last rendered QR image for each mode, kept so that switching modes and the save action can
     * reuse it. Both are recycled in onDestroy.
     */
    private Bitmap userBitmap, agencyBitmap;
    private String userRebate, agencyRebate;
    /**
     * Prize mode of the first entry in the latest member level list, exposed through
     * getOnUserPrizeMode.
     */
    private int onUserPrizeMode;

    /**
     * Tier picked while the matching level list was still empty. It is kept so the level callback
     * can apply it once data arrives. The matching level callback clears it after applying it.
     */
    private SubAgencyRebateBean.SubAgencyRebateTier rebateBean;
    /**
     * True when the parked tier belongs to the member list and false for the agency list. It
     * decides which level callback consumes the tier.
     */
    private boolean rebateBeanForUser;

    /**
     * Tiers shown in the picker. The picker's select listener indexes into this list with the
     * chosen position.
     */
    private ArrayList<SubAgencyRebateBean.SubAgencyRebateTier> rebateItem = new ArrayList<>();
    /**
     * The start value matches the id that getUserPrize tests, so the first branch applies
     * until the radio listener stores a real checked id.
     */
    private long checkedID = R.id.rbInviteVip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_sub_user;
    }

    @Override
    protected void initData() {
        initView();
        rebateLevelPresenter = new RebateLevelPresenter(this);
        rebateLevelPresenter.getUserRebateLevel();
        rebateLevelPresenter.getAgencyRebateLevel();
        rebateLevelPresenter.getRebate();
        if ("fixation".equals(UserInfoManager.getInstance().getRebate_mode())) {
            tips_msg_ll.setVisibility(View.GONE);
            tvRebateName.setVisibility(View.GONE);
            tvRebate.setVisibility(View.GONE);
            rgCheck.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamSubUserActivity.this.onBackPressed();
            }
        });
        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Storing the id keeps getUserPrize in step with the visible mode. The QR image is
                // swapped only when that mode has a bitmap, and the container is hidden whenever
                // that mode has no link.
                checkedID = checkedId;
                if (checkedId == R.id.rbInviteVip) {
                    tvRebate.setText(userRebate);
                    etExpNumber.setText(userMarketCode);
                    tvUserExpUrl.setText(userLink);
                    if (userBitmap != null)
                        ivQR.setImageBitmap(userBitmap);
                    clUserQR.setVisibility(StringUtil.isEmpty(userLink) ? View.GONE : View.VISIBLE);
                } else if (checkedId == R.id.rbInviteAgency) {
                    tvRebate.setText(agencyRebate);
                    etExpNumber.setText(agencyMarketCode);
                    tvUserExpUrl.setText(agencyLink);
                    if (agencyBitmap != null)
                        ivQR.setImageBitmap(agencyBitmap);
                    Logger.e("agencyLink===========" + agencyLink);
                    clUserQR.setVisibility(StringUtil.isEmpty(agencyLink) ? View.GONE : View.VISIBLE);
                    Logger.e("clAgencyQR===========" + clUserQR.getVisibility());
                }
            }
        });
        ivQR.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Offers a single "保存" item. Whichever item fires, the bitmap of the currently
                // checked mode is saved to storage.
                DialogUtil.showBottom(getContext(), "提示", new onOpenItemClickListener() {
                    @Override
                    public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {

                        if (check() == R.id.rbInviteVip) {
                            ImageUtil.saveBitmapToSDCard(userBitmap, "xyqr", "二维码已保存到: ");
                        } else {
                            ImageUtil.saveBitmapToSDCard(agencyBitmap, "xyqr", "二维码已保存到: ");
                        }
                    }
                }, "保存");
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    private void initView() {
        etExpNumber.setHint("请输入3-10位数字与字母组成的推广码");
        initTipsMsg();
    }

    private void initTipsMsg() {
        String xy79 = "xy79";

        if (TextUtils.equals("xy50",xy79)){
            tvTip.setVisibility(View.GONE);
            msg_tv.setVisibility(View.GONE);
        }else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("1、不同的返点赔率不同，返点越高赔率越高。\n");
            stringBuilder.append("\n");
            stringBuilder.append("2、代理可获得的佣金等于代理自身返点与下级返点的差值，如自身返点5%，下级返点3%，您将能获得下级投注返点: 5%-3%=2%，如下级投注100元，您将会获得2元。\n");
            stringBuilder.append("\n");
            stringBuilder.append("3、下级返点值设得越低，下级的赔率就越低，建议给下级设置的返点不要过低。\n");
            stringBuilder.append("\n");
            stringBuilder.append("4、 关于代理的详细说明请点击进入\n");
            stringBuilder.append("\n");
            // The length is taken after every append, so the span range counts back from the very
            // end of the text.
            int indexAgencyIntroduceSpan = stringBuilder.toString().length();
            SpannableString msp = new SpannableString(stringBuilder.toString());

            // The span covers the last six characters. These are "点击进入" plus the two trailing
            // newlines, which makes that phrase the clickable link.
            msp.setSpan(new AgentIntroduceSpan(), indexAgencyIntroduceSpan - 6, indexAgencyIntroduceSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            msg_tv.setText(msp);
            // LinkMovementMethod is what lets the clickable span receive taps. A highlight colour
            // of 0 means a tap shows no highlight.
            msg_tv.setMovementMethod(LinkMovementMethod.getInstance());
            msg_tv.setHighlightColor(0);
        }


    }

    @Override
    public int getOnUserPrizeMode() {
        return onUserPrizeMode;
    }

    @Override
    public void onUserRebate(List<RebateLevelBean.Level> data) {
        userItem.clear();
        userItem.addAll(data);
        onUserPrizeMode = data.get(0).getPrizeMode();

        //刷新数据
        if (rebateBean != null && rebateBeanForUser) {
            checkUserData(rebateBean.getPrizeMode());
            rebateBean = null;
        }
    }

    private void checkUserData(int prizeMode) {
        // The first level whose prize mode equals the argument wins, and the loop stops there. If
        // nothing matches, no field or view changes. For example, prize mode 5 against levels [4,
        // 5, 5] uses the second entry.
        RebateLevelBean.Level dataBeanX;
        for (int j = 0, h = userItem.size(); j < h; j++) {
            dataBeanX = userItem.get(j);
            if (prizeMode == dataBeanX.getPrizeMode()) {
                userMarketCode = dataBeanX.getMarket_code();
                etExpNumber.setText(userMarketCode);

                userLink = dataBeanX.getLink();
                tvUserExpUrl.setText(userLink);
                userPriae = dataBeanX.getPrizeMode();
                // A QR image is rendered only for a non-empty link. The bitmap arrives in the
                // callback and is stored for reuse, and a render error leaves the previous image
                // in place.
                if (!StringUtil.isEmpty(userLink)) {
                    clUserQR.setVisibility(View.VISIBLE);
                    QRUtil.getQRRender(userLink, this,
                            new QRUtil.RenderCallback() {

                                @Override
                                public void onRendered(Bitmap bitmap) {
                                    userBitmap = bitmap;
                                    ivQR.setImageBitmap(bitmap);
                                }

                                @Override
                                public void onError(String errorMsg) {

                                }
                            });
                } else {
                    clUserQR.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onAgencyRebate(List<RebateLevelBean.Level> data) {
        agencyItem.clear();
        agencyItem.addAll(data);
        if (rebateBean != null && !rebateBeanForUser) {
            chckAgencyData(rebateBean.getPrizeMode());
            rebateBean = null;
        }
    }

    private void chckAgencyData(int prizeMode) {
        // This is the same first-match search as the member version, but it runs over agencyItem
        // and writes the agency fields.
        RebateLevelBean.Level dataBeanX;
        for (int j = 0, h = agencyItem.size(); j < h; j++) {
            dataBeanX = agencyItem.get(j);
            if (prizeMode == dataBeanX.getPrizeMode()) {
                agencyMarketCode = dataBeanX.getMarket_code();
                etExpNumber.setText(agencyMarketCode);

                agencyLink = dataBeanX.getLink();
                tvUserExpUrl.setText(agencyLink);
                agencyPriae = dataBeanX.getPrizeMode();
                if (!StringUtil.isEmpty(agencyLink)) {
                    clUserQR.setVisibility(View.VISIBLE);
                    Logger.e("agencyLink===========" + agencyLink);
                    QRUtil.getQRRender(agencyLink, this, new QRUtil.RenderCallback() {
                        @Override
                        public void onRendered(Bitmap bitmap) {
                            agencyBitmap = bitmap;
                            ivQR.setImageBitmap(bitmap);
                            Logger.e("onRendered clAgencyQR===========" + ivQR.getVisibility());
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                } else {
                    clUserQR.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public int check() {
        return rgCheck.getCheckedRadioButtonId();
    }

    @Override
    public boolean isUserLinkEmpty() {
        return StringUtil.isEmpty(userLink);
    }

    @Override
    public boolean isAgencyLinkEmpty() {
        return StringUtil.isEmpty(agencyLink);
    }

    @Override
    public String getUserPrize() {
        if (checkedID == R.id.rbInviteVip) {
            if (userPriae != 0) {
                return String.valueOf(userPriae);
            }
        } else {
            if (agencyPriae != 0) {
                return String.valueOf(agencyPriae);
            }
        }
        return "";
    }

    @Override
    public String getUserCode() {
        return userMarketCode;
    }

    @Override
    public String getAgencyCode() {
        return agencyMarketCode;
    }

    @Override
    public String getCode() {
        return etExpNumber.getText().toString();
    }

    private OptionsPickerView rebatePickerView;
    /**
     * The picker is created and wired once, on the first tier response. Later responses only
     * refill rebateItem.
     */
    @Override
    public void onRebate(List<SubAgencyRebateBean.SubAgencyRebateTier> data) {
        rebateItem.clear();
        rebateItem.addAll(data);
        if (rebatePickerView == null) {
            rebatePickerView = new OptionsPickerView<>(getContext());
            //返回的分别是三个级别的选中位置
            rebatePickerView.setOnoptionsSelectListener((options1, option2, options3, isSetValue) -> {
                // options1 is the position in rebateItem. The tier goes to whichever mode is
                // checked when the selection fires.
                if (isSetValue) {
                    if (check() == R.id.rbInviteVip) {
                        initUserCode(rebateItem.get(options1));
                    } else {
                        initAgencyCode(rebateItem.get(options1));
                    }
                }
            });
            rebatePickerView.setPicker(rebateItem);
            rebatePickerView.setCyclic(false);
        }
        // In fixation mode the first tier is always applied to the member mode, whatever mode is
        // checked.
        if (UserInfoManager.getInstance().getRebate_mode().equals("fixation")) {
            if (rebateItem != null && rebateItem.size() > 0) {
                initUserCode(rebateItem.get(0));
            }
        }
    }

    private void initAgencyCode(SubAgencyRebateBean.SubAgencyRebateTier subAgencyBean) {
        // rebateBean is cleared first, so any older parked tier is dropped. With levels present
        // the match runs at once; otherwise the agency levels are refetched and this tier is
        // parked for onAgencyRebate.
        agencyRebate = subAgencyBean.getPickerViewText();
        tvRebate.setText(agencyRebate);
        rebateBean = null;
        if (agencyItem.size() > 0) {
            chckAgencyData(subAgencyBean.getPrizeMode());
        } else {
            rebateLevelPresenter.getAgencyRebateLevel();//重新拉取数据
            rebateBean = subAgencyBean;
            rebateBeanForUser = false;
        }
    }

    private void initUserCode(SubAgencyRebateBean.SubAgencyRebateTier subAgencyBean) {
        // This mirrors initAgencyCode for the member mode. An empty member list triggers a
        // refetch, and the tier is parked with rebateBeanForUser set to true.
        userRebate = subAgencyBean.getPickerViewText();
        tvRebate.setText(userRebate);
        rebateBean = null;
        if (userItem.size() > 0) {
            checkUserData(subAgencyBean.getPrizeMode());
        } else {
            rebateLevelPresenter.getUserRebateLevel();//重新拉取
            rebateBean = subAgencyBean;
            rebateBeanForUser = true;
        }
    }

    @Override
    public void onMakeLink(String link,String mCode) {
        // The new link and code go to the currently checked mode, and that mode's level list is
        // then refetched. If neither button is checked, the result is ignored.
        if (check() == R.id.rbInviteVip) {
            clUserQR.setVisibility(View.VISIBLE);
            userLink = link;
            tvUserExpUrl.setText(link);
            userMarketCode = mCode;
            QRUtil.getQRRender(userLink, this,
                    new QRUtil.RenderCallback() {

                        @Override
                        public void onRendered(Bitmap bitmap) {
                            userBitmap = bitmap;
                            ivQR.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
            rebateLevelPresenter.getUserRebateLevel();
        } else if (check() == R.id.rbInviteAgency) {
            clUserQR.setVisibility(View.VISIBLE);
            agencyLink = link;
            tvUserExpUrl.setText(link);
            agencyMarketCode = mCode;
            QRUtil.getQRRender(agencyLink, this,
                    new QRUtil.RenderCallback() {

                        @Override
                        public void onRendered(Bitmap bitmap) {
                            agencyBitmap = bitmap;
                            ivQR.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
            rebateLevelPresenter.getAgencyRebateLevel();
        }

    }

    @OnClick({R.id.tvRebate, R.id.btnCreateQR, R.id.tvCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRebate:
                // The picker exists only after the first tier response, so taps before that do
                // nothing, and a picker already showing is not reopened.
                if (rebatePickerView != null && !rebatePickerView.isShowing()) {
                    rebatePickerView.show();
                }
                break;
            case R.id.btnCreateQR:
                // Asks the presenter to generate a link. The result comes back through onMakeLink,
                // and the keyboard is hidden as well.
                rebateLevelPresenter.makeQR();
                AppContext.hideKeyboard(view);
                break;
            case R.id.tvCopy:
                // Copies whatever link text is displayed, which belongs to the checked mode.
                AppContext.copy(tvUserExpUrl.getText().toString(), getContext());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled bitmaps can no longer be drawn. Nulling the fields keeps the QR callbacks and
        // the save action from reaching them through these references.
        if (userBitmap != null) {
            userBitmap.recycle();
            userBitmap = null;
        }
        if (agencyBitmap != null) {
            agencyBitmap.recycle();
            agencyBitmap = null;
        }
    }
}
