/*
 * GservicesValue subclass for Long defaults; the constructor hands the key and default value to
 * the parent.
 */
package unnamed;

public final class LongKeyedEntry extends GservicesValue {

    public LongKeyedEntry(String str, Long defaultValue) {
        super(str, defaultValue);
    }

    @Override
    public final Object readFromGservices(String str) {
        Preconditions2.checkNotNull(null);
        Long defaultValue = (Long) this.defaultValue;
        throw null;
    }
}
