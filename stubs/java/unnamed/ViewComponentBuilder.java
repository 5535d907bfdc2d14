// Stand-in for the framework's view-component builder: a fragment's component makes the component of one view (its module).
package unnamed;

public interface ViewComponentBuilder {
    Object a(ViewModule viewModule);
}
