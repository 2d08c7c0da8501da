package com.quarinor.organizer.ui.activity.organizer

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.declaredScreensOnly
import org.robolectric.RuntimeEnvironment
import app.organizer.tasks.OrganizerTaskStore
import com.quarinor.organizer.R
import com.quarinor.organizer.shownText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoOrganizerTaskActivityTest {
    @Before
    fun setUp() {
        declaredScreensOnly()
        FakeMediaProvider.install()
        resetOrganizerStore()
    }

    /** A drag by dx and a release; with pause, after a second's wait and followed by half a second. */
    private fun swipe(view: View, dx: Float, pause: Boolean = true) {
        if (pause) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val x = view.width / 2f
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0))
        if (pause) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Scans the photos and opens March 2024's task, as the task list does. */
    private fun openTask(): PhotoOrganizerTaskActivity {
        runBlocking {
            OrganizerTaskStore.scanPhotos(RuntimeEnvironment.getApplication(), null, null, { _, _ -> }, { _, _ -> })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoOrganizerTaskActivity::class.java)
            .putExtra("year", 2024).putExtra("month", 2)
        return Robolectric.buildActivity(PhotoOrganizerTaskActivity::class.java, intent).setup().get()
    }

    @Test
    fun swipesAndDropRecordDeleteKeepAndMove() {
        val deleted = addPhoto("DCIM/Camera", "a.jpg", 2024, 3)
        val kept = addPhoto("DCIM/Camera", "b.jpg", 2024, 3)
        val moved = addPhoto("DCIM/Camera", "c.jpg", 2024, 3)
        val album = addPhoto("Pictures/Album", "d.jpg", 2024, 1).parentFile!!
        val activity = openTask()
        assertEquals("2024.3", activity.binding.toolbar.title.toString())
        // the tutorial opens on its first page
        shownText(activity, activity.getString(R.string.intro_swipe_left))
        shownText(activity, activity.getString(R.string.skip)).performClick()

        val card = activity.findViewById<SwipeView>(R.id.sv_photo_organizer)
        swipe(card, -card.width * 0.4f)
        swipe(card, card.width * 0.4f)

        // long press shows the albums; the photo is dropped on the album folder
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val albums = activity.findViewById<RecyclerView>(R.id.rv_albums)
        assertEquals(View.VISIBLE, albums.visibility)
        val albumIndex = OrganizerTaskStore.folders.indexOfFirst { it.sortKey == album.path }
        albums.measure(0, 0)
        albums.layout(0, 0, 2000, 200)
        val albumRow = albums.findViewHolderForAdapterPosition(albumIndex)!!.itemView
        albumRow.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED))
        albumRow.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        val task = activity.task!!
        assertEquals("delete", task.actions[deleted.path]!!.action)
        assertEquals("keep", task.actions[kept.path]!!.action)
        assertEquals(MediaAction("move", album.path), task.actions[moved.path])
        assertEquals("3/3", activity.findViewById<TextView>(R.id.tv_indicator).text.toString())

        shownText(activity, activity.getString(R.string.next)).performClick()
        var started: Intent? = null
        idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(PhotoOrganizerResultActivity::class.java.name, started!!.component!!.className)
        assertEquals(2, started!!.getIntExtra("month", -1))
        assertNotNull(OrganizerTaskStore.loadTask(2024, 2)!!.actions[moved.path])
    }

    /** Drags released soon after each other are no double tap: the photo stays for the next swipe. */
    @Test
    fun quickDragsLeaveThePhotoForTheNextSwipe() {
        val first = addPhoto("DCIM/Camera", "a.jpg", 2024, 3)
        addPhoto("DCIM/Camera", "b.jpg", 2024, 3)
        val activity = openTask()
        shownText(activity, activity.getString(R.string.skip)).performClick()
        val card = activity.findViewById<SwipeView>(R.id.sv_photo_organizer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Two short drags, one right after the other, each let go before the card flies off.
        swipe(card, card.width * 0.1f, pause = false)
        swipe(card, -card.width * 0.1f, pause = false)
        swipe(card, -card.width * 0.4f)
        assertEquals(mapOf(first.path to MediaAction("delete")), activity.task!!.actions)
    }
}
