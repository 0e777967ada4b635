// Stand-in for Realm Java's io.realm.DynamicRealm (Realm's native library runs only on Android).
// Works on the stored field maps by class name; used while a migration runs.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealm {

    final Store store;

    DynamicRealm(Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        Store.Table table = store.tables.get(className);
        Map<String, Object> row = new HashMap<>();
        for (Map.Entry<String, String> field : table.fields.entrySet()) {
            row.put(field.getKey(), Store.defaultValue(field.getValue()));
        }
        row.put(table.pk, primaryKeyValue);
        Object key = Store.key(primaryKeyValue);
        if (table.rows.containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + className);
        }
        table.rows.put(key, row);
        store.version++;
        return new DynamicRealmObject(this, className, row);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, null, className, this);
    }
}
