package com.dordazo.communicationModule.popupWindowUtil;

import com.dordazo.userRemarksModule.popupWindowUtil.RelativePopupWindow;

/**
 * Popup window placed relative to an anchor view, used by the chat user suggestions.
 */
public class RelativePopupWindowInChat extends RelativePopupWindow {
}
