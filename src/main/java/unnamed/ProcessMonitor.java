package unnamed;

// ProcessMonitor: the code only creates it as a pool's primary value; no caller uses a member.
public final class ProcessMonitor {
}
