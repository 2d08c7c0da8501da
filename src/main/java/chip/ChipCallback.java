/*
 * Declares ChipCallback, an empty interface with no methods.
 */
package chip;

public interface ChipCallback {}
