/*
 * Maps a card suit and rank to the drawable resource that shows that playing card. Callers set
 * type (the suit) and num (the rank) through the constructor or the setters and then ask
 * getDrawableResId for the image. The method picks a suit branch, then matches the rank inside it.
 * Each resource name joins a rank mark (a, 2 to 9, t for ten, j, q, k) with a suit letter (s, h,
 * c, d), so the spade ace resolves to pokeras. No check runs when the fields are set. Bad values
 * only show up as -1 from getDrawableResId.
 */
package com.xy0.app.gamepiece;

import com.lottery.app.R;

/**
 * 扑克牌绘制
 */

public class Poker2 {
    /**
     * Suit codes run from 0 to 3 and are the only values the switch in getDrawableResId
     * recognises.
     */
    public static final int POKER_TYPE_SPADE = 0;
    public static final int POKER_TYPE_HEART = 1;
    public static final int POKER_TYPE_CLUB = 2;
    public static final int POKER_TYPE_DIAMOND = 3;

    /**
     * Rank codes run downward from ace to two: A is 0, K is 1, Q is 2, J is 3, ten is 4, and so on
     * to two at 12. A rank index is therefore not its face value. The card 7 is 7 only by
     * coincidence, and the card 2 is 12. Code that loops over ranks or builds a num from a face
     * value must convert with these constants rather than use the face value.
     */
    public static final int POKER_NUM_A = 0;
    public static final int POKER_NUM_K = 1;
    public static final int POKER_NUM_Q = 2;
    public static final int POKER_NUM_J = 3;
    public static final int POKER_NUM_10 = 4;
    public static final int POKER_NUM_9 = 5;
    public static final int POKER_NUM_8 = 6;
    public static final int POKER_NUM_7 = 7;
    public static final int POKER_NUM_6 = 8;
    public static final int POKER_NUM_5 = 9;
    public static final int POKER_NUM_4 = 10;
    public static final int POKER_NUM_3 = 11;
    public static final int POKER_NUM_2 = 12;

    /**
     * Defaults of 0 and 0 give the ace of spades when the no-argument constructor is used.
     */
    int type = 0;
    /**
     * Rank code as defined by the POKER_NUM constants, not the card's face value.
     */
    int num = 0;

    public Poker2() {
        super();
    }

