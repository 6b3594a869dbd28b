/*
 * Flattens an object graph into a caller-supplied map whose keys are property paths and whose
 * values are strings. The map is filled in place, and a later entry with the same path replaces an
 * earlier one. resolveBean handles the top-level value: lists and maps are expanded entry by entry
 * with "[index]" or "[key]" suffixes, while dates, enums and simple wrapper types are stored
 * directly. Any other value goes to resolveBeanPom, which reads its properties through
 * BeanManipulator.describe and recurses with a depth counter. resolveSomeTrivialData turns every
 * stored leaf into its string form.
 */
package pl.ixranix.utils.beanutils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.navel.beans.BeanManipulator;

import org.apache.log4j.Logger;

/**
 * Klasa rozbija bean na jego pola wykorzystując NAVEL (BeanManipulator)
 */
public class BeanToMap {

    private static Logger log = Logger.getLogger(BeanToMap.class);
    /**
     * Depth limit for resolveBeanPom. resolveBean starts it at 1, so a top bean's properties are
     * stored at level 1 and a nested bean's properties at level 2. A bean nested one step deeper
     * is called at level 3 and is dropped without any entry.
     */
    private static Integer ROZWINIECIE_MAX_POZIOM = 3;

    /**
     * Rozbija bean na jego pola
     * @param beanMap - mapa, do której zostana zwrócone pola i ich zawartość(jako stringi)
     * @param beanName - nazwa beana
     * @param bean - obiekt bean do rozszyfrowania
     */
    public static void resolveBean(Map<String, String> beanMap, String beanName, Object bean) {
        
        // A null top-level value adds nothing to the map.
        if (bean == null) {
            return;
        }

        // The index counts every element, including nulls. A null element is not a simple type, so
        // it goes to resolveBeanPom, which returns at once. Example: list "items" = [5, null,
        // bean] gives "items[0]"="5", nothing for index 1, and the bean's properties under
        // "items[2].…".
        if (bean instanceof List) {
            int i = 0;
            for (Object object : (List) bean) {
                if (object instanceof Integer || object instanceof String || object instanceof Double || object instanceof Long || object instanceof BigDecimal || object instanceof Boolean || object instanceof Short) {
                    beanMap.put(beanName + "[" + i + "]", resolveSomeTrivialData(object));
                } else {
                    resolveBeanPom(1, beanMap, beanName + "[" + i + "]", object);
                }
                i++;
            }
        } else {
            // Dates and enums are checked before the simple-type test because they are not among
            // those wrapper types. Without this they would be described as beans instead of stored
            // as formatted text.
            if (bean instanceof Date) {
                beanMap.put(beanName, resolveSomeTrivialData(bean));
                log.debug(beanName + " = " + resolveSomeTrivialData(bean));
            } else {
                if (bean instanceof Enum) {
                    beanMap.put(beanName, resolveSomeTrivialData(bean));
                    log.debug(beanName + " = " + resolveSomeTrivialData(bean));
                } else {
                    // Each map key is written into the path through string concatenation, so key
                    // "a" under name "m" yields "m[a]". Nested non-simple values recurse starting
                    // at level 1.
                    if (bean instanceof Map) {
                        Object mapObject = null;
                        for (Object object : ((Map) bean).keySet()) {
                            mapObject = ((Map) bean).get(object);
                            if (mapObject instanceof Integer || mapObject instanceof String || mapObject instanceof Double || mapObject instanceof Long || mapObject instanceof BigDecimal || mapObject instanceof Boolean || mapObject instanceof Short) {
                                beanMap.put(beanName + "[" + object + "]", resolveSomeTrivialData(mapObject));
                            } else {
                                resolveBeanPom(1, beanMap, beanName + "[" + object + "]", mapObject);
                            }
                        }
                    } else {
                        if (bean instanceof Integer || bean instanceof String || bean instanceof Double || bean instanceof Long || bean instanceof BigDecimal || bean instanceof Boolean || bean instanceof Short) {
                            beanMap.put(beanName, resolveSomeTrivialData(bean));
                            log.debug(beanName + " = " + resolveSomeTrivialData(bean));
                        } else {
                            // Any other object is expanded as a bean, starting at depth 1.
                            resolveBeanPom(1, beanMap, beanName, bean);
                        }
                    }

                }
            }
        }

    }

