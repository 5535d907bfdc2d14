package unnamed;

// Something that carries the Result of a finished task.
public interface ResultHolder {
    Result result();
}
