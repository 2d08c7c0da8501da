/*
 * Final marker subclass of CrashReporter with no fields and no overrides.
 */
package app.adapter3;

import common.CrashReporter;

public final class FileGroupNone extends CrashReporter  {
}
