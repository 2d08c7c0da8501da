/*
 * Turns the end of an RxJava stream into a toast or a follow-up action, and type decides which
 * class the target is cast to. For types 0 and 1, onNext and onError each show a toast, and
 * onComplete does nothing. For any other type, onNext only casts the value. Both onError and
 * onComplete run the target action, so it runs on whichever terminal event arrives.
 */
package app.cleanup

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import com.blankj.utilcode.util.ToastUtils
import com.example.myapplication.bill.ServiceState
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import ads.interstitial.ActionRunner

// Shared observer: type 0 reports exports for HiddenPhotoActivity, type 1 for HiddenVideoActivity,
// any other type watches the billing service and runs the given action when it ends or fails
class ExportCallback(val target: Any, val type: Int) : Observer<Any> {
    /**
     * These casts only check the emitted value's class. A value of any other class throws
     * ClassCastException.
     */
    override fun onNext(t: Any) {
        when (type) {
            0 -> {
                t as Boolean
                ToastUtils.showShort((target as HiddenPhotoActivity).getString(R.string.export_successful))
            }
            1 -> {
                t as Boolean
                ToastUtils.showShort((target as HiddenVideoActivity).getString(R.string.export_successful))
            }
            else -> {
                t as ServiceState
            }
        }
    }

    /**
     * The target is cast again on every call. A target whose class does not match the type throws
     * ClassCastException here instead of reporting.
     */
    override fun onError(e: Throwable) {
        when (type) {
            0 -> {
                ToastUtils.showShort((target as HiddenPhotoActivity).getString(R.string.export_failure))
            }
            1 -> {
                ToastUtils.showShort((target as HiddenVideoActivity).getString(R.string.export_failure))
            }
            else -> {
                (target as ActionRunner).invoke()
            }
        }
    }

    /**
     * No Disposable is kept, so this observer cannot cancel its upstream.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
        when (type) {
            0, 1 -> {}
            else -> {
                (target as ActionRunner).invoke()
            }
        }
    }

    private fun releaseResources() {
    }

    private fun prepareResources() {
    }

}
