/*
 * Immutable key for a single year, with equality, hashing and text form based only on that number.
 * The instanceof check means it never equals a FileGroupYear3 holding the same year.
 */
package app.adapter3;

import helper.TextColorHelper;
import common.CrashReporter;

public final class FileGroupYear extends CrashReporter  {
	public final int year;

	public FileGroupYear(int year) {
		this.year = year;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof FileGroupYear)) {
			return false;
		} else {
			FileGroupYear group = (FileGroupYear)other;
			return this.year == group.year;
		}
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the year itself, so equal years give equal hashes, as equals
		// requires.
		return Integer.hashCode(this.year);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileGroupYearType(year=");
		int value = this.year;
		String result = TextColorHelper.finishString(builder, value, ")");
		return result;
	}


}
