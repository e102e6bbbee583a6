/*
 * Adds no members; it only gives BaseSink a distinct named subtype.
 */
package unnamed;

public interface MessageSink extends BaseSink {}
