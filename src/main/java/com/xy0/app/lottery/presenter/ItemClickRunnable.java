/*
 * Holds a presenter and one method bean so that running it later calls the presenter's
 * onItemClickListener with that bean.
 */
package com.xy0.app.lottery.presenter;

import com.xy0.app.lottery.model.LotteryMethodsXBean;

class ItemClickRunnable implements Runnable {
    final BetLotteryDataPresenter presenter;
    final LotteryMethodsXBean.MethodBean method;

    ItemClickRunnable(BetLotteryDataPresenter presenter, LotteryMethodsXBean.MethodBean method) {
        this.presenter = presenter;
        this.method = method;
    }

    @Override
    public void run() {
        presenter.onItemClickListener(method);
    }
}
