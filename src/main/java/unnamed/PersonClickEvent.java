package unnamed;

// SKELETON
public class PersonClickEvent {
}
