package unnamed;

// SKELETON
public class FooterClickEvent {
}
