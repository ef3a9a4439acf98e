// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore): an immutable
// copy of one document's fields at the time it was read.
package com.google.firebase.firestore;

import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : ValueMapper.copyMap(data);
    }

    public boolean contains(String field) {
        return ValueMapper.getPath(data, field) != ValueMapper.MISSING;
    }

    public Object get(String field) {
        Object value = ValueMapper.getPath(data, field);
        return value == ValueMapper.MISSING ? null : ValueMapper.copy(value);
    }

    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        return value == null ? null : ValueMapper.convert(value, valueType, getReference());
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        // A non-number value throws ClassCastException here, unlike Firestore, which throws a
        // RuntimeException naming the field.
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Date getDate(String field) {
        return (Date) get(field);
    }

    /** Maps the fields onto a new instance of valueType; null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ValueMapper.convert(data, valueType, reference);
    }

    Map<String, Object> rawData() {
        return data;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
