/*
 * Builds two int arrays, filled once when the class is first initialized and only read after that,
 * that turn enum ordinals into fixed case numbers: CleanObjectType constants get 1 through 7 and
 * CleanTaskType constants get 1 through 13, in the order assigned below. Each array is sized by
 * values().length, so every ordinal has a slot, and any slot not assigned reads as 0.
 */
package app.clean;

import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType;
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType;

// Ordinal lookup tables for switches over the obsavio enums.
public abstract class CleanTypeSwitchMap {
    /**
     * Indexed by CleanObjectType.ordinal(); if IMAGE has ordinal 3, slot 3 holds 4, so the case
     * numbers stay the same whatever order the constants are declared in.
     */
    public static final int[] $SwitchMap$com$quarinor$organizer$ui$activity$obsavio$CleanObjectType;
    /**
     * Same scheme for CleanTaskType, holding 1 through 13, with unfilled slots left at 0.
     */
    public static final int[] $SwitchMap$com$quarinor$organizer$ui$activity$obsavio$CleanTaskType;

    static {
        int[] objectTypeMap = new int[CleanObjectType.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for a constant missing from
            // the loaded enum skips only that entry and leaves its slot at 0 while the others are
            // still filled.
            objectTypeMap[CleanObjectType.APP_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            objectTypeMap[CleanObjectType.APP_FILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            objectTypeMap[CleanObjectType.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            objectTypeMap[CleanObjectType.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            objectTypeMap[CleanObjectType.SCREENSHOT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            objectTypeMap[CleanObjectType.VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            objectTypeMap[CleanObjectType.HIDDEN_FILE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The local array is stored in the static field only after all its entries are written.
        $SwitchMap$com$quarinor$organizer$ui$activity$obsavio$CleanObjectType = objectTypeMap;
        int[] taskTypeMap = new int[CleanTaskType.values().length];
        try {
            taskTypeMap[CleanTaskType.BIG_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.APP_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.PHOTO_MANAGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.PERMISSION_MANAGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.SIMILIAR_PHOTOS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.BLUR_PHOTOS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.SCREENSHOTS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.HIDDEN_PHOTOS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.HIDDEN_VIDEOS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.PHOTO_OPTIMIZE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.VIDEO_OPTIMIZE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.JUNK_CLEAN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeMap[CleanTaskType.APP_DEEP_CLEAN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quarinor$organizer$ui$activity$obsavio$CleanTaskType = taskTypeMap;
    }
}
