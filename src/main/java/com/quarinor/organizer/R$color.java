/*
 * Maps color resource names to int ids. The int is a lookup key, not an ARGB value. The actual
 * color comes from ContextCompat.getColor or Resources.getColor, so handing one of these fields
 * directly to a setter that expects a color would use the id's own bits as the color. Values rise
 * in declaration order, with gaps between some of them.
 */
package com.quarinor.organizer;

public final class R$color {
    private R$color() {}

    public static int bgFileInfoText = 2131099688;
    public static int bgImageAudio = 2131099689;
    public static int bgImageDocuments = 2131099690;
    public static int bgImagePhoto = 2131099691;
    public static int bgImageVideo = 2131099692;
    public static int bgProgress = 2131099693;
    public static int black = 2131099694;
    public static int cardStartShadow = 2131099709;
    public static int colorAccent = 2131099715;
    public static int colorBgDelete = 2131099716;
    public static int colorBgDone = 2131099717;
    public static int colorBgKeep = 2131099718;
    public static int colorBgMove = 2131099719;
    public static int colorBgOngoing = 2131099720;
    public static int colorBgRV = 2131099721;
    /**
     * Normal, urgent and warning variants sit on consecutive ids: 2131099722 to 2131099724 for the
     * clean hints and 2131099734 to 2131099736 for the progress set. The numbers carry no level
     * meaning of their own, so code that picks a level should refer to each field by name.
     */
    public static int colorCleanHintNormal = 2131099722;
    public static int colorCleanHintUrgent = 2131099723;
    public static int colorCleanHintWarning = 2131099724;
    public static int colorGray = 2131099725;
    public static int colorGrayDark = 2131099726;
    public static int colorGreen = 2131099727;
    public static int colorPrimary = 2131099728;
    public static int colorPrimaryDark = 2131099729;
    public static int colorPrimaryHintText = 2131099730;
    public static int colorPrimaryRed = 2131099731;
    public static int colorPrimaryText = 2131099732;
    public static int colorPrimaryTextDesc = 2131099733;
    public static int colorProgressNormal = 2131099734;
    public static int colorProgressUrgent = 2131099735;
    public static int colorProgressWarning = 2131099736;
    public static int colorRed = 2131099737;
    public static int colorVip = 2131099738;
    /**
     * The cpv_ trio sits at 2131099750 to 2131099752, separated from colorVip at 2131099738 by a
     * gap of twelve.
     */
    public static int cpv_backgroundColor = 2131099750;
    public static int cpv_borderColor = 2131099751;
    public static int cpv_strokeColor = 2131099752;
    public static int ic_launcher_background = 2131099801;
    public static int mask_black = 2131100122;
    public static int outline = 2131100281;
    public static int pageBgGrey = 2131100282;
    public static int scrollbarColor = 2131100297;
    public static int tabNameUnSelected = 2131100313;
    public static int text_language = 2131100319;
    public static int timeTextColor = 2131100320;
    public static int toolkitCircleBg = 2131100321;
    public static int toolkitCircleMEnd = 2131100322;
    public static int toolkitCircleMStart = 2131100323;
    public static int toolkitCircleSEnd = 2131100324;
    public static int toolkitCircleSStart = 2131100325;
    public static int transparent = 2131100328;
    public static int white = 2131100329;
}
