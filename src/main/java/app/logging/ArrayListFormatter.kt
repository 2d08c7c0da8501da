package app.logging

import com.blankj.utilcode.util.LogUtils

class ArrayListFormatter : LogUtils.IFormatter<ArrayList<*>>() {
	/**
	 * For example, a list [1, 2] is logged as LogUtils Formatter ArrayList { [1, 2] }.
	 */
	override fun format(arrayList: ArrayList<*>): String {
		return "LogUtils Formatter ArrayList { $arrayList }"
	}
}
