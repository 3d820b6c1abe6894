// Part of the stand-in backend (see StandInServer): one feature's routes. Put an implementation with a
// no-argument constructor in package server.routes and StandInServer.start() registers it.
package server;

public interface Routes {
    void register(StandInServer server);
}
