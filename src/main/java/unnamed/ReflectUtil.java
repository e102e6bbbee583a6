package unnamed;

/** Reads a field of an object by name, declared on the given class. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static Object getField(Object target, Class<?> type, String name) throws Exception {
        // Delegates to ReflectUtils.getFieldValue; its exceptions reach the caller.
        return ReflectUtils.getFieldValue(target, type, name);
    }
}
