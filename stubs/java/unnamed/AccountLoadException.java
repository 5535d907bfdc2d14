// Stand-in for the failure of loading an account (caught by type when account work fails).
package unnamed;

public class AccountLoadException extends Exception {
}
