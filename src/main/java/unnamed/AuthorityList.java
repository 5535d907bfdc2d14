package unnamed;

// SKELETON
public class AuthorityList {
}
