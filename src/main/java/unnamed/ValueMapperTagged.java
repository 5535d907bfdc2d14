package unnamed;

// SKELETON
public class ValueMapperTagged {
}
