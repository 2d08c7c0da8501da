/*
 * Gives fragments a main-thread coroutineScope backed by a job made in onCreate and cancelled in
 * onDestroy, so launched work lasts until the fragment itself is destroyed, even after its view
 * goes away.
 */
package com.quarinor.organizer.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseFragment : Fragment() {

    protected open lateinit var job: CompletableJob
    protected lateinit var coroutineScope: CoroutineScope
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        job = Job()

        coroutineScope = CoroutineScope(job + Dispatchers.Main)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
