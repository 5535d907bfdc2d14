package unnamed;

// SKELETON
public class duh {
}
