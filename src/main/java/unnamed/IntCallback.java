/*
 * Callback that takes one primitive int, so no boxing is needed.
 */
package unnamed;

public interface IntCallback {
	void accept(int value);
}
