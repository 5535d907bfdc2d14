package unnamed;

// AutoValue_JobId: the code only declares, casts to and passes this type; no caller uses a member.
public class AutoValue_JobId {
}
