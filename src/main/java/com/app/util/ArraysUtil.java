/*
 * Offers list and object helpers: deep copies made by a Gson JSON round trip, splitting a list
 * into fixed-size chunks, filtering through a caller-supplied predicate, and random integer or
 * card-label arrays. The deepCopy overloads serialize the source to JSON, parse it into JsonObject
 * trees, and then bind each tree to the requested class. The three random generators draw each
 * value on its own with Math.random, so a result can hold repeated values. All methods are static,
 * and the class keeps no state between calls.
 */
package com.app.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.model.LotteryMethodsXBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ArraysUtil {

    /**
     * Copies each element by turning the whole list into a JSON array, parsing it as JsonObjects,
     * and binding each one to clazz. Only fields that Gson serializes survive the copy, so
     * transient and static fields come back at their defaults in the new objects.
     */
    public static <T> List<T> deepCopy(List<T> src, Class<T> clazz) {
        Gson gson = new Gson();
        String json = gson.toJson(src);
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);
        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }

    /**
     * Binds the JSON of a FieldDefBean to any class, so clazz need not be FieldDefBean. Fields are
     * matched by their serialized names, and fields of clazz with no match are left at their
     * defaults.
     */
    public static <T> T deepCopy(LotteryMethodsXBean.FieldDefBean src, Class<T> clazz) {
        Gson gson = new Gson();
        String json = gson.toJson(src);
        Type type = new TypeToken<JsonObject>() {
        }.getType();
        JsonObject jsonObjects = new Gson().fromJson(json, type);
        return new Gson().fromJson(jsonObjects, clazz);
    }

    public static <T> T deepCopy(T src, Class<T> clazz) {
        Gson gson = new Gson();
        String json = gson.toJson(src);
        // Returns null instead of parsing when the serialized form is empty.
        if (StringUtil.isEmpty(json)) return null;
        Type type = new TypeToken<JsonObject>() {
        }.getType();
        JsonObject jsonObjects = new Gson().fromJson(json, type);
        return new Gson().fromJson(jsonObjects, clazz);
    }

    /**
     *
     * @param groupSize 分割大小
     * @param elements 需要分割的数组
     */
    public static <T> List<List<T>> groupByList(int groupSize, List<T> elements){
        // Splits into consecutive chunks of groupSize elements in original order, the last holding the
        // remainder: 7 elements with groupSize 3 gives sizes 3, 3, 1. A groupSize of 0 throws
        // ArithmeticException; an empty list gives an empty result.
        List<List<T>> list = new ArrayList<>();
        // The chunk count is rounded up: 6 elements with groupSize 3 give count 2 and mod 0, so
        // the last chunk takes the full-size branch. Each chunk is a new list that holds
        // references to the same elements.
        int count = elements.size() / groupSize;
        int mod = elements.size() % groupSize;
        if(mod != 0){
            count++;
        }
        for (int i = 0; i < count; i++) {
            List<T> arr;
            if(i == (count - 1)){
                if(mod != 0){
                    arr = new ArrayList<>();
                    for (int j = i * groupSize; j < i * groupSize + mod; j++) {
                        arr.add(elements.get(j));
                    }
                }else{
                    arr = new ArrayList<>();
                    for (int j = i*groupSize; j < (i + 1)*groupSize; j++) {
                        arr.add(elements.get(j));
                    }
                }
            }else{
                arr = new ArrayList<>();
                for (int j = i*groupSize; j < (i + 1)*groupSize; j++) {
                    arr.add(elements.get(j));
                }
            }
            list.add(arr);
        }
        return list;
    }

    /**
     * Returns a new list of the matching elements in their original order. The source list is left
     * unchanged.
     */
    public static <T> ArrayList<T> filter(List<T> list, ListUtilsHook<T> hook) {
        ArrayList<T> result = new ArrayList<T>();
        for (T t : list) {
            if (hook.filter(t)) {
                result.add(t);
            }
        }
        // Shrinks the backing array to the number of matches.
        result.trimToSize();
        return result;
    }

    public interface ListUtilsHook<T> {
        boolean filter(T t);
    }

    /**
     * Returns the first element the hook accepts. It also returns null when nothing matches, so a
     * null result cannot be told apart from an accepted null element.
     */
    public static <T> T filterOne(List<T> list, ListUtilsHook<T> hook) {
        for (T t : list) {
            if (hook.filter(t)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Returns null when the range is reversed or n exceeds the range size. For min 1, max 10 and n
     * 11, len is 10, so the result is null. Each slot is drawn on its own, so values can repeat.
     */
    public static int[] randomCommon(int min, int max, int n) {
        int len = max - min + 1;
        if (max < min || n > len) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Math.random() is below 1, so this yields min..max inclusive. With min 3 and max 5,
            // the product lies in [0,3) and truncates to 0, 1 or 2.
            int num = (int) (Math.random() * (max - min + 1)) + min;
            result[count] = num;
            count++;
        }
        return result;
    }

    /**
     * Unlike randomCommon, this clamps n to the range size and swaps a reversed min and max. For
     * min 13, max 1 and n 20, n becomes 13 and the range becomes 1..13.
     */
    public static String[] randomCommonStr(int min, int max, int n) {
        if (n > (Math.abs(max - min) + 1)) {
            n = Math.abs(max - min) + 1;
        }
        if (max < min) {
            int tem = max;
            max = min;
            min = tem;
        }
        String[] result = new String[n];
        int count = 0;
        while (count < n) {
            int num = (int) (Math.random() * (max - min + 1)) + min;
            if (num > max) {
                num = max;
            }
            if (num < min) {
                num = min;
            }
            result[count] = num + "";
            count++;
        }
        return result;
    }

    /**
     * Builds two-part strings: a rank from min..max followed by one of four suit letters picked
     * with a fresh Random. Rank 1 maps to "a" and ranks 10 to 13 map to t, j, q and k; any other
     * number is printed as digits. Drawing 12 and then index 2 gives "qh". Duplicates are
     * possible.
     */
    public static String[] randomCommonPokerStr(int min, int max, int n) {
        if (n > (Math.abs(max - min) + 1)) {
            n = Math.abs(max - min) + 1;
        }
        if (max < min) {
            int tem = max;
            max = min;
            min = tem;
        }
        String[] result = new String[n];
        int count = 0;
        String[] hua = {"c","d","h","s"};
        while (count < n) {
            int num = (int) (Math.random() * (max - min + 1)) + min;
            if(num == 1){
                result[count] = "a" + hua[new Random().nextInt(hua.length)];
            }else if(num == 10){
                result[count] = "t" + hua[new Random().nextInt(hua.length)];
            }else if(num == 11){
                result[count] = "j" + hua[new Random().nextInt(hua.length)];
            }else if(num == 12){
                result[count] = "q" + hua[new Random().nextInt(hua.length)];
            }else if(num == 13){
                result[count] = "k" + hua[new Random().nextInt(hua.length)];
            }else{
                result[count] = num + hua[new Random().nextInt(hua.length)];
            }

            count++;
        }
        return result;
    }

}
