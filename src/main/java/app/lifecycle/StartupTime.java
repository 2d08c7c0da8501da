/*
 * Immutable record of three clock readings, with equality and hashing based on all three values.
 */
package app.lifecycle;

public final class StartupTime
{

	public final boolean equals(final Object obj)
	{
		if( obj == this )
			return true;
		// instanceof is false for null, so equals(null) returns false.
		if( !(obj instanceof StartupTime) )
		{
			return false;
		} else
		{
			StartupTime startupTime = (StartupTime) obj;
			return epochMillis == startupTime.epochMillis && elapsedRealtime == startupTime.elapsedRealtime && uptimeMillis == startupTime.uptimeMillis;
		}
	}

	public final int hashCode()
	{
		// Each long is folded to an int by XORing its high and low halves, then mixed with a
		// constant multiplier; for epochMillis 0x100000002 the fold is 0x100000002 ^ 0x1 =
		// 0x100000003, which truncates to the int 3.
		long l = epochMillis;
		long l1 = l >>> 32;
		long l2 = elapsedRealtime;
		int i = 0xf4243 * ((int) (l ^ l1) ^ 0xf4243);
		long l3 = l2 >>> 32;
		int j = (i ^ (int) (l2 ^ l3)) * 0xf4243;
		long l4 = uptimeMillis;
		return j ^ (int) (l4 ^ l4 >>> 32);
	}

	public final String toString()
	{
		StringBuilder stringbuilder = new StringBuilder("StartupTime{epochMillis=");
		stringbuilder.append(epochMillis);
		stringbuilder.append(", elapsedRealtime=");
		stringbuilder.append(elapsedRealtime);
		stringbuilder.append(", uptimeMillis=");
		return gnu.trove.list.array.if__2.class__3(stringbuilder, uptimeMillis, "}");
	}

	public final long epochMillis;
	public final long elapsedRealtime;
	public final long uptimeMillis;

	public StartupTime(final long epochMillis, final long elapsedRealtime, final long uptimeMillis)
	{
		this.epochMillis = epochMillis;
		this.elapsedRealtime = elapsedRealtime;
		this.uptimeMillis = uptimeMillis;
	}
}
