/*
 * Fills one grid cell of the home lottery list from a LotteryInfoBean2 with an icon, a name and a
 * description. Without a remote image it shows a bundled icon found by lottery id, or the bean's
 * icon URL when there is none. With a remote image it loads it through Glide, using the bundled
 * icon as placeholder and error image. The views are assigned by ItemHomeGridHolder_ViewBinding.
 */
package com.xy0.app.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.app.util.LotteryIconUtil;
import com.velrifen.vbenf.R;

public class ItemHomeGridHolder extends RecyclerAdapter.BaseViewHolder<LotteryInfoBean2> {
    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.tvLotteryDesc)
    TextView tvLotteryDesc;
    private String mClickGame="点击进入游戏";
    public ItemHomeGridHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(LotteryInfoBean2 dataModel, int position) {
       // A result of 0 is treated as having no bundled icon for this id.
       int drawable = LotteryIconUtil.getLotteryIcon(dataModel.getLottery_id());
        if (StringUtil.isEmpty(dataModel.getImg())){
            if (drawable!=0){
                ivLotteryIcon.setImageResource(drawable);
            }else {
                ImageUtil.loadImage(ivLotteryIcon,dataModel.getIcon());
            }
            tvLotteryDesc.setText(dataModel.getIssue_describe());
        }else {
            // A non-empty stored value overwrites the shared static
            // ChatConstants.THIRD_MOBILE_IMAGE_CDN for the whole process; an empty one leaves it
            // as it was.
            String third_mobile_image_cdn = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn");
            if(!TextUtils.isEmpty(third_mobile_image_cdn)){
                ChatConstants.THIRD_MOBILE_IMAGE_CDN=third_mobile_image_cdn;
            }
            // E.g. id 12 loads MORE_EGAME_ICON followed by "12.png".
            ImageUtil.loadImage(ivLotteryIcon,ChatConstants.MORE_EGAME_ICON+dataModel.getLottery_id()+".png");
            tvLotteryDesc.setText(mClickGame);
            int lotteryId = dataModel.getLottery_id();
            // DiskCacheStrategy.ALL caches both the download and the cropped result, where the
            // linear holder keeps only the result.
            Glide.with(ivLotteryIcon.getContext())
                    .load(dataModel.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(drawable)//占位图
                    .dontAnimate()
                    .error(drawable)//设置错误图片
                    .into(ivLotteryIcon);
            tvLotteryDesc.setText(dataModel.getIssue_describe());
        }
        tvLotteryName.setText(dataModel.getCname());
    }
}
