/*
 * Maps a dice colour and a face index to the drawable resource that shows that die. Callers set
 * type and num through the constructor or the setters, in any order, and then call
 * getDrawableResId. Red dice use the sifter01 to sifter06 images and white dice use sifter1 to
 * sifter6, so a setting of type 1 and num 2 yields sifter3.
 */
package com.xy0.app.gamepiece;

import com.lottery.app.R;

/**
 * 筛子绘制
 */

public class Dice2 {
    public static final int DICE_TYPE_RED = 0;
    public static final int DICE_TYPE_WHITE = 1;

    /**
     * Face indexes are zero-based, so DICE_NUM_ONE is 0 and DICE_NUM_SIX is 5.
     */
    public static final int DICE_NUM_ONE = 0;
    public static final int DICE_NUM_TWO = 1;
    public static final int DICE_NUM_THREE = 2;
    public static final int DICE_NUM_FOUR = 3;
    public static final int DICE_NUM_FIVE = 4;
    public static final int DICE_NUM_SIX = 5;

    int type = 0;
    int num = 0;

    public Dice2() {
        super();
    }

    public Dice2(int type, int num) {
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
     * The colour selects a switch branch and the face picks the image within it. Red with num 0
     * returns sifter01.
     */
    public int getDrawableResId() {
        switch (type) {
            case DICE_TYPE_RED:
                if (num == DICE_NUM_ONE) {
                    return R.mipmap.sifter01;
                } else if (num == DICE_NUM_TWO) {
                    return R.mipmap.sifter02;
                } else if (num == DICE_NUM_THREE) {
                    return R.mipmap.sifter03;
                } else if (num == DICE_NUM_FOUR) {
                    return R.mipmap.sifter04;
                } else if (num == DICE_NUM_FIVE) {
                    return R.mipmap.sifter05;
                } else if (num == DICE_NUM_SIX) {
                    return R.mipmap.sifter06;
                }
                break;
            case DICE_TYPE_WHITE:
                if (num == DICE_NUM_ONE) {
                    return R.mipmap.sifter1;
                } else if (num == DICE_NUM_TWO) {
                    return R.mipmap.sifter2;
                } else if (num == DICE_NUM_THREE) {
                    return R.mipmap.sifter3;
                } else if (num == DICE_NUM_FOUR) {
                    return R.mipmap.sifter4;
                } else if (num == DICE_NUM_FIVE) {
                    return R.mipmap.sifter5;
                } else if (num == DICE_NUM_SIX) {
                    return R.mipmap.sifter6;
                }
                break;
        }

        // Reached when type is neither 0 nor 1, or num is outside 0 to 5. Callers must check for
        // -1 before using the result as a resource id.
        return -1;
    }
}
