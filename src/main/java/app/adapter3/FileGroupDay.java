/*
 * Immutable key for one calendar day built from year, month and day. Equality, hashing and the
 * text form all use these three fields, so two instances with the same values act as one key in
 * hash-based collections.
 */
package app.adapter3;

import helper.TextColorHelper;
import common.CrashReporter;

public final class FileGroupDay extends CrashReporter {
	public final int day;
	public final int month;
	public final int year;

	public FileGroupDay(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof FileGroupDay)) {
			return false;
		} else {
			FileGroupDay group = (FileGroupDay)other;
			// Compares year first, then month, then day, and returns false at the first field that
			// differs.
			return this.year != group.year ? false : (this.month != group.month ? false : this.day == group.day);
		}
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns its argument, so year 3 starts the hash at 93. The month is
		// then folded in through combineHash, and the day is added last.
		int hash = Integer.hashCode(this.year) * 31;
		hash = TextColorHelper.combineHash(this.month, hash, 31);
		return hash + Integer.hashCode(this.day);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileGroupDayType(year=");
		builder.append(this.year);
		builder.append(", month=");
		builder.append(this.month);
		builder.append(", day=");
		int value = this.day;
		String result = TextColorHelper.finishString(builder, value, ")");
		return result;
	}

}