    public Poker2(int type, int num) {
        super();
        this.type = type;
        this.num = num;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    /**
     * The suit picks a switch branch, then an if chain compares num against each rank constant.
     * Example: type 1 (heart) with num 4 (POKER_NUM_10) falls to the ten test in the heart branch
     * and returns pokerth.
     */
    public int getDrawableResId() {
        switch (type) {
            // Spade resources end in s. The chain tests ranks in the order A, 2 to 10, J, Q, K,
            // which differs from the numeric order of the constants. This has no effect on the
            // result because each constant is distinct.
            case POKER_TYPE_SPADE:
                if (num == POKER_NUM_A) {
                    return R.mipmap.pokeras;
                } else if (num == POKER_NUM_2) {
                    return R.mipmap.poker2s;
                } else if (num == POKER_NUM_3) {
                    return R.mipmap.poker3s;
                } else if (num == POKER_NUM_4) {
                    return R.mipmap.poker4s;
                } else if (num == POKER_NUM_5) {
                    return R.mipmap.poker5s;
                } else if (num == POKER_NUM_6) {
                    return R.mipmap.poker6s;
                } else if (num == POKER_NUM_7) {
                    return R.mipmap.poker7s;
                } else if (num == POKER_NUM_8) {
                    return R.mipmap.poker8s;
                } else if (num == POKER_NUM_9) {
                    return R.mipmap.poker9s;
                } else if (num == POKER_NUM_10) {
                    return R.mipmap.pokerts;
                } else if (num == POKER_NUM_J) {
                    return R.mipmap.pokerjs;
                } else if (num == POKER_NUM_Q) {
                    return R.mipmap.pokerqs;
                } else if (num == POKER_NUM_K) {
                    return R.mipmap.pokerks;
                }
                // Leaving the switch here, rather than falling into the heart case, sends an
                // unmatched rank to the -1 result.
                break;
            // Heart resources end in h.
            case POKER_TYPE_HEART:
                if (num == POKER_NUM_A) {
                    return R.mipmap.pokerah;
                } else if (num == POKER_NUM_2) {
                    return R.mipmap.poker2h;
                } else if (num == POKER_NUM_3) {
                    return R.mipmap.poker3h;
                } else if (num == POKER_NUM_4) {
                    return R.mipmap.poker4h;
                } else if (num == POKER_NUM_5) {
                    return R.mipmap.poker5h;
                } else if (num == POKER_NUM_6) {
                    return R.mipmap.poker6h;
                } else if (num == POKER_NUM_7) {
                    return R.mipmap.poker7h;
                } else if (num == POKER_NUM_8) {
                    return R.mipmap.poker8h;
                } else if (num == POKER_NUM_9) {
                    return R.mipmap.poker9h;
                } else if (num == POKER_NUM_10) {
                    return R.mipmap.pokerth;
                } else if (num == POKER_NUM_J) {
                    return R.mipmap.pokerjh;
                } else if (num == POKER_NUM_Q) {
                    return R.mipmap.pokerqh;
                } else if (num == POKER_NUM_K) {
                    return R.mipmap.pokerkh;
                }
                break;
            // Club resources end in c.
            case POKER_TYPE_CLUB:
                if (num == POKER_NUM_A) {
                    return R.mipmap.pokerac;
                } else if (num == POKER_NUM_2) {
                    return R.mipmap.poker2c;
                } else if (num == POKER_NUM_3) {
                    return R.mipmap.poker3c;
                } else if (num == POKER_NUM_4) {
                    return R.mipmap.poker4c;
                } else if (num == POKER_NUM_5) {
                    return R.mipmap.poker5c;
                } else if (num == POKER_NUM_6) {
                    return R.mipmap.poker6c;
                } else if (num == POKER_NUM_7) {
                    return R.mipmap.poker7c;
                } else if (num == POKER_NUM_8) {
                    return R.mipmap.poker8c;
                } else if (num == POKER_NUM_9) {
                    return R.mipmap.poker9c;
                } else if (num == POKER_NUM_10) {
                    return R.mipmap.pokertc;
                } else if (num == POKER_NUM_J) {
                    return R.mipmap.pokerjc;
                } else if (num == POKER_NUM_Q) {
                    return R.mipmap.pokerqc;
                } else if (num == POKER_NUM_K) {
                    return R.mipmap.pokerkc;
                }
                break;
            // Diamond resources end in d.
            case POKER_TYPE_DIAMOND:
                if (num == POKER_NUM_A) {
                    return R.mipmap.pokerad;
                } else if (num == POKER_NUM_2) {
                    return R.mipmap.poker2d;
                } else if (num == POKER_NUM_3) {
                    return R.mipmap.poker3d;
                } else if (num == POKER_NUM_4) {
                    return R.mipmap.poker4d;
                } else if (num == POKER_NUM_5) {
                    return R.mipmap.poker5d;
                } else if (num == POKER_NUM_6) {
                    return R.mipmap.poker6d;
                } else if (num == POKER_NUM_7) {
                    return R.mipmap.poker7d;
                } else if (num == POKER_NUM_8) {
                    return R.mipmap.poker8d;
                } else if (num == POKER_NUM_9) {
                    return R.mipmap.poker9d;
                } else if (num == POKER_NUM_10) {
                    return R.mipmap.pokertd;
                } else if (num == POKER_NUM_J) {
                    return R.mipmap.pokerjd;
                } else if (num == POKER_NUM_Q) {
                    return R.mipmap.pokerqd;
                } else if (num == POKER_NUM_K) {
                    return R.mipmap.pokerkd;
                }
                break;
        }

        // Reached when type is outside 0 to 3 or num is outside 0 to 12. For example, type 0 with
        // num 13 ends here. Callers must check for -1 before using it as a resource id.
        return -1;
    }
}
