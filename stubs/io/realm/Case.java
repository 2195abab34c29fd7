// Stand-in for Realm Java's Case, not the real library.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
