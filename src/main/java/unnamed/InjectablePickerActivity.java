package unnamed;

// Base of the picker screen: ActivityCallback case 8 injects it.
public abstract class InjectablePickerActivity extends InjectableScreenActivity {
    public InjectablePickerActivity() {
        super(8);
    }
}
