/*
 * Shows a timed progress bar on the compress options screen, then replaces it with a Lottie
 * animation. CompressAnimatorListener with type 0 handles the animation's end by opening the
 * result screen.
 */
package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity
import kotlinx.coroutines.delay

suspend fun CompressPhotoOptionsActivity.ProgressAnimationCoroutine() {
    (binding.contentLayout as ConstraintLayout).visibility = View.VISIBLE
    binding.progressBar.progress = 0
    binding.progressBar.visibility = View.VISIBLE
    binding.titleText.visibility = View.VISIBLE
    var progress = 0
    var i = 0

    // 50 steps of 2 fill the bar up to 100
    while (i < 50) {
        // Each of the 50 steps waits defaultQuality milliseconds, so a value of 20 fills the bar
        // in about 1000 ms.
        delay(defaultQuality)
        progress += 2
        binding.progressBar.progress = progress
        i++
    }

    binding.progressBar.progress = 100
    delay(100)
    binding.progressBar.visibility = View.GONE
    binding.titleText.visibility = View.GONE
    (binding.animationView as LottieAnimationView).visibility = View.VISIBLE
    (binding.animationView as LottieAnimationView).addAnimatorListener(
        CompressAnimatorListener(
            this@ProgressAnimationCoroutine,
            0
        )
    )
    (binding.animationView as LottieAnimationView).playAnimation()
}
