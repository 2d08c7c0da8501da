/*
 * Drives a cleaning screen through its stages on one NativeAdResultBinding, and initBinding must
 * be called first. startCleaning shows the cleaning animation and starts loading a native ad, then
 * showResult plays the done animation and stores the CleanResult. showCleanResult hands off
 * through an interstitial to CleanCallback, which builds the result layout or resets. View
 * visibility doubles as state: rootLayout marks a run in progress, and resultLayout gates the ad
 * calls. resume, pause and release pass lifecycle changes to the native ad session, which
 * resetViews and release also discard.
 */
package obsavio

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.animation3.ProgressAnimatorListener
import app.apps.adapter.ClickHandler
import app.databinding.NativeAdResultBinding
import app.firebase.ActivityDeepCleanBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.BaseActivity
import ads.interstitial.InterstitialAdManager
import ads.nativead.NativeAdSession

class ObsaVioController(
    val activity: BaseActivity,
    val currentTaskType: CleanTaskType
) {

    var result: CleanResult? = null
    var adManager: NativeAdSession? = null

    /**
     * lateinit: any getBinding call before initBinding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myBinding: NativeAdResultBinding
    fun getBinding() : NativeAdResultBinding { return myBinding }

    fun showMessage(message: String){
        setTitleAndMessage("", message)
    }

    fun showResult(result: CleanResult){

        val doneAnimationRes = R.raw.done

        getBinding().cleaningAnimation.visibility = View.INVISIBLE
        getBinding().doneAnimation.visibility = View.VISIBLE

        getBinding().doneAnimation.setAnimation(doneAnimationRes)

        getBinding().doneAnimation.playAnimation()

        getBinding().messageText.text = ""

        getBinding().messageText.visibility = View.INVISIBLE
        getBinding().actionButton.visibility = View.INVISIBLE

        // The stored result is what CleanCallback later reads to fill the result layout.
        this.result = result

        getBinding().messageText.visibility = View.INVISIBLE
        getBinding().actionButton.visibility = View.INVISIBLE

        // Message and button start invisible and are set visible only when their 700 ms fade-in
        // ends, so showCleanResult's button check passes only after the fade.
        YoYo.with(Techniques.FadeIn)
            .duration(700)
            .onEnd{
                getBinding().messageText.visibility = View.VISIBLE
            }
            .playOn(getBinding().messageText)

        YoYo.with(Techniques.FadeIn)
            .duration(700)
            .onEnd{
                getBinding().actionButton.visibility = View.VISIBLE
            }
            .playOn(getBinding().actionButton)

        // Clearing listeners first leaves only this call's ProgressAnimatorListener on the done
        // animation, so repeated showResult calls do not stack them.
        getBinding().doneAnimation.removeAllAnimatorListeners()
        getBinding().doneAnimation.addAnimatorListener(ProgressAnimatorListener(this, result))
    }

    fun startCleaning(){

        val cleaningAnimationRes = R.raw.junk_cleaning

        // resetViews also resets and drops any earlier ad session before a new one is created
        // below.
        resetViews()
        getBinding().rootLayout.visibility = View.VISIBLE

        InterstitialAdManager.preloadDefaultAd(activity)

        adManager = NativeAdSession(activity, "ca-app-pub-0000000000000000/0000000000", false)
        adManager!!.loadAd()

        getBinding().cleaningAnimation.visibility = View.VISIBLE
        getBinding().doneAnimation.visibility = View.INVISIBLE

        getBinding().cleaningAnimation.setAnimation(cleaningAnimationRes)

        getBinding().cleaningAnimation.playAnimation()

        // if no title set default one
        var title: String? = null
        // title and message are null locals here, so the toolbar title is cleared and the
        // cleaning_now string is shown.
        if (TextUtils.isEmpty(title)) {
            getBinding().toolbar.title = ""
        } else {
            getBinding().toolbar.title = title
        }

        // if no message set default one
        var message: String? = null
        if (TextUtils.isEmpty(message)) {
            getBinding().messageText.setText(R.string.cleaning_now)
        } else {
            getBinding().messageText.text = message
        }
        getBinding().actionButton.visibility = View.INVISIBLE
    }

    /** Starts the cleaning animation for a delete run. */
    fun startDeleting() {
        startCleaning()
    }

    /** Shows the current step (e.g. the file being deleted) under the cleaning animation. */
    fun updateProgress(message: String) {
        getBinding().messageText.text = message
    }

    fun resume() {
        resumeAd()
    }

    fun pause() {
        adManager?.onVisibilityChanged(false)
    }

    fun release() {
        // After release, every adManager call in this class is a no-op through the safe calls
        // until startCleaning creates a new session.
        adManager?.reset()
        adManager = null
    }

    fun setTitleAndMessage(title: String, message: String){

        getBinding().messageText.text = message
        // if no title set default one
        if (TextUtils.isEmpty(title)) {
            getBinding().toolbar.title = ""
        } else {
            getBinding().toolbar.title = title
        }
    }

    fun resumeAd() {
        // Visibility is reported only while the result layout is showing; during cleaning the
        // session is left as is.
        if (getBinding().resultLayout.visibility == View.VISIBLE) {
            adManager?.onVisibilityChanged(true)
        }
    }

    fun showAd(){

        if (getBinding().resultLayout.visibility == View.VISIBLE) {
            adManager?.bindContainer(getBinding().adContainer)
        }
    }

    fun initBinding(binding: NativeAdResultBinding){

        myBinding = binding

        // The action button and the toolbar navigation icon both route to showCleanResult, which
        // decides what a tap means from the current visibilities.
        getBinding().actionButton.setOnClickListener {
            showCleanResult()
        }
        getBinding().toolbar.setNavigationOnClickListener { showCleanResult() }
    }

    fun resetViews(){
        getBinding().rootLayout.visibility = View.INVISIBLE
        getBinding().cleaningLayout.visibility = View.VISIBLE
        getBinding().resultLayout.visibility = View.INVISIBLE
        getBinding().cleaningAnimation.visibility = View.VISIBLE
        getBinding().doneAnimation.visibility = View.INVISIBLE
        getBinding().actionButton.visibility = View.INVISIBLE
        getBinding().messageText.text = ""
        adManager?.reset()
        adManager = null
    }

    fun isCleaning(): Boolean {
        return getBinding().rootLayout.visibility == View.VISIBLE
    }



    fun showCleanResult(){
        // While cleaning is in progress the cleaning layout is visible and the button hidden, so
        // taps on the navigation icon are ignored until the done fade-in ends.
        if(getBinding().cleaningLayout.visibility != View.VISIBLE || getBinding().actionButton.visibility == View.VISIBLE){

            // After the done animation the callback shows the result (kind 1); from the result
            // layout it resets the views (kind 0).
            val kind = if (getBinding().resultLayout.visibility == View.VISIBLE) 0 else 1
            val callback: () -> Unit = CleanCallback(this, kind)
            InterstitialAdManager.showDefaultAdWithLoading(activity, callback)
        }
    }

    /**
     * Fills one task card's icon, title and description from the task type's resources and makes
     * the whole card clickable through a ClickHandler tied to this controller and that task.
     */
    fun bindTaskCard(row: ActivityDeepCleanBinding, task: CleanTaskType){

        val icon: ImageView = row.icon
        icon.setImageResource(task.icon)

        val title: TextView = row.title
        title.setText(task.title)

        val subtitle: TextView = row.description
        subtitle.setText(task.description)

        val view: CardView = row.card
        view.setOnClickListener(ClickHandler(15, this, task))
    }

}
