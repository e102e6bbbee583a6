/*
 * Holds a bit set in the public int flags, changed by assignment, OR-ing bits in, masking them out
 * or zeroing, and tested by hasFlags; only clearFlags can be overridden.
 */
package unnamed;

public abstract class Flags {
    public int flags;

    public final void addFlags(int addFlags) {
        this.flags |= addFlags;
    }

    public void clearFlags() {
        flags = 0;
    }

    public final void removeFlags(int removeFlags) {
        this.flags &= ~removeFlags;
    }

    public final boolean hasFlagBit0() {
        return hasFlags(1);
    }

    public final boolean hasFlagBit27() {
        return hasFlags(1 << 27);
    }

    public final boolean hasFlagBit28() {
        return hasFlags(1 << 28);
    }

    public final boolean hasFlagBit29() {
        return hasFlags(1 << 29);
    }

    public final boolean hasFlagBit2() {
        return hasFlags(1 << 2);
    }

    /**
     * 1 << 31 is Integer.MIN_VALUE, the sign bit.
     */
    public final boolean hasFlagBit31() {
        return hasFlags(1 << 31);
    }

    /**
     * True only when every bit of testFlags is set, so hasFlags(0) is always true.
     */
    public final boolean hasFlags(int testFlags) {
        return (flags & testFlags) == testFlags;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }
}
