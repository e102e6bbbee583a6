/*
 * Wraps an int mode in EnumBase; the two named modes are 1 and 2.
 */
package unnamed;

public class ModeValue extends EnumBase<Integer> {
    public static final int MODE_SINGLE = 0x00000001;
    public static final int MODE_DOUBLE = 0x00000002;

    public ModeValue(int wrappedValue) {
        super(wrappedValue);
    }
}
