package unnamed;

// SKELETON
public class SingletonComponent {
}
