package app.clean2

import android.content.Context
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.organizer.action.Continuation2
import app.saf.DocumentFileNode
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that yields a folder's size as a Long. Paths accepted by isAndroidDataPath are
 * measured through the document tree, all others as plain files.
 */
class FolderSizeLambda(
    private val context: Context,
    private val path: String,
    private val isRecursive: Boolean,
    completion: Continuation2<FolderSizeLambda?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation2<Any?>?, Any?> {
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit?> {
        return FolderSizeLambda(context, path, isRecursive, completion as Continuation2<FolderSizeLambda?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation2<*>) as FolderSizeLambda).invokeSuspend(Unit)
    }

    private var label: Int = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        var result: Any? = `$result`
        val created: Any? = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val isAndroidDataPath: Boolean = AppInfoHelper.isAndroidDataPath(context, path)
                if (isAndroidDataPath) {
                    val parent: DocumentFileNode? = JunkFileHelper.findDocumentFile(context, path)
                    // An unresolved document node gives a size of 0 instead of failing.
                    if (parent == null) return 0L

                    // The label records which branch suspended, so a resume lands in case 1 or 2
                    // with the child's result.
                    label = 1
                    result = CoroutineLauncher.launch(
                        CoroutineDispatchers.IO,
                        MediaFileSizeCoroutine(parent, isRecursive, context, null),
                        this
                    )
                    if (result == created) return created
                } else {
                    label = 2
                    result = CoroutineLauncher.launch(
                        CoroutineDispatchers.IO,
                        FolderSizeCoroutine(path, isRecursive, null),
                        this
                    )
                    if (result == created) return created
                }
            }
            1, 2 -> {
                // resumed with the computed size
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both child coroutines return a Number. It is widened to Long whichever branch ran.
        val size: Long = (result as Number?)!!.toLong()
        return size
    }
}
