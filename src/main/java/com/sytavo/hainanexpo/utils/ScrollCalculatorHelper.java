package com.sytavo.hainanexpo.utils;

/**
 * Where auto-play of list videos applies: the player view's id and the visible band, from
 * rangeTop to rangeBottom pixels, that a playing item must stay in.
 */
public class ScrollCalculatorHelper {
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }
}
