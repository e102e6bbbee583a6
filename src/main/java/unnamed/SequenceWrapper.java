/*
 * Both methods pass the sequence to SequenceUtil.transform with the fixed arguments false, 1 and
 * null.
 */
package unnamed;

public final class SequenceWrapper {
    public static final s05 wrap(s05 sequence) {
        return wrapWithDefaults(sequence);
    }

    public static final s05 wrapWithDefaults(s05 sequence) {
        return SequenceUtil.transform(sequence, false, 1, null);
    }
}
