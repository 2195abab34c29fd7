package com.dordazo.dynamicTooltip.roomDatabase;

/**
 * Holder type of TooltipTypeclass's shared pocketToolTip and builder fields; nothing builds or
 * shows one.
 */
public class PocketToolTip {

    public static class Builder {
    }
}
