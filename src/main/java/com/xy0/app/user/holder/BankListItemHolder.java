/*
 * Renders one bank-list row: bindViewHolder puts the bean's bank name in the ItemView title and
 * turns its numeric bank id into an icon resource through getIcon. getIcon is a plain switch that
 * returns a drawable or mipmap id. Nothing is cached and no state is shared between rows, so each
 * bind works out the icon again from the id alone. itemBankList is filled by
 * BankListItemHolder_ViewBinding, and that must have happened before any bind, or the first call
 * on it fails.
 */
package com.xy0.app.user.holder;

import android.view.View;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BankListBean;
import com.xy0.app.widget.ItemView;
import com.velrifen.vbenf.R;

/**
 * Typed on BankListBean.BanklistBean, so bindViewHolder receives that bean; the position argument
 * is not used by this holder.
 */
public class BankListItemHolder extends RecyclerAdapter.BaseViewHolder<BankListBean.BanklistBean> {


    /**
     * One custom ItemView shows both the title and the icon; the id must resolve to an ItemView or
     * the binding lookup fails.
     */
    @BindView(R.id.itemBankList)
    ItemView itemBankList;

    public BankListItemHolder(View view) {
        super(view);
    }


    @Override
    public void bindViewHolder(BankListBean.BanklistBean data, int position) {
        itemBankList.setTitle(data.getBank_name());
        // The icon depends only on getBank_id, not on the name; an id the switch does not list
        // still gets the default logo, so the icon is never left unset.
        itemBankList.setIcon(getIcon(data.getBank_id()));
    }

    /**
     * 获取银行对应的图标
     */
    private int getIcon(int code) {
        // resId is set in every branch, default included, so it is always assigned before the
        // return.
        int resId;
        // Ids 1 to 13, 15 to 17 and 19 to 23 each select their own mipmap icon. Ids 14 and 18 have
        // no case and fall to default, as negative or unknown ids do. For example, code 10 returns
        // the mipmap listed under case 10, while code 14 returns R.drawable.ic_default_game_logo.
        switch (code) {
            case 1://工商银行
                resId = R.mipmap.bank_gongshang;
                break;
            case 2://农业银行
                resId = R.mipmap.nongye_bank;
                break;
            case 3://建设银行
                resId = R.mipmap.jianse_bank;
                break;
            case 4://招商银行
                resId = R.mipmap.zhaoshang_bank;
                break;
            case 5: //交通银行
                resId = R.mipmap.jiaotong_bank;
                break;
            case 6://中信银行
                resId = R.mipmap.zhongxin_bank;
                break;
            case 7://邮政储蓄银行
                resId = R.mipmap.postal_bank;
                break;
            case 8://中国光大银行
                resId = R.mipmap.everynight_bank;
                break;
            case 9://中国民生银行
                resId = R.mipmap.mingsheng_bank;
                break;
            case 10://浦发银行
                resId = R.mipmap.pufa_bank;
                break;
            case 11: // 兴业银行
                resId = R.mipmap.xingye_bank;
                break;
            case 12://广发银行
                resId = R.mipmap.guangfa_bak;
                break;
            case 13://平安银行
                resId = R.mipmap.pingan_bank;
                break;
            case 15://华夏银行
                resId = R.mipmap.huaxia_bank;
                break;

            case 16://东莞银行
                resId = R.mipmap.bank_dongguan;
                break;

            case 17://渤海银行
                resId = R.mipmap.bank_bohai;
                break;

            case 19://浙商银行
                resId = R.mipmap.bank_zheshang;
                break;

            case 20://北京银行
                resId = R.mipmap.beijing_bank;
                break;

            case 21://广州银行
                resId = R.mipmap.guangzhou_bank;
                break;
            case 22://中国银行
                resId = R.mipmap.china_bank;
                break;

            case 23://农村信用合作社
                resId = R.mipmap.bank_nongcunxinyong;
                break;
            // Case 24, cases 28 and 29 further down, and each case from 50 to 90 return
            // R.drawable.ic_default_game_logo, the same id as default. Giving one of these ids a
            // distinct icon needs only that case's assignment changed.
            case 24:
                resId = R.drawable.ic_default_game_logo;
                break;

            case 50:
                resId = R.drawable.ic_default_game_logo;
                break;

            case 51:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 52:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 53:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 54:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 55:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 56:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 57:
                resId = R.drawable.ic_default_game_logo;
                break;

            case 58:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 59:
                resId = R.drawable.ic_default_game_logo;
                break;

            case 60:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 61:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 62:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 63:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 64:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 65:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 66:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 67:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 68:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 69:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 70:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 71:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 72:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 73:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 74:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 75:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 76:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 77:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 78:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 79:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 80:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 81:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 82:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 83:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 84:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 85:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 86:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 87:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 88:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 89:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 90:
                resId = R.drawable.ic_default_game_logo;
                break;

            // Cases 28 and 29 sit after the 50 to 90 block; case order in a switch does not change
            // which branch matches, so their place here has no effect.
            case 28:
                resId = R.drawable.ic_default_game_logo;
                break;
            case 29:
                resId = R.drawable.ic_default_game_logo;
                break;

            // Any id not listed lands here, including 0, negatives, 14, 18, 25 to 27, 30 to 49 and
            // anything above 90.
            default:
                resId = R.drawable.ic_default_game_logo;
                break;
        }
        // Returns a resource id, not a Drawable; loading the image is left to ItemView.setIcon.
        return resId;
    }
}
