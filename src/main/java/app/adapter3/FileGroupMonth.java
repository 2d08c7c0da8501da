/*
 * Immutable key for a year and month pair. Equality, hashing and the text form use only those two
 * fields, so equal pairs collapse into one entry in hash-based collections.
 */
package app.adapter3;

import helper.TextColorHelper;
import common.CrashReporter;

public final class FileGroupMonth extends CrashReporter  {
	public final int year;
	public final int month;

	public FileGroupMonth(int year, int month) {
		this.year = year;
		this.month = month;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof FileGroupMonth)) {
			return false;
		} else {
			FileGroupMonth group = (FileGroupMonth)other;
			// The month is compared only once the years match.
			return this.year != group.year ? false : this.month == group.month;
		}
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns its argument, so year 3 and month 4 hash to 3 * 31 + 4 = 97.
		int hash = Integer.hashCode(this.year) * 31;
		return hash + Integer.hashCode(this.month);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileGroupMonthType(year=");
		builder.append(this.year);
		builder.append(", month=");
		int value = this.month;
		String result = TextColorHelper.finishString(builder, value, ")");
		return result;
	}
}
