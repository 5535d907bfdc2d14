package unnamed;

// Something that starts once its screen is first created (a logger's first impression and the like).
public interface Startable {

    void start();
}
