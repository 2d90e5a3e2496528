package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Part of the exchange stand-in server: the server itself. It stands in for every host the app
 * names (api.exchange.example, api.market.example, quotes.example, api.app.example,
 * api.app.exchange.example ...): the app sends those requests to this one server on 127.0.0.1 with
 * path and query kept, so requests are routed by path alone. State lives in memory (Store,
 * Market) and every answer is computed from it and the request; verification codes are printed
 * to stdout and readable through {@link #lastCode(String)}.
 *
 * <p>Start alone: {@code java -cp <classes>:gson-2.8.5.jar server.ExchangeServer [port]} (default
 * 8089); in a test: {@code ExchangeServer.start(0)} ... {@code stop()}.
 */
public final class ExchangeServer {

    /** A JSON endpoint: returns the answer to serialise, or a Raw body; throws ApiError to refuse. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An SSE endpoint: returns the subscriber that will feed the stream. */
    interface StreamHandler {
        Streams.Sub open(Req r);
    }

    /** A non-JSON answer (images, the APK, uploaded files). */
    static final class Raw {
        final byte[] bytes;
        final String contentType;

        Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final class Route {
        final String method;
        final String path;
        final Handler handler;
        final StreamHandler stream;

        Route(String method, String path, Handler handler, StreamHandler stream) {
            this.method = method;
            this.path = path;
            this.handler = handler;
            this.stream = stream;
        }
    }

    /** Every state change and every answer is made under this lock. */
    final Object lock = new Object();
    final Store store;
    final Streams streams;
    final Market market;
    final OtcApi otc;
    volatile String newestVersion = Seed.NEWEST_VERSION;
    volatile boolean updateMust;
    private volatile boolean autoTrade;
    private volatile boolean verbose;
    private final boolean[] held = {false};
    /** Requests being answered now (streams aside). */
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Route> prefixRoutes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final ScheduledExecutorService timer;

    private ExchangeServer(int port) throws IOException {
        ThreadFactory daemons = new ThreadFactory() {
            private int n;

            @Override
            public synchronized Thread newThread(Runnable r) {
                Thread t = new Thread(r, "exchange-server-" + (++n));
                t.setDaemon(true);
                return t;
            }
        };
        timer = Executors.newSingleThreadScheduledExecutor(daemons);
        store = new Store();
        streams = new Streams(lock);
        market = new Market(store, streams);
        new SsoApi(this).register();
        new SpotApi(this, timer).register();
        new QuoteApi(this).register();
        new MiningApi(this).register();
        otc = new OtcApi(this);
        otc.register();

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        executor = Executors.newCachedThreadPool(daemons);
        http.setExecutor(executor);
        http.start();

        timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        if (autoTrade) {
                            market.botTrade();
                        }
                        streams.tick();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, 2, 2, TimeUnit.SECONDS);
        timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    store.sweep();
                }
            }
        }, 1, 1, TimeUnit.MINUTES);
    }

    // ---- the public API for tests and the start command ----

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static ExchangeServer start(int port) {
        try {
            return new ExchangeServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the exchange stand-in server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        streams.stop();
        http.stop(0);
        timer.shutdownNow();
        executor.shutdownNow();
    }

    /** The newest verification code sent to that email or phone, or null. */
    public String lastCode(String account) {
        synchronized (lock) {
            return store.lastCodes.get(Store.key(account));
        }
    }

    /** A registered email user, as if registered through the app. */
    public void createUser(String email, String password) {
        synchronized (lock) {
            if (store.find(email) != null) {
                throw new IllegalStateException(email + " is already registered");
            }
            store.createUser(email, null, null, password, null);
        }
    }

    /** A registered email user who gave the inviter's invite code, as if registered through the app. */
    public void createUser(String email, String password, String inviterAccount) {
        synchronized (lock) {
            createUser(email, password);
            store.find(email).invitedBy = user(inviterAccount).ex55Pin;
        }
    }

    /** A deposit to the user's spot account (shown as REMITTANCE_INCOMING in the asset activity). */
    public void credit(String account, String currency, BigDecimal amount) {
        synchronized (lock) {
            Store.User u = user(account);
            String c = SpotApi.currencyRow(currency)[0];
            store.addAvailable(u, c, amount);
            store.activity(u, c, amount, BigDecimal.ZERO, "INCOMING", "REMITTANCE_INCOMING", "COMPLETED",
                    null, u.depositAddresses.get(c));
        }
    }

    /** Sets the user's 6-digit trade password (needed for spot orders), as the security page would. */
    public void setTradePassword(String account, String tradePassword) {
        synchronized (lock) {
            user(account).tradePassword = tradePassword;
        }
    }

    public BigDecimal available(String account, String currency) {
        synchronized (lock) {
            return Store.get(user(account).available, SpotApi.currencyRow(currency)[0]);
        }
    }

    public BigDecimal frozen(String account, String currency) {
        synchronized (lock) {
            return Store.get(user(account).frozen, SpotApi.currencyRow(currency)[0]);
        }
    }

    /** The current Google Authenticator code of the user's bound (or just handed out) key, or null. */
    public String googleCode(String account) {
        synchronized (lock) {
            Store.User u = user(account);
            String secret = u.googleSecret != null ? u.googleSecret : u.pendingGoogleSecret;
            return secret == null ? null : Totp.code(secret, System.currentTimeMillis());
        }
    }

    /** Lets the running deadline of an OTC order (payment, or release once paid) pass now, as if its time had run out. */
    public void passOtcDeadline(String orderId) {
        synchronized (lock) {
            otc.passDeadline(orderId);
        }
    }

    /** Sets the currency's withdrawMax (Seed.CURRENCIES) as currencyList and withdraw see it; returns the one it replaces. */
    public String setWithdrawMax(String currency, String max) {
        synchronized (lock) {
            String[] c = SpotApi.currencyRow(currency);
            String old = c[6];
            c[6] = max;
            return old;
        }
    }

    /** The version getNewestVersion answers (default Seed.NEWEST_VERSION, not forced). */
    public void setNewestVersion(String version, boolean must) {
        this.newestVersion = version;
        this.updateMust = must;
    }

    /** When on, a trader bot places a small market order every 2 s, so prices and charts move. */
    public void setAutoTrade(boolean on) {
        this.autoTrade = on;
    }

    /**
     * When on, requests wait unanswered until it is turned off, as over a slow network: a test lets
     * a screen lay itself out before the answers it asked for in onCreate arrive.
     */
    public void holdAnswers(boolean on) {
        synchronized (held) {
            held[0] = on;
            held.notifyAll();
        }
    }

    /** True while no request (streams aside) is being answered. */
    public boolean idle() {
        return answering.get() == 0;
    }

    /** When on, every request is printed to stdout. */
    public void setVerbose(boolean on) {
        this.verbose = on;
    }

    private Store.User user(String account) {
        Store.User u = store.find(account);
        if (u == null) {
            throw new IllegalArgumentException("no user " + account);
        }
        return u;
    }

    /** Starts the server alone: {@code server.ExchangeServer [port]} (default 8089). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ExchangeServer server = start(port);
        server.setAutoTrade(true);
        server.setVerbose(args.length > 1 && "-v".equals(args[1]));
        System.out.println("[exchange] stand-in server at " + server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- routing ----

    void route(String method, String path, Handler handler) {
        routes.put(path, new Route(method, path, handler, null));
    }

    void prefixRoute(String method, String prefix, Handler handler) {
        prefixRoutes.add(new Route(method, prefix, handler, null));
    }

    void streamRoute(String path, StreamHandler handler) {
        routes.put(path, new Route("GET", path, null, handler));
    }

    private static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            synchronized (held) {
                while (held[0]) {
                    held.wait();
                }
            }
            Req r = new Req(exchange);
            String path = normalise(r.path);
            if (verbose) {
                String host = r.header("X-Original-Host");
                System.out.println("[exchange] " + r.method + " " + (host == null ? "" : host) + exchange.getRequestURI());
            }
            Route route = routes.get(path);
            if (route == null) {
                for (Route p : prefixRoutes) {
                    if (path.startsWith(p.path)) {
                        route = p;
                        break;
                    }
                }
            }
            if (route == null) {
                throw new ApiError(404, 404, "no endpoint " + path);
            }
            if (!route.method.equals(r.method)) {
                throw new ApiError(405, 405, path + " takes " + route.method);
            }
            if (route.stream != null) {
                Streams.Sub sub;
                synchronized (lock) {
                    sub = route.stream.open(r);
                }
                streams.serve(exchange, sub);
                return;
            }
            answering.incrementAndGet();
            try {
                Object answer;
                synchronized (lock) {
                    answer = route.handler.handle(r);
                }
                if (answer instanceof Raw) {
                    send(exchange, 200, ((Raw) answer).contentType, ((Raw) answer).bytes);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                answering.decrementAndGet();
            }
        } catch (ApiError e) {
            sendError(exchange, e.status, e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            sendError(exchange, 500, ApiError.GENERAL, "General error: " + e);
        }
    }

    private void sendError(HttpExchange exchange, int status, int code, String message) throws IOException {
        if (verbose) {
            System.out.println("[exchange]   -> " + status + " code " + code + ": " + message);
        }
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", null);
        String json = new com.google.gson.GsonBuilder().serializeNulls().create().toJson(body);
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(bytes);
        } finally {
            out.close();
            exchange.close();
        }
    }
}
