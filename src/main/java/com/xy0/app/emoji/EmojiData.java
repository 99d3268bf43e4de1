package com.xy0.app.emoji;

/**
 * The emoji of the chat emoji panel: the emoticons block of Unicode (U+1F600 to U+1F64F), in code
 * point order, each as the text it inserts.
 */
public class EmojiData {

    public static final String[] DATA;

    static {
        int first = 0x1F600;
        int last = 0x1F64F;
        DATA = new String[last - first + 1];
        for (int cp = first; cp <= last; cp++) {
            DATA[cp - first] = new String(Character.toChars(cp));
        }
    }
}
