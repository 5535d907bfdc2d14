package unnamed;

// SKELETON
public class NotifierFunction {
}
