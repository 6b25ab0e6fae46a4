// Server stand-in (for the app's back end, which can't be had): one group of endpoints. Each feature
// of the app has its endpoints in a class of its own in this package that implements this;
// StubServer finds every such class by itself (see README.md).
package server;

public interface Endpoints {
    void register(Routes routes);
}
