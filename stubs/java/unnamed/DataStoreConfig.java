// Stand-in for the framework's ProtoDataStoreConfig: a named proto data store, its schema (the message's default instance), executor, options and migrations.
package unnamed;

import java.util.concurrent.Executor;

public final class DataStoreConfig {
    public final String name;
    public final MessageLite schema;
    // Null: the data store's default executor is used.
    public final Executor ioExecutor;
    // Store options; null when none were given.
    public final Object options;
    public final BlobSet migrations;

    private DataStoreConfig(Builder builder) {
        this.name = builder.a;
        this.schema = builder.schema;
        // The builder sets neither an executor, options nor migrations.
        this.ioExecutor = null;
        this.options = null;
        this.migrations = BlobSet.EMPTY;
    }

    // builder()
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        // The store's name.
        public String a;
        private MessageLite schema;

        // setSchema
        public Builder b(MessageLite defaultInstance) {
            this.schema = defaultInstance;
            return this;
        }

        // build: the name and the schema are required.
        public DataStoreConfig a() {
            if (a == null || schema == null) {
                throw new IllegalStateException("A data store needs a name and a schema");
            }
            return new DataStoreConfig(this);
        }
    }
}
