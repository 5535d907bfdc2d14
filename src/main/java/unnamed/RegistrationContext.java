package unnamed;

// SKELETON
public class RegistrationContext {
}
