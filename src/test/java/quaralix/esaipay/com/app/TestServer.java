package quaralix.esaipay.com.app;

import server.StubServer;

/**
 * The stand-in backend server for the tests and the start command: started once, before the app's
 * Config reads its settings, which are pointed at it.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("esaipay.url", server.url());
        }
        return server;
    }
}
