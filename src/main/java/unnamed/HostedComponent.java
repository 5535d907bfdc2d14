package unnamed;

// A producer component built over one host binding (ScanComponent, ResultComponent, FaceComponent):
// what ProviderFactory's shared indices 0 to 3 read from it.
public interface HostedComponent {
    HostSettings getSettings();

    HostScheduler getScheduler();

    // The component itself, as a binding.
    ExecutorScope lifecycleBinder();

    // The entry set that the monitor set pairs with lifecycleBinder.
    ExecutorScope monitorEntries();

    // The host settings value (a Long).
    ExecutorScope settingsValue();
}
