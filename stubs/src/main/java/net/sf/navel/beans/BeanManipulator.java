/*
 * Stand-in for NAVEL's BeanManipulator (net.sf.navel), which no registry here serves.
 * Only the member that pl.ixranix.utils.beanutils.BeanToMap calls.
 */
package net.sf.navel.beans;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BeanManipulator {

    /**
     * The bean's readable JavaBean properties with their current values, without "class".
     */
    public static Map<String, Object> describe(Object bean) {
        Map<String, Object> values = new HashMap<String, Object>();
        try {
            for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
                Method getter = property.getReadMethod();
                if (getter != null) {
                    values.put(property.getName(), getter.invoke(bean));
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return values;
    }
}
