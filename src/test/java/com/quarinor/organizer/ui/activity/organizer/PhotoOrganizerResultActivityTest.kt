package com.quarinor.organizer.ui.activity.organizer

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.MultiTypeAdapter
import app.organizer.tasks.OrganizerTaskStore
import com.quarinor.organizer.R
import com.quarinor.organizer.shownText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoOrganizerResultActivityTest {
    @Before
    fun setUp() {
        FakeMediaProvider.install()
        resetOrganizerStore()
    }

    @Test
    fun showsActionTotalsAndConfirmAppliesThem() {
        val deleted = addPhoto("DCIM/Camera", "a.jpg", 2024, 3, size = 3000)
        val kept = addPhoto("DCIM/Camera", "b.jpg", 2024, 3, size = 2000)
        val moved = addPhoto("DCIM/Camera", "c.jpg", 2024, 3, size = 1000)
        val album = addPhoto("Pictures/Album", "d.jpg", 2024, 1).parentFile!!
        runBlocking {
            OrganizerTaskStore.scanPhotos(RuntimeEnvironment.getApplication(), null, null, { _, _ -> }, { _, _ -> })
        }
        val task = OrganizerTaskStore.tasks.first { it.month == 2 }
        task.actions[deleted.path] = MediaAction("delete")
        task.actions[moved.path] = MediaAction("move", album.path)

        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoOrganizerResultActivity::class.java)
            .putExtra("year", 2024).putExtra("month", 2)
        val activity = Robolectric.buildActivity(PhotoOrganizerResultActivity::class.java, intent).setup().get()
        idleUntil { activity.adapter.items.isNotEmpty() }

        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("1", text(R.id.tv_deleted_count))
        assertEquals("2.9KB", text(R.id.tv_deleted_size))
        assertEquals("1", text(R.id.tv_moved_count))
        assertEquals("1000.0B", text(R.id.tv_moved_size))
        assertEquals("1", text(R.id.tv_kept_count))
        assertEquals("2.0KB", text(R.id.tv_kept_size))
        assertEquals(listOf("delete", "move", "keep"),
            activity.adapter.items.map { (it as TaskAction).action.action })

        shownText(activity, activity.getString(R.string.confirm)).performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertFalse(deleted.exists())
        assertTrue(kept.exists())
        assertFalse(moved.exists())
        assertTrue(File(album, "c.jpg").exists())
        val saved = OrganizerTaskStore.loadTask(2024, 2)!!
        assertTrue(saved.done)
        assertEquals(listOf(1, 1, 1), listOf(saved.deleted, saved.moved, saved.kept))

        // the month list shows the month done
        val main = Robolectric.buildActivity(PhotoOrganizerMainActivity::class.java).setup().get()
        idleUntil { main.findViewById<View>(R.id.pb_loading).visibility == View.GONE }
        val list = main.findViewById<RecyclerView>(R.id.rv_tasks)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(main.getString(R.string.done), row.findViewById<TextView>(R.id.tv_task_state).text.toString())
        assertEquals("[ 2 ]", row.findViewById<TextView>(R.id.tv_task_progress).text.toString())
    }
}
