package unnamed;

// SKELETON
public class DirectoryRouter {
}
