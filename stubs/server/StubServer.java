// Server stand-in for the app's back end (the vendor's app store, which looks up a company's server
// and the newest app version, and the company's own server), which can't be had: an HTTP server on
// 127.0.0.1 keeping its data in memory, seeded from seed.json. See README.md beside this file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * {@code new StubServer().start(0)} serves on a free port of 127.0.0.1 and returns it; the company
 * look-up hands the app {@link #baseUrl()} as its company's server. The host names that the code
 * names with no setting (stubs/server/hosts) are answered on the fixed ports 443 (TLS) and 80,
 * opened while any instance runs, by the instance started last.
 */
public final class StubServer {
    public static final String SEED_PROPERTY = "stubserver.seed";
    public static final String KEYSTORE_PROPERTY = "stubserver.keystore";
    public static final String HTTPS_PORT_PROPERTY = "stubserver.httpsPort";
    public static final String HTTP_PORT_PROPERTY = "stubserver.httpPort";
    private static final String KEYSTORE_PASSWORD = "stubserver";

    private static final Deque<StubServer> running = new ArrayDeque<>();
    private static final List<HttpServer> fixedListeners = new ArrayList<>();
    private static ExecutorService fixedPool;

    private final Data data;
    private final Routes routes = new Routes();
    private HttpServer server;
    private ExecutorService pool;

    /** Seeded from stubs/server/seed.json under the working directory, or -Dstubserver.seed. */
    public StubServer() throws IOException {
        this(System.getProperty(SEED_PROPERTY, "stubs/server/seed.json"));
    }

    public StubServer(String seedFile) throws IOException {
        data = Data.load(Paths.get(seedFile));
        for (Endpoints endpoints : findEndpoints()) {
            endpoints.register(routes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: " + stub.baseUrl());
    }

    /** Starts serving on the port (0: a free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        pool = Executors.newCachedThreadPool(StubServer::daemon);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
        synchronized (running) {
            running.push(this);
            if (running.size() == 1) {
                openFixedPorts();
            }
        }
        return port();
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        synchronized (running) {
            running.remove(this);
            if (running.isEmpty()) {
                for (HttpServer listener : fixedListeners) {
                    listener.stop(0);
                }
                fixedListeners.clear();
                fixedPool.shutdownNow();
            }
        }
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** The company server's address, as the company look-up returns it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Data data() {
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Call call = new Call(this, exchange);
            Routes.Handler handler = routes.find(call.path(), call.action());
            if (handler == null) {
                System.err.println("[stub server] no endpoint for " + call.method() + " " + exchange.getRequestURI());
                status = 404;
                answer = Reply.fail("没有这个接口: " + call.path());
            } else {
                synchronized (data) {
                    answer = handler.handle(call);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Reply.fail(String.valueOf(e));
        }
        byte[] bytes;
        if (answer instanceof Page) {
            bytes = ((Page) answer).body;
            exchange.getResponseHeaders().set("Content-Type", ((Page) answer).type);
        } else {
            bytes = Reply.GSON.toJson(Reply.tree(answer)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void serveLatest(HttpExchange exchange) throws IOException {
        StubServer latest;
        synchronized (running) {
            latest = running.peek();
        }
        if (latest != null) {
            latest.serve(exchange);
        } else {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        }
    }

    /** Opens the fixed ports that stubs/server/hosts names reach; one that can't be had is skipped. */
    private static void openFixedPorts() {
        fixedPool = Executors.newCachedThreadPool(StubServer::daemon);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int httpsPort = Integer.getInteger(HTTPS_PORT_PROPERTY, 443);
        int httpPort = Integer.getInteger(HTTP_PORT_PROPERTY, 80);
        try {
            if (httpsPort > 0) {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
                addFixed(https);
            }
            if (httpPort > 0) {
                addFixed(HttpServer.create(new InetSocketAddress(loopback, httpPort), 0));
            }
        } catch (IOException | GeneralSecurityException e) {
            System.err.println("[stub server] fixed port not opened, its host names won't answer: " + e);
        }
    }

    private static void addFixed(HttpServer listener) {
        listener.createContext("/", StubServer::serveLatest);
        listener.setExecutor(fixedPool);
        listener.start();
        fixedListeners.add(listener);
    }

    private static SSLContext tlsContext() throws IOException, GeneralSecurityException {
        char[] password = KEYSTORE_PASSWORD.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty(KEYSTORE_PROPERTY, "stubs/server/tls.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // The first provider's TLS: under Robolectric that is Conscrypt, beside which the JDK's
        // own TLS can't start.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "stub-server");
        thread.setDaemon(true);
        return thread;
    }

    /** Every class of this package that implements Endpoints, in name order. */
    private static List<Endpoints> findEndpoints() {
        ClassLoader loader = StubServer.class.getClassLoader();
        URL self = loader.getResource("server/StubServer.class");
        List<Endpoints> found = new ArrayList<>();
        try {
            String[] files = new File(self.toURI()).getParentFile().list();
            for (String file : new TreeSet<>(Arrays.asList(files))) {
                if (!file.endsWith(".class") || file.contains("$")) {
                    continue;
                }
                Class<?> type = Class.forName("server." + file.substring(0, file.length() - 6), false, loader);
                if (Endpoints.class.isAssignableFrom(type) && !type.isInterface()
                        && !Modifier.isAbstract(type.getModifiers())) {
                    found.add((Endpoints) type.getDeclaredConstructor().newInstance());
                }
            }
        } catch (URISyntaxException | ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("can't list the endpoints beside " + self, e);
        }
        return found;
    }
}
