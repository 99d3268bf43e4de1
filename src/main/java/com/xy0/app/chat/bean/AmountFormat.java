package com.xy0.app.chat.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts of the red envelope details, shown like the server's: two decimals, e.g. 6.5
 * gives "6.50".
 */
public class AmountFormat {

    public static String main(float amount) {
        // through the decimal text, so 6.1f - 3.0f shows 3.10 and not a float artefact
        return new BigDecimal(Float.toString(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
