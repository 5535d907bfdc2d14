package unnamed;

// Base of the crop screen: ActivityCallback case 10 injects it.
public abstract class InjectableCropActivity extends InjectableScreenActivity {
    public InjectableCropActivity() {
        super(10);
    }
}
