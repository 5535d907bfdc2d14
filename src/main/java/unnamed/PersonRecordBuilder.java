/*
 * Copies a record's id, key and failed flag, lets only the failed flag change, and build makes a
 * new PersonRecord, leaving the given record as it was.
 */
package unnamed;

import j$.util.Optional;

// Builds a changed copy of a person record.
public final class PersonRecordBuilder {
    private Optional personId;
    private Object key;
    private boolean failed;

    public PersonRecordBuilder(PersonRecord record) {
        this.personId = record.personId;
        this.key = record.key;
        this.failed = record.failed;
    }

    public PersonRecordBuilder setFailed(boolean failed) {
        this.failed = failed;
        return this;
    }

    public PersonRecord build() {
        return new PersonRecord(personId, key, failed);
    }
}
