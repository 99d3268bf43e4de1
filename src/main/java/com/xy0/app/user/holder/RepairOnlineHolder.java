/*
 * Shows one contact entry from ErrorRepairBean as an icon plus its display name, with the icon
 * chosen by server type. Entries of type "mail" are not drawn. Instead, the holder emits
 * "LandOnlineServiceActivity.delete_mail_item" with its position and leaves removing the row to
 * whoever receives that event.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.ErrorRepairBean;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

public class RepairOnlineHolder extends RecyclerAdapter.BaseViewHolder<ErrorRepairBean.DataBean.LocaltionBean>{

    @BindView(R.id.more_online_service_img)
    ImageView more_online_service_img;
    @BindView(R.id.textViewOnline)
    TextView textViewOnline;

    public RepairOnlineHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ErrorRepairBean.DataBean.LocaltionBean data, int position) {
      // Calling equals on the literal means a null server type cannot cause a
      // NullPointerException. Null and unknown types both get the generic online icon.
      if("mail".equals(data.getServer_type())) {
          Apollo.emit("LandOnlineServiceActivity.delete_mail_item", position);
      } else {
          if("qq".equals(data.getServer_type())) {
              ImageUtil.loadImage(more_online_service_img, R.mipmap.more_online_qq);
          } else if("wx".equals(data.getServer_type())) {
              ImageUtil.loadImage(more_online_service_img, R.mipmap.more_online_wx);
          } else {
              ImageUtil.loadImage(more_online_service_img, R.mipmap.more_online_online);
          }
          textViewOnline.setText(data.getShow_name());
      }
    }
}
