package unnamed;

// SKELETON
public class ClientExtras {
}
