// Stand-in for Realm Java's io.realm.FieldAttribute (Realm's native library runs only on Android).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
