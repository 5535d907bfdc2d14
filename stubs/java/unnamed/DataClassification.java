// Stand-in for the logging library's data classification of a log argument.
package unnamed;

public enum DataClassification {
    NO_USER_DATA,
    USER_DATA
}
