/*
 * Shows one probed line from a list of PingUtil results and lets the user switch the app's request
 * host to it. Each row is labelled by its position and marked current when its address equals
 * RequestManager's base URL. It shows either the ping time or an unavailable text. Tapping the
 * third text stores the address as the base URL in RequestManager and NetConfig, then emits the
 * "PingCdnActivity.FINISH" event through Apollo.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.drake.net.NetConfig;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.PingUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

public class PingCdnHolder extends RecyclerAdapter.BaseViewHolder<PingUtil.PingResult>{
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    public PingCdnHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(PingUtil.PingResult data, int position) {
        String url = data.getIp();
        if(!url.startsWith("https") && !url.startsWith("http"))
            url = "https://" + url;

        // The label uses position + 1, so the first row passes 1 to NumberUtil.toCH. The match is
        // exact string equality, so any difference in scheme or a trailing slash leaves the row
        // unmarked.
        if(RequestManager.getInstance().getBaseUrl().equals(url))
            tvText1.setText(String.format("线路%s%s",NumberUtil.toCH(position+1),"（当前）"));
        else
            tvText1.setText(String.format("线路%s",NumberUtil.toCH(position+1)));

        // An empty ping time shows the unavailable text in colorPrimary. Otherwise the row shows
        // the time followed by "ms" in dark_green.
        tvText2.setText(!StringUtil.isEmpty(data.getPingTime()) ? data.getPingTime()+"ms":"不可用");
        tvText2.setTextColor(!StringUtil.isEmpty(data.getPingTime()) ? ContextCompat.getColor(getContext(),R.color.dark_green):ContextCompat.getColor(getContext(),R.color.colorPrimary));
        tvText3.setText("点击切换");
        // url may be reassigned above, so the click lambda needs an effectively final copy.
        String finalUrl = url;
        tvText3.setOnClickListener(v -> {
            RequestManager.getInstance().setBaseUrl(finalUrl);
            NetConfig.host = finalUrl;
            Apollo.emit("PingCdnActivity.FINISH");
        });
    }
}
