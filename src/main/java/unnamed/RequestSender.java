package unnamed;

// SKELETON
public class RequestSender {
}
