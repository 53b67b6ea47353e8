package uk.brinerix.template.widgets.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads a named property of any object, through its getter (getX or isX) or else its field. The
 * widgets use it to show items of any model class.
 */
public class ObjectUtils {

    /**
     * The property's value, or null when the object is null or has no such property.
     */
    public static Object getObject(Object object, String name) {
        if (object == null || name == null || name.isEmpty()) {
            return null;
        }
        String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[]{"get" + capitalized, "is" + capitalized}) {
            try {
                Method method = object.getClass().getMethod(getter);
                return method.invoke(object);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return null;
    }

    /**
     * The property as text; "" when it is missing or null.
     */
    public static String getString(Object object, String name) {
        Object value = getObject(object, name);
        return value == null ? "" : value.toString();
    }

    /**
     * The property as a number; 0 when it is missing or not a number.
     */
    public static int getInt(Object object, String name) {
        return (int) getLong(object, name);
    }

    public static long getLong(Object object, String name) {
        Object value = getObject(object, name);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }
}
