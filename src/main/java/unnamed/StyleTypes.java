/*
 * Integer constants 1 to 3 for style kinds, each wrappable as an EnumBase value.
 */
package unnamed;

public class StyleTypes extends EnumBase {
    public static final int STYLE_ONE = 1;
    public static final int STYLE_THREE = 3;
    public static final int STYLE_TWO = 2;

    public StyleTypes(int value) {
        super(value);
    }
}
