// Stand-in for the ad server of the in-house ad SDK (com.wellenix.sdk), on this machine. It answers
// the config request of URLUtils (the server's addresses) and the ad request of RequestController
// (one ad of the kind the slot id asks for, by the words in it: "youdao" or "video" for YouDao,
// "xunfei" for iFlytek, "download" for an APK, "deeplink" for a deeplink, "empty" for none), serves
// the ads' images, pages and APKs, and prints and keeps every request, so the tracker hits
// (exposure, click, download, install, SdkRequest, action log) of a run show.
// Start: java -cp app/target/classes standin.AdServer 8900, and give the app
// -Dwellenix.config.url=http://127.0.0.1:8900/config
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class AdServer implements HttpHandler {
    private static final Pattern SLOT = Pattern.compile("\"slot_id\"\\s*:\\s*\"([^\"]*)\"");
    private final HttpServer server;
    public final String base;
    /** Every request, as "METHOD path?query body". */
    public final List<String> hits = Collections.synchronizedList(new ArrayList<String>());

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        AdServer adServer = new AdServer(args.length > 0 ? Integer.parseInt(args[0]) : 8900);
        System.out.println("ad server: -Dwellenix.config.url=" + adServer.base + "/config");
    }

    public void stop() {
        server.stop(0);
    }

    /** Waits up to 10 s for count requests that contain part, and returns how many there are. */
    public int await(String part, int count) throws InterruptedException {
        for (int i = 0; i < 200 && count(part) < count; i++) {
            Thread.sleep(50);
        }
        return count(part);
    }

    public int count(String part) {
        int n = 0;
        synchronized (hits) {
            for (String hit : hits) {
                if (hit.contains(part)) {
                    n++;
                }
            }
        }
        return n;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String hit = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " " + body;
        hits.add(hit);
        System.out.println("ad server: " + hit);
        if (path.equals("/config")) {
            send(exchange, "application/json", config().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/ad")) {
            Matcher slot = SLOT.matcher(body);
            send(exchange, "application/json", (slot.find() ? ads(slot.group(1))
                    : "{\"ResponseCode\":\"4002\",\"msg\":\"no slot_id\"}").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/")) {
            send(exchange, "image/png", image());
        } else if (path.startsWith("/page/")) {
            send(exchange, "text/html", ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/apk/")) {
            send(exchange, "application/vnd.android.package-archive", path.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/track/") || path.equals("/log")) {
            send(exchange, "text/plain", new byte[0]);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private String config() {
        return "{\"ResponseCode\":\"0\",\"detail\":{\"burl\":\"" + base + "/ad\",\"purl\":\"" + base + "/ad\",\"rurl\":\""
                + base + "/ad\",\"hsburl\":\"" + base + "/ad\",\"iurl\":\"" + base + "/track/install\",\"logurl\":\"" + base
                + "/log\",\"syncafter\":60000,\"popadurl\":\"" + base + "/ad\",\"djs\":\"\",\"feedbackurl\":\"" + base
                + "/track/feedback\"}}";
    }

    private String ads(String slot) throws IOException {
        String kind = slot.toLowerCase();
        if (kind.contains("empty")) {
            return "{\"ResponseCode\":\"0\",\"ads\":[]}";
        }
        String id = URLEncoder.encode(slot, "UTF-8");
        String sdkCode = kind.contains("youdao") || kind.contains("video") ? "YouDao_SDK" : kind.contains("xunfei") ? "XunFei_SDK" : "";
        boolean download = kind.contains("download");
        String link = base + (download ? "/apk/" + id + ".apk" : "/page/" + id);
        String image = base + "/img/" + id + ".png";
        return "{\"ResponseCode\":\"0\",\"ads\":[{\"sdk_code\":\"" + sdkCode + "\",\"slot_id\":\"" + slot.replace("\\", "")
                + "\",\"title\":\"Ad " + id + "\",\"desc\":\"An ad for slot " + id + "\",\"banner_imgsrc\":\"" + image
                + "\",\"native_imgs\":[\"" + image + "\"],\"width\":600,\"height\":500,\"click_action\":" + (download ? 2 : 1)
                + ",\"link\":\"" + link + "\",\"deeplink\":\"" + (kind.contains("deeplink") ? "wellenixad://open/" + id : "")
                + "\",\"html\":\"<a href='" + link + "'><img src='" + image + "'/></a>\""
                + ",\"exposure_tracking\":[" + track("exposure", id) + "],\"click_tracking\":[" + track("click", id)
                + "],\"sdk_request_tracking\":\"" + base + "/track/sdkrequest?slot=" + id
                + "&code={__xy_code}&msg={__xy_msg}&time={__xy_time}\",\"video_loaded_trackers\":[" + track("video_loaded", id)
                + "],\"start_play_trackers\":[" + track("start_play", id) + "],\"end_play_trackers\":[" + track("end_play", id)
                + "],\"extend_tracking\":{\"deeplink_evoke\":[" + track("deeplink_evoke", id) + "],\"download_start\":["
                + track("download_start", id) + "],\"download_complete\":[" + track("download_complete", id)
                + "],\"installation_start\":[" + track("installation_start", id) + "],\"installation_complete\":["
                + track("installation_complete", id) + "]}}]}";
    }

    private String track(String event, String id) {
        return "\"" + base + "/track/" + event + "?slot=" + id + "\"";
    }

    static byte[] image() throws IOException {
        BufferedImage image = new BufferedImage(60, 50, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(0x3F51B5));
        graphics.fillRect(0, 0, 60, 50);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
