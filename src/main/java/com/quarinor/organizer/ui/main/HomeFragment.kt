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

class HomeFragment : BaseFragment() {

    lateinit var binding: PanelStateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PanelStateBinding.inflate(inflater, container, false)
        // clHidden is only shown on API 26 (O) and above. Below that it is GONE, so its click
        // listener never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.clHidden.visibility = View.VISIBLE
        } else {
            binding.clHidden.visibility = View.GONE
        }
        binding.tbHome.inflateMenu(R.menu.menu_main)

        // Every branch returns true, unknown ids included, so each menu click counts as handled.
        // action_search does nothing beyond that.
        binding.tbHome.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_search -> {
                    true
                }
                R.id.action_wallpaper_collection -> {
                    val intent = Intent(requireContext(), MyClassWallpaperAct::class.java)
                    startActivity(intent)
                    true
                }

                R.id.action_scanner -> {
                    Toast.makeText(requireContext(), R.string.scanner, Toast.LENGTH_SHORT).show()
                    true
                }

                R.id.action_feedback -> {
                    val intent = Intent(requireContext(), MyClassFeedbackAct::class.java)
                    startActivity(intent)
                    true
                }
                else -> true
            }
        }


        binding.tbHome.setNavigationOnClickListener {
            // activity?. makes the back arrow do nothing while the fragment is detached.
            activity?.onBackPressedDispatcher?.onBackPressed() // 处理返回按钮点击事件
        }

        binding.clSimilar.setOnClickListener {
            openScreen(SimilarImageScreen::class.java)
        }

        binding.clBlurry.setOnClickListener {
            openScreen(BlurryPhotoScreen::class.java)
        }

        binding.clScreenshot.setOnClickListener {
            openScreen(ScreenshotScreen::class.java)
        }

        binding.clVideoOptimization.setOnClickListener {
            openScreen(VideoOptimizationActivity::class.java)
        }

        binding.clNonPhoto.setOnClickListener {
            openScreen(NonPhotoScreen::class.java)
        }

        binding.clBigfile.setOnClickListener {
            openScreen(BigFileScreen::class.java)
        }

        binding.clPerMgr.setOnClickListener {
            openScreen(ShadowScreen::class.java)
        }
        binding.clHidden.setOnClickListener {
            openScreen(HiddenScreen::class.java)
        }
        binding.clHiddenVideo.setOnClickListener {
            openScreen(HiddenVideoScreen::class.java)
        }

        binding.clAppCleaner.setOnClickListener {
            openScreen(AppCleanerScreen::class.java)
        }

        // This tile uses its own listener rather than openScreen, so it is not routed through the
        // storage-permission request here.
        binding.clOptimize.setOnClickListener(ButtonClickListener(1))

        return binding.root
    }

    /**
     * Every tile that goes through here hands its screen class to the storage-permission request
     * instead of starting it directly. A null screen is passed on as is.
     */
    fun openScreen(screen: Class<*>?) {
        PermissionRequester.requestStoragePermission(requireActivity(), ActionRunner(16, screen, this))
    }


}
