/*
 * Routes clicks from many screens through one View.OnClickListener, where index picks both the
 * action and the concrete type that target is cast to. Indices 0 and 1 save the chosen language
 * under the LanguageValue key and move on to the guide or main screen. Indices 2 to 4, 9, 10 and
 * the fallback close their screen, 5 advances the guide, 6 and 7 start background work on the IO
 * dispatcher, and 8 runs a screen's start action or closes it. Each index must be paired with its
 * matching target type, or the cast throws ClassCastException.
 */
package app.splash

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.example.myapplication.fragment.GuideFragment
import com.kaopiz.kprogresshud.KProgressHUD
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.LanguageActivity
import com.quarinor.organizer.ui.LanguageOptActivity
import com.quarinor.organizer.ui.WebActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeHistoryActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.baseclean.AssentGuideActivity
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionDetailActivity
import com.quarinor.organizer.ui.baseclean.permission.PermissionManagerActivity
import com.quarinor.organizer.ui.guide.GuideActivity
import com.quarinor.organizer.ui.main.MainActivity
import app.organizer.tasks.ResultTaskSaveLambda
import app.clean.RunQuickCleanTask
import app.clean2.AppUtils2
import app.clean2.pushLeftTransition
import app.clean2.pushRightTransition
import app.junk.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * target is held untyped so one class can serve every screen; index is fixed at construction, so
 * one instance performs the same action on every click.
 */
