/*
 * Packs a piece of deferred work into a zero-argument function that can be stored and run later.
 * The integer type chosen at construction picks one branch of invoke, and each branch casts target
 * and arg to the classes it needs. Branches open files, start screens with a left push transition,
 * launch a billing flow, show an interstitial, or start a screen and then finish the calling
 * activity. Some branches chain further runners: type 8 runs a runner held in target, and type 12
 * builds a type-13 runner for the permission requester. Casts happen only inside invoke, so a
 * mismatched target or arg fails when the runner runs, not when it is built.
 */
package ads.interstitial

import com.quarinor.organizer.ui.permission.PermissionRequester
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.adapter3.FileItem
import app.ads2.DeferredAction
import app.billing.events.BillingManager
import app.clean.CleanObjectGroup
import app.clean2.AppUtils2
import app.clean2.pushLeftTransition
import coroutines.CoroutineLauncher
import app.file.FileOperations
import app.junk.scan.JunkScanAction
import app.junk.scan.scanFinish
import app.model.similar.ImageItem
import app.organizer.tasks.PhotoFile
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.CleanupToolsActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity
import com.quarinor.organizer.ui.main.HomeFragment
import com.quarinor.organizer.ui.main.NewHomeFragment
import com.quarinor.organizer.ui.main.ToolFragment
import java.util.function.Consumer

/**
 * A deferred action: [type] selects what is done, [target] and [arg] carry the objects it works on.
 */
