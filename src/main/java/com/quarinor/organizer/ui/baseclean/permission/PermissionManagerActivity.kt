package com.quarinor.organizer.ui.baseclean.permission

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.permission.PackageInfoRefresher
import app.permission.PagerSetupCoroutine
import app.splash.ActionClickListener
import com.google.common.reflect.instanceof__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.widget.HomeTabItem
import kotlinx.coroutines.launch

/**
 * Permission manager: APPS, PERMISSIONS and special-access pages, switched by the three tabs.
 */
class PermissionManagerActivity : BaseActivity() {

    lateinit var binding: instanceof__2

    override fun getTitleBarView(): View? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_permission_manager, null, false)
        binding = instanceof__2(
            view,
            view.findViewById<ViewPager2>(R.id.viewPager),
            view.findViewById<HomeTabItem>(R.id.tabApps),
            view.findViewById<HomeTabItem>(R.id.tabPermissions),
            view.findViewById<HomeTabItem>(R.id.tabSpecial)
        )
        setContentView(view)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ActionClickListener(this, 11))
        showLoading()
        // The pages are built once the installed packages have been read.
        launch { PagerSetupCoroutine(this@PermissionManagerActivity).setup() }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from a settings screen: granted states may have changed.
        PackageInfoRefresher(this).refresh()
    }
}
