package unnamed;

// EventSpec: the code only declares, casts to and passes this type; no caller uses a member.
public class EventSpec {
}
