// Stand-in for Realm Java's io.realm.RealmObjectSchema (Realm's native library runs only on Android).
// Changes one class's schema and every stored row with it.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final DynamicRealm realm;
    private final Store.Table table;

    RealmObjectSchema(DynamicRealm realm, Store.Table table) {
        this.realm = realm;
        this.table = table;
    }

    @SuppressWarnings("unchecked")
    private RealmObjectSchema addField(String name, String type) {
        // An existing field name is silently retyped and every row's value is reset to the
        // default. Realm rejects a duplicate field with IllegalArgumentException.
        table.fields.put(name, type);
        for (Object row : table.rows.values()) {
            ((Map<String, Object>) row).put(name, Store.defaultValue(type));
        }
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            table.pk = fieldName;
        }
        return addField(fieldName, fieldType.getSimpleName());
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, "o:" + objectSchema.table.name);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, "l:" + objectSchema.table.name);
    }

    public RealmObjectSchema removeField(String fieldName) {
        // Removing a missing field does nothing here, whereas Realm throws
        // IllegalArgumentException.
        table.fields.remove(fieldName);
        for (Object row : table.rows.values()) {
            ((Map<?, ?>) row).remove(fieldName);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmObjectSchema transform(Function function) {
        for (Object row : new ArrayList<>(table.rows.values())) {
            function.apply(new DynamicRealmObject(realm, table.name, (Map<String, Object>) row));
        }
        return this;
    }
}
