package unnamed;

// SKELETON
public class PhotoItemMapper {
}
