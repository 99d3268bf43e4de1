/*
 * Shows dice as draw results: a cached default view and result view, each holding three dice, plus
 * ten generated item views built through one shared factory method. Callers push real dice into
 * the cached views with the setters, and updateDefaultView later copies the last result dice into
 * the default view.
 */
package com.xy0.app.widget.adapter.opencode;

import android.content.Context;
import android.view.ViewGroup;

import com.xy.libcommon.util.ScreenUtil;
import com.xy0.app.gamepiece.Dice2;
import com.xy0.app.widget.DiceView;

import java.util.ArrayList;
import java.util.List;

public class DiceOpenCodeAdapter extends BaseLotteryOpenCodeAdapter<DiceView> {
    private List<Dice2> mDefaultDices;
    private List<Dice2> mOpenCodeDices;

    public DiceOpenCodeAdapter(Context context) {
        super(context);
    }

    /**
     * Requires getDefaultView to have run first, because mDefaultView is assigned only there.
     */
    public void setDefaultDices(List<Dice2> dices) {
        mDefaultDices = dices;
        mDefaultView.setDices(dices);
    }

    public void setOpenCodeDices(List<Dice2> dices) {
        mOpenCodeDices = dices;
        mResultView.setDices(dices);
    }

    @Override
    public DiceView createDefaultView() {
        List<Dice2> dices = new ArrayList<>();
        dices.add(new Dice2(Dice2.DICE_TYPE_RED, Dice2.DICE_NUM_FIVE));
        dices.add(new Dice2(Dice2.DICE_TYPE_RED, Dice2.DICE_NUM_FIVE));
        dices.add(new Dice2(Dice2.DICE_TYPE_RED, Dice2.DICE_NUM_FIVE));
        return createDiceView(dices);
    }

    @Override
    public DiceView createResultView() {
        // Same as the default view except that the middle die is white.
        List<Dice2> dices = new ArrayList<>();
        dices.add(new Dice2(Dice2.DICE_TYPE_RED, Dice2.DICE_NUM_FIVE));
        dices.add(new Dice2(Dice2.DICE_TYPE_WHITE, Dice2.DICE_NUM_FIVE));
        dices.add(new Dice2(Dice2.DICE_TYPE_RED, Dice2.DICE_NUM_FIVE));
        return createDiceView(dices);
    }

    /**
     * Every dice view gets full width, wrapped height, a 15dp die radius and 5dp spacing.
     */
    public DiceView createDiceView(List<Dice2> dices) {
        DiceView diceView = new DiceView(mContext);
        diceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        diceView.setDiceRadius(ScreenUtil.dp2px(15));
        diceView.setDiceSpan(ScreenUtil.dp2px(5));
        diceView.setDices(dices);
        return diceView;
    }

    @Override
    public DiceView getItemView(int position) {
        // The position's remainders become the dice values; for example, position 7 gives 7%3=1,
        // 7%4=3 and 7%5=2, so the values stay within 0-2, 0-3 and 0-4.
        List<Dice2> dices = new ArrayList<>();
        dices.add(new Dice2(Dice2.DICE_TYPE_RED, position%3));
        dices.add(new Dice2(Dice2.DICE_TYPE_WHITE, position%4));
        dices.add(new Dice2(Dice2.DICE_TYPE_RED, position%5));
        return createDiceView(dices);
    }

    @Override
    public int getItemCount() {
        // Fixed at ten items, independent of any dice that were set.
        return 10;
    }

    @Override
    public void updateDefaultView() {
        setDefaultDices(mOpenCodeDices);
    }
}
