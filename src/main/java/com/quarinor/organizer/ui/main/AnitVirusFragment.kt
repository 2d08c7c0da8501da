/*
 * Supplies a view-only fragment: it inflates the antivirus layout and sets no listeners or state.
 */
package com.quarinor.organizer.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarinor.organizer.databinding.FragmentAntivirusBinding
import com.quarinor.organizer.ui.base.BaseFragment

class AnitVirusFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentAntivirusBinding.inflate(inflater, container, false).root
    }

}
