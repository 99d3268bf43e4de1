/*
 * Static helpers for the chat screens: timestamp and duration strings, saving and downscaled
 * loading of bitmaps, mapping a user level to VIP badge and bubble resources, masking contact
 * details in message text, ordering the room list so the current room comes first, and random
 * tokens. The methods share no mutable state. The only shared values are the storage path
 * constants, and getLevelResource depends on the ordering of getHeadIcon's list.
 */
package com.xy0.app.chat.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.app.chat.bean.ChatRoomNoListBean;
import com.velrifen.vbenf.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatHelper {
    public static final String AppFile = "app";
    /**
     * Resolved once, when the class is initialised, from the device's primary external storage
     * root.
     */
    public static final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Ends with a slash, so it can be passed as savePath to saveImg, which joins directory and
     * file name without adding a separator.
     */
    public static final String PubImgPath = absolutePath + File.separator + AppFile + "/PubImgPath/";

    /**
     * Returns the current local time as a 14-digit string ordered year, month, day, hour, minute,
     * second, so such strings sort chronologically as text. A new formatter is built on each call.
     */
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * 时间转换
     *
     * @param ms
     * @return
     */
    public static String formatTime(Long ms) {
        // Unit sizes in milliseconds. Each unit is taken off in turn from what remains of ms.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Worked example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, so the result is
        // 1d1h1′1″.
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        // Zero-valued units are left out and any remainder below one second is dropped, so inputs
        // under 1000 ms give an empty string.
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "d");
        }
        if (hour > 0) {
            sb.append(hour + "h");
        }
        if (minute > 0) {
            sb.append(minute + "′");
        }
        if (second > 0) {
            sb.append(second + "″");
        }
        return sb.toString();
    }

    /**
     * 将毫秒数转化成时间
     *
     * @param time
     * @return
     */
    public static String long2String(long time) {

        // Whole seconds are split into minutes and leftover seconds. Minutes are not capped at 60,
        // so 3725000 ms gives 62:05.
        int sec = (int) time / 1000;
        int min = sec / 60;
        sec = sec % 60;
        // Each branch pads single-digit minutes or seconds to two digits; for example 65000 ms
        // becomes 01:05.
        if (min < 10) {
            if (sec < 10) {
                return "0" + min + ":0" + sec;
            } else {
                return "0" + min + ":" + sec;
            }
        } else {
            if (sec < 10) {
                return min + ":0" + sec;
            } else {
                return min + ":" + sec;
            }
        }
    }

    /**
     * Writes the bitmap as a PNG to savePath + pathName and returns that path, or null if the file
     * cannot be opened, flushed or closed. savePath must end with a separator because none is
     * inserted.
     */
    public static String saveImg(Bitmap bm, String savePath, String pathName) {

        FileOutputStream fOut;
        String filePath = savePath + pathName;
        File file = new File(savePath);
        // Creates any missing directories, so opening the output stream does not fail for a new
        // folder.
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            fOut = new FileOutputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return filePath;
    }

    /**
     * Decodes the image at path with a power-of-two sample size chosen so the result fits within
     * picWidth by picHeight. It reads the file twice: first for dimensions only, then for pixels.
     */
    public static Bitmap revitionImageSize(String path, int picWidth, int picHeight) {
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(new File(path)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. This pass
        // consumes the stream, which is why it is closed and reopened below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //原图和缩放之间的比例（以2的幂次计）
        int be;
        // Finds the smallest shift that brings both dimensions within the limits. Example: a
        // 4000x3000 image with limits 1080x1920 stops at be = 2 (1000x750), giving an inSampleSize
        // of 4.
        for (be = 0; options.outWidth >> be > picWidth || options.outHeight >> be > picHeight; be++) {
        }

        try {
            in = new BufferedInputStream(new FileInputStream(new File(path)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        /* 设置缩放比例 ,数值越大，结果图片越模糊，清晰度越低*/
        options.inSampleSize = (int) Math.pow(2.0d, be);
        /* 设置为false以创建位图 */
        options.inJustDecodeBounds = false;
        /* 创建并返回位图 */
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Parses a numeric level string. Values below 100 are returned unchanged, exactly 100 maps to
     * the administrator label, and anything above 100 becomes "0". A non-numeric string makes
     * parseInt throw NumberFormatException.
     */
    public static String getLevel(String level) {
        int i = Integer.parseInt(level);
        if (i < 100) {
            return level;
        } else if (i == 100) {
            return "管理员";
        }
        return "0";
    }

    /**
     * Level -1 has its own icon. Other levels index into getHeadIcon, so valid values are 0 to 43,
     * and larger values or other negatives throw. Because vip14 is absent from that list, level 14
     * resolves to vip15.
     */
    public static int getLevelResource(int level) {
        if (level == -1) {
            return R.mipmap.vip14;
        }
        return getHeadIcon().get(level);
    }

    //按等级获取气泡背景与等级图标
    public static Map<Integer, Integer> getLevel(int level) {
        Map<Integer, Integer> map = new HashMap<>();
        switch (level) {
            case 0:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip0);
                break;
            case 1:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip1);
                break;
            case 2:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip2);
                break;
            case 3:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip3);
                break;
            case 4:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip4);
                break;
            case 5:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip5);
                break;
            case 6:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip6);
                break;
            case 7:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip7);
                break;
            case 8:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip8);
                break;
            case 9:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip9);
                break;
            case 10:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip10);
                break;
            case 11:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip11);
                break;
            case 12:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip12);
                break;
            case 13:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip13);
                break;
            case 14:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip14);
                break;
            default:
                map.put(R.drawable.bubble_vip1, R.mipmap.vip12);
                break;
        }
        return map;
    }

    /**
     * 过滤消息（手机号、邮箱、网址）
     */
    public static String msgFilter(String s) {
        String result = s;
        // E-mail runs before the host-name pattern; otherwise the domain part would be stripped
        // first and the user name and @ would be left behind.
        String reg = "(\\w-*\\.*)+@(\\w-?)+(\\.\\w{2,})+";
        result = result.replaceAll(reg, "");
        // Matches any dot-joined alphanumeric labels, with or without a scheme, such as
        // example.com or a.b.
        reg = "[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+\\.?";
        result = result.replaceAll(reg, "");
        // Landline: a leading 0, a 2-3 digit area code, an optional hyphen, then 7-8 digits. The
        // next pattern covers mobiles: a 1 followed by exactly ten more digits.
        reg = "0\\d{2,3}-?\\d{7,8}";
        result = result.replaceAll(reg, "");
        reg = "1\\d{10}";
        result = result.replaceAll(reg, "");
        // Longer alternatives come before their prefixes (QQ号 before QQ, https before http), so
        // the whole word is replaced by a single **.
        reg = "QQ号|qq号|WX|wx|微信号|微信|https|HTTPS|http|HTTP|QQ|qq|手机";
        result = result.replaceAll(reg, "**");

        return result;
    }

    /**
     * Returns a new list with every room whose number equals the current room number first,
     * followed by the remaining rooms in their original order. The input list is changed: matching
     * rooms are removed from it.
     */
    public static List<ChatRoomNoListBean.RoomNoListData.RoomNoItem> sortData(List<ChatRoomNoListBean.RoomNoListData.RoomNoItem> list) {
        ArrayList<ChatRoomNoListBean.RoomNoListData.RoomNoItem> data = new ArrayList<>();
        String roomNo = ChatRoomState.getInstance().getRoomNo();
        if (ChatRoomState.getInstance() != null && !TextUtils.isEmpty(roomNo)) {
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    ChatRoomNoListBean.RoomNoListData.RoomNoItem listBean = list.get(j);
                    String room_no = listBean.getRoom_no();
                    if (roomNo.equals(room_no)) {
                        data.add(listBean);
                        // Removing shifts later items left, so j is decremented to examine the
                        // element that moved into this index.
                        list.remove(listBean);
                        j--;
                    }
                }
            }
        }
        // When no current room is set, the result is a copy of the input in the same order.
        data.addAll(list);
        return data;
    }

    /**
     * The index is the level used by getLevelResource. The trailing numbers mark indices, which
     * differ from the icon names from index 14 on because vip14 is skipped.
     */
    public static List<Integer> getHeadIcon() {
        return Arrays.asList(
                R.mipmap.vip0,
                R.mipmap.vip1,
                R.mipmap.vip2,
                R.mipmap.vip3,
                R.mipmap.vip4,
                R.mipmap.vip5,
                R.mipmap.vip6,
                R.mipmap.vip7,
                R.mipmap.vip8,
                R.mipmap.vip9,
                R.mipmap.vip10,
                R.mipmap.vip11,
                R.mipmap.vip12,
                R.mipmap.vip13,
                R.mipmap.vip15,//14
                R.mipmap.vip16,
                R.mipmap.vip17,
                R.mipmap.vip18,//17
                R.mipmap.vip19,
                R.mipmap.vip20,
                R.mipmap.vip21,//20
                R.mipmap.vip22,
                R.mipmap.vip23,
                R.mipmap.vip24,//23
                R.mipmap.vip25,
                R.mipmap.vip26,
                R.mipmap.vip27,//26
                R.mipmap.vip28,
                R.mipmap.vip29,
                R.mipmap.vip30,//29
                R.mipmap.vip31,
                R.mipmap.vip32,
                R.mipmap.vip33,//32
                R.mipmap.vip34,
                R.mipmap.vip35,
                R.mipmap.vip36,//35
                R.mipmap.vip37,
                R.mipmap.vip38,
                R.mipmap.vip39,//38
                R.mipmap.vip40,
                R.mipmap.vip41,
                R.mipmap.vip42,//41
                R.mipmap.vip43,
                R.mipmap.vip44
        );
    }

    /**
     * A random UUID with its hyphens removed, giving 32 hexadecimal characters.
     */
    public static String getRedToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

}