    /**
     * Rozbija bean na jego pola rekurencyjnie, do poziomu ROZWINIECIE_MAX_POZIOM
     * @param poziom - poziom rekurencji rozbijania beana
     * @param beanMap - mapa, do której zostana zwrócone pola i ich zawartość(jako stringi)
     * @param beanName - nazwa beana
     * @param bean - obiekt bean do rozszyfrowania
     */
    public static void resolveBeanPom(Integer poziom, Map<String, String> beanMap, String beanName, Object bean) {

        // Reaching the depth limit stops expansion silently. Deeper values leave no trace in the
        // map.
        if (bean == null || poziom == ROZWINIECIE_MAX_POZIOM) {
            return;
        }

        // describe supplies property name to value pairs for the bean. Its key count also drives
        // the fallback after the loop.
        Map<String, Object> tmpBeanMap = BeanManipulator.describe(bean);
        log.debug("keySet = " + tmpBeanMap.keySet().size());
        for (String key : tmpBeanMap.keySet()) {
            // Only properties for which ReflectUtils finds a standard setter are copied. Read-only
            // properties are skipped.
            if (ReflectUtils.getStandardSetterForField(bean.getClass(), key) != null) {
                Object field = tmpBeanMap.get(key);
                if (field instanceof List) {
                    int i = 0;
                    for (Object object : (List) field) {
                        if (object == null) {
                            i++;
                            continue;
                        } else if (object instanceof Integer || object instanceof String || object instanceof Double || object instanceof Long || object instanceof BigDecimal || object instanceof Boolean || object instanceof Short) {
                            // When beanName is empty the property key alone forms the path.
                            // Otherwise the key is appended after a dot, e.g. "order.lines[0]".
                            beanMap.put((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key + "[" + i + "]" : key + "[" + i + "]"), resolveSomeTrivialData(object));
                        } else {
                            resolveBeanPom(poziom + 1, beanMap, (org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key + "[" + i + "]" : key + "[" + i + "]"), object);
                        }
                        i++;
                    }

                } else {
                    if (field instanceof Date) {
                        beanMap.put((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key : key), resolveSomeTrivialData(field));
                        log.debug((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key : key) + " = " + resolveSomeTrivialData(field));
                    } else {
                        if (field instanceof Enum) {
                            beanMap.put((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key : key), resolveSomeTrivialData(field));
                            log.debug((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key : key) + " = " + resolveSomeTrivialData(field));
                        } else {
                            if (field instanceof Map) {
                                Object mapObject = null;
                                for (Object object : ((Map) field).keySet()) {
                                    mapObject = ((Map) field).get(object);
                                    if (mapObject instanceof Integer || mapObject instanceof String || mapObject instanceof Double || mapObject instanceof Long || mapObject instanceof BigDecimal || mapObject instanceof Boolean || mapObject instanceof Short) {
                                        beanMap.put((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key + "[" + object + "]" : key + "[" + object + "]"), resolveSomeTrivialData(mapObject));
                                    } else {
                                        resolveBeanPom(poziom + 1, beanMap, (org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key + "[" + object + "]" : key + "[" + object + "]"), mapObject);
                                    }
                                }
                            } else {
                                if (field instanceof Integer || field instanceof String || field instanceof Double || field instanceof Long || field instanceof BigDecimal || field instanceof Boolean || field instanceof Short) {
                                    beanMap.put((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key : key), resolveSomeTrivialData(field));
                                    log.debug((org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key : key) + " = " + resolveSomeTrivialData(field));
                                } else {
                                    // Unrecognised property values recurse one level deeper under
                                    // the extended path.
                                    resolveBeanPom(poziom + 1, beanMap, (org.apache.commons.lang.StringUtils.isNotEmpty(beanName) ? beanName + "." + key : key), field);
                                }
                            }
                        }
                    }
                }
            }
        }

        // An object that describe reports with no properties is stored as a whole under its own
        // name, using its string form. Otherwise it would vanish from the map.
        if (tmpBeanMap.keySet().size() == 0) {
            beanMap.put(beanName, resolveSomeTrivialData(bean));
        }
    }

    /**
     * Metoda przetwarza (rzutuje) obiekt dla nastepujacych typów:
     * <br>
     * java.util.Date -> String
     * java.lang.Enum -> String
     * pozostale -> toString()
     * 
     * @param field obiekt do przetworzenia
     * @return Wartość obiektu jako String'a
     */
    private static String resolveSomeTrivialData(Object field) {
        // Dates use the shared DateUtils format, so the stored text follows that format rather
        // than Date.toString.
        if (field instanceof Date) {
            return DateUtils.format((Date) field);
        } else {
            if (field instanceof Enum) {
                // Enums are stored by constant name, ignoring any overridden toString.
                return ((Enum) field).name();
            } else {
                // A null value stays null in the map. Any other value is stored as its toString,
                // with an empty result kept as "".
                return field != null ? org.apache.commons.lang.StringUtils.isEmpty(field.toString()) ? "" : field.toString() : null;
            }
        }
    }
}
