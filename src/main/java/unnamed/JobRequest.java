package unnamed;

// A unit of background work that can be started; starting it returns its result future.
public interface JobRequest extends AsyncCallable {
}
