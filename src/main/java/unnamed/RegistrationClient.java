package unnamed;

// SKELETON
public class RegistrationClient {
}
