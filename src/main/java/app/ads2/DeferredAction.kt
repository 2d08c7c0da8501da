/*
 * Runs one of several unrelated actions chosen by caseIndex, casting target to the type that
 * branch needs, so each index must be paired with a matching target or the cast fails when invoke
 * runs. Branches finish or launch activities, request notification permission, report a billing
 * error, start background work, and inflate activity layouts into binding objects after checking
 * that each required child view exists. The layout branches share one pattern: missingId follows
 * each lookup, so a failed lookup throws NullPointerException naming that exact view. Any index
 * outside 0 to 13, including negatives, falls to the last branch, which reads a permission type
 * from an intent.
 */
package app.ads2

import app.clean2.AppUtils2
import app.clean2.pushLeftTransition
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.apps.adapter.HideLoadingAction
import app.binding.DispatchCallback
import app.binding.NoDataViewBinding
import app.clean2.AppInfoHelper
import app.clean2.PermissionGrantCallback
import app.concurrent.IoDispatchers
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.databinding.FrameTextBinding
import app.databinding.ListPanelBinding
import app.databinding.RecyclerScreenBinding
import app.databinding.RootTextBinding
import app.databinding.TextPairBinding
import app.firebase.DispatchListener
import app.notification.ActionHandler
import app.splash.CallbackDispatcher
import ads.interstitial.ActionCallback
import com.blankj.utilcode.util.PermissionUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.openad.MyOpenAdActivity
import com.quarinor.organizer.ui.RemoveAdsActivity
import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeHistoryActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerGuideActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import com.quarinor.organizer.ui.activity.runningapps.StopAppGuideActivity
import com.quarinor.organizer.ui.baseclean.AndroidDataGuideActivity
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionDetailActivity
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.ui.permission.PermissionHandlerActivity
import java.util.function.Consumer

/**
 * The return type is Any so each branch can return Unit, a binding or a permission type; callers
 * must cast the result to what their index yields.
 */
