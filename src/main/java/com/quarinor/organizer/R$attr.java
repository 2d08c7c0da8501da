/*
 * Lists ids for custom XML attributes used by the app's views and theme. An attribute id names a
 * slot rather than holding a value. The value is read by resolving the id against a theme or
 * against a TypedArray from obtainStyledAttributes, so passing one of these ints straight to a
 * color or size setter yields a wrong result. The fields are static but not final, so Java does
 * not inline them into callers, and they cannot serve as switch case labels.
 */
package com.quarinor.organizer;

public final class R$attr {
    private R$attr() {}

    /**
     * The atg_ fields form one unbroken run of twenty-two ids, 2130968641 through 2130968662, in
     * declaration order. Later fields skip ahead with gaps, for example from 2130968662 to
     * 2130968673, so no id can be computed from a neighbour by an offset.
     */
    public static int atg_backgroundColor = 2130968641;
    public static int atg_borderColor = 2130968642;
    public static int atg_borderStrokeWidth = 2130968643;
    public static int atg_checkedBackgroundColor = 2130968644;
    public static int atg_checkedBorderColor = 2130968645;
    public static int atg_checkedMarkerColor = 2130968646;
    public static int atg_checkedTextColor = 2130968647;
    public static int atg_dashBorderColor = 2130968648;
    public static int atg_horizontalPadding = 2130968649;
    public static int atg_horizontalSpacing = 2130968650;
    public static int atg_inputHint = 2130968651;
    public static int atg_inputHintColor = 2130968652;
    public static int atg_inputTextColor = 2130968653;
    public static int atg_isAppendMode = 2130968654;
    public static int atg_maxLine = 2130968655;
    public static int atg_pressedBackgroundColor = 2130968656;
    public static int atg_tagHeight = 2130968657;
    public static int atg_tags = 2130968658;
    public static int atg_textColor = 2130968659;
    public static int atg_textSize = 2130968660;
    public static int atg_verticalPadding = 2130968661;
    public static int atg_verticalSpacing = 2130968662;
    public static int backgroundColor = 2130968673;
    public static int borderColor = 2130968747;
    public static int buttonColor = 2130968774;
    /**
     * The circle fields skip 2130968844 and 2130968848, so even this group is not a contiguous
     * block.
     */
    public static int circleBgColor = 2130968843;
    public static int circleEndColor = 2130968845;
    public static int circleIsGradient = 2130968846;
    public static int circleProgressColor = 2130968847;
    public static int circleRadius1 = 2130968849;
    public static int circleStartColor = 2130968850;
    public static int cpvIndeterminateValue = 2130968968;
    public static int cpvStrokeWidth = 2130968969;
    public static int determinateProgressValue = 2130968993;
    public static int determinateProgressValuePercentage = 2130968994;
    public static int direction = 2130968998;
    public static int gnt_template_type = 2130969135;
    public static int icon = 2130969170;
    public static int infoIcon = 2130969195;
    public static int infoTitle = 2130969196;
    public static int junkTypeName = 2130969233;
    public static int junkTypeVisibility = 2130969234;
    public static int maxDeterminateProgressValue = 2130969409;
    /**
     * The five progress fields are contiguous, 2130969542 to 2130969546, while the fields before
     * and after them are separated by gaps.
     */
    public static int progressEndColor = 2130969542;
    public static int progressStartColor = 2130969543;
    public static int progressStrokeColor = 2130969544;
    public static int progressStrokePlacement = 2130969545;
    public static int progressType = 2130969546;
    public static int scanDesc = 2130969587;
    public static int scanningIconId = 2130969588;
    public static int shadowColor = 2130969606;
    public static int tabName = 2130969699;
    public static int tabSelected = 2130969707;
    public static int tagGroupStyle = 2130969713;
    public static int template_type = 2130969718;
}
