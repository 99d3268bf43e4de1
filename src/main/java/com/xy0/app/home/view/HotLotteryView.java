package com.xy0.app.home.view;

import app.ui.loading.LoadingView;

import com.xy0.app.home.model.HotLotteryBean;

import java.util.List;

/**
 * 热门彩票
 */

public interface HotLotteryView extends LoadingView {

    //热门彩票结果
    void onHotSuccess(List<HotLotteryBean.HotLotteryItem> data);
}
