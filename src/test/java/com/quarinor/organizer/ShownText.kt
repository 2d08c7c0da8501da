package com.quarinor.organizer

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue

/** The one view on [activity]'s screen that shows [text], as a user sees it: shown and with a size. */
fun shownText(activity: Activity, text: String): View {
    val found = ArrayList<View>()
    activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    val view = found.single { it.isShown && (it as TextView).text.toString() == text }
    assertTrue(text, view.width > 0 && view.height > 0)
    return view
}
