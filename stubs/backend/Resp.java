/*
 * A reply of the backend stand-in: the app's envelope {"data":…,"status":1|0,"info":"…"} written
 * compact with data first (confirmOrder cuts the body at its first "d"), a raw JSON body (getmsExam's
 * bare array), an HTML page or a stored file. JSON routes always answer HTTP 200.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Resp {
    public int code = 200;
    public String type;
    public byte[] body;
    /** Content-Disposition file name, or null. */
    public String filename;

    public static String json(Object value) {
        return JSON.toJSONString(value, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
    }

    public static String envelope(Object data, int status, String info) {
        return "{\"data\":" + json(data) + ",\"status\":" + status + ",\"info\":" + json(info) + "}";
    }

    public static Resp ok(String info, Object data) {
        return raw(envelope(data, 1, info));
    }

    /** A failure with data [], which every list reader can still parse. */
    public static Resp fail(String info) {
        return raw(envelope(new ArrayList<Object>(), 0, info));
    }

    public static Resp fail(String info, Object data) {
        return raw(envelope(data, 0, info));
    }

    public static Resp raw(String json) {
        Resp r = new Resp();
        r.type = "application/json; charset=utf-8";
        r.body = json.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    public static Resp html(String page) {
        Resp r = new Resp();
        r.type = "text/html; charset=utf-8";
        r.body = page.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    public static Resp file(State.StoredFile f, String filename) {
        Resp r = new Resp();
        r.type = f.type;
        r.body = f.body;
        r.filename = filename;
        return r;
    }

    public static Resp notFound() {
        Resp r = new Resp();
        r.code = 404;
        r.type = "text/plain; charset=utf-8";
        r.body = "Not Found".getBytes(StandardCharsets.UTF_8);
        return r;
    }
}
