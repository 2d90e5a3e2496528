package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the exchange stand-in server: market data and content. The K-line and depth GETs of
 * MarketApi and CommonNetData, the SSE streams of CommonNetData and MarketsStream, the content
 * group of TradeBizApi (banners, announcements, ATO page, currency rate, home symbol list), the
 * supervision list, the images those name, and UpdateManager's newest-version check (flat
 * AppUpdateEntity) with the APK download.
 */
final class QuoteApi {

    private final ExchangeServer server;
    private final Store store;
    private final Market market;

    QuoteApi(ExchangeServer server) {
        this.server = server;
        this.store = server.store;
        this.market = server.market;
    }

    void register() {
        server.route("GET", "/api/quote-summarized/quote/summarized.trailing", r -> trailing(r, "endDateTime"));
        server.route("GET", "/api/quote-summarized/quote/historical.trailing", r -> trailing(r, "endDate"));
        server.route("GET", "/api/quote-summarized/quote/summarized.timeRange", this::timeRange);
        server.route("GET", "/api/quote-realtime/quote/realTime.trailing", this::realTimeTrailing);
        server.route("GET", "/api/quote-realtime/quote/depth.list", this::depth);
        server.streamRoute("/quote/realTime.stream", this::realTimeStream);
        server.streamRoute("/quote/summarized.stream", this::barStream);
        server.streamRoute("/quote/historical.stream", this::barStream);
        server.streamRoute("/quote/tradeHistory.stream", this::tradeStream);

        server.route("GET", "/api/content/content/portal/front/symbol.list", r -> frontSymbols());
        server.route("GET", "/api/content/content/portal/front/banner.list", r -> banners());
        server.route("GET", "/api/content/content/portal/front/announcement.list", this::announcements);
        server.route("GET", "/api/content/content/portal/front/ato.temp", r -> atoTemp());
        server.route("GET", "/api/content/supervision/front/list", this::supervisionList);
        server.route("GET", "/api/content/currency/rate", this::currencyRate);
        server.prefixRoute("GET", "/api/content/image/", this::image);
        server.route("GET", "/api/content/app/getNewestVersion", r -> newestVersion());
        server.prefixRoute("GET", "/api/content/app/download/", this::download);
    }

    // ---- K-lines and depth ----

    private Object trailing(Req r, String endName) {
        Market.Sym s = market.sym(r.need("symbol", ApiError.ILLEGAL_REQUEST));
        String interval = Market.interval(r.first("interval", "dateTimeUnit"));
        long end = r.longParam(endName, r.longParam("endDateTime", store.now()));
        int periods = Math.max(1, Math.min(2000, r.intParam("periods", 100)));
        return Json.obj("status", Market.STATUS_SUCCESS, "message", "", "data", market.candles(s, interval, end, periods));
    }

    private Object timeRange(Req r) {
        Market.Sym s = market.sym(r.need("symbol", ApiError.ILLEGAL_REQUEST));
        String interval = Market.interval(r.has("interval") ? r.param("interval") : "MINUTE_1");
        long end = r.longParam("endDateTime", store.now());
        long start = r.longParam("startDateTime", end - Store.HOUR);
        return Json.obj("status", Market.STATUS_SUCCESS, "message", "", "data", market.candlesBetween(s, interval, start, end));
    }

