/*
 * Stand-in for the game's servers (not rebuilt): the account server (fashlogin) and the pay
 * servers, answering on this machine. The JVM's proxy settings (http.proxyHost / http.proxyPort,
 * https.proxyHost / https.proxyPort, see pom.xml) send the code's requests for those host names
 * here; the https one arrives through a CONNECT tunnel, with the key made at build time
 * (standin.keyStore) that the tests' trust store trusts. The web pages are not served.
 *   fashlogin: one uid for each device id or Facebook id, the same again for the same id.
 *   pay: "1" for a report whose purchase data names its product id, "0" when it names another;
 *        400 when a field is missing.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class GameServerStandIn {
    private static final String ACCOUNT_HOST = "a.sdk-account.example";
    private static final String[] PAY_HOSTS = {"pay.sdk-account.example", "pay.gamepay.example"};
    private static final String[] PAY_FIELDS = {"gid", "uid", "pid", "inapp_purchase_data", "inapp_data_signature"};
    private static final Pattern PRODUCT_ID = Pattern.compile("\"productId\"\\s*:\\s*\"([^\"]*)\"");

    private final Map<String, Integer> uids = new HashMap<String, Integer>();
    private int nextUid = 100001;
    private SSLContext tls;

    /** Starts the stand-in once in this JVM, on http.proxyPort of 127.0.0.1. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("standin.running") != null) {
            return;
        }
        final GameServerStandIn server = new GameServerStandIn();
        server.tls = tlsContext(System.getProperty("standin.keyStore"));
        final ServerSocket listener = new ServerSocket(Integer.getInteger("http.proxyPort"), 50,
                InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        final Socket socket = listener.accept();
                        new Thread(new Runnable() {
                            public void run() {
                                server.serve(socket);
                            }
                        }).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "game-server-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
        System.setProperty("standin.running", "true");
    }

    private static SSLContext tlsContext(String keyStorePath) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(keyStorePath);
        keyStore.load(in, "standin".toCharArray());
        in.close();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void serve(Socket socket) {
        try {
            Request request = Request.read(socket.getInputStream());
            // Only the second pay host gets a tunnel; a CONNECT to any other host gets 502, where
            // a general proxy would open the tunnel.
            if (request != null && request.method.equals("CONNECT")) {
                String host = request.target.split(":")[0];
                if (!host.equals(PAY_HOSTS[1])) {
                    respond(socket.getOutputStream(), 502, "");
                    return;
                }
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("UTF-8"));
                SSLSocket tunnel = (SSLSocket) tls.getSocketFactory().createSocket(socket, host, 443, true);
                tunnel.setUseClientMode(false);
                // The tunnel serves exactly one request and then closes, although HTTP/1.1 keeps
                // connections open by default.
                request = Request.read(tunnel.getInputStream());
                request.host = host;
                answer(request, tunnel.getOutputStream());
                tunnel.close();
            } else if (request != null) {
                answer(request, socket.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void answer(Request request, OutputStream out) throws IOException {
        String path = request.path();
        Map<String, String> params = request.params();
        if (request.host.equals(ACCOUNT_HOST) && path.equals("/index.php/Users/fashlogin")) {
            String fbId = params.get("fb_id");
            String deviceId = params.get("device_id");
            String key = !isEmpty(fbId) ? "fb:" + fbId : !isEmpty(deviceId) ? "device:" + deviceId : null;
            if (key == null) {
                respond(out, 400, "");
                return;
            }
            respond(out, 200, String.valueOf(uidFor(key)));
        } else if ((request.host.equals(PAY_HOSTS[0]) || request.host.equals(PAY_HOSTS[1]))
                && path.equals("/android.php/Index/pay") && request.method.equals("POST")) {
            for (String field : PAY_FIELDS) {
                if (isEmpty(params.get(field))) {
                    respond(out, 400, "");
                    return;
                }
            }
            Matcher product = PRODUCT_ID.matcher(params.get("inapp_purchase_data"));
            respond(out, 200, product.find() && product.group(1).equals(params.get("pid")) ? "1" : "0");
        } else {
            respond(out, 404, "");
        }
    }

    private synchronized int uidFor(String key) {
        Integer uid = uids.get(key);
        if (uid == null) {
            uid = nextUid++;
            uids.put(key, uid);
        }
        return uid;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private static void respond(OutputStream out, int status, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        // Every status other than 200 carries the reason phrase "Error" rather than its standard
        // one, such as "Not Found" for 404, and every reply asks to close the connection.
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: text/plain"
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        out.write(bytes);
        out.flush();
    }

    /** One HTTP request: its line, Host header and body. */
    private static class Request {
        String method;
        String target;
        String host = "";
        String body = "";

        static Request read(InputStream in) throws IOException {
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return null;
            }
            Request request = new Request();
            String[] parts = line.split(" ");
            request.method = parts[0];
            request.target = parts[1];
            int length = 0;
            for (String header; (header = readLine(in)) != null && !header.isEmpty(); ) {
                int colon = header.indexOf(':');
                String name = header.substring(0, colon).trim().toLowerCase();
                String value = header.substring(colon + 1).trim();
                if (name.equals("host")) {
                    request.host = value.split(":")[0];
                } else if (name.equals("content-length")) {
                    length = Integer.parseInt(value);
                }
            }
            // The body is read only by Content-Length. A chunked body, which HTTP/1.1 servers must
            // accept, would therefore be read as empty, and a missing or malformed length leaves
            // it empty or makes parseInt throw.
            byte[] body = new byte[length];
            for (int read = 0, n; read < length && (n = in.read(body, read, length - read)) != -1; read += n) {
            }
            request.body = new String(body, "UTF-8");
            return request;
        }

        /** The path, from an absolute (proxy) or an origin-form target. */
        String path() {
            String path = target.replaceFirst("^https?://[^/]*", "");
            int query = path.indexOf('?');
            return query < 0 ? path : path.substring(0, query);
        }

        /** The query's and the form body's parameters. */
        Map<String, String> params() throws IOException {
            Map<String, String> params = new HashMap<String, String>();
            int query = target.indexOf('?');
            String all = (query < 0 ? "" : target.substring(query + 1)) + "&" + body;
            for (String pair : all.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    // A name that repeats in the query or body keeps its last value. A pair
                    // without '=', or with an empty name, is skipped.
                    params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
            return params;
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c; (c = in.read()) != -1; ) {
                if (c == '\n') {
                    return line.toString("UTF-8").replace("\r", "");
                }
                line.write(c);
            }
            return line.size() == 0 ? null : line.toString("UTF-8");
        }
    }
}
