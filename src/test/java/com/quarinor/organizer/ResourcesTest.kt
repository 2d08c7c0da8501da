package com.quarinor.organizer

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// MainApp is still out of the build (build/excluded.txt); the plain Application hosts this test.
class ResourcesTest {
    @Test
    fun aaptResourcesReachRobolectricWithPinnedIds() {
        val context = RuntimeEnvironment.getApplication()
        // public.xml keeps the number that the first commit's R table gives this layout.
        assertEquals(2131558477, R.layout.activity_main)
        assertNotNull(LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme)).inflate(R.layout.activity_main, null))
    }
}
