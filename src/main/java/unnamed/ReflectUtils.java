package unnamed;

import java.lang.reflect.Field;

/** Reads a field of an object by name, declared on the given class. */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object getFieldValue(Object target, Class<?> type, String name) throws Exception {
        // Searches only the given class, not its superclasses; a missing name throws
        // NoSuchFieldException.
        Field field = type.getDeclaredField(name);
        // Lets private fields be read.
        field.setAccessible(true);
        return field.get(target);
    }
}
