package unnamed;

// Base of the editor screen: ActivityCallback case 4 injects it.
public abstract class InjectableEditorActivity extends InjectableScreenActivity {
    public InjectableEditorActivity() {
        super(4);
    }
}
