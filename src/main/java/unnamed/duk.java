package unnamed;

// SKELETON
public class duk {
}
