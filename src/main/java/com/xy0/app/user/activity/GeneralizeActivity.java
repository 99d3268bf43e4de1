/*
 * Shows a referral screen: a list of member rules, a link code and URL, and a QR image of that URL
 * that can be copied or saved with a long press. initData creates the presenter with this activity
 * as its view, and the GeneralizeQrView callbacks onMemberRule, onMemberLink and onIsCode update
 * the screen. getCode hands the edit text contents back out through the same interface. mLevel,
 * read once in initData, picks which presenter calls fetch and create the link. mCodeType, set by
 * onIsCode, picks the rule label texts, and userBitmap holds the latest QR for saving until
 * onDestroy recycles it.
 */
package com.xy0.app.user.activity;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.GeneralizeMemberRuleHolder;
import com.xy0.app.user.model.GeneralizeMemberLinkBean;
import com.xy0.app.user.model.GeneralizeMemberRuleBean;
import com.xy0.app.user.presenter.UserGeneralizePresenter;
import com.xy0.app.user.view.GeneralizeQrView;
import com.app.util.DialogUtil;
import com.app.util.QRUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under an ARouter path so other screens can open it by that string rather than by
 * class.
 */
@Route(path = "/child/GeneralizeActivity")
public class GeneralizeActivity extends CommonActivity implements GeneralizeQrView, RecyclerAdapter.AdapterTemplate {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvGeneralize)
    TextView tvGeneralize;
    @BindView(R.id.tvExpName)
    TextView tvExpName;
    @BindView(R.id.etExpNumber)
    EditText etExpNumber;
    @BindView(R.id.btnCreateQR)
    Button btnCreateQR;
    @BindView(R.id.tvExpUrl)
    TextView tvExpUrl;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvExpUrlName)
    TextView tvExpUrlName;
    @BindView(R.id.tvUserExpUrl)
    TextView tvUserExpUrl;
    @BindView(R.id.ivQR)
    ImageView ivQR;
    @BindView(R.id.clUserQR)
    ConstraintLayout clUserQR;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTipRule)
    TextView tvTipRule;
    @BindView(R.id.llTab_text_min)
    TextView tvLlTabTextMin;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * User level copied from UserInfoManager in initData; the value 100 sends both the first link
     * fetch and the create button to the Reg link calls.
     */
    private int mLevel;
    private UserGeneralizePresenter generalizePresenter;
    private RecyclerAdapter adapter;
    /**
     * Last value passed to onIsCode; it stays 0 until then, so rules that arrive first get the
     * same texts as isCode 0.
     */
    private int mCodeType;
    /**
     * Most recent QR rendered for the link, kept so the save dialog can write it and onDestroy can
     * recycle it.
     */
    private Bitmap userBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize;
    }

    @Override
    protected void initData() {
        // Refresh and load-more are both disabled, so the layout never starts either action on
        // this screen.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        mLevel = UserInfoManager.getInstance().getLevel();
        generalizePresenter = new UserGeneralizePresenter(this);
        // Rules are requested at every level; only the request that follows depends on mLevel.
        generalizePresenter.getMemberRule();
        if (mLevel == 100) {
            generalizePresenter.getRegMemberLink();
        } else {
            // Any level other than 100 issues this request instead of getRegMemberLink.
            generalizePresenter.getUserRebateLevel();
        }

        recyclerView.setHasFixedSize(true);
        // With no item animator, adapter.refresh redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 2, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        normalTitle.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/child/GeneralizeListActivity").navigation();
            }
        });


        // A long press on the QR opens the save dialog in onLongClick.
        ivQR.setOnLongClickListener(this::onLongClick);
    }

    /**
     * Both clickable views share this handler, and the switch tells them apart by id. The create
     * call follows the same mLevel == 100 split as initData.
     */
    @OnClick({R.id.btnCreateQR, R.id.tvCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCreateQR:
                if (mLevel == 100) {
                    generalizePresenter.creatRegMemberLink();
                } else {
                    generalizePresenter.creatMemberLink();
                }
                break;
            case R.id.tvCopy:
                // Copies the URL text as last set by onMemberLink.
                AppContext.copy(tvUserExpUrl.getText().toString(), getContext());
                break;
        }
    }

    /**
     * Maps each row data class to a layout id; RuleItem is the only entry, so every row uses
     * item_four_text_layout.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(GeneralizeMemberRuleBean.RuleItem.class, R.layout.item_four_text_layout);
        return map;
    }

    /**
     * Pairs the layout id from getItemViewType with the holder class that binds it; the two maps
     * join on that shared id.
     */
    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_four_text_layout, GeneralizeMemberRuleHolder.class);
        return array;
    }


    @Override
    public void onMemberRule(List<GeneralizeMemberRuleBean.RuleItem> data) {
        adapter.refresh(data);
        // mCodeType 1 chooses the first label and tip pair, and any other value the second.
        // onIsCode sets the same pairs, so the texts follow whichever of the two callbacks runs
        // last.
        if (mCodeType == 1) {
            tvLlTabTextMin.setText("最小打码金额");
            String builder = "当达到有效人数、最小打码金额的设定条件，即可获得对应的返点比例。\n" +
                    "1.有效人数: 达到最小打码金额的会员人数\n" +
                    "2.最大奖励: 获得返点比例的对应封顶金额\n" +
                    "例如平台推广规则设置有效人数为1，充值金额为100，则您介绍的会员充值100，您即可获得1元奖励，次次存次次有！";
            tvTipRule.setText(builder);
        } else {
            tvLlTabTextMin.setText("最小充值金额");
            String builder = "当达到有效人数、最小充值金额的设定条件，即可获得对应的返点比例。\n" +
                    "1.有效人数: 达到最小充值金额的会员人数\n" +
                    "2.最大奖励: 获得返点比例的对应封顶金额\n" +
                    "例如平台推广规则设置有效人数为1，充值金额为100，则您介绍的会员充值100，您即可获得1元奖励，次次存次次有！";
            tvTipRule.setText(builder);
        }
    }

    @Override
    public void onMemberLink(GeneralizeMemberLinkBean.LinkItem data) {
        // Code and URL are always shown; the QR panel appears only when the code is non-empty.
        etExpNumber.setText(data.getCode());
        // Moves the caret to the end of the code so typing continues after it.
        etExpNumber.setSelection(etExpNumber.getText().length());
        tvUserExpUrl.setText(data.getUrl());
        if (!StringUtil.isEmpty(data.getCode())) {
            clUserQR.setVisibility(View.VISIBLE);
            // The URL, not the code, is encoded. On success the bitmap is stored for saving and
            // shown; on error the previous image and bitmap stay as they were.
            QRUtil.getQRRender(data.getUrl(), this, new QRUtil.RenderCallback() {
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
    }

    @Override
    public void onIsCode(int isCode) {
        // Only 0 and 1 change the texts. Any other value is still stored in mCodeType, and a later
        // onMemberRule then shows the isCode-0 texts.
        if (isCode == 0) {
            tvLlTabTextMin.setText("最小充值金额");
            String builder = "当达到有效人数、最小充值金额的设定条件，即可获得对应的返点比例。\n" +
                    "1.有效人数: 达到最小充值金额的会员人数\n" +
                    "2.最大奖励: 获得返点比例的对应封顶金额\n" +
                    "例如平台推广规则设置有效人数为1，充值金额为100，则您介绍的会员充值100，您即可获得1元奖励，次次存次次有！";
            tvTipRule.setText(builder);
        } else if (isCode == 1) {
            tvLlTabTextMin.setText("最小打码金额");
            String builder = "当达到有效人数、最小打码金额的设定条件，即可获得对应的返点比例。\n" +
                    "1.有效人数: 达到最小打码金额的会员人数\n" +
                    "2.最大奖励: 获得返点比例的对应封顶金额\n" +
                    "例如平台推广规则设置有效人数为1，充值金额为100，则您介绍的会员充值100，您即可获得1元奖励，次次存次次有！";
            tvTipRule.setText(builder);
        }
        mCodeType = isCode;
    }

    @Override
    public void showMakeQR() {

    }

    /**
     * Returns the edit text's current contents, which may have been typed over the code set by
     * onMemberLink.
     */
    @Override
    public String getCode() {
        return etExpNumber.getText().toString();
    }

    /**
     * Opens a bottom dialog with a single save item; choosing it writes userBitmap to storage
     * under the name xyqr. Returning false leaves the long press unconsumed.
     */
    private boolean onLongClick(View view) {
        DialogUtil.showBottom(
                getContext(),
                "提示",
                new onOpenItemClickListener() {
                    @Override
                    public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ImageUtil.saveBitmapToSDCard(userBitmap, "xyqr", "二维码已保存到: ");
                    }
                },
                "保存"
        );
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared after recycling so the recycled bitmap is not used again.
        if (userBitmap != null) {
            userBitmap.recycle();
            userBitmap = null;
        }
    }
}
