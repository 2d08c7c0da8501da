package com.quarinor.organizer.ui.activity.organizer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoOrganizerMainActivityTest {
    @Before
    fun setUp() {
        declaredScreensOnly()
        FakeMediaProvider.install()
        resetOrganizerStore()
    }

    @Test
    fun listsMonthsNewestFirstWithCountsAndOpensOne() {
        addPhoto("DCIM/Camera", "a.jpg", 2024, 3)
        addPhoto("DCIM/Camera", "b.jpg", 2024, 3)
        addPhoto("Pictures/Album", "c.jpg", 2024, 1)

        val activity = Robolectric.buildActivity(PhotoOrganizerMainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.pb_loading).visibility == View.GONE }

        val list = activity.findViewById<RecyclerView>(R.id.rv_tasks)
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("2024 - 03", first.findViewById<TextView>(R.id.tv_task_name).text.toString())
        assertEquals("[ 0/2 ]", first.findViewById<TextView>(R.id.tv_task_progress).text.toString())
        assertEquals("2024 - 01", second.findViewById<TextView>(R.id.tv_task_name).text.toString())
        // three photos in two albums
        assertEquals("3", activity.findViewById<TextView>(R.id.count_text).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_count).text.toString())

        first.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoOrganizerTaskActivity::class.java.name, started.component!!.className)
        assertEquals(2024, started.getIntExtra("year", 0))
        assertEquals(2, started.getIntExtra("month", -1))
    }
}
