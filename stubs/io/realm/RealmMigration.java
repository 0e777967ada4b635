// Stand-in for Realm Java's io.realm.RealmMigration (Realm's native library runs only on Android).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
