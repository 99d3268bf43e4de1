/*
 * Maps a numeric lottery or game id to the drawable resource id of its icon through a single
 * switch. Any id without a case returns 0.
 */
package com.app.util;

import com.velrifen.vbenf.R;

public class LotteryIconUtil {

    /**
     * Ids 1 to 46, except 3 and 38, map to the matching numbered icon. Ids 1001 to 1004 map to
     * category icons.
     */
    public static int getLotteryIcon(int lottery_id){
        // This 0 is returned for unmatched ids such as 3 or 38. Android treats 0 as no resource,
        // so callers should check for it before using the result as an image resource.
        int iconId = 0;
        switch (lottery_id){
            case 1:
                iconId = R.mipmap.icon1;
                break;
            case 2:
                iconId = R.mipmap.icon2;
                break;
            case 4:
                iconId = R.mipmap.icon4;
                break;
            case 5:
                iconId = R.mipmap.icon5;
                break;
            case 6:
                iconId = R.mipmap.icon6;
                break;
            case 7:
                iconId = R.mipmap.icon7;
                break;
            case 8:
                iconId = R.mipmap.icon8;
                break;
            case 9:
                iconId = R.mipmap.icon9;
                break;
            case 10:
                iconId = R.mipmap.icon10;
                break;
            case 11:
                iconId = R.mipmap.icon11;
                break;
            // This label is a resource id rather than a small number, so passing
            // R.mipmap.more_game_icon returns that same id unchanged.
            case R.mipmap.more_game_icon:
                iconId = R.mipmap.more_game_icon;
                break;
            case 12:
                iconId = R.mipmap.icon12;
                break;

            case 13:
                iconId = R.mipmap.icon13;
                break;
            case 14:
                iconId = R.mipmap.icon14;
                break;
            case 15:
                iconId = R.mipmap.icon15;
                break;
            case 16:
                iconId = R.mipmap.icon16;
                break;
            case 17:
                iconId = R.mipmap.icon17;
                break;
            case 18:
                iconId = R.mipmap.icon18;
                break;
            case 19:
                iconId = R.mipmap.icon19;
                break;
            case 20:
                iconId = R.mipmap.icon20;
                break;
            case 21:
                iconId = R.mipmap.icon21;
                break;
            case 22:
                iconId = R.mipmap.icon22;
                break;
            case 25:
                iconId = R.mipmap.icon25;
                break;
            case 26:
                iconId = R.mipmap.icon26;
                break;
            case 27:
                iconId = R.mipmap.icon27;
                break;
            case 28:
                iconId = R.mipmap.icon28;
                break;
            case 29:
                iconId = R.mipmap.icon29;
                break;
            case 30:
                iconId = R.mipmap.icon30;
                break;
            case 31:
                iconId = R.mipmap.icon31;
                break;
            // 1002 is one of four category ids above 1000 spread through the switch: 1001, 1002,
            // 1003 and 1004 each select a group icon instead of a numbered one.
            case 1002:
                iconId = R.mipmap.qipai_game_icon;
                break;
            case 32:
                iconId = R.mipmap.icon32;
                break;
            case 33:
                iconId = R.mipmap.icon33;
                break;
            case 34:
                iconId = R.mipmap.icon34;
                break;
            case 35:
                iconId = R.mipmap.icon35;
                break;
            case 36:
                iconId = R.mipmap.icon36;
                break;
            case 1004:
                iconId = R.mipmap.game_sport_icon;
                break;
            case 37:
                iconId = R.mipmap.icon37;
                break;
            // 23 and 24 appear out of numeric order. Switch cases match by value, so their
            // position does not change the result.
            case 23:
                iconId = R.mipmap.icon23;
                break;
            // 1001 and 1003 complete the category set that also includes 1002 and 1004 above.
            case 1001:
                iconId = R.mipmap.more_egame_icon;
                break;
            case 1003:
                iconId = R.mipmap.game_person_icon;
                break;
            case 24:
                iconId = R.mipmap.icon24;
                break;
            case 41:
                iconId = R.mipmap.icon41;
                break;
            case 42:
                iconId = R.mipmap.icon42;
                break;
            case 43:
                iconId = R.mipmap.icon43;
                break;
            case 44:
                iconId = R.mipmap.icon44;
                break;
            case 45:
                iconId = R.mipmap.icon45;
                break;
            case 46:
                iconId = R.mipmap.icon46;
                break;
            case 39:
                iconId = R.mipmap.icon39;
                break;
            case 40:
                iconId = R.mipmap.icon40;
                break;
        }
        return iconId;
    }
}