class DeferredAction(@JvmField val target: Any?, @JvmField val caseIndex: Int) : () -> Any {
  override fun invoke(): Any {
    when (caseIndex) {
      0 -> {
        val defaultOpenAd = MyOpenAdActivity.openAdLoader
        (target as MyOpenAdActivity).finish()
        if (MyOpenAdActivity.openAdLoader != null) {
          Unit
        }
        return Unit
        }
      1 -> {
        // The grant callback receives both this fixed ActionCallback and the same handler that the
        // rationale listener uses.
        val callback = ActionCallback(5)
        val context = target as Context
        val handler = ActionHandler(context, 1)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request and only check whether notifications are enabled.
        if (Build.VERSION.SDK_INT >= 33) {
          PermissionUtils.permission("android.permission.POST_NOTIFICATIONS")
            .rationale(DispatchListener(handler, 28)).callback(
              PermissionGrantCallback(callback,handler)
            ).theme(DispatchCallback(26))
            .request()
        } else if (!AppInfoHelper.isNotificationEnabled(context)) {
          // Reports false only when notifications are off; below API 33 with notifications on,
          // nothing is called at all.
          handler.invoke(false)
        }
        return Unit
      }
      2 -> {
        // Returns whatever the activity's exit handler returns, so this branch's result type is
        // set by that method.
        return RemoveAdsActivity.onExitConfirmed(target as RemoveAdsActivity)
      }
      3 -> {
        val view = AppManagerActivity.DEFAULT_COUNT
        val activity = target as AppManagerActivity
        val scope = activity.lifecycleScope
        val defaultDispatcher = CoroutineDispatchers.main
        // The work runs on IoDispatchers.io inside the activity's lifecycleScope, so it is tied to
        // that activity's lifecycle rather than outliving it.
        CoroutineLauncher.launch(scope, IoDispatchers.io,
          { HideLoadingAction(activity).run() }, 2
        )
        return Unit
      }
      4 -> {
        // Inflated with no parent and attachToRoot false, so the root comes back detached for the
        // binding to own.
        val rootView = (target as OptimizeHistoryActivity).layoutInflater
          .inflate(R.layout.activity_optimize_history, null, false)
        // missingId is reassigned before each lookup; if no_data_view and rv are found but toolbar
        // is not, the exception names toolbar.
        var missingId = R.id.no_data_view
        val noDataView = (AppUtils2.findChildViewById(missingId, rootView) as View?)
        if (noDataView != null) {
          val noDataViewBinding = NoDataViewBinding.bind(noDataView)
          missingId = R.id.rv
          val recyclerView = (AppUtils2.findChildViewById(missingId, rootView) as RecyclerView?)
          if (recyclerView != null) {
            missingId = R.id.toolbar
            val toolbar = (AppUtils2.findChildViewById(missingId, rootView) as Toolbar?)
            if (toolbar != null) {
              // The root is cast to ConstraintLayout, so a layout whose root is another type
              // throws ClassCastException here.
              return ListPanelBinding(rootView as ConstraintLayout, noDataViewBinding,
                recyclerView, toolbar)
            }
          }
        }
        // Reached when any required view is absent, so a binding is never returned partly built.
        throw NullPointerException(
          "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
      }
      5 -> {
        // A null target means nobody listens and the error is dropped; the generic String type is
        // not checked at runtime.
        val onError = target as Consumer<String>?
        if (onError != null) {
          onError.accept("billingClient is not ready")
        }
        return Unit
      }
      6 -> {
        (target as AppCleanerActivity).startScan()
        return Unit
      }
      7 -> {
        val defaultInstance = DeepCleanerGuideActivity.DEFAULT_TYPE
        val rootView = (target as DeepCleanerGuideActivity).layoutInflater
          .inflate(R.layout.activity_deepcleaner_guide, null, false)
        // cl_forcestop and cv_forcestop must exist but are not kept; TextPairBinding holds only
        // the root and the two text views.
        var missingId = R.id.cl_forcestop
        if ((AppUtils2.findChildViewById(missingId, rootView) as ConstraintLayout?) != null) {
          missingId = R.id.cv_forcestop
          if ((AppUtils2.findChildViewById(missingId, rootView) as CardView?) != null) {
            missingId = R.id.tv_gotit
            val tvGotit = (AppUtils2.findChildViewById(missingId, rootView) as TextView?)
            if (tvGotit != null) {
              missingId = R.id.tv_remove
              val tvRemove = (AppUtils2.findChildViewById(missingId, rootView) as TextView?)
              if (tvRemove != null) {
                return TextPairBinding(
                  rootView as ConstraintLayout,
                  tvGotit,
                  tvRemove,
                )
              }
            }
          }
        }
        throw NullPointerException(
          "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
      }
      8 -> {
        (target as PhotoOrganizerTaskActivity).confirmExit()
        return Unit
      }
      9 -> {
        val defaultValue =StopAppGuideActivity.DEFAULT_INDEX
        val rootView = (target as StopAppGuideActivity).layoutInflater
          .inflate(R.layout.activity_stopapp_guide, null, false)
        // Four views must exist, checked in this order, yet only tv_gotit is passed to
        // RootTextBinding.
        var missingId = R.id.cl_forcestop
        if ((AppUtils2.findChildViewById(missingId, rootView) as ConstraintLayout?) != null) {
          missingId = R.id.cv_forcestop
          if ((AppUtils2.findChildViewById(missingId, rootView) as CardView?) != null) {
            missingId = R.id.tv_forcestop
            if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
              missingId = R.id.tv_gotit
              val tvGotit = (AppUtils2.findChildViewById(missingId, rootView) as TextView?)
              if (tvGotit != null) {
                return RootTextBinding(rootView as ConstraintLayout, tvGotit)
              }
            }
          }
        }
        throw NullPointerException(
          "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
      }
      10 -> {
        val rootView = (target as AndroidDataGuideActivity).layoutInflater
          .inflate(R.layout.activity_android_data_guide, null, false)
        // Nine views are checked in the order okBtn, v1 to v8, and the first missing one is
        // reported; for example, if v1 to v4 exist but v5 does not, the message names v5. Only
        // okBtn and v7 end up in the binding.
        var missingId = R.id.okBtn
        val okBtn = (AppUtils2.findChildViewById(missingId, rootView) as TextView?)
        if (okBtn != null) {
          missingId = R.id.v1
          if ((AppUtils2.findChildViewById(missingId, rootView) as LinearLayout?) != null) {
            missingId = R.id.v2
            if ((AppUtils2.findChildViewById(missingId, rootView) as Space?) != null) {
              missingId = R.id.v3
              if ((AppUtils2.findChildViewById(missingId, rootView) as LinearLayout?) != null) {
                missingId = R.id.v4
                if ((AppUtils2.findChildViewById(missingId, rootView) as LinearLayout?) != null) {
                  missingId = R.id.v5
                  if ((AppUtils2.findChildViewById(missingId, rootView) as Space?) != null) {
                    missingId = R.id.v6
                    if ((AppUtils2.findChildViewById(missingId, rootView) as LinearLayout?) != null) {
                      missingId = R.id.v7
                      val v7 = (AppUtils2.findChildViewById(missingId, rootView) as View?)
                      if (v7 != null) {
                        missingId = R.id.v8
                        if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                          // Unlike the other layout branches, this root is cast to FrameLayout.
                          return FrameTextBinding(rootView as FrameLayout, okBtn, v7)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw NullPointerException(
          "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
      }
      11 ->{
        val defaultPermissionDetails = AppPermissionDetailActivity.permissionCount
        val rootView = (target as AppPermissionDetailActivity).layoutInflater
          .inflate(R.layout.activity_app_permission_detail, null, false)
        // noPermissionView, perDetailRV and toolbar are all kept in the binding, in lookup order.
        var missingId = R.id.noPermissionView
        val noPermissionView = (AppUtils2.findChildViewById(missingId, rootView) as LinearLayout?)
        if (noPermissionView != null) {
          missingId = R.id.perDetailRV
          val perDetailRV = (AppUtils2.findChildViewById(missingId, rootView) as RecyclerView?)
          if (perDetailRV != null) {
            missingId = R.id.toolbar
            val toolbar = (AppUtils2.findChildViewById(missingId, rootView) as Toolbar?)
            if (toolbar != null) {
              return RecyclerScreenBinding(rootView as ConstraintLayout, noPermissionView, perDetailRV, toolbar,)
            }
          }
        }
        throw NullPointerException(
          "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
      }
      12 ->{
        val defaultInstance = MainActivity.RESULT_CODE_DEFAULT
        (target as CallbackDispatcher).invoke(true)
        return Unit
      }
      13 -> {
        val defaultInstance = MainActivity.RESULT_CODE_DEFAULT
        val activity = target as MainActivity
        // Starts ObsaVioActivity from MainActivity, then applies the left-push transition
        // extension to the calling activity.
        activity.startActivity(Intent(activity, ObsaVioActivity::class.java))
        activity.pushLeftTransition()
        return Unit
      }
      else -> {
        val pendingCallback = PermissionHandlerActivity.pendingCallback
        // Any caseIndex not matched above lands here. The safe cast turns an absent or differently
        // typed Type extra into null, which falls back to StorageManage.
        val extra = (target as PermissionHandlerActivity).intent
          .getSerializableExtra("Type") as? PermissionHandlerActivity.PermissionType
        return extra ?: PermissionHandlerActivity.PermissionType.StorageManage
      }
    }
  }
}
