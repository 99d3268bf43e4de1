/*
 * Feeds an endlessly scrolling list in which each row is a horizontal RecyclerView showing one
 * group of LotteryBall items. The item count is made effectively unbounded, and positions wrap
 * around the groups with a modulo. Each row holder builds its nested adapter once, and binding
 * only refreshes that adapter with the group for the position.
 */
package com.xy0.app.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.holder.OpenLotteryWinHolder;
import com.xy0.app.lottery.model.LotteryBall;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 自动轮询列表
 *
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

    /**
     * 上下文
     */
    private final Context mContext;
    /**
     * 集合数据
     */
    private final ArrayList<ArrayList<LotteryBall>> mData;

    /**
     * 构造函数
     */
    public AutoPollAdapter(Context context, ArrayList<ArrayList<LotteryBall>> data) {
        mContext = context;
        // Keeps the caller's list. An empty list yields no items, so the modulo in onBindViewHolder
        // is never reached.
        this.mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        //实例化容器,指定item布局
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_chat_function, viewGroup, false);
        //关联容器
        return new BaseViewHolder(convertView);
    }

    /**
     * Position i shows group i % size; with 3 groups, position 7 shows group 1.
     */
    @Override
    public void onBindViewHolder(AutoPollAdapter.BaseViewHolder holder, int i) {
        //进行绑定数据
        holder.runCodeAdapter.refresh(mData.get(i % mData.size()));
    }

    /**
     * Integer.MAX_VALUE lets the list scroll on without end while the rows repeat the same groups.
     */
    @Override
    public int getItemCount() {
        //返回当前数据总和
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * 定义容器属性
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * view位置
         */
        RecyclerView content;
        /**
         * 适配器
         */
        RecyclerAdapter runCodeAdapter;

        /**
         * 构造函数
         */
        public BaseViewHolder(View itemView) {
            // The nested list, its adapter, divider and layout manager are set up once per holder,
            // so a recycled row only gets new data in onBindViewHolder.
            super(itemView);
            //容器
            content = itemView.findViewById(R.id.rvItem);
            //开奖记录适配器
            runCodeAdapter = new RecyclerAdapter(
                    mContext, new RecyclerAdapter.AdapterTemplate() {
                @Override
                public Map<Class<?>, Integer> getItemViewType() {
                    // LotteryBall items use the item_lottery_run_code layout, and the next method
                    // pairs that layout with OpenLotteryWinHolder.
                    Map<Class<?>, Integer> map = new HashMap<>(1);
                    map.put(LotteryBall.class, R.layout.item_lottery_run_code);
                    return map;
                }

                @Override
                public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                    SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holders = new SparseArray<>();
                    holders.put(R.layout.item_lottery_run_code, OpenLotteryWinHolder.class);
                    return holders;
                }
            });
            //取消item动画
            content.setItemAnimator(null);
            //整个属性为固定大小，无论adapter里的item数据怎么改变，整个view的大小不变
            content.setHasFixedSize(true);
            //添加分割线,最后一个参数是颜色
            content.addItemDecoration(new DividerGridItemDecoration(mContext, 1, ScreenUtil.dip2px(2f), Color.WHITE));
            //横向显示
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            content.setLayoutManager(linearLayoutManager);
            content.setAdapter(runCodeAdapter);

        }
    }
}
