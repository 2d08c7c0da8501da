package app.organizer.tasks

import android.os.Environment
import com.quarinor.organizer.ui.activity.organizer.FakeMediaProvider
import com.quarinor.organizer.ui.activity.organizer.addPhoto
import com.quarinor.organizer.ui.activity.organizer.resetOrganizerStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OrganizerTaskStoreTest {
    @Before
    fun setUp() {
        FakeMediaProvider.install()
        resetOrganizerStore()
    }

    private fun scan() = runBlocking {
        OrganizerTaskStore.scanPhotos(RuntimeEnvironment.getApplication(), null, null, { _, _ -> }, { _, _ -> })
    }

    @Test
    fun photosGroupByMonthTakenNewestFirst() {
        addPhoto("DCIM/Camera", "a.jpg", 2023, 12)
        addPhoto("DCIM/Camera", "b.jpg", 2024, 3)
        addPhoto("Pictures/Album", "c.png", 2024, 1)
        addPhoto("DCIM/Camera", "d.jpg", 2024, 3)
        scan()

        assertEquals(listOf(2024 to 2, 2024 to 0, 2023 to 11), OrganizerTaskStore.tasks.map { it.year to it.month })
        assertEquals(listOf(2, 1, 1), OrganizerTaskStore.tasks.map { OrganizerTaskStore.photosByTask[it.taskKey]!!.size })
        assertEquals(listOf("Camera", "Album"), OrganizerTaskStore.folders.map { it.title })
    }

    @Test
    fun onlyExistingVisibleNonEmptyImagesAndVideosCount() {
        addPhoto("DCIM/Camera", "a.jpg", 2024, 3)
        addPhoto("DCIM/Camera", ".hidden.jpg", 2024, 3)
        addPhoto("DCIM/Camera", "empty.jpg", 2024, 3, size = 0)
        addPhoto("DCIM/Camera", "notes.txt", 2024, 3)
        addPhoto("DCIM/Camera", "gone.jpg", 2024, 3).delete()
        scan()

        assertEquals(listOf("a.jpg"), OrganizerTaskStore.photos.map { it.name })
        assertFalse(OrganizerTaskStore.isMediaFile(File(Environment.getExternalStorageDirectory(), "DCIM")))
        assertTrue(OrganizerTaskStore.isMediaFile(addPhoto("Movies", "clip.mp4", 2024, 3)))
    }
}
