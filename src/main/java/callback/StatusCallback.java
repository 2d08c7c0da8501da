package callback;

import kotlin.jvm.functions.Function4;

/**
 * Told the selection state of a file list whenever it changes: selected count, total count,
 * selected size and total size (Integer, Integer, Long, Long).
 */
public interface StatusCallback extends Function4<Object, Object, Object, Object, Object> {
}
