package unnamed;

// Base of the unlock screen: ActivityCallback case 7 injects it.
public abstract class InjectableUnlockActivity extends InjectableScreenActivity {
    public InjectableUnlockActivity() {
        super(7);
    }
}
