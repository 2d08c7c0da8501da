package com.quarinor.organizer.ui.baseclean.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.ads2.DeferredAction
import app.cleanup.MultiTypeAdapter2
import app.databinding.RecyclerScreenBinding
import app.permission.PermissionGroups
import app.splash.ActionClickListener
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager

/**
 * One app's permission groups, granted or not. The package name comes in the "pkg" extra.
 */
class AppPermissionDetailActivity : BaseActivity() {

    val bindingLazy = lazy(DeferredAction(this, 11))

    val binding: RecyclerScreenBinding
        get() = bindingLazy.value as RecyclerScreenBinding

    val permissions = ArrayList<AppPermissionState>()

    override fun getTitleBarView(): View? = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 10))
        val pkg = intent.getStringExtra("pkg") ?: ""
        // The app's entry from the last scan, or an empty one if it was not listed.
        val appInfo = PermissionGroups.allBeans.firstOrNull { it.pkg == pkg }
        permissions.clear()
        if (appInfo != null) {
            binding.toolbar.title = appInfo.appName
            permissions.addAll(appInfo.permissionStates.values)
        }
        binding.list.layoutManager = MyLinearLayoutManager(1)
        binding.list.adapter = MultiTypeAdapter2(this, permissions)
        binding.header.visibility = if (permissions.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the settings screen: re-read the granted flags.
        try {
            val info = packageManager.getPackageInfo(intent.getStringExtra("pkg") ?: "", PackageManager.GET_PERMISSIONS)
            PermissionGroups.updateGrantedFlags(permissions, info)
            binding.list.adapter?.notifyDataSetChanged()
        } catch (_: Throwable) {
        }
    }

    companion object {
        const val permissionCount = 0
    }
}
