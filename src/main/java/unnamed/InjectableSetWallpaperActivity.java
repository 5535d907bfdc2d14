package unnamed;

// Base of the set-wallpaper screen: ActivityCallback case 11 injects it.
public abstract class InjectableSetWallpaperActivity extends InjectableScreenActivity {
    public InjectableSetWallpaperActivity() {
        super(11);
    }
}
