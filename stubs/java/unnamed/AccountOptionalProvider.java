// Stand-in for a Hilt entry point: the current account, if any.
package unnamed;

public interface AccountOptionalProvider {
    OptionalValue getAccountOptional();
}
