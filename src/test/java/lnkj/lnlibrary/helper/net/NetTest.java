/*
 * Net's contract against a local HTTP server that the backend setting points at: form and
 * multipart posts carry the token from the hook, status 1 reaches onSucceed with getConvert and
 * getList results, status 0 and a dead address reach onFailed with a message, always on the main
 * thread.
 */
package lnkj.lnlibrary.helper.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.List;

import lnkj.lnlibrary.helper.net.callback.CallbackListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {

    /**
     * A plain bean whose name and id properties match the keys in the server's JSON, so getConvert
     * and getList can fill it.
     */
    public static class Item {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /** Records the one callback it gets and whether it ran on the main thread. */
    static class Recorder extends CallbackListener<ResponseResult> {
        ResponseResult succeeded;
        ResponseResult failed;
        boolean onMainThread;

        @Override
        public void onSucceed(ResponseResult result) {
            // The base listener's handling is kept before the result is recorded.
            super.onSucceed(result);
            succeeded = result;
            // The thread is checked inside the callback itself, because that is where the main
            // thread has to be in control.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailed(ResponseResult result) {
            super.onFailed(result);
            failed = result;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    private HttpServer server;
    /**
     * These fields are written on the HttpServer's handler thread and read on the test thread, so
     * they are volatile to make the writes visible to the test.
     */
    private volatile String lastPath;
    private volatile String lastType;
    private volatile String lastBody;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                lastPath = exchange.getRequestURI().getPath();
                lastType = exchange.getRequestHeaders().getFirst("Content-Type");
                lastBody = read(exchange.getRequestBody());
                String reply;
                // The reply depends only on how the path ends: /list gives an array, /fail gives
                // status 0, and any other path gives a single object.
                if (lastPath.endsWith("/list")) {
                    reply = "{\"status\":1,\"info\":\"ok\",\"data\":[{\"name\":\"a\",\"id\":1},{\"name\":\"b\",\"id\":2}]}";
                } else if (lastPath.endsWith("/fail")) {
                    reply = "{\"status\":0,\"info\":\"密码错误\",\"data\":null}";
                } else {
                    reply = "{\"status\":1,\"info\":\"登录成功\",\"data\":{\"name\":\"张三\",\"id\":7}}";
                }
                byte[] bytes = reply.getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        // Requests go to this server no matter what host the test URL names; the login test
        // asserts that only the path arrives here.
        System.setProperty("lnlibrary.backend", "http://127.0.0.1:" + server.getAddress().getPort());
        Net.setTokenProvider(new Net.TokenProvider() {
            @Override
            public String getToken() {
                return "tok123";
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("lnlibrary.backend");
        // Clearing the provider keeps the fixed token from leaking into other tests.
        Net.setTokenProvider(null);
    }

    @Test
    public void formPostCarriesTokenAndSucceeds() throws Exception {
        // The int 2 is passed as an Object and must reach the form as page=2.
        Recorder recorder = post("https://admin.shop.example/api/User/login", new String[]{"mobile", "page"}, new Object[]{"13800000000", 2});

        assertEquals("/api/User/login", lastPath);
        assertTrue(lastType.startsWith("application/x-www-form-urlencoded"));
        // The body is decoded first, because the form encoding would otherwise escape characters
        // in the values.
        String form = URLDecoder.decode(lastBody, "UTF-8");
        assertTrue(form.contains("mobile=13800000000"));
        assertTrue(form.contains("page=2"));
        assertTrue(form.contains("token=tok123"));

        assertNull(recorder.failed);
        assertTrue(recorder.onMainThread);
        assertEquals(1, recorder.succeeded.getStatus());
        assertEquals("登录成功", recorder.succeeded.getInfo());
        Item item = recorder.succeeded.getConvert(Item.class);
        assertEquals("张三", item.getName());
        assertEquals(7, item.getId());
        // When data is an object rather than an array, getList gives an empty list instead of
        // failing.
        assertTrue(recorder.succeeded.getList(Item.class).isEmpty());
    }

    @Test
    public void listReplyGivesListAndNoConvert() throws Exception {
        Recorder recorder = post("https://admin.example/api/Exam/list", new String[]{}, new Object[]{});

        List<Item> items = recorder.succeeded.getList(Item.class);
        assertEquals(2, items.size());
        assertEquals("b", items.get(1).getName());
        // When data is an array, getConvert gives null.
        assertNull(recorder.succeeded.getConvert(Item.class));
    }

    @Test
    public void fileValueIsMultipartWithToken() throws Exception {
        File file = File.createTempFile("head", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write("JPEGDATA".getBytes("UTF-8"));
        out.close();

        // A File among the values turns the request into a multipart post, and the file part keeps
        // the file's own name.
        Recorder recorder = post("https://admin.shop.example/api/User/saveUserImg", new String[]{"image"}, new Object[]{file});

        assertTrue(lastType.startsWith("multipart/form-data"));
        assertTrue(lastBody.contains("name=\"image\"; filename=\"" + file.getName() + "\""));
        assertTrue(lastBody.contains("JPEGDATA"));
        assertTrue(lastBody.contains("name=\"token\""));
        assertTrue(lastBody.contains("tok123"));
        assertNotNull(recorder.succeeded);
    }

    @Test
    public void statusZeroAndDeadAddressFail() throws Exception {
        // A null value is sent alongside the /fail path, which replies with status 0.
        Recorder recorder = post("https://admin.shop.example/api/User/fail", new String[]{"a"}, new Object[]{null});
        assertNull(recorder.succeeded);
        assertTrue(recorder.onMainThread);
        assertEquals(0, recorder.failed.getStatus());
        assertEquals("密码错误", recorder.failed.getInfo());

        // Binding a socket and closing it again yields a local port that has nobody listening, so
        // the connection is refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int deadPort = socket.getLocalPort();
        socket.close();
        System.setProperty("lnlibrary.backend", "http://127.0.0.1:" + deadPort);
        recorder = post("https://admin.shop.example/api/User/login", new String[]{}, new Object[]{});
        assertNull(recorder.succeeded);
        assertTrue(recorder.onMainThread);
        assertEquals(0, recorder.failed.getStatus());
        // Even a refused connection must give a non-empty message with status 0.
        assertFalse(recorder.failed.getInfo().isEmpty());
    }

    /** Posts through Net and lets the main looper run until the callback has arrived (10 s at most). */
    private Recorder post(String url, String[] keys, Object[] values) throws InterruptedException {
        Recorder recorder = new Recorder();
        Net.getInstance().post(url, keys, values, recorder);
        // The loop runs at most 500 rounds with a 20 ms sleep each, about 10 s in all; each round
        // runs the main looper's queued tasks, because under Robolectric the callback only arrives
        // when the test idles that looper.
        for (int i = 0; i < 500 && recorder.succeeded == null && recorder.failed == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (recorder.succeeded == null && recorder.failed == null) {
                Thread.sleep(20);
            }
        }
        assertTrue("no callback", recorder.succeeded != null || recorder.failed != null);
        return recorder;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // The body is decoded as UTF-8, which matches how the tests encode their values.
        return out.toString("UTF-8");
    }
}
