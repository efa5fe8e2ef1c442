package app.core;

/** Stand-in for navigation-compose's destination builder: a route, its content and its transitions. */
public final class ScreenDestinationBuilder {
    public final ScreenNavigator navigator;
    public final String route;
    public final Object content;
    public Object enterTransition;
    public Object exitTransition;
    public Object popEnterTransition;
    public Object popExitTransition;
    public Object sizeTransform;

    public ScreenDestinationBuilder(ScreenNavigator navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    /** The destination, as built: this builder's route, content and transitions. */
    public ScreenDestinationBuilder build() {
        return this;
    }
}
