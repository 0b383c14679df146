// Stand-in for io.realm.RealmConfiguration of Realm Java, which ships only bionic .so files and
// cannot load on a desktop JVM. This is not the real library; files are in-memory stores.
package io.realm;

/** Names a Realm file; two configurations with the same name open the same store. */
public class RealmConfiguration {

    static final String DEFAULT_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;

    private RealmConfiguration(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration other = (RealmConfiguration) o;
        return name.equals(other.name) && schemaVersion == other.schemaVersion;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public static class Builder {

        private String name = DEFAULT_NAME;
        private long schemaVersion;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schemaVersion);
        }
    }
}
