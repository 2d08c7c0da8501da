/*
 * Immutable single-year key, kept separate from FileGroupYear. Its instanceof check makes the two
 * types unequal even when both hold the same year.
 */
package app.adapter3;

import helper.TextColorHelper;
import common.CrashReporter;

public final class FileGroupYear3 extends CrashReporter {

	public final int year;

	public FileGroupYear3(int year) {
		this.year = year;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof FileGroupYear3)) {
			return false;
		} else {
			FileGroupYear3 group = (FileGroupYear3)other;
			return this.year == group.year;
		}
	}

	@Override
	public final int hashCode() {
		// The hash is the year value itself, so equal instances always share a hash.
		return Integer.hashCode(this.year);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileGroupYear3Type(year=");
		int value = this.year;
		String result = TextColorHelper.finishString(builder, value, ")");
		return result;
	}
}
