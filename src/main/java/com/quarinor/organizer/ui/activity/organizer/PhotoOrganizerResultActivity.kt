/*
 * Shows the action list for one year-and-month organizer task. onCreate reads year and month from
 * the intent and finds the matching task in OrganizerTaskStore.tasks. It binds that task to a
 * MultiTypeAdapter in a vertical list. With no match the activity finishes at once. Otherwise the
 * confirm view gets an ActionClickListener tagged 6 and loading is shown.
 * BuildTaskActionsLambda(this) then runs as the body of a lifecycleScope coroutine on the IO
 * dispatcher.
 */
package com.quarinor.organizer.ui.activity.organizer

import app.cleanup.MultiTypeAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.splash.ActionClickListener
import app.splash.CallbackDispatcher
import com.quarinor.organizer.databinding.ActivityPhotoOrganizerResultBinding
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.organizer.tasks.BuildTaskActionsLambda
import app.organizer.tasks.OrganizerTaskStore

class PhotoOrganizerResultActivity : CallbackAdBaseActivity() {


    lateinit var adapter: MultiTypeAdapter

    lateinit var task: OrganizerTask
    lateinit var binding: ActivityPhotoOrganizerResultBinding
    var year: Int = 0
    var month: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoOrganizerResultBinding.inflate(layoutInflater)


        setContentView(binding.root)



        // A missing extra reads as 0, and a task is used only if one in the store matches both
        // values.
        year = intent.getIntExtra("year", 0)
        month = intent.getIntExtra("month", 0)


        val found = OrganizerTaskStore.tasks.find {
            it.year == year && it.month == month
        }

        if (found == null) {
            // Returning here skips the confirm listener, the loading state and the background
            // work. task and adapter stay uninitialized, so nothing after this path may read them.
            finish()
            return
        }else {
        task = found

        adapter = MultiTypeAdapter(
            this,
            task ,
            CallbackDispatcher(this, 8)
        )

        binding.rvActions.layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
        binding.rvActions.adapter = adapter
        }


        binding.tvConfirm.setOnClickListener(ActionClickListener(this, 6))


        showLoading()

        // The named block argument makes BuildTaskActionsLambda the coroutine body, and the
        // coroutine is cancelled with the activity.
        lifecycleScope.launch(Dispatchers.IO, block = BuildTaskActionsLambda(this))

    }

     override fun getTitleBarView() = binding.toolbar

}
