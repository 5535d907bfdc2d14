package unnamed;

// A message that carries an enum status number; the error predicates match on its value.
public class StatusMessage {
    public int status;
}
