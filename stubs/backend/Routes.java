/*
 * Base of the backend stand-in's route groups: each answers the routes it knows ("Ctrl/action")
 * and returns null for the others; with the shared helpers for ordered JSON objects, paging
 * (10 rows a page), absolute URLs and the not-logged-in reply.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class Routes {
    static final int PAGE_SIZE = 10;

    final State st;

    Routes(State st) {
        this.st = st;
    }

    /** The reply for r, or null when the route is not this group's. */
    abstract Resp handle(Req r);

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static <T> List<T> page(List<T> all, int p) {
        int from = (p - 1) * PAGE_SIZE;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** An absolute URL on the host the client used, or "" for an empty path. */
    static String abs(Req r, String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return r.base + (path.startsWith("/") ? "" : "/") + path;
    }

    static Resp needLogin() {
        return Resp.fail("请先登录");
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
