package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for navigation's NavGraphBuilder: its navigators and the destinations added to it. */
public final class NavBuilder {
    public final NavigatorRegistry provider;
    public final List<Object> destinations = new ArrayList<>();

    public NavBuilder(NavigatorRegistry provider) {
        this.provider = provider;
    }
}
