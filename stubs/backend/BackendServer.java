/*
 * Stands in for the app's backend: one small HTTP server (the JDK's HttpServer) on the loopback
 * address, keyed by path, so every anonymised host the app names reaches it once the library's
 * backend setting (lnlibrary.backend) points there. Its state lives in memory (the public field
 * state), seeded from /backend/seed.json; SMS codes are only logged and kept for getLastSmsCode.
 * Billing is not real: orders stay unpaid. Run alone: main [port] (default 8123).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class BackendServer {

    /** Everything the server knows; tests in the same JVM may read and change it. */
    public final State state;
    private final Routes[] groups;
    private HttpServer server;

    public BackendServer() {
        state = State.load();
        groups = new Routes[]{new ExamRoutes(state), new UserRoutes(state), new CourseRoutes(state),
                new DiscoverRoutes(state)};
    }

    /** Starts on 127.0.0.1 at port (0 = a free port). */
    public BackendServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        return this;
    }

    public String getUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last code sendSmsCode issued for mobile, or null. */
    public String getLastSmsCode(String mobile) {
        synchronized (state) {
            State.Sms s = state.sms.get(mobile);
            return s == null ? null : s.code;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp out;
        try {
            synchronized (state) {
                Req r = Req.parse(ex, state, getUrl());
                out = route(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = Resp.fail("服务器错误");
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        if (out.filename != null) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + out.filename + "\"");
        }
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        OutputStream os = ex.getResponseBody();
        os.write(out.body);
        os.close();
    }

    private Resp route(Req r) {
        if (r.route != null) {
            for (Routes g : groups) {
                Resp out = g.handle(r);
                if (out != null) {
                    return out;
                }
            }
            return Resp.fail("接口不存在");
        }
        return staticFile(r.path);
    }

    /** Stored files by path ("//uploads/…" counts as "/uploads/…"); ".." is refused. */
    private Resp staticFile(String rawPath) {
        String path;
        try {
            path = java.net.URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return Resp.notFound();
        }
        path = path.replaceAll("/+", "/");
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.contains("..")) {
            return Resp.notFound();
        }
        State.StoredFile f = state.files.get(path);
        if (f == null) {
            return Resp.notFound();
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return Resp.file(f, name.endsWith(".doc") ? name : null);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        BackendServer server = new BackendServer().start(port);
        System.out.println("BackendServer running at " + server.getUrl());
    }
}
