/*
 * Names five tooltip styles with distinct int codes from 5 to 9; the fields are not static, so
 * they are read through an instance.
 */
package com.dordazo.dynamicTooltip.roomDatabase;

public class allTypeOfTooltipView {
    /**
     * Tooltip type codes.
     */
    public final int TOOLTIP_MATERIAL_VIEW = 7;
    public final  int TOOLTIP_INFO_VIEW = 9;
    public final int TOOLTIP_WEB_LINK_VIEW = 5;
    public final int TOOLTIP_TIMER_VIEW = 8;
    public final int TOOLTIP_OVERLAY_VIEW = 6;
}
