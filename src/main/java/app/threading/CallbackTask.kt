package app.threading

import app.callback.ResultCallback

/**
 * A task's listener: told the task's result or its failure.
 */
interface CallbackTask : ResultCallback
