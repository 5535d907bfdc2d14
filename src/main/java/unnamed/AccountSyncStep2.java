package unnamed;

// AccountSyncStep2: the code only declares, casts to and passes this type; no caller uses a member.
public class AccountSyncStep2 {
}
