/*
 * Lists organizer tasks and refreshes their rows as tasks are saved. onCreate inflates the
 * binding, registers with EventBus and shows the loading state. It then attaches a
 * MultiTypeAdapter2 with a vertical layout manager and constructs MainLoadLauncher with this
 * activity inside a coroutine on the IO dispatcher. That coroutine belongs to lifecycleScope, so
 * it is cancelled when the activity is destroyed. Each TaskSavedEvent arrives on the main thread
 * and redraws only the row whose year and month match. Registration in onCreate is paired with
 * unregistering in onDestroy.
 */
package com.quarinor.organizer.ui.activity.organizer

import app.cleanup.MultiTypeAdapter2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.splash.CallbackDispatcher
import com.quarinor.organizer.databinding.ActivityPhotoOrganizerMainBinding
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import app.junk.TaskSavedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.organizer.tasks.MainLoadLauncher
import app.organizer.tasks.OrganizerTaskStore

class PhotoOrganizerMainActivity : CallbackAdBaseActivity() {


    lateinit var binding: ActivityPhotoOrganizerMainBinding
    lateinit var adapter: MultiTypeAdapter2


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoOrganizerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)

        binding.pbLoading.visibility = View.VISIBLE

        adapter = MultiTypeAdapter2(this, CallbackDispatcher(this, 7))
        binding.rvTasks.adapter = adapter
        binding.rvTasks.layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)

        showLoading()
        lifecycleScope.launch(Dispatchers.IO) { MainLoadLauncher(this@PhotoOrganizerMainActivity) }
    }

    override fun getTitleBarView() = binding.toolbar

    override fun onDestroy() {
        super.onDestroy()
        // Without this the bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskStateUpdated(event: TaskSavedEvent) {


        val task = event.task


        // The store index is used directly as the adapter position, which holds only while the
        // adapter lists tasks in the store's order. With no match indexOfFirst gives -1, and
        // nothing is refreshed.
        val index = OrganizerTaskStore.tasks
            .indexOfFirst { it.year == task.year && it.month == task.month }

        if (index >= 0) adapter.notifyItemChanged(index)
    }

}
