/*
 * Binds ContentWelcomeBean items into a quick-adapter row showing a game icon and name, choosing
 * the icon source by the game type passed to the constructor. For type "1000" the icon comes from
 * the item's img or, when that is empty, from an asynchronous SqlUtil lookup by lottery_id; any
 * other type builds the icon URL from an image CDN prefix stored in SPUtils.
 */
package com.xy0.app.main.adpter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.app.util.SqlUtil;
import com.velrifen.vbenf.R;

import io.reactivex.disposables.Disposable;

public class RecyclerLotteryAdapter extends BaseQuickAdapter<ContentWelcomeBean, BaseViewHolder> {
    private String mGameType;
    private Disposable disposable;
    public RecyclerLotteryAdapter(int layoutResId,String type) {
        super(layoutResId);
        this.mGameType=type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContentWelcomeBean data) {
        if(!"1000".equals(mGameType)){///非彩票类型，图标取自第三方图片CDN
            String url = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn");
            if(url!=null){
                // For example prefix P and lottery_id 12 give P/m/static/game/12.png; without a
                // stored prefix a default logo is shown instead.
                ImageUtil.loadImage((ImageView) helper.getView(R.id.ivLotteryIcon), url+"/m/static/game/"+data.getLottery_id()+".png");
            }else{
                ImageUtil.loadImage((ImageView) helper.getView(R.id.ivLotteryIcon),R.mipmap.moren_logo);
            }
        }else{///彩票
            // The row is tagged with its bean so the async callback can tell whether the view has
            // since been rebound to another item before loading the icon.
            helper.itemView.setTag(R.id.ivLotteryIcon, data);
            if(StringUtil.isEmpty(data.getImg())){
                try {
                    disposable=SqlUtil.getLotteryIcon(data.getLottery_id(), icon -> {
                        if(!TextUtils.isEmpty(icon) && helper.itemView.getTag(R.id.ivLotteryIcon) == data){
                            ImageUtil.loadImage((ImageView) helper.getView(R.id.ivLotteryIcon), icon);
                        }
                    });
                }catch (Exception e){

                }

            }else{
                ImageUtil.loadImage((ImageView) helper.getView(R.id.ivLotteryIcon), data.getImg());
            }
        }

        if(data.getCname()!=null)helper.setText(R.id.tvLotteryName, data.getCname());
    }
    /**
     * Only the most recent lookup is held in the field, so this disposes just that one
     * subscription.
     */
    public void getDisposable(){
        if(disposable!=null&&!disposable.isDisposed())disposable.dispose();
    }
}
