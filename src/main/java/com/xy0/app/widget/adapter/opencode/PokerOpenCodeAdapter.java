/*
 * Shows poker cards as draw results: a cached default view and result view of three cards each,
 * plus ten generated item views. Each of these views comes from createPokerView. The setters push
 * real cards into the cached views, and updateDefaultView copies the last result cards into the
 * default view.
 */
package com.xy0.app.widget.adapter.opencode;

import android.content.Context;
import android.view.ViewGroup;

import com.xy.libcommon.util.ScreenUtil;
import com.xy0.app.gamepiece.Poker2;
import com.xy0.app.widget.PokerView;

import java.util.ArrayList;
import java.util.List;

public class PokerOpenCodeAdapter extends BaseLotteryOpenCodeAdapter<PokerView> {
    private List<Poker2> mDefaultPokers;
    private List<Poker2> mOpenCodePokers;

    public PokerOpenCodeAdapter(Context context) {
        super(context);
    }

    /**
     * Requires getDefaultView to have run first, since mDefaultView is assigned only there; the
     * method name says dice but it takes pokers.
     */
    public void setDefaultDices(List<Poker2> pokers) {
        mDefaultPokers = pokers;
        mDefaultView.setPokers(pokers);
    }

    /**
     * Requires getResultView to have run first, otherwise mResultView is still null.
     */
    public void setOpenCodeDices(List<Poker2> pokers) {
        mOpenCodePokers = pokers;
        mResultView.setPokers(pokers);
    }

    @Override
    public PokerView createDefaultView() {
        List<Poker2> pokers = new ArrayList<>();
        pokers.add(new Poker2(Poker2.POKER_TYPE_CLUB, Poker2.POKER_NUM_K));
        pokers.add(new Poker2(Poker2.POKER_TYPE_DIAMOND, Poker2.POKER_NUM_K));
        pokers.add(new Poker2(Poker2.POKER_TYPE_HEART, Poker2.POKER_NUM_K));
        return createPokerView(pokers);
    }

    @Override
    public PokerView createResultView() {
        List<Poker2> pokers = new ArrayList<>();
        pokers.add(new Poker2(Poker2.POKER_TYPE_CLUB, Poker2.POKER_NUM_A));
        pokers.add(new Poker2(Poker2.POKER_TYPE_DIAMOND, Poker2.POKER_NUM_A));
        pokers.add(new Poker2(Poker2.POKER_TYPE_HEART, Poker2.POKER_NUM_A));
        return createPokerView(pokers);
    }

    /**
     * Every poker view gets full width, wrapped height, a 15dp radius and 5dp spacing.
     */
    public PokerView createPokerView(List<Poker2> pokers) {
        PokerView pokerView = new PokerView(mContext);
        pokerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pokerView.setPokerRadius(ScreenUtil.dp2px(15));
        pokerView.setPokerSpan(ScreenUtil.dp2px(5));
        pokerView.setPokers(pokers);
        return pokerView;
    }

    @Override
    public PokerView getItemView(int position) {
        List<Poker2> pokers = new ArrayList<>();
        pokers.add(new Poker2(Poker2.POKER_TYPE_CLUB, position%3));
        pokers.add(new Poker2(Poker2.POKER_TYPE_DIAMOND, position%4));
        pokers.add(new Poker2(Poker2.POKER_TYPE_HEART, position%5));
        return createPokerView(pokers);
    }

    @Override
    public int getItemCount() {
        // Fixed at ten items.
        return 10;
    }

    @Override
    public void updateDefaultView() {
        setDefaultDices(mOpenCodePokers);
    }
}
