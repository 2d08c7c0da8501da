/*
 * Maps style and theme names to integer IDs. A style takes effect only when its ID is passed to an
 * API such as Activity.setTheme, ContextThemeWrapper or a Dialog's theme constructor argument.
 */
package com.quarinor.organizer;

public final class R$style {
    public static int AppTheme = 2131951625;
    public static int BigScanningProgress = 2131951894;
    public static int CommentRatingBar = 2131951898;
    public static int MyLauncher = 2131951919;
    public static int MyNavbarText = 2131951920;
    public static int MyRadioButton = 2131951921;
    public static int MyTitle = 2131951922;
    public static int NoticeDialogStyle = 2131951923;
    /**
     * TagGroup here is a single style ID, an int. It is not the same as the R$styleable.TagGroup
     * attribute array, an int[], and the two cannot be used in place of each other.
     */
    public static int TagGroup = 2131952061;
    public static int TranslucentDialog = 2131952404;
    public static int TransparentActivity = 2131952405;
    public static int TransparentDialog = 2131952406;
    public static int dialogWindowAnim = 2131952757;
    public static int junkScanningProgress = 2131952758;
    public static int perMgrTabLayout = 2131952759;
    public static int permission_style = 2131952760;
    public static int switchBtnStyle = 2131952761;

    private R$style() {
    }
}