class ActionRunner(private val type: Int, val target: Any?, private val arg: Any?) :
    () -> Unit {

    /**
     * Builds a purchase runner (type 7) with the consumer as target, so it can receive error text,
     * and the activity as arg, to host the billing flow.
     */
    constructor(activity: Activity, consumer: Consumer<in String>?) : this(7, consumer, activity)

    /**
     * The constructor checks nothing, so each type must be paired with the classes its branch
     * casts to; for example, type 1 needs a BigFileActivity target and a FileItem arg.
     */
    override fun invoke() {
        when (type) {
            // Shows the interstitial held in target on the activity in arg; InterstitialAdManager
            // builds this runner and hands it to AdLoadingActivity.
            0 -> {
                (target as InterstitialAd).show(arg as Activity)
            }

            // Types 1, 3, 4, 5, 6, 10 and 11 follow one pattern: the target activity supplies only
            // its application context, and the item in arg supplies the path passed to
            // FileOperations.openFile.
            1 -> {
                val act = target as BigFileActivity
                val file = arg as FileItem
                FileOperations.openFile(act.applicationContext, file.path, null)
            }

            // Starts the activity class in target, then applies the left push transition on the
            // CleanupToolsActivity in arg, so the animation follows the start.
            2 -> {
                ActivityUtils.startActivity(target as Class<out Activity>)
                (arg as CleanupToolsActivity).pushLeftTransition()
            }

            3 -> {
                val aty = target as CompressPhotoMainActivity
                val file = arg as FileItem
                FileOperations.openFile(aty.applicationContext, file.path, null)
            }

            4 -> {
                val aty = target as OptimizeVideoActivity
                val file = arg as FileItem
                FileOperations.openFile(aty.applicationContext, file.path, null)
            }

            5 -> {
                val aty = target as PhotoExifActivity
                val file = arg as FileItem
                FileOperations.openFile(aty.applicationContext, file.path, null)
            }

            6 -> {
                val aty = target as SimilarPhotoActivity
                val targetP = arg as ImageItem
                FileOperations.openFile(aty.applicationContext, targetP.path, null)
            }

            // Purchase branch; when BillingManager has no client, nothing happens and the consumer
            // is not called.
            7 -> {
                val aty = arg as Activity
                val billingClient = BillingManager.billingClient
                if (billingClient != null) {
                    val consumer = target as Consumer<String>
                    // Both the client's isReady and BillingManager.isBillingReady must be true;
                    // the message appends the second flag, e.g. "Billing service is not ready
                    // false".
                    if (!billingClient.isReady || !BillingManager.isBillingReady()) {
                        consumer.accept("Billing service is not ready " + BillingManager.isBillingReady())
                    } else {
                        val productDetailsParamsList: MutableList<ProductDetailsParams> =
                            ArrayList()
                        // The flow carries exactly one product, taken from
                        // BillingManager.productState.details, which must be non-null here or the
                        // !! throws.
                        productDetailsParamsList.add(
                            ProductDetailsParams.newBuilder()
                                .setProductDetails(BillingManager.productState.details!!)
                                .build()
                        )
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        val billingResult: BillingResult =
                            BillingManager.billingClient!!.launchBillingFlow(
                                aty,
                                billingFlowParams
                            )

                        // Only a launch code other than OK reaches the consumer; a successful
                        // launch produces no call here.
                        val responseCode: Int = billingResult.responseCode
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            consumer.accept("Billing service has error code = $responseCode")
                        }
                    }
                }
            }

            // Picks between two stored actions by client readiness: the ActionRunner in target
            // when ready, otherwise the DeferredAction in arg. BillingManager.billingClient must
            // already exist, since it is dereferenced with !!.
            8 -> {
                if (BillingManager.billingClient!!.isReady) {
                    (target as ActionRunner).invoke()
                } else {
                    (arg as DeferredAction).invoke()
                }
            }

            // Opens the per-app deep-clean screen, passing the package name from arg under the
            // "EXTRA_APP_PKG" extra.
            9 -> {
                val aty = target as DeepCleanerActivity
                val intent = Intent(aty, DeepCleanerAppActivity::class.java)
                intent.putExtra("EXTRA_APP_PKG", arg as String)
                ActivityUtils.startActivity(intent)
                aty.pushLeftTransition()
            }

            10 -> {
                val aty = target as PhotoOrganizerResultActivity
                val fileP = arg as PhotoFile
                FileOperations.openFile(aty.applicationContext, fileP.path, null)
            }

            11 -> {
                val aty = target as PhotoOrganizerTaskActivity
                val fileP = arg as PhotoFile
                FileOperations.openFile(aty.applicationContext, fileP.path, null)
            }

            12 -> {
                val aty = target as ObsaVioActivity
                // This local named type shadows the runner's own type property for the rest of the
                // branch; its type field becomes the target of the type-13 runner.
                val type = arg as CleanObjectGroup
                val cleanViewId = type.type
                // The type-13 runner is handed to PermissionRequester.requestStoragePermission, which
                // decides when it runs. The activity travels along as arg so it can be finished
                // later.
                PermissionRequester.requestStoragePermission(aty, ActionRunner(13, cleanViewId, aty))
            }

            13 -> {
                // APP_FILES and APP_CACHE share one screen, and IMAGE, VIDEO and CAMERA share
                // another; any other value starts nothing, but the activity in arg is still
                // finished.
                val cleanViewId: CleanObjectType = target as CleanObjectType
                when (cleanViewId) {
                    CleanObjectType.APP_FILES, CleanObjectType.APP_CACHE -> {
                        ActivityUtils.startActivity(AppCleanerAppsActivity::class.java)
                    }

                    CleanObjectType.IMAGE, CleanObjectType.VIDEO, CleanObjectType.CAMERA -> {
                        ActivityUtils.startActivity(PhotoOrganizerMainActivity::class.java)
                    }

                    CleanObjectType.SCREENSHOT -> {
                        ActivityUtils.startActivity(ScreenshotPhotoActivity::class.java)
                    }

                    CleanObjectType.HIDDEN_FILE -> {
                        ActivityUtils.startActivity(HiddenPhotoActivity::class.java)
                    }

                    else -> {}
                }

                (arg as AppCompatActivity).finish()
            }

            // Maps each CleanTaskType to the activity it opens, then finishes the
            // AppCompatActivity in arg, so the calling screen leaves the back stack once the tool
            // has started.
            14 -> {
                when (target as CleanTaskType) {
                    CleanTaskType.BIG_FILE -> ActivityUtils.startActivity(BigFileActivity::class.java)
                    CleanTaskType.APP_MANAGER -> ActivityUtils.startActivity(AppManagerActivity::class.java)
                    CleanTaskType.PHOTO_MANAGER -> ActivityUtils.startActivity(
                        PhotoOrganizerMainActivity::class.java
                    )

                    CleanTaskType.PERMISSION_MANAGER -> ActivityUtils.startActivity(
                        PermissionManagerActivity::class.java
                    )

                    CleanTaskType.SIMILIAR_PHOTOS -> ActivityUtils.startActivity(SimilarPhotoActivity::class.java)
                    CleanTaskType.BLUR_PHOTOS -> ActivityUtils.startActivity(BlurPhotoActivity::class.java)
                    CleanTaskType.SCREENSHOTS -> ActivityUtils.startActivity(ScreenshotPhotoActivity::class.java)
                    CleanTaskType.HIDDEN_PHOTOS -> ActivityUtils.startActivity(HiddenPhotoActivity::class.java)
                    CleanTaskType.HIDDEN_VIDEOS -> ActivityUtils.startActivity(HiddenVideoActivity::class.java)
                    CleanTaskType.PHOTO_OPTIMIZE -> ActivityUtils.startActivity(CompressPhotoMainActivity::class.java)
                    CleanTaskType.VIDEO_OPTIMIZE -> ActivityUtils.startActivity(OptimizeVideoActivity::class.java)
                    CleanTaskType.JUNK_CLEAN -> ActivityUtils.startActivity(ObsaVioActivity::class.java)
                    CleanTaskType.APP_DEEP_CLEAN -> ActivityUtils.startActivity(AppCleanerAppsActivity::class.java)
                }

                (arg as AppCompatActivity).finish()
            }

            // Closes the progress dialog if one exists, logs the storage-grant event, then runs
            // scanFinish with the JunkScanAction from arg in the activity's coroutine scope.
            15 -> {
                val aty = target as JunkScanActivity
                aty.progressDialog?.dismiss()
                AppUtils2.logAnalyticsEvent("permissions", "data", "manage_storage_grant")
                val scope = aty.coroutineScope
                CoroutineLauncher.launch(scope, null, { scanFinish(aty, arg as JunkScanAction) }, 3)
            }

            // The transition is applied only while the HomeFragment in arg is attached; the also
            // block keeps requireActivity from throwing on a detached fragment.
            16 -> {
                ActivityUtils.startActivity(target as Class<out Activity>)
                val aty = arg as HomeFragment
                aty.activity?.also {
                    val act = aty.requireActivity()
                    act.pushLeftTransition()
                }
            }

            // Same as type 16 but for NewHomeFragment; runCatching absorbs the exception
            // requireActivity throws when the fragment is detached, so only the transition is
            // lost.
            17 -> {
                val aty = arg as NewHomeFragment
                ActivityUtils.startActivity(target as Class<out Activity>)
                runCatching {
                    val act = aty.requireActivity()
                    act.pushLeftTransition()
                }
            }

            // Here the fragment is the target and the class is the arg, the reverse of types 16
            // and 17. The first requireActivity sits outside runCatching, so the fragment must be
            // attached.
            18 -> {
                val aty = target as ToolFragment
                val act = aty.requireActivity()
                aty.startActivity(Intent(act, arg as Class<*>))
                runCatching {
                    val act2 = aty.requireActivity()
                    act2.pushLeftTransition()
                }
            }

            else -> {
                // Fallback for any unlisted type: a function in target is run, and a null target
                // shows a permission toast using arg as the Context, e.g. ActionRunner(99, null,
                // context).
                val function = target as Function0<*>?
                if (function != null) {
                    function.invoke()
                } else {
                    val context = arg as Context
                    ToastUtils.showShort(context.getString(R.string.toast_should_grant_permssion))
                }
            }
        }
    }
}
