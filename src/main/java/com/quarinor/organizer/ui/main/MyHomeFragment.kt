package com.quarinor.organizer.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.dialog2.HomeClickListener
import app.dialog2.HomeLaunchAction
import app.dialog2.HomeMenuClickListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseFragment

/**
 * The home tab. Each card hands its HomeClickListener index, which picks the screen it opens; the
 * toolbar menu goes to HomeMenuClickListener.
 */
class MyHomeFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_my_home, container, false)

        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_main)
        toolbar.setOnMenuItemClickListener(HomeMenuClickListener(this))
        toolbar.setNavigationOnClickListener(HomeClickListener(this, 0))

        root.findViewById<View>(R.id.cv_photo_organizer).setOnClickListener(HomeClickListener(this, 1))
        root.findViewById<View>(R.id.cv_cleanup_screenshots).setOnClickListener(HomeClickListener(this, 2))
        root.findViewById<View>(R.id.cv_cleanup_similar_photos).setOnClickListener(HomeClickListener(this, 3))
        root.findViewById<View>(R.id.cv_cleanup_blur_photos).setOnClickListener(HomeClickListener(this, 4))
        root.findViewById<View>(R.id.cv_cleanup_big_files).setOnClickListener(HomeClickListener(this, 5))
        root.findViewById<View>(R.id.cv_cleanup_nonphoto).setOnClickListener(HomeClickListener(this, 6))
        root.findViewById<View>(R.id.cv_main_widget).setOnClickListener(HomeClickListener(this, 7))
        root.findViewById<View>(R.id.cv_notification).setOnClickListener(HomeClickListener(this, 8))
        root.findViewById<View>(R.id.cv_junk_clean).setOnClickListener(HomeClickListener(this, 9))
        root.findViewById<View>(R.id.cv_deep_clean).setOnClickListener(HomeClickListener(this, 10))
        return root
    }

    /**
     * Asks for storage access first, then opens the screen (HomeLaunchAction mode 0).
     */
    fun openPageOrRequestStoragePermission(page: Class<*>) {
        HomeLaunchAction(this, page, 0).invoke()
    }
}
