package pl.ixranix.utils.beanutils;

import java.lang.reflect.Method;

/**
 * Utile do refleksji.
 */
public class ReflectUtils {

    /**
     * Zwraca standardowy setter pola: publiczną jednoargumentową metodę set + nazwa pola
     * z wielką pierwszą literą (również dziedziczoną).
     * @param clazz - klasa, w której szukany jest setter
     * @param fieldName - nazwa pola
     * @return Method albo null, gdy settera nie ma
     */
    public static Method getStandardSetterForField(Class<?> clazz, String fieldName) {
        String nazwaSettera = "set" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(nazwaSettera) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }
}
