// Stands in for the library source interface (RxJava's ObservableSource as decompiled) that
// AppUtils2 declares it implements. No caller calls a member through it, so it has none.
package contract

interface TaskContract
