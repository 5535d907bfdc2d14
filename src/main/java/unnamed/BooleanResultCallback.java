package unnamed;

// Receives the yes/no outcome of an asynchronous step (what ApplyFunction forwards in its last cases).
public interface BooleanResultCallback {
    void onResult(boolean result);
}
