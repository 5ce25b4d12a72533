package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app-builder backend, run in-process on a free loopback port. It answers
 * POST /api/v1/hello?pkg= with the configuration stored for that package (backend/PKG.json on the
 * classpath, or one put in configs), 404 for an unknown package, and serves the files under
 * backend/images. The JVM's http.proxyHost/http.proxyPort point the app's host name here.
 */
public class Backend implements HttpHandler {
    public final Map<String, String> configs = new HashMap<String, String>();
    private final HttpServer server;

    public Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = null;
        if (path.equals("/api/v1/hello") && exchange.getRequestMethod().equals("POST") && query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("pkg=")) {
                    String pkg = pair.substring(4);
                    body = configs.containsKey(pkg) ? configs.get(pkg).getBytes("UTF-8") : read("backend/" + pkg + ".json");
                }
            }
        } else if (path.startsWith("/images/")) {
            body = read("backend" + path);
        }
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = "Not found".getBytes("UTF-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        exchange.close();
    }

    private static byte[] read(String resource) throws IOException {
        InputStream in = Backend.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
