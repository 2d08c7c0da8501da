package app.guide2

import com.quarinor.organizer.ui.guide.GuideActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The guide's start-up coroutine block: runs [guideActivityCoroutine] for the activity. */
class GuideActivityLoader(private val activity: GuideActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = guideActivityCoroutine(activity)
}
