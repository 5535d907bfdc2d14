// Stand-in for the framework's kinds of account data: the user's own and the user's UI state.
package unnamed;

public enum AccountDataKind {
    USER,
    UI_USER
}
