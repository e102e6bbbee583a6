/*
 * Groups int codes into two nested interfaces, each defining a zero value and a one value.
 */
package unnamed;

public class ConstantHolder {
    public interface StateCodes {
        public static final int STATE_NONE = 0;
        public static final int STATE_ONE = 1;
    }

    public interface TypeCodes {
        public static final int CODE_NONE = 0;
        public static final int CODE_ONE = 1;
    }
}
