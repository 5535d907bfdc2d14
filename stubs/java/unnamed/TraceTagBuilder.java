// Stand-in for the framework's trace tag builder: collects the account a tag is for.
package unnamed;

public class TraceTagBuilder {
    public AccountId account;
}
