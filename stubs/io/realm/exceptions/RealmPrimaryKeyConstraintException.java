// Stand-in for Realm Java's RealmPrimaryKeyConstraintException, not the real library.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
