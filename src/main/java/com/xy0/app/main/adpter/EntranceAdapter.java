/*
 * Shows one page of a paged grid of lottery entrance icons, where each adapter instance covers the
 * slice of the shared list that starts at page index times page size. Each icon loads from its
 * image URL when one is set, otherwise from a local resource id, and a tap opens the betting
 * screen for that item's lottery_id.
 */
package com.xy0.app.main.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.app.main.model.LotteryItem;
import com.app.util.ARouterUtil;
import com.velrifen.vbenf.R;

import java.util.List;

public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceHolder> {

    private int mIndex;
    private int mPageSize;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<LotteryItem> mDatas;
    private List<LotteryItem> homeEntrances;

    public EntranceAdapter(Context context, List<LotteryItem> list, int position, int mPageSize) {
        this.mContext = context;
        this.homeEntrances = list;
        this.mPageSize = mPageSize;
        mDatas = list;
        mIndex = position;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EntranceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new EntranceHolder(mLayoutInflater.inflate(R.layout.item_home_favorite_icon, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EntranceHolder viewHolder, int i) {
        // Maps the position within the page to the whole list; for example page 1 with page size 8
        // binds list entries from index 8 onward.
        final int pos = mIndex * mPageSize + i;
        if(!TextUtils.isEmpty(homeEntrances.get(pos).getImg())) {
            ImageUtil.loadImage(viewHolder.entranceIconImageView, homeEntrances.get(pos).getImg());
        } else
        viewHolder.entranceIconImageView.setImageResource(homeEntrances.get(pos).getImgIcon());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterUtil.goToBet(homeEntrances
                        .get(pos).getLottery_id(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A full page unless this is the last one: with 10 items and page size 8, page 0 gets 8
        // because 10 > 8, and page 1 gets 10 - 8 = 2.
        return ((mDatas.size() > (mIndex + 1) * mPageSize) ? mPageSize : (mDatas.size() - mIndex * mPageSize));
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list, so ids stay unique across pages.
        return mIndex * mPageSize + position;
    }

    class EntranceHolder extends RecyclerView.ViewHolder {
        private ImageView entranceIconImageView;

        public EntranceHolder(View itemView) {
            super(itemView);
            entranceIconImageView = (ImageView) itemView.findViewById(R.id.ivLotteryIcon);
            // Each cell is a quarter of the screen width, so four icons fill one row.
            int bannerWidth = ScreenUtil.getScreenWidth(itemView.getContext()) / 4;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bannerWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
        }
    }
}
