package unnamed;

// SKELETON
public class RegistrationListener {
}