class ActionClickListener(
    private val target: Any,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any index not matched below, including a negative one, falls to the else branch and is
        // treated as a PermissionManagerActivity.
        when (index) {
            0 -> {
                val p = target as LanguageActivity
                p.stateTag = true
                AppUtils2.logAnalyticsEvent("lang", "name", "next")
                val key0 = "LanguageValue"
                val adapter0 = p.adapter
                val position0 = adapter0.selectedPosition
                val dataCount0 = (adapter0.data as List<String>).size
                val isPositive0 = position0 >= 0
                val isValid0 = position0 < dataCount0
                // A selection is used only when 0 <= selectedPosition < size, and otherwise the
                // first language is taken. For example, with five languages and selectedPosition
                // -1 or 5, item 0 is stored. An empty list makes the fallback index 0 throw
                // IndexOutOfBoundsException.
                val posInRange0 = isPositive0 && isValid0
                val lang0 = if (posInRange0) {
                    val adapter1 = p.adapter
                    val list0 = adapter1.data as List<String>
                    val pos1 = adapter1.selectedPosition
                    val langItem0 = list0[pos1]
                    langItem0
                } else {
                    val list1 = p.adapter.data as List<String>
                    val langItem1 = list1[0]
                    langItem1
                }
                AnalyticsTracker.putString(key0, lang0)
                // When isGuide is false, the user goes to MainActivity with the left push
                // animation. When it is true, the user goes to GuideActivity with the
                // task-clearing flag.
                val isGuide = p.isGuide
                if (!isGuide) {
                    val mainClass = MainActivity::class.java
                    val intent = Intent(p, mainClass)
                    p.startActivity(intent)
                    p.finish()
                    p.pushLeftTransition()
                } else {
                    val guideClass = GuideActivity::class.java
                    val intent = Intent(p, guideClass)
                    val clearTaskFlag = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them, so CLEAR_TASK is the only one set.
                    intent.setFlags(clearTaskFlag)
                    p.startActivity(intent)
                    p.finish()
                }
            }
            // Uses the same bounds check and first-item fallback as index 0, but logs its own
            // lang_opt event and always continues to GuideActivity.
            1 -> {
                val p = target as LanguageOptActivity
                p.analyticsFlag = true
                AppUtils2.logAnalyticsEvent("lang_opt", "name", "next")
                val adapter = p.adapter
                val selectedPosition = adapter.selectedPosition
                val size0 = (adapter.data as List<String>).size
                val isNonNegative = selectedPosition >= 0
                val isWithinList = selectedPosition < size0
                val isValidSelection = isNonNegative && isWithinList
                val selectedLanguage: String = if (isValidSelection) {
                    val currentAdapter = p.adapter
                    (currentAdapter.data as List<String>)[currentAdapter.selectedPosition]
                } else {
                    (p.adapter.data as List<String>)[0]
                }
                AnalyticsTracker.putString("LanguageValue", selectedLanguage)
                val guideClass = GuideActivity::class.java
                val guideIntent = Intent(p, guideClass)
                val clearTaskFlag = Intent.FLAG_ACTIVITY_CLEAR_TASK
                guideIntent.setFlags(clearTaskFlag)
                p.startActivity(guideIntent)
                p.finish()
            }
            // Indices 2 to 4 close the screen with the right push animation, which index 8 also
            // uses when it finishes.
            2 -> {
                val webActivity = target as WebActivity
                webActivity.finish()
                webActivity.pushRightTransition()
            }
            3 -> {
                val historyActivity = target as OptimizeHistoryActivity
                historyActivity.finish()
                historyActivity.pushRightTransition()
            }
            4 -> {
                val detailActivity = target as AppCleanerDetailActivity
                detailActivity.finish()
                detailActivity.pushRightTransition()
            }
            5 -> {
                val guideFragment = target as GuideFragment
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // and the host must be a GuideActivity or the cast fails.
                val hostActivity = guideFragment.requireActivity()
                val guideActivity = hostActivity as GuideActivity
                guideActivity.goToNextPage()
            }
            6 -> {
                val resultActivity = target as PhotoOrganizerResultActivity
                val loadingRes = R.string.loading_finishing_photo_organization
                val loadingText = resultActivity.getString(loadingRes)
                val isAlive = ActivityUtils.isActivityAlive(resultActivity)
                // The HUD is built only for a live activity that has no HUD stored yet, so
                // repeated taps don't stack dialogs. Because it is not cancellable, the user
                // cannot dismiss it with back.
                if (isAlive && resultActivity.progressHud == null) {
                    val hud = KProgressHUD.create(resultActivity)
                    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    hud.setLabel(loadingText)
                    hud.setCancellable(false)
                    hud.setAnimationSpeed(2)
                    hud.setDimAmount(0.5f)
                    hud.show()
                    resultActivity.progressHud = hud
                }
                val scope = resultActivity.lifecycleScope
                // The save runs on the IO dispatcher in the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed. It is launched on every tap, even when a
                // HUD was already showing.
                scope.launch(Dispatchers.IO) { ResultTaskSaveLambda(resultActivity) }
            }
            7 -> {
                val quickCleanActivity = target as QuickCleanActivity
                val destroyed = quickCleanActivity.destroyed
                // The shared destroyed flag is reset to false before the scan starts and before
                // the clean task is launched on IO, so both run after the reset.
                destroyed.set(false)
                quickCleanActivity.startScan()
                val scope = quickCleanActivity.lifecycleScope
                scope.launch(Dispatchers.IO) { quickCleanActivity.RunQuickCleanTask() }
            }
            8 -> {
                val baseActivity = target as BaseActivity
                // A screen-provided onStartAction takes over the click, and the default close with
                // the back animation happens only when there is none.
                val onStartAction = baseActivity.onStartAction
                if (onStartAction != null) {
                    onStartAction.invoke()
                } else {
                    baseActivity.finish()
                    baseActivity.pushRightTransition()
                }
            }
            // Indices 9, 10 and the fallback close their screen without any transition.
            9 -> {
                val assentGuideActivity = target as AssentGuideActivity
                assentGuideActivity.finish()
            }
            10 -> {
                val permissionDetailActivity = target as AppPermissionDetailActivity
                permissionDetailActivity.finish()
            }
            else -> {
                val permissionManagerActivity = target as PermissionManagerActivity
                permissionManagerActivity.finish()
            }
        }
    }
}
