/*
 * Two constants, RUN and BUY, with no fields or methods.
 */
package com.xy0.app.lottery.model;

public enum  Lottery {
    RUN,
    BUY
}
