/*
 * Immutable holder for a display text, a colour int and a zodiac string. Note that the constructor
 * takes text before colour.
 */
package com.xy0.app.gamepiece;

public class ZodiacInfo {
    private int color;
    private String text;
    private String zodiac;

    public ZodiacInfo(String text, int color, String zodiac) {
        this.text = text;
        this.color = color;
        this.zodiac = zodiac;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public String getZodiac() {
        return zodiac;
    }
}
