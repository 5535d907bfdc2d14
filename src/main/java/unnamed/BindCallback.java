package unnamed;

// The dispatch options of one bind: they go with the request to the flag store's dispatch.
public class BindCallback extends DispatchOptions {
}
