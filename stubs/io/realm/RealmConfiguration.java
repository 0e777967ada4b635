// Stand-in for Realm Java's io.realm.RealmConfiguration (Realm's native library runs only on Android).
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File file;
    final long schemaVersion;
    final Realm.Transaction initialData;
    final RealmMigration migration;

    private RealmConfiguration(Builder b) {
        // Without Realm.init(), Realm.context is null and build() throws NullPointerException
        // here. Realm's own Builder throws IllegalStateException when it is constructed.
        file = new File(Realm.context.getFilesDir(), b.name);
        schemaVersion = b.schemaVersion;
        initialData = b.initialData;
        migration = b.migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private Realm.Transaction initialData;
        private RealmMigration migration;

        public Builder initialData(Realm.Transaction transaction) {
            initialData = transaction;
            return this;
        }

        public Builder schemaVersion(long version) {
            schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
