/*
 * Gives custom views the attribute arrays and indices they need to read XML attributes. A view
 * passes one int[] array, such as CirclePercentView, to Context.obtainStyledAttributes and gets
 * back a TypedArray whose slot i holds the value of the attribute at array position i. The int
 * index fields, such as CirclePercentView_circleBgColor = 0, name those slots. An index only has
 * meaning with the array whose name prefixes it, and each group's indices run from 0 to that
 * array's length minus one. The TypedArray is recycled after use.
 */
package com.quarinor.organizer;

public final class R$styleable {
    /**
     * Example: getColor(CirclePercentView_circleBgColor, default) on the TypedArray built from
     * CirclePercentView reads slot 0, attribute 2130968843. Index 5, circleStartColor, reads
     * 2130968850, the last of the array's six entries.
     */
    public static int CirclePercentView_circleBgColor = 0;
    public static int CirclePercentView_circleEndColor = 1;
    public static int CirclePercentView_circleIsGradient = 2;
    public static int CirclePercentView_circleProgressColor = 3;
    public static int CirclePercentView_circleRadius1 = 4;
    public static int CirclePercentView_circleStartColor = 5;
    /**
     * Indices restart at 0 for each group. CircleProgressView_backgroundColor and
     * CirclePercentView_circleBgColor are both 0 but point at different attributes, so using an
     * index with another group's TypedArray reads the wrong attribute.
     */
    public static int CircleProgressView_backgroundColor = 0;
    public static int CircleProgressView_borderColor = 1;
    public static int CircleProgressView_cpvIndeterminateValue = 2;
    public static int CircleProgressView_cpvStrokeWidth = 3;
    public static int CircleProgressView_determinateProgressValue = 4;
    public static int CircleProgressView_determinateProgressValuePercentage = 5;
    public static int CircleProgressView_maxDeterminateProgressValue = 6;
    public static int CircleProgressView_progressStrokeColor = 7;
    public static int CircleProgressView_progressStrokePlacement = 8;
    public static int CircleProgressView_progressType = 9;
    public static int CircularButton_buttonColor = 0;
    public static int CircularButton_shadowColor = 1;
    public static int GlobalScanView_junkTypeName = 0;
    public static int GlobalScanView_junkTypeVisibility = 1;
    public static int GlobalScanView_scanDesc = 2;
    public static int GlobalScanView_scanningIconId = 3;
    public static int HomeTabItem_icon = 0;
    public static int HomeTabItem_tabName = 1;
    public static int HomeTabItem_tabSelected = 2;
    public static int MyNativeAdContainer_template_type = 0;
    /**
     * TagGroup is the largest group, with 22 indices, 0 through 21, matching the 22 entries of the
     * TagGroup array. atg_verticalSpacing = 21 reads the array's last entry, 2130968662.
     */
    public static int TagGroup_atg_backgroundColor = 0;
    public static int TagGroup_atg_borderColor = 1;
    public static int TagGroup_atg_borderStrokeWidth = 2;
    public static int TagGroup_atg_checkedBackgroundColor = 3;
    public static int TagGroup_atg_checkedBorderColor = 4;
    public static int TagGroup_atg_checkedMarkerColor = 5;
    public static int TagGroup_atg_checkedTextColor = 6;
    public static int TagGroup_atg_dashBorderColor = 7;
    public static int TagGroup_atg_horizontalPadding = 8;
    public static int TagGroup_atg_horizontalSpacing = 9;
    public static int TagGroup_atg_inputHint = 10;
    public static int TagGroup_atg_inputHintColor = 11;
    public static int TagGroup_atg_inputTextColor = 12;
    public static int TagGroup_atg_isAppendMode = 13;
    public static int TagGroup_atg_maxLine = 14;
    public static int TagGroup_atg_pressedBackgroundColor = 15;
    public static int TagGroup_atg_tagHeight = 16;
    public static int TagGroup_atg_tags = 17;
    public static int TagGroup_atg_textColor = 18;
    public static int TagGroup_atg_textSize = 19;
    public static int TagGroup_atg_verticalPadding = 20;
    public static int TagGroup_atg_verticalSpacing = 21;
    /**
     * TemplateView_gnt_template_type and MyNativeAdContainer_template_type are both 0, but they
     * index different one-entry arrays, holding 2130969135 and 2130969718.
     */
    public static int TemplateView_gnt_template_type = 0;
    public static int Themes_numberProgressBarStyle = 0;
    public static int Themes_tagGroupStyle = 1;
    public static int ToolkitPercentView_infoIcon = 0;
    public static int ToolkitPercentView_infoTitle = 1;
    public static int ToolkitPercentView_progressEndColor = 2;
    public static int ToolkitPercentView_progressStartColor = 3;
    public static int verticaltextview_direction = 0;
    /**
     * Each array lists its attribute IDs in ascending order. The index fields above are positions
     * in these arrays, not attribute IDs themselves.
     */
    public static int[] CirclePercentView = new int[]{2130968843, 2130968845, 2130968846, 2130968847, 2130968849, 2130968850};
    public static int[] CircleProgressView = new int[]{2130968673, 2130968747, 2130968968, 2130968969, 2130968993, 2130968994, 2130969409, 2130969544, 2130969545, 2130969546};
    public static int[] CircularButton = new int[]{2130968774, 2130969606};
    public static int[] GlobalScanView = new int[]{2130969233, 2130969234, 2130969587, 2130969588};
    public static int[] HomeTabItem = new int[]{2130969170, 2130969699, 2130969707};
    public static int[] MyNativeAdContainer = new int[]{2130969718};
    public static int[] TagGroup = new int[]{2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662};
    public static int[] TemplateView = new int[]{2130969135};
    public static int[] Themes = new int[]{2130969471, 2130969713};
    public static int[] ToolkitPercentView = new int[]{2130969195, 2130969196, 2130969542, 2130969543};
    public static int[] verticaltextview = new int[]{2130968998};

    private R$styleable() {
    }
}
