/*
 * One request to the backend stand-in, parsed: the route ("Ctrl/action", with /index.php dropped),
 * the parameters from the query string, a form-urlencoded or multipart body and ThinkPHP-style
 * path pairs (/token/{t}/id/{id}), uploaded files, the token (form field, parameter, path pair or
 * header) and the user it names.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public String method;
    /** Path with /index.php dropped and repeated slashes kept. */
    public String path;
    /** "Ctrl/action" for /api/ paths, else null. */
    public String route;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public String token = "";
    public State.User user;
    /** "http://host:port" as the client addressed it. */
    public String base;

    public static Req parse(HttpExchange ex, State state, String fallbackBase) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host == null || host.isEmpty() ? fallbackBase : "http://" + host;
        // The raw target as sent: URI parsing would take "//uploads/…" for a host name.
        String target = ex.getRequestURI().toString();
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int hash = target.indexOf('#');
        if (hash >= 0) {
            target = target.substring(0, hash);
        }
        int mark = target.indexOf('?');
        String path = mark < 0 ? target : target.substring(0, mark);
        String query = mark < 0 ? null : target.substring(mark + 1);
        if (path.startsWith("/index.php/")) {
            path = path.substring("/index.php".length());
        }
        r.path = path;
        if (path.startsWith("/api/")) {
            String[] seg = path.substring(5).split("/", -1);
            if (seg.length >= 2) {
                r.route = decode(seg[0]) + "/" + decode(seg[1]);
                for (int i = 2; i + 1 < seg.length; i += 2) {
                    r.pathParams.put(decode(seg[i]), decode(seg[i + 1]));
                }
            }
        }
        r.parseForm(query);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            r.parseMultipart(body, boundary(type));
        } else if (body.length > 0) {
            r.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, String> e : r.pathParams.entrySet()) {
            if (!r.params.containsKey(e.getKey())) {
                r.params.put(e.getKey(), e.getValue());
            }
        }
        String token = r.params.get("token");
        if (token == null || token.isEmpty()) {
            token = r.pathParams.get("token");
        }
        if (token == null || token.isEmpty()) {
            token = ex.getRequestHeaders().getFirst("token");
        }
        if (token == null || token.isEmpty()) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                token = auth.substring(7).trim();
            }
        }
        r.token = token == null ? "" : token;
        Integer uid = state.tokens.get(r.token);
        r.user = uid == null ? null : state.user(uid);
        return r;
    }

    /** The parameter, or "" when absent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter as an int, or def when absent or not a number. */
    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The 1-based page number p. */
    public int page() {
        return Math.max(1, num("p", 1));
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = Math.max(start, next - 2);
            int headerEnd = indexOf(body, gap, start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(headerEnd + 4, end), end);
                String name = attribute(headers, "name");
                String filename = attribute(headers, "filename");
                if (name != null) {
                    if (filename != null) {
                        files.put(name, content);
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.startsWith("boundary=")) {
                String b = p.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() >= 2) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
