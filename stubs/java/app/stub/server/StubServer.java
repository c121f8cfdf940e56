// Stand-in for the app's ad/sponsor server, which is not served here: answers
// /Api_Manage.php and /Api_Sponser.php from JSON files in a data directory (JDK only).
package app.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    private final File dataDir;
    private HttpServer server;

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Binds 127.0.0.1:port (0 = any free port), starts, returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5123;
        StubServer stub = new StubServer(new File("stubs/server"));
        int bound = stub.start(port);
        System.out.println("stub server on http://127.0.0.1:" + bound);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
        String pkg = form.get("pkg_name");
        System.out.println(method + " " + path + " pkg_name=" + pkg);

        if ("POST".equals(method) && "/Api_Manage.php".equals(path)) {
            String obj = pkg == null ? null : valueForKey(readData("ads.json"), pkg);
            send(exchange, 200, obj == null ? "[]" : "[" + obj + "]");
        } else if ("POST".equals(method) && "/Api_Sponser.php".equals(path)) {
            send(exchange, 200, readData("sponsors.json"));
        } else {
            send(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    private String readData(String name) throws IOException {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            return "";
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * In a top-level JSON object, finds the member whose key equals {@code key} and returns
     * its value text if it is an object ({...}); null if absent or not an object.
     */
    static String valueForKey(String json, String key) {
        int i = skipWs(json, 0);
        if (i >= json.length() || json.charAt(i) != '{') {
            return null;
        }
        i++;
        while (true) {
            i = skipWs(json, i);
            if (i >= json.length() || json.charAt(i) != '"') {
                return null; // '}' (end) or malformed
            }
            int keyEnd = endOfString(json, i);
            if (keyEnd < 0) {
                return null;
            }
            String name = unescape(json.substring(i + 1, keyEnd - 1));
            i = skipWs(json, keyEnd);
            if (i >= json.length() || json.charAt(i) != ':') {
                return null;
            }
            int start = skipWs(json, i + 1);
            int end = endOfValue(json, start);
            if (end < 0) {
                return null;
            }
            if (name.equals(key)) {
                return json.charAt(start) == '{' ? json.substring(start, end) : null;
            }
            i = skipWs(json, end);
            if (i < json.length() && json.charAt(i) == ',') {
                i++;
            } else {
                return null;
            }
        }
    }

    private static int skipWs(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
        return i;
    }

    /** s.charAt(i) is '"'; returns the index just past the closing quote, or -1. */
    private static int endOfString(String s, int i) {
        for (int k = i + 1; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '\\') {
                k++;
            } else if (c == '"') {
                return k + 1;
            }
        }
        return -1;
    }

    /** Returns the index just past the JSON value starting at i, or -1. */
    private static int endOfValue(String s, int i) {
        if (i >= s.length()) {
            return -1;
        }
        char c = s.charAt(i);
        if (c == '"') {
            return endOfString(s, i);
        }
        if (c == '{' || c == '[') {
            int depth = 0;
            for (int k = i; k < s.length(); k++) {
                char d = s.charAt(k);
                if (d == '"') {
                    k = endOfString(s, k);
                    if (k < 0) {
                        return -1;
                    }
                    k--; // loop increments
                } else if (d == '{' || d == '[') {
                    depth++;
                } else if (d == '}' || d == ']') {
                    depth--;
                    if (depth == 0) {
                        return k + 1;
                    }
                }
            }
            return -1;
        }
        int k = i;
        while (k < s.length() && ",}] \t\r\n".indexOf(s.charAt(k)) < 0) {
            k++;
        }
        return k;
    }

    private static String unescape(String s) {
        if (s.indexOf('\\') < 0) {
            return s;
        }
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c != '\\' || k + 1 >= s.length()) {
                out.append(c);
                continue;
            }
            char e = s.charAt(++k);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u':
                    if (k + 4 < s.length()) {
                        out.append((char) Integer.parseInt(s.substring(k + 1, k + 5), 16));
                        k += 4;
                    }
                    break;
                default: out.append(e); // \" \\ \/
            }
        }
        return out.toString();
    }
}
