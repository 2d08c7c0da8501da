// Stand-in for XPopup's PopupAnimator (com.lxj.xpopup, not served by the Maven registry here).
// The app only names it as the return type of getPopupAnimator(); the stand-in popups use the
// dialog window's default animation, so it has no members.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
