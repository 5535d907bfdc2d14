package unnamed;

// A requested value for an editor parameter.
public interface ParamRequest {
    Object getValue();
}
