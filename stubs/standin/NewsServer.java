// Stand-in for the news server that RequestConnextor asks for the home tab's feed (NewsApi: GET
// news, relative to its base URL), on this machine. It answers with the articles of the data file
// it is given (one a line: the title, a tab, the article's text) in the JSON that News maps, and
// serves each article's image and page itself, so the feed's links point at its own address.
// Start: java -cp app/target/classes standin.NewsServer 8901 stubs/standin/news.txt, and give the
// app -Dnews.base.url=http://127.0.0.1:8901/
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsServer implements HttpHandler {
    private static final Pattern ITEM = Pattern.compile("/(img|article)/(\\d+)\\.(png|html)");
    private final HttpServer server;
    private final List<String[]> articles = new ArrayList<>();
    public final String base;

    public NewsServer(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                String[] article = line.split("\t", 2);
                articles.add(new String[]{article[0], article.length > 1 ? article[1] : ""});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        NewsServer newsServer = new NewsServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("news server: -Dnews.base.url=" + newsServer.base + "/");
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println("news server: " + exchange.getRequestMethod() + " " + path);
        Matcher item = ITEM.matcher(path);
        if (path.equals("/news")) {
            AdServer.send(exchange, "application/json", feed().getBytes(StandardCharsets.UTF_8));
        } else if (item.matches() && Integer.parseInt(item.group(2)) < articles.size()) {
            String[] article = articles.get(Integer.parseInt(item.group(2)));
            if (item.group(1).equals("img")) {
                AdServer.send(exchange, "image/png", AdServer.image());
            } else {
                AdServer.send(exchange, "text/html; charset=utf-8", ("<html><body><h1>" + html(article[0]) + "</h1><img src=\""
                        + path.replace("article", "img").replace("html", "png") + "\"/><p>" + html(article[1])
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private String feed() {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < articles.size(); i++) {
            data.append(i == 0 ? "" : ",").append("{\"Title\":\"").append(json(articles.get(i)[0]))
                    .append("\",\"ImgUrl\":\"").append(base).append("/img/").append(i).append(".png\",\"Articleurl\":\"")
                    .append(base).append("/article/").append(i).append(".html\"}");
        }
        return "{\"IsSuccess\":true,\"Message\":\"\",\"Data\":[" + data + "]}";
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
