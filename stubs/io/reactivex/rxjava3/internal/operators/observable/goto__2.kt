// Stands in for RxJava's observe-on operator in the decompiled, renamed form that
// AppUtils2.toBufferedObservable builds over its own source type; the served RxJava's
// ObservableObserveOn takes an ObservableSource, which AppUtils2 is not. It keeps what it is given.
package io.reactivex.rxjava3.internal.operators.observable

import contract.TaskContract
import io.reactivex.rxjava3.core.Scheduler

class goto__2(val source: TaskContract, val scheduler: Scheduler, val bufferSize: Int)
