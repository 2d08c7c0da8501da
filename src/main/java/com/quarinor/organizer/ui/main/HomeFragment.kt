/*
 * Builds the home panel. Each card routes a target activity class through openScreen, which hands
 * the class and this fragment to an ActionRunner and passes that to
 * PermissionRequester.requestStoragePermission instead of starting the activity here. The toolbar
 * gets the main menu and a navigation icon that forwards to the host's back dispatcher. The
 * binding is created in onCreateView, so every listener is attached after inflation.
 */
package com.quarinor.organizer.ui.main

import com.quarinor.organizer.ui.permission.PermissionRequester
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.PanelStateBinding
import app.guide2.ButtonClickListener
import ads.interstitial.ActionRunner
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseFragment
import com.quarinor.organizer.ui.FeedbackActivity
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity

class HomeFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PanelStateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PanelStateBinding.inflate(inflater, container, false)
        // The hidden-photo card shows only on API 26 and up. Below that it is GONE, so the click
        // listener set on it further down cannot fire.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.clHidden.visibility = View.VISIBLE
        } else {
            binding.clHidden.visibility = View.GONE
        }
        binding.tbHome.inflateMenu(R.menu.menu_main)

        // Every branch returns true, so each item, known or not, is reported as handled and no
        // other handler gets the click.
        binding.tbHome.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_search -> {
                    true
                }
                // The app has no wallpaper screen (and menu_main has no such item), so this does
                // nothing beyond counting as handled, like action_search.
                R.id.action_wallpaper_collection -> {
                    true
                }

                R.id.action_scanner -> {
                    Toast.makeText(requireContext(), R.string.scanner, Toast.LENGTH_SHORT).show()
                    true
                }

                R.id.action_feedback -> {
                    val intent = Intent(requireContext(), FeedbackActivity::class.java)
                    startActivity(intent)
                    true
                }
                else -> true
            }
        }


        binding.tbHome.setNavigationOnClickListener {
            // If the fragment is detached, activity is null and the tap does nothing.
            activity?.onBackPressedDispatcher?.onBackPressed() // 处理返回按钮点击事件
        }

        // All card listeners below share openScreen, so changing it changes what every card does.
        binding.clSimilar.setOnClickListener {
            openScreen(SimilarPhotoActivity::class.java)
        }

        binding.clBlurry.setOnClickListener {
            openScreen(BlurPhotoActivity::class.java)
        }

        binding.clScreenshot.setOnClickListener {
            openScreen(ScreenshotPhotoActivity::class.java)
        }

        binding.clVideoOptimization.setOnClickListener {
            openScreen(OptimizeVideoActivity::class.java)
        }

        binding.clNonPhoto.setOnClickListener {
            openScreen(PhotoExifActivity::class.java)
        }

        binding.clBigfile.setOnClickListener {
            openScreen(BigFileActivity::class.java)
        }

        binding.clPerMgr.setOnClickListener {
            openScreen(PermissionManagerActivity::class.java)
        }
        binding.clHidden.setOnClickListener {
            openScreen(HiddenPhotoActivity::class.java)
        }
        binding.clHiddenVideo.setOnClickListener {
            openScreen(HiddenVideoActivity::class.java)
        }

        binding.clAppCleaner.setOnClickListener {
            openScreen(AppCleanerAppsActivity::class.java)
        }

        // Unlike the other cards, this one does not go through openScreen.
        binding.clOptimize.setOnClickListener(ButtonClickListener(1))

        return binding.root
    }

    /**
     * The nullable class is passed on as is. requireActivity() throws IllegalStateException if the
     * fragment is not attached.
     */
    fun openScreen(screen: Class<*>?) {
        PermissionRequester.requestStoragePermission(requireActivity(), ActionRunner(16, screen, this))
    }


}
