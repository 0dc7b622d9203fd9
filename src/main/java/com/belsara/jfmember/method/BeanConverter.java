package com.belsara.jfmember.method;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 将请求参数对象转为表单字段：字段名为键，String.valueOf(值)为值
 */
public class BeanConverter {

    /**
     * Takes the declared fields of the bean's class and of its superclasses. Static and synthetic
     * fields are skipped, and so are fields whose value is null.
     */
    public static Map<String, String> toMap(Object bean) {
        Map<String, String> map = new HashMap<String, String>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
