/*
 * Shows a fixed help menu with six entries. Tapping an entry asks UseHelpPresenter for the help
 * topic numbered 1 to 6 by that entry. The refresh layout has both gestures turned off, so it only
 * serves as a container.
 */
package com.xy0.app.user.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.presenter.UseHelpPresenter;
import com.xy0.app.user.view.PlainView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

@Route(path = "/child/UseHelpActivity")
public class UseHelpActivity extends CommonActivity implements PlainView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;

    private UseHelpPresenter useHelpPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_help;
    }

    @Override
    protected void initData() {
        useHelpPresenter = new UseHelpPresenter(this);
        // Pull-to-refresh and load-more are both disabled, since the menu never reloads.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /*资金安全*/
    /*充值帮助*/
    /*购彩帮助*/
    /*提现帮助*/
    /*用户协议*/
    /*免责声明*/
    @OnClick({R.id.itemSafety, R.id.itemRecharge, R.id.itemBuyLottery, R.id.itemWithdraw, R.id.itemUserDeal, R.id.itemDutyStatement})
    public void onViewClicked(View view) {
        // Topic numbers follow the order of the ids in the annotation, from itemSafety as 1 to
        // itemDutyStatement as 6. Any other view id falls through without a request.
        int id = view.getId();
        if (id == R.id.itemSafety) {
            useHelpPresenter.getUseHelp(1);
        } else if (id == R.id.itemRecharge) {
            useHelpPresenter.getUseHelp(2);
        } else if (id == R.id.itemBuyLottery) {
            useHelpPresenter.getUseHelp(3);
        } else if (id == R.id.itemWithdraw) {
            useHelpPresenter.getUseHelp(4);
        } else if (id == R.id.itemUserDeal) {
            useHelpPresenter.getUseHelp(5);
        } else if (id == R.id.itemDutyStatement) {
            useHelpPresenter.getUseHelp(6);
        }
    }
}
