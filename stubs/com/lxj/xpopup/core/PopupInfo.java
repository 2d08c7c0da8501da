// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by the Maven registry here).
// The app creates it with its defaults and assigns it to BasePopupView.popupInfo.
package com.lxj.xpopup.core;

public class PopupInfo {
}
