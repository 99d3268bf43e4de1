/*
 * Shows the chat row announcing that someone started a cow game. The constructor inflates
 * chat_game_cow_start and looks up its five text views once. setData, run on each rebind, only
 * fills those views: the dealer's nickname, the minimum bet, the envelope count, the maximum bet
 * and the display time from the HistoryBean.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.app.chat.bean.HistoryBean;
import com.velrifen.vbenf.R;

/**
 * 牛牛游戏发起 条目
 */
public class ChatCowStartHolder extends BaseViewHolder<HistoryBean> {

    private TextView tvNameSendGame;
    private TextView tvMinBet;
    private TextView tvMaxBetPerson;
    private TextView tvMaxBet;
    private TextView tvTime;

    public ChatCowStartHolder(ViewGroup parent) {
        super(parent, R.layout.chat_game_cow_start);

        tvNameSendGame = itemView.findViewById(R.id.tvNameSendGame);
        tvMinBet = itemView.findViewById(R.id.tvMinBet);
        tvMaxBetPerson = itemView.findViewById(R.id.tvMaxBetPerson);
        tvMaxBet = itemView.findViewById(R.id.tvMaxBet);
        tvTime = itemView.findViewById(R.id.tvTime);
    }

    @Override
    public void setData(HistoryBean data, int position) {
        // Each label is a fixed Chinese prefix joined to the raw getter value, so the numbers
        // appear exactly as the bean holds them.
        tvNameSendGame.setText(data.getDealer_nickname() + "发起了游戏");
        tvMinBet.setText("最低投注额：" + data.getCow_min_bet());
        tvMaxBetPerson.setText("红包个数：" + data.getCow_total());
        tvMaxBet.setText("最高投注额：" + data.getCow_max_bet());
        tvTime.setText(data.getTimeDisplay());
    }
}
