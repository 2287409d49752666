/*
 * Six constants naming kinds of exclusion; GROUP_ID is marked deprecated.
 */
package app.library.meta;

public enum ExcludeKind {
    LIBRARY,
    LIBRARY_GROUP,
    LIBRARY_GROUP_PREFIX,
    @Deprecated GROUP_ID,
    TESTS,
    SUBCLASSES
}
