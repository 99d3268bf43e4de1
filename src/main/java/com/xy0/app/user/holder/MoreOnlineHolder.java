/*
 * Binds one online-service entry to an icon and a label. The icon depends on server_type: "qq" and
 * "wx" get their own icons and everything else gets a generic one. "mail" entries are not
 * displayed; instead an Apollo event carrying the adapter position is emitted.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lottery.app.R;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.OnlineServiceListBean;

public class MoreOnlineHolder extends RecyclerAdapter.BaseViewHolder<OnlineServiceListBean
        .OnlineServiceData.OnlineServiceItem> {

    @BindView(R.id.more_online_service_img)
    ImageView more_online_service_img;
    @BindView(R.id.textViewOnline)
    TextView textViewOnline;

    public MoreOnlineHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(OnlineServiceListBean.OnlineServiceData.OnlineServiceItem data, int position) {
        // The mail branch returns before touching any view, so this holder's image and text keep
        // whatever they held before.
        if ("mail".equals(data.getServer_type())) {
            // 通知移除邮件类型的条目
            Apollo.emit("LandOnlineServiceActivity.delete_mail_item", position);
            return;
        }
        if ("qq".equals(data.getServer_type())) {
            ImageUtil.loadImage(more_online_service_img, R.mipmap.more_online_qq);
        } else if ("wx".equals(data.getServer_type())) {
            ImageUtil.loadImage(more_online_service_img, R.mipmap.more_online_wx);
        } else {
            //加载图片
            ImageUtil.loadImage(more_online_service_img, R.mipmap.more_online_online);
        }
        // Reached for every type except "mail".
        textViewOnline.setText(data.getShow_name());
    }
}