    /** The last {@code limit} trades as RealTimeQuote, newest first (QuoteTimeRangeResult). */
    private Object realTimeTrailing(Req r) {
        Market.Sym s = market.sym(r.need("symbol", ApiError.ILLEGAL_REQUEST));
        int limit = Math.max(1, r.intParam("limit", 21));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = s.trades.size() - 1; i >= 0 && data.size() < limit; i--) {
            data.add(market.tradeJson(s, s.trades.get(i)));
        }
        return Json.obj("status", Market.STATUS_SUCCESS, "message", "", "data", data);
    }

    private Object depth(Req r) {
        Market.Sym s = market.sym(r.need("symbol", ApiError.ILLEGAL_REQUEST));
        return Json.obj("status", Market.STATUS_SUCCESS, "message", "", "data", market.depth(s));
    }

    // ---- streams ----

    /** The pairs of a stream request (repeated {@code symbol}), with the names the client used. */
    private Map<String, String> streamSymbols(Req r) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String v : r.params("symbol")) {
            for (String part : v.split(",")) {
                if (!part.trim().isEmpty()) {
                    map.put(market.sym(part.trim()).symbol, part.trim());
                }
            }
        }
        if (map.isEmpty()) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "no symbol");
        }
        return map;
    }

    /**
     * /quote/realTime.stream (api.market.example and quotes.example). With {@code <symbol>_startTime}
     * (CommonNetData's time-range variant) it streams one-minute bars; otherwise (snapshots, coin
     * markets) the 24-hour quote of each pair.
     */
    private Streams.Sub realTimeStream(Req r) {
        Map<String, String> symbols = streamSymbols(r);
        Map<String, long[]> minute = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            if (r.has(e.getValue() + "_startTime")) {
                minute.put(e.getKey(), new long[]{r.longParam(e.getValue() + "_least", 1), r.longParam(e.getValue() + "_startTime", 0)});
            }
        }
        if (!minute.isEmpty()) {
            return Streams.minuteBars(market, minute);
        }
        return Streams.snapshots(market, new ArrayList<>(symbols.keySet()));
    }

    private Streams.Sub barStream(Req r) {
        Map<String, String> symbols = streamSymbols(r);
        String interval = Market.interval(r.param("interval"));
        return Streams.bars(market, new ArrayList<>(symbols.keySet()), interval);
    }

    private Streams.Sub tradeStream(Req r) {
        Map<String, String> symbols = streamSymbols(r);
        return Streams.trades(market, new ArrayList<>(symbols.keySet()), Math.max(0, r.intParam("least", 21)));
    }

    // ---- content ----

    /**
     * The home page pairs (FrontSymbolListResult): exCurrency is the traded coin and baseCurrency
     * the one it is priced in, as the home cards show "ex/base" and open MarketInfoActivity(ex, base).
     */
    private Object frontSymbols() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Market.Sym s : market.symbols.values()) {
            if (s.front) {
                Map<String, Object> q = market.snapshot(s);
                list.add(Json.obj("symbol", s.symbol, "baseCurrency", s.quote, "exCurrency", s.base,
                        "last", q.get("last"), "percent", q.get("changePercent")));
            }
        }
        return list;
    }

    private Object banners() {
        List<Map<String, Object>> list = new ArrayList<>();
        long id = 1;
        for (String[] b : Seed.BANNERS) {
            list.add(Json.obj("imageUrl", "https://api.exchange.example/api/content/image/" + b[0] + ".png",
                    "targetId", id++, "targetType", b[1], "targetUrl", b[2]));
        }
        return list;
    }

    /** Announcements in the asked language (zh, en, ko; others get English). */
    private Object announcements(Req r) {
        String language = r.param("language");
        language = language == null ? "en" : language.toLowerCase(Locale.ROOT);
        String wanted = language.startsWith("zh") ? "zh" : language.startsWith("ko") ? "ko" : "en";
        List<Map<String, Object>> list = new ArrayList<>();
        long id = 1;
        for (String[] a : Seed.ANNOUNCEMENTS) {
            if (a[0].equals(wanted)) {
                list.add(Json.obj("targetUrl", a[2], "targetId", id, "title", a[1], "clientType", "APP"));
            }
            id++;
        }
        return list;
    }

    /**
     * The ATO card (ATOTempResult): shown, with its image and pages per language; the wrest page
     * carries a query, as LoginCheckCallback appends "&language=..&token=..".
     */
    private Object atoTemp() {
        Map<String, Object> ato = new LinkedHashMap<>();
        ato.put("show", true);
        for (String lang : new String[]{"cn", "en", "hk", "kr"}) {
            ato.put(lang, Json.obj(
                    "image_url", "https://api.exchange.example/api/content/image/ato-" + lang + ".png",
                    "introduction_url", "https://www.exchange.example/ato/introduction?lang=" + lang,
                    "wrest_url", "https://www.exchange.example/ato/wrest?lang=" + lang));
        }
        Map<String, Object> platform = Json.obj("ato", ato);
        return Json.obj("android", platform, "ios", platform);
    }

    /**
     * The supervision and sponsor projects (SupervisionListResult): those whose name or full name
     * holds {@code name}, paged by pageNum and pageSize.
     */
    private Object supervisionList(Req r) {
        String name = r.param("name");
        name = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] p : Seed.SUPERVISION) {
            if (p[1].toLowerCase(Locale.ROOT).contains(name) || p[2].toLowerCase(Locale.ROOT).contains(name)) {
                rows.add(Json.obj("projectId", Long.parseLong(p[0]), "name", p[1], "fullName", p[2],
                        "image", "https://api.exchange.example/api/content/image/project-" + p[1].toLowerCase(Locale.ROOT) + ".png",
                        "price", new BigDecimal(p[3]), "heat", new BigDecimal(p[4]), "codeIndex", new BigDecimal(p[5]),
                        "amount", new BigDecimal(p[6]), "circulation", new BigDecimal(p[7]), "volume", new BigDecimal(p[8])));
            }
        }
        int size = Math.max(1, r.intParam("pageSize", 10));
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        int num = Math.min(Math.max(1, r.intParam("pageNum", 1)), pages);
        int from = Math.min(rows.size(), (num - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return Json.obj("pageNum", num, "pageSize", size, "size", to - from, "startRow", to > from ? from + 1 : 0,
                "endRow", to, "total", rows.size(), "pages", pages, "list", new ArrayList<>(rows.subList(from, to)),
                "prePage", num - 1, "nextPage", num < pages ? num + 1 : 0, "isFirstPage", num == 1,
                "isLastPage", num == pages, "hasPreviousPage", num > 1, "hasNextPage", num < pages);
    }

    /** How many units of {@code to} one {@code from} is worth (fiat table, crypto by last price in USDD). */
    private Object currencyRate(Req r) {
        String from = r.first("from", "fromCurrency");
        String to = r.first("to", "toCurrency");
        from = from == null ? "USD" : from.toUpperCase(Locale.ROOT);
        to = to == null ? "USD" : to.toUpperCase(Locale.ROOT);
        BigDecimal fromUsd = usdValue(from);
        BigDecimal toUsd = usdValue(to);
        BigDecimal rate = fromUsd.divide(toUsd, 8, RoundingMode.HALF_UP).stripTrailingZeros();
        return Json.obj("fromCurrency", from, "rate", rate.toPlainString(), "toCurrency", to);
    }

    /** The US-dollar value of one unit of the currency. */
    private BigDecimal usdValue(String currency) {
        for (String[] f : Seed.FIAT_PER_USD) {
            if (f[0].equals(currency)) {
                return BigDecimal.ONE.divide(new BigDecimal(f[1]), 12, RoundingMode.HALF_UP);
            }
        }
        BigDecimal price = market.usdPrice(currency);
        if (price == null) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "unknown currency " + currency);
        }
        return price;
    }

    /** A small PNG (a square of one colour made from the name) for banners, coins and flags. */
    private Object image(Req r) {
        String name = r.path.substring("/api/content/image/".length());
        int rgb = name.hashCode() & 0xffffff;
        return new ExchangeServer.Raw(png(rgb, 8), "image/png");
    }

    static byte[] png(int rgb, int size) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    raw.write((rgb >> 16) & 0xff);
                    raw.write((rgb >> 8) & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            java.util.zip.Deflater deflater = new java.util.zip.Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            while (!deflater.finished()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, size);
            writeInt(header, size);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", compressed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write((v >>> 24) & 0xff);
        out.write((v >>> 16) & 0xff);
        out.write((v >>> 8) & 0xff);
        out.write(v & 0xff);
    }

    // ---- app version ----

    /** The newest version, flat AppUpdateEntity (VersionCheckCallback parses the body directly). */
    private Object newestVersion() {
        String version = server.newestVersion;
        return Json.obj(
                "id", 1,
                "appState", "ANDROID",
                "version", version,
                "updateMust", server.updateMust ? "1" : "0",
                "updateDesc", Seed.UPDATE_DESC,
                "updateDescEn", Seed.UPDATE_DESC_EN,
                "updateRemark", "",
                "downloadPath", "https://api.app.example/api/content/app/download/ex55-" + version + ".apk",
                "state", 1,
                "createBy", 1,
                "updateBy", 1,
                "createTime", "2019-06-01 00:00:00",
                "updateTime", "2019-06-01 00:00:00");
    }

    /** The APK of a version: a small zip (an APK is one) naming the version; 64 KiB so progress shows. */
    private Object download(Req r) {
        String file = r.path.substring("/api/content/app/download/".length());
        if (!file.endsWith(".apk")) {
            throw new ApiError(404, 404, "no such file");
        }
        return new ExchangeServer.Raw(apk(file), "application/vnd.android.package-archive");
    }

    static byte[] apk(String name) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry("META-INF/VERSION.txt"));
            zip.write(("Stand-in APK " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            ZipEntry padding = new ZipEntry("assets/padding.bin");
            byte[] data = new byte[64 * 1024];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (i * 31 + name.hashCode());
            }
            padding.setMethod(ZipEntry.STORED);
            padding.setSize(data.length);
            CRC32 crc = new CRC32();
            crc.update(data);
            padding.setCrc(crc.getValue());
            zip.putNextEntry(padding);
            zip.write(data);
            zip.closeEntry();
            zip.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
