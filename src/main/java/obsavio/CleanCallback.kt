/*
 * Runs once the interstitial started by ObsaVioController.showCleanResult finishes. It either puts
 * the controller's views back to their starting state or swaps the cleaning layout for the result
 * layout. In the result path it reads the CleanResult stored by showResult and fills the headline
 * and detail text. It then fills task cards with randomly chosen task types other than the
 * controller's current one, and asks for the next interstitial to be preloaded.
 */
package obsavio

import android.text.TextUtils
import android.view.View
import androidx.cardview.widget.CardView
import ads.interstitial.InterstitialAdManager
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType

// kind 0 resets the screen, any other kind shows the clean result
class CleanCallback(val controller: ObsaVioController, val kind: Int): () -> Unit{

    override fun invoke() {

        if(kind == 0){
            controller.resetViews()

        } else {
            // The result screen is built only after showResult has stored a result; without one
            // the views stay as they are and only the ad preload below runs.
            if (controller.result != null) {

                controller.getBinding().cleaningLayout.visibility = View.INVISIBLE
                controller.getBinding().resultLayout.visibility = View.VISIBLE

                controller.adManager?.bindContainer(controller.getBinding().adContainer)

                controller.getBinding().toolbar.title = ""

                // if no message set default one
                if (TextUtils.isEmpty(controller.result?.resultTitle)) {
                    controller.getBinding().resultText.text = controller.activity.getString(R.string.phone_is_optimized)
                } else {
                    controller.getBinding().resultText.text = controller.result?.resultTitle
                }

                if (TextUtils.isEmpty(controller.result?.resultMessage)) {
                    controller.getBinding().resultDetailText.visibility = View.GONE
                } else {

                    controller.getBinding().resultDetailText.visibility = View.VISIBLE
                    controller.getBinding().resultDetailText.text = controller.result?.resultMessage


                }

                val minTaskNumber = 2
                val maxTaskNumber = 3
                // Random.nextInt(3 - 2) is nextInt(1), which returns 0, so taskNumber comes out as
                // 2 and the third card is hidden below.
                val taskNumber = kotlin.random.Random.Default.nextInt(maxTaskNumber-minTaskNumber)+minTaskNumber

                val currentTaskTypeBuffer = controller.currentTaskType

                val availableTasks = ArrayList<CleanTaskType>()
                availableTasks.addAll(CleanTaskType.values())
                // Removing the current type first keeps the task type just run out of the
                // suggested cards.
                availableTasks.remove(currentTaskTypeBuffer)

                val resultTaskTypes = ArrayList<CleanTaskType>()

                for (i in 0 until taskNumber) {
                    val type  = availableTasks.random()
                    // Each picked type is removed from the pool, so no two cards show the same
                    // type.
                    availableTasks.remove(type)
                    resultTaskTypes.add(type)
                }

                if(taskNumber < 3){
                    controller.getBinding().taskThree.card.visibility = View.GONE
                } else {
                    controller.getBinding().taskThree.card.visibility = View.VISIBLE
                    controller.bindTaskCard(controller.getBinding().taskThree, resultTaskTypes.get(2))
                }

                controller.bindTaskCard(controller.getBinding().taskOne, resultTaskTypes.get(0))
                controller.bindTaskCard(controller.getBinding().taskTwo, resultTaskTypes.get(1))


            }
            //preload next ad
            InterstitialAdManager.preloadDefaultAd(controller.activity)
        }



    }


}
