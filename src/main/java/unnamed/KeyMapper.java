package unnamed;

// SKELETON
public class KeyMapper {
}
