// Part of the Cloud Firestore stand-in: turns app objects into stored field values and back, the
// way Firestore maps classes: an object's properties are its public getters (getX/isX) and public
// fields; reading back needs a no-argument constructor and fills setters or fields (also the
// private backing fields of Kotlin `val` properties). Enums are stored by name, whole numbers as
// Long, fractions as Double.
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Converts app values into the stored field tree and back by reflection over public getters,
 * public fields and setters. It also supplies the deep-copy, merge, dotted-path and ordering
 * helpers that the store and queries share. Unlike Firestore's class mapper, it honors no mapping
 * annotations, accepts more Java types when writing, and narrows numbers without a range check
 * when reading.
 */
final class ValueMapper {
    static final Object MISSING = new Object();

    private ValueMapper() {
    }

    // ---------------------------------------------------------------- writing

    static Map<String, Object> serializeDocument(Object data) {
        if (data == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        Object value = serialize(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + data.getClass().getName());
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) value;
        return map;
    }

    static Object serialize(Object value) {
        return serialize(value, 0);
    }

    private static Object serialize(Object value, int depth) {
        if (depth > 500) {
            throw new IllegalArgumentException("Exceeded maximum depth of 500, which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof DocumentReference) {
            return value;
        }
        // Short and Byte widen to Long, and below this any other Number, such as BigDecimal,
        // becomes a Double. Firestore's mapper rejects every Number type except Integer, Long,
        // Float and Double.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Firestore's mapper rejects a Character and asks for a String; this stub stores it as a
        // one-character String.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) e.getKey(), serialize(e.getValue(), depth + 1));
            }
            return result;
        }
        // Any Collection, a Set included, is written as a list here, where Firestore's mapper
        // accepts only a List.
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object o : (Collection<?>) value) {
                result.add(serialize(o, depth + 1));
            }
            return result;
        }
        // Java arrays become lists here, while Firestore's mapper rejects arrays and asks for
        // Lists instead.
        if (value.getClass().isArray()) {
            List<Object> result = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                result.add(serialize(Array.get(value, i), depth + 1));
            }
            return result;
        }
        if (value.getClass().getName().startsWith("android.") || value.getClass().getName().startsWith("java.")) {
            throw new IllegalArgumentException("Could not serialize object. Serializing " + value.getClass().getName() + " is not supported");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        // Annotations such as @Exclude, @PropertyName and @DocumentId are not consulted, so every
        // public getter and field is written under its plain name, unlike Firestore.
        for (Map.Entry<String, Object> e : readProperties(value).entrySet()) {
            result.put(e.getKey(), serialize(e.getValue(), depth + 1));
        }
        return result;
    }

    private static Map<String, Object> readProperties(Object bean) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Method m : bean.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                    || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
                continue;
            }
            String name = propertyName(m.getName(), m.getReturnType());
            if (name == null || result.containsKey(name)) {
                continue;
            }
            try {
                m.setAccessible(true);
                result.put(name, m.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize property " + name + " of " + bean.getClass().getName(), e);
            }
        }
        for (Field f : bean.getClass().getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || result.containsKey(f.getName())) {
                continue;
            }
            try {
                result.put(f.getName(), f.get(bean));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    private static String propertyName(String method, Class<?> returnType) {
        String rest;
        if (method.startsWith("get") && method.length() > 3) {
            rest = method.substring(3);
        } else if (method.startsWith("is") && method.length() > 2
                && (returnType == boolean.class || returnType == Boolean.class)) {
            rest = method.substring(2);
        } else {
            return null;
        }
        if (!Character.isUpperCase(rest.charAt(0))) {
            return null;
        }
        return rest.substring(0, 1).toLowerCase(Locale.ROOT) + rest.substring(1);
    }

    // ---------------------------------------------------------------- reading

    static <T> T convert(Object value, Class<T> type, DocumentReference ref) {
        // The ref argument is ignored, so a @DocumentId property is never filled with the document
        // id as Firestore does.
        @SuppressWarnings("unchecked")
        T result = (T) convert(value, (Type) type, "");
        return result;
    }

    private static Object convert(Object value, Type type, String where) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            if (value == null) {
                return null;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                if (!(value instanceof List)) {
                    throw fail(value, raw, where);
                }
                Collection<Object> out = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
                int i = 0;
                for (Object o : (List<?>) value) {
                    out.add(convert(o, pt.getActualTypeArguments()[0], where + "[" + (i++) + "]"));
                }
                return out;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) {
                    throw fail(value, raw, where);
                }
                Map<String, Object> out = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    out.put((String) e.getKey(), convert(e.getValue(), pt.getActualTypeArguments()[1], where + "." + e.getKey()));
                }
                return out;
            }
            return convert(value, raw, where);
        }
        if (!(type instanceof Class)) {
            return copy(value);
        }
        Class<?> cls = (Class<?>) type;
        if (value == null) {
            if (cls.isPrimitive()) {
                throw new RuntimeException("Could not deserialize object. null to primitive (found in field '" + where + "')");
            }
            return null;
        }
        if (cls == Object.class) {
            return copy(value);
        }
        if (cls == String.class) {
            if (!(value instanceof String)) {
                throw fail(value, cls, where);
            }
            return value;
        }
        if (cls == boolean.class || cls == Boolean.class) {
            if (!(value instanceof Boolean)) {
                throw fail(value, cls, where);
            }
            return value;
        }
        // intValue() narrows without a range check, so a stored Long of 4294967297 (2^32 + 1)
        // reads back as 1. Firestore throws for a value outside the 32-bit range.
        if (cls == int.class || cls == Integer.class) {
            return number(value, cls, where).intValue();
        }
        if (cls == long.class || cls == Long.class) {
            return number(value, cls, where).longValue();
        }
        if (cls == double.class || cls == Double.class) {
            return number(value, cls, where).doubleValue();
        }
        if (cls == float.class || cls == Float.class) {
            return number(value, cls, where).floatValue();
        }
        if (cls == short.class || cls == Short.class) {
            return number(value, cls, where).shortValue();
        }
        if (cls.isEnum()) {
            if (!(value instanceof String)) {
                throw fail(value, cls, where);
            }
            for (Object constant : cls.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
            throw new RuntimeException("Could not find enum value of " + cls.getName() + " for value \"" + value + "\" (found in field '" + where + "')");
        }
        if (cls == Date.class) {
            if (!(value instanceof Date)) {
                throw fail(value, cls, where);
            }
            return new Date(((Date) value).getTime());
        }
        if (cls == DocumentReference.class || cls == byte[].class) {
            return value;
        }
        if (Map.class.isAssignableFrom(cls) || List.class.isAssignableFrom(cls) || Collection.class.isAssignableFrom(cls)) {
            if (!cls.isInstance(value)) {
                throw fail(value, cls, where);
            }
            return copy(value);
        }
        if (!(value instanceof Map)) {
            throw fail(value, cls, where);
        }
        return toBean((Map<?, ?>) value, cls, where);
    }

    private static Number number(Object value, Class<?> cls, String where) {
        if (!(value instanceof Number)) {
            throw fail(value, cls, where);
        }
        return (Number) value;
    }

    private static RuntimeException fail(Object value, Class<?> cls, String where) {
        return new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + cls.getSimpleName()
                + (where.isEmpty() ? "" : " (found in field '" + where + "')"));
    }

    private static Object toBean(Map<?, ?> map, Class<?> cls, String where) {
        Object bean;
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + cls.getName(), e);
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String name = (String) e.getKey();
            String at = where.isEmpty() ? name : where + "." + name;
            try {
                Method setter = findSetter(cls, name);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0], at));
                    continue;
                }
                Field field = findField(cls, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType(), at));
                }
                // a field the class has no property for is ignored, as Firestore does (with a warning)
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not set property " + at + " of " + cls.getName(), ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> cls, String name) {
        String cap = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        for (Method m : cls.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1
                    && (m.getName().equals("set" + cap) || m.getName().equals("setIs" + cap))) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> cls, String name) {
        String cap = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()
                        && (f.getName().equals(name) || f.getName().equals("is" + cap))) {
                    return f;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- values

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                result.put((String) e.getKey(), copy(e.getValue()));
            }
            return result;
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object o : (List<?>) value) {
                result.add(copy(o));
            }
            return result;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        return (Map<String, Object>) copy(map);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> mergeMaps(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            if (e.getValue() instanceof Map && target.get(e.getKey()) instanceof Map) {
                mergeMaps((Map<String, Object>) target.get(e.getKey()), (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), copy(e.getValue()));
            }
        }
        return target;
    }

    /** The value at a dotted field path, or MISSING. */
    static Object getPath(Map<String, Object> data, String path) {
        if (data == null) {
            return MISSING;
        }
        Object current = data;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    static void setPath(Map<String, Object> data, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> current = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = current.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(parts[i], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(parts[parts.length - 1], value);
    }

    static boolean deepEquals(Object a, Object b) {
        if (a instanceof byte[] && b instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        return Objects.equals(a, b);
    }

    private static int rank(Object v) {
        if (v == null || v == MISSING) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        if (v instanceof byte[]) return 5;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof List) return 7;
        return 8;
    }

    /** Firestore's value order: null, booleans, numbers, dates, strings, bytes, references, arrays, maps. */
    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Date) a).compareTo((Date) b);
            case 4: return ((String) a).compareTo((String) b);
            case 6: return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 7: {
                List<?> la = (List<?>) a;
                List<?> lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            case 0: return 0;
            default: return deepEquals(a, b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
        }
    }
}
