package unnamed;

// SKELETON
public class ExceptionMapper {
}
