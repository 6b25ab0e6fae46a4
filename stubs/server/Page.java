// Server stand-in (for the app's back end): an answer sent as it is (e.g. an HTML page), not as JSON.
package server;

public final class Page {
    final String type;
    final byte[] body;

    public Page(String type, byte[] body) {
        this.type = type;
        this.body = body;
    }
}
