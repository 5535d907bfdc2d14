package unnamed;

// SKELETON
public class CallbackHolder {
}
