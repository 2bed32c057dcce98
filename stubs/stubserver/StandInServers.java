// Stands in for the app's config, text-to-image, pattern, sticker and font servers on 127.0.0.1,
// one path prefix each: /config/, /text2image, /patterns/, /stickers/, /fonts/. JDK only.
// Images are plain PNGs drawn on request with java.awt; font files are read from /usr/share/fonts.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

public final class StandInServers {
    /** The pattern API wants the header "Authorization: Bearer standin-key". */
    public static final String API_KEY = "standin-key";
    private static final Path FONT_DIR = Paths.get("/usr/share/fonts");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final int MAX_SIDE = 2048;

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, String> json = new HashMap<>();   // path -> JSON text
    private final Map<String, int[]> images = new HashMap<>();  // path -> {width, height, rgb, striped}
    private final Map<String, String> fonts = new HashMap<>();  // path -> font file name
    private final String base;

    private StandInServers(HttpServer server) {
        this.server = server;
        this.base = "http://127.0.0.1:" + port();
        buildCatalogue();
    }

    public static StandInServers start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServers s = new StandInServers(server);
        server.createContext("/", s::handle);
        server.setExecutor(s.pool);
        server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandInServers s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in servers on " + s.base + " (/config/ /text2image /patterns/ /stickers/ /fonts/)");
        Thread.currentThread().join();
    }

    /** Registers a plain image at path and returns its full URL. */
    private String img(String path, int w, int h, boolean striped) {
        images.put(path, new int[]{w, h, path.hashCode() & 0xFFFFFF, striped ? 1 : 0});
        return base + path;
    }

    /** Registers main.png, preview.png and one PNG per item under dir; returns the main image URL. */
    private String pack(String dir, List<String> items, int side, boolean striped) {
        img(dir + "preview.png", side, side, striped);
        for (String item : items) {
            img(dir + item + ".png", side, side, striped);
        }
        return img(dir + "main.png", side, side, striped);
    }

    private void buildCatalogue() {
        String c = "/config/img/";
        json.put("/config/model_v7.json", """
                [{"id":1,"modelId":"anything_5_0","display":"Anything 5","description":"Bright anime-style pictures","preview":"%s","favourite_count":120,"is_premium":false},
                 {"id":2,"modelId":"dreamshaper_8","display":"DreamShaper 8","description":"Soft painted fantasy scenes","preview":"%s","favourite_count":85,"is_premium":false},
                 {"id":3,"modelId":"absolute_reality_1_8_1","display":"Absolute Reality","description":"Photo-like pictures","preview":"%s","favourite_count":64,"is_premium":true}]
                """.formatted(img(c + "model_anything.png", 256, 256, false),
                img(c + "model_dreamshaper.png", 256, 256, false),
                img(c + "model_reality.png", 256, 256, false)));
        json.put("/config/explore_v4.json", """
                [{"id":1,"prompt":"a lighthouse on a rocky coast at sunset","previews":["%s","%s"],"favourite_count":42,"modelIds":["anything_5_0"]},
                 {"id":2,"prompt":"a small wooden cabin in a snowy forest","previews":["%s"],"favourite_count":17,"modelIds":["dreamshaper_8"]},
                 {"id":3,"prompt":"a city street in the rain at night","previews":["%s"],"favourite_count":8,"modelIds":["absolute_reality_1_8_1"]}]
                """.formatted(img(c + "explore_lighthouse_1.png", 256, 256, false),
                img(c + "explore_lighthouse_2.png", 256, 256, false),
                img(c + "explore_cabin.png", 256, 256, false),
                img(c + "explore_street.png", 256, 256, false)));
        json.put("/config/style_V5.json", """
                [{"display":"Watercolor","preview":"%s","prompts":["watercolor painting, soft edges"]},
                 {"display":"Pencil sketch","preview":"%s","prompts":["pencil sketch, fine lines"]},
                 {"display":"Oil painting","preview":"%s","prompts":["oil painting, thick brush strokes"]},
                 {"display":"No Style","preview":"%s","prompts":[""]}]
                """.formatted(img(c + "style_watercolor.png", 256, 256, false),
                img(c + "style_sketch.png", 256, 256, false),
                img(c + "style_oil.png", 256, 256, false),
                img(c + "style_none.png", 256, 256, false)));
        json.put("/config/art_process_v2.json", """
                [{"id":0,"title":"The Starry Night","artist":"Vincent van Gogh","preview":"%s"},
                 {"id":1,"title":"The Great Wave off Kanagawa","artist":"Katsushika Hokusai","preview":"%s"},
                 {"id":2,"title":"Water Lilies","artist":"Claude Monet","preview":"%s"}]
                """.formatted(img(c + "art_starry_night.png", 256, 256, false),
                img(c + "art_great_wave.png", 256, 256, false),
                img(c + "art_water_lilies.png", 256, 256, false)));
        // File names carry zzz<w>xxx<h>zzz, which IapPreviewItem.extractRatio reads as "w:h".
        json.put("/config/iap.json", """
                [{"previewx":"%s"},{"previewx":"%s"},{"previewx":"%s"}]
                """.formatted(img(c + "iap_azzz512xxx768zzz.png", 512, 768, false),
                img(c + "iap_bzzz512xxx512zzz.png", 512, 512, false),
                img(c + "iap_czzz768xxx512zzz.png", 768, 512, false)));

        json.put("/patterns/pattern_packs", """
                [{"name":"Stripes","pro":false,"mainImageUrl":"%s","patterns":["preview","stripes_red","stripes_blue","stripes_green"]},
                 {"name":"Solids","pro":true,"mainImageUrl":"%s","patterns":["preview","solid_sand","solid_teal"]}]
                """.formatted(pack("/patterns/packs/Stripes/", List.of("stripes_red", "stripes_blue", "stripes_green"), 256, true),
                pack("/patterns/packs/Solids/", List.of("solid_sand", "solid_teal"), 256, false)));

        json.put("/stickers/packs.json", """
                [{"name":"Shapes","mainImageUrl":"%s","stickers":["preview","circle","square","triangle"]},
                 {"name":"Faces","mainImageUrl":"%s","stickers":["preview","smile","wink"]}]
                """.formatted(pack("/stickers/packs/Shapes/", List.of("circle", "square", "triangle"), 128, false),
                pack("/stickers/packs/Faces/", List.of("smile", "wink"), 128, false)));

        for (String file : List.of("DejaVuSans.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf")) {
            fonts.put("/fonts/files/" + file, file);
        }
        json.put("/fonts/fonts.json", """
                [{"name":"DejaVu Sans","url":"%1$s/fonts/files/DejaVuSans.ttf","lang":"arabic"},
                 {"name":"DejaVu Serif","url":"%1$s/fonts/files/DejaVuSerif.ttf","lang":"english"},
                 {"name":"DejaVu Sans Mono","url":"%1$s/fonts/files/DejaVuSansMono.ttf","lang":"english"}]
                """.formatted(base));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/text2image")) {
                textToImage(ex);
            } else if (path.equals("/patterns/pattern_packs")
                    && !("Bearer " + API_KEY).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                error(ex, 401, "invalid or missing API key");
            } else if (json.containsKey(path)) {
                send(ex, 200, "application/json; charset=utf-8", json.get(path).getBytes(StandardCharsets.UTF_8));
            } else if (images.containsKey(path)) {
                int[] s = images.get(path);
                send(ex, 200, "image/png", png(s[0], s[1], s[2], s[3] == 1));
            } else if (fonts.containsKey(path)) {
                Path file = fontFile(fonts.get(path));
                if (file == null) {
                    error(ex, 404, "no font file under " + FONT_DIR);
                } else {
                    send(ex, 200, "font/ttf", Files.readAllBytes(file));
                }
            } else {
                error(ex, 404, "not found: " + path);
            }
        } catch (RuntimeException | IOException e) {
            error(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** Stand-in renderer: a plain image of the requested size, coloured from prompt and seed. */
    private void textToImage(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            error(ex, 405, "use POST");
            return;
        }
        // Any non-blank key is accepted here, whereas the real text-to-image service checks the
        // key and refuses one it does not know.
        String key = ex.getRequestHeaders().getFirst("X-Dezgo-Key");
        if (key == null || key.isBlank()) {
            error(ex, 401, "missing X-Dezgo-Key header");
            return;
        }
        Map<String, String> form = readMultipart(ex);
        if (form == null) {
            error(ex, 400, "expected multipart/form-data");
            return;
        }
        String prompt = form.get("prompt");
        if (prompt == null || prompt.isBlank()) {
            error(ex, 400, "prompt is required");
            return;
        }
        int w, h;
        try {
            w = Integer.parseInt(form.get("width"));
            h = Integer.parseInt(form.get("height"));
        } catch (NumberFormatException e) {
            error(ex, 400, "width and height are required integers");
            return;
        }
        if (w < 1 || h < 1 || w > MAX_SIDE || h > MAX_SIDE) {
            error(ex, 400, "width and height must be 1.." + MAX_SIDE);
            return;
        }
        // The image is one flat colour hashed from prompt and seed, and every other form field is
        // ignored, whereas the real service draws a picture of the prompt using those other
        // settings.
        int rgb = (prompt + "|" + form.getOrDefault("seed", "")).hashCode() & 0xFFFFFF;
        send(ex, 200, "image/png", png(w, h, rgb, false));
    }

    /** Text fields of a multipart/form-data body, or null when the body is not multipart. */
    private static Map<String, String> readMultipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.startsWith("multipart/form-data")) {
            return null;
        }
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 keeps every byte as one char, so the values can be turned back into UTF-8.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> form = new HashMap<>();
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            Matcher m = PART_NAME.matcher(sep < 0 ? "" : part.substring(0, sep));
            if (m.find()) {
                String value = part.substring(sep + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                form.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static byte[] png(int w, int h, int rgb, boolean striped) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        if (striped) {
            g.setColor(new Color(rgb).darker());
            for (int x = 0; x < w; x += 32) {
                g.fillRect(x, 0, 16, h);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The named DejaVu file, else a file of that name anywhere under /usr/share/fonts, else any .ttf there. */
    private static Path fontFile(String name) throws IOException {
        Path p = FONT_DIR.resolve("truetype/dejavu").resolve(name);
        if (Files.isRegularFile(p) || !Files.isDirectory(FONT_DIR)) {
            return Files.isRegularFile(p) ? p : null;
        }
        try (Stream<Path> files = Files.walk(FONT_DIR)) {
            List<Path> ttf = files.filter(f -> f.toString().endsWith(".ttf")).sorted().toList();
            return ttf.stream().filter(f -> f.getFileName().toString().equals(name)).findFirst()
                    .orElse(ttf.isEmpty() ? null : ttf.get(0));
        }
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        String body = "{\"error\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
    }
}
