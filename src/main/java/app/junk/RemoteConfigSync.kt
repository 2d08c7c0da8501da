/*
 * Acts as three Task callbacks that all work on the same ConfigResult held in mRcs. The onComplete
 * callback copies every config value into MmkvStore as a string once its task succeeds. The
 * then(Void?) continuation waits for both the fetched and the activated config tasks and then runs
 * a ConfigSyncStep on mRcs.executor. The then(Task) continuation, on success, resets the fetched
 * section's cached task, deletes its backing file, and passes the fetch result to the update
 * listener and to configUpdates, returning TRUE, or FALSE on failure.
 */
package app.junk

import com.appsflyer.internal.throw__2
import com.google.android.gms.internal.ads.K1_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.private__2
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import app.binding.ConfigSyncStep
import app.config.ConfigResult
import app.configstore.ConfigFetchResult
import app.configstore.ConfigFileStore
import app.configstore.ConfigSection
import app.configstore.ConfigValue
import app.listener.ConfigUpdateListener
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.Executor

class RemoteConfigSync(val mRcs: ConfigResult) : OnCompleteListener<Any?>,
    SuccessContinuation<Void?, Any?>,
    Continuation<Any?, Any?> {

    // Copies every remote config value into MMKV as a string.
    override fun onComplete(task: Task<Any?>) {
        // On failure nothing is written, so MmkvStore keeps its previous values; keys missing from
        // all are never removed.
        if (task.isSuccessful) {
            val all: HashMap<String, ConfigValue> = mRcs.all
            for (entry in all.entries) {
                val key: String = entry.key
                val configValue: ConfigValue = entry.value
                // A value whose source is 0 is stored as an empty string instead of its
                // stringValue.
                val text: String = if (configValue.source == 0) {
                    ""
                } else {
                    configValue.stringValue
                }
                MmkvStore.putString(key, text)
            }
        }
    }

    // Waits for the fetched and activated configs before running the next step.
    override fun then(result: Void?): Task<Any?> {
        val fetchedTask: Task<*> = mRcs.fetchedConfigs.get()
        val activatedTask: Task<*> = mRcs.activatedConfigs.get()
        val array = arrayOf<Task<*>?>(fetchedTask, activatedTask)
        // whenAllComplete finishes once both tasks end, whether they succeed or fail, so
        // ConfigSyncStep receives the original tasks to inspect each outcome.
        val allTask = Tasks.whenAllComplete(*array)
        return allTask.continueWithTask(
            mRcs.executor,
            ConfigSyncStep(mRcs, fetchedTask, activatedTask, 4),
        )
    }

    override fun then(task: Task<Any?>): Any {

        // A failed task returns FALSE without touching the cached task, the file or any listener.
        if (task.isSuccessful()) {

            val configSection: ConfigSection = mRcs.fetchedConfigs

            synchronized(configSection) {
                // The cached task is replaced with an already completed null result while the
                // section's own monitor is held.
                configSection.cachedTask = Tasks.forResult(null)
            }

            val configFileStore: ConfigFileStore = configSection.fileStore

            synchronized(configFileStore) {
                // Context.deleteFile removes the named file from the app's private storage, under
                // the store's monitor.
                configFileStore.context.deleteFile(configFileStore.fileName)
            }

            // A null result skips both notifications, but the method still returns TRUE.
            val objResult = task.getResult() as ConfigFetchResult?

            if (objResult != null) {

                val entries: JSONArray = objResult.entries
                val configUpdateListener: ConfigUpdateListener? = mRcs.updateListener

                if (configUpdateListener != null) {

                    // AbtException and JSONException from building or delivering the update are
                    // swallowed, so configUpdates is still handed the result.
                    try {

                        configUpdateListener.onUpdate(ConfigResult.fromJson(entries))

                    } catch (_: AbtException) {
                    } catch (_: JSONException) {
                    }

                }

                val configUpdates: K1_2 = mRcs.configUpdates

                // A FirebaseRemoteConfigException from this block ends the notification loop
                // silently.
                try {

                    (configUpdates.this__2 as private__2).goto__3(objResult)

                    for (next1 in configUpdates.catch__3 as Set<*>) {

                        if (next1 != null) {

                            throw ClassCastException()

                        }

                        (configUpdates.break__3 as Executor).execute(throw__2(1))

                    }

                } catch (_: FirebaseRemoteConfigException) {
                }

            }

            // TRUE reports only that the task succeeded, whatever the listener or configUpdates
            // did.
            return java.lang.Boolean.TRUE

        }

        return java.lang.Boolean.FALSE

    }
}
