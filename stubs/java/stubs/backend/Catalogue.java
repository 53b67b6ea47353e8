// Stand-in for the app's backend: the catalogue half (menus, screens, assets, playlists, search, channels and TV guide, settings).
package stubs.backend;

import static stubs.backend.Backend.arr;
import static stubs.backend.Backend.data;
import static stubs.backend.Backend.i;
import static stubs.backend.Backend.list;
import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.page;
import static stubs.backend.Backend.pagination;
import static stubs.backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

/**
 * Registers GET routes on the shared Backend that answer catalogue requests from the JSON in its
 * data and assets, and wraps most answers as screens built from blocks, widgets and playlists.
 * Each plain or filtered search stores its per-type result playlists in searchPlaylists with ids
 * counting up from SEARCH_PLAYLISTS, so a later playlists/{id} request can find them by the id the
 * search answer gave. That list is never cleared. Times are handled as UTC epoch seconds, and
 * programmes are built fresh for each request from a channel's daily "_programmes" plan rather
 * than read from stored schedules.
 */
class Catalogue {
    static final List<String> TYPES = Arrays.asList("movies", "series", "seasons", "episodes", "channels");
    static final List<String> FIELDS = Arrays.asList("title", "description", "actor", "director");
    static final int FIRST_PAGE = 10;
    static final int SEARCH_PLAYLISTS = 100000;
    private final Backend b;
    private final List<JsonObject> searchPlaylists = new ArrayList<>();

    Catalogue(Backend b) { this.b = b; }

    void register() {
        b.route("GET", "swagger/client/apis_ibc.json", r -> data(b.data.get("apis")));
        b.route("GET", "settings", r -> data(b.data.get("settings")));
        b.route("GET", "languages", r -> data(b.data.get("languages")));
        b.route("GET", "languages/strings", r -> {
            JsonObject strings = b.data.getAsJsonObject("strings");
            String lang = r.lang() != null && strings.has(r.lang()) ? r.lang() : s(b.data.getAsJsonObject("settings"), "default_language");
            List<JsonObject> out = new ArrayList<>();
            for (java.util.Map.Entry<String, JsonElement> e : strings.getAsJsonObject(lang).entrySet()) out.add(obj("name", e.getKey(), "value", e.getValue()));
            return data(out);
        });
        b.route("GET", "age_ratings/{country}", r -> data(filter(list(b.data, "age_ratings"), a -> s(a, "country_code").equalsIgnoreCase(r.p("country")))));
        b.route("GET", "static/{id}", r -> find(list(b.data, "pages"), p -> r.p("id").equals(s(p, "slug")) || r.p("id").equals(s(p, "id")), "page"));
        b.route("GET", "menus", r -> data(b.data.get("menus")));
        b.route("GET", "menus/{menu}", r -> data(menu(r).get("options")));
        b.route("GET", "menus/{menu}/option/{option}", r -> {
            // The app's listing sends the option's own id as the menu's, so the option is looked for in every menu.
            JsonObject option = find(list(b.data, "menus").stream().flatMap(m -> list(m, "options").stream()).collect(Collectors.toList()),
                    o -> s(o, "id").equals(r.p("option")), "menu option");
            return data(obj("menu_option", option, "screen", screen(r, option)));
        });
        b.route("GET", "playlists/{id}", r -> {
            JsonObject p = playlist(r.p("id"));
            return data(screen(r, p, block(1, "list", pagedWidget(r, p, "grid", filtered(r, items(p)), "playlists/" + r.p("id") + "/assets", FIRST_PAGE))));
        });
        b.route("GET", "playlists/{id}/assets", r -> page(r, filtered(r, items(playlist(r.p("id")))), r.path, FIRST_PAGE));
        b.route("GET", "assets/{id}", this::details);
        b.route("GET", "assets/{id}/related", r -> page(r, related(b.asset(r.p("id"))), r.path, FIRST_PAGE));
        b.route("GET", "tvshow/{series}/season/{season}/episodes", r -> page(r, episodes(r.p("series"), season(r, r.p("series"), r.p("season"))), r.path, FIRST_PAGE));
        b.route("GET", "search", r -> {
            List<JsonObject> found = search(r);
            JsonArray widgets = new JsonArray();
            for (String type : TYPES) {
                List<JsonObject> ofType = filter(found, a -> type.equals(s(a, "type")));
                // the plain search (no search_filters) answers a playlist of each type, empty ones too;
                // each is kept with its results, so the playlist route serves it by the id that the answer names
                if (ofType.isEmpty() && r.query.containsKey("search_filters")) continue;
                JsonObject p = pseudo(SEARCH_PLAYLISTS + searchPlaylists.size(), cap(type), type);
                p.add("_assets", Backend.json(ofType.stream().map(a -> a.get("id")).collect(Collectors.toList())));
                searchPlaylists.add(p);
                widgets.add(widget(r, p, "search", ofType, null, ofType.size()));
            }
            return data(screen(r, obj("id", 9100, "name", "Search", "slug", "search"), widgets.size() == 0 ? null : block(1, "list", widgets)));
        });
        b.route("GET", "search/list_all", r -> {
            List<JsonObject> found = search(r);
            JsonObject w = pagedWidget(r, pseudo(9199, "Results", null), "grid", found, r.path, Math.max(1, found.size()));
            return data(screen(r, obj("id", 9199, "name", "Results", "slug", "results"), block(1, "list", w)));
        });
        b.route("GET", "channels", r -> data(tvGuide(r, "channels", false, false)));
        b.route("GET", "epg", r -> data(tvGuide(r, "epg", true, false)));
        b.route("GET", "onnow", r -> data(tvGuide(r, "onnow", true, true)));
        b.route("GET", "channels/{id}/schedule", r -> {
            JsonObject ch = b.asset(r.p("id"));
            if (!"channels".equals(s(ch, "type"))) throw new Fail(404, "No channel " + r.p("id"));
            return programmes(ch, time(r.q("start_time")), false);
        });
        b.route("GET", "accounts/{account}/videos/{video}", this::brightcove);
        b.route("GET", "accounts/{account}/videos/{video}/vmap", this::vmap);
    }

    static <T> List<T> filter(List<T> in, Predicate<T> keep) { return in.stream().filter(keep).collect(Collectors.toList()); }

    static <T> T find(List<T> in, Predicate<T> keep, String what) {
        return in.stream().filter(keep).findFirst().orElseThrow(() -> new Fail(404, "No such " + what));
    }

    private JsonObject menu(Req r) { return find(list(b.data, "menus"), m -> s(m, "id").equals(r.p("menu")) || s(m, "slug").equals(r.p("menu")), "menu"); }

    private JsonObject playlist(String id) {
        List<JsonObject> all = list(b.data, "playlists");
        all.addAll(searchPlaylists);
        return find(all, p -> s(p, "id").equals(id) || s(p, "slug").equals(id), "playlist");
    }

    private List<JsonObject> items(JsonObject playlist) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : arr(playlist, "_assets")) out.add(b.asset(id.getAsString()));
        return out;
    }

    List<JsonObject> ofType(String type) { return filter(new ArrayList<>(b.assets.values()), a -> type.equals(s(a, "type"))); }

    static List<String> csv(String... values) {
        List<String> out = new ArrayList<>();
        for (String v : values) if (v != null) for (String t : v.split(",")) if (!t.trim().isEmpty()) out.add(t.trim().toLowerCase(Locale.ROOT));
        return out;
    }

    static boolean hasGenre(JsonObject a, String genre) {
        return list(a, "genres").stream().anyMatch(g -> genre.equalsIgnoreCase(s(g, "slug")) || genre.equals(s(g, "id")));
    }

    List<JsonObject> filtered(Req r, List<JsonObject> in) {
        List<String> types = csv(r.q("asset_type"));
        return filter(in, a -> (r.q("genre_id") == null || hasGenre(a, r.q("genre_id"))) && (types.isEmpty() || types.contains(s(a, "type"))));
    }

    private List<JsonObject> seasons(String series) {
        List<JsonObject> out = filter(ofType("seasons"), a -> series.equals(s(a, "series_id")));
        out.sort(Comparator.comparingInt(a -> i(a, "season_number")));
        return out;
    }

    private JsonObject season(Req r, String series, String wanted) {
        if (!"series".equals(s(b.asset(series), "type"))) throw new Fail(404, "No series " + series);
        List<JsonObject> all = seasons(series);
        if (all.isEmpty()) throw new Fail(404, "Series " + series + " has no seasons");
        return all.stream().filter(x -> s(x, "id").equals(wanted)).findFirst()
                .orElse(all.stream().filter(x -> String.valueOf(i(x, "season_number")).equals(wanted)).findFirst().orElse(all.get(0)));
    }

    private List<JsonObject> episodes(String series, JsonObject season) {
        List<JsonObject> out = filter(ofType("episodes"), a -> series.equals(s(a, "series_id")) && s(season, "id").equals(s(a, "season_id")));
        out.sort(Comparator.comparingInt(a -> i(a, "episode_number")));
        return out;
    }

    List<JsonObject> related(JsonObject a) {
        return filter(ofType(s(a, "type")), x -> !s(x, "id").equals(s(a, "id")) && ("episodes".equals(s(a, "type")) ? s(a, "series_id").equals(s(x, "series_id"))
                : "channels".equals(s(a, "type")) || list(a, "genres").stream().anyMatch(g -> hasGenre(x, s(g, "slug")))));
    }

    JsonObject pseudo(int id, String name, String type) {
        JsonObject p = obj("id", id, "name", name, "slug", name.toLowerCase(Locale.ROOT).replace(' ', '-'), "asset_type", type == null ? new ArrayList<>() : List.of(type));
        Backend.fill(p, b.data.getAsJsonObject("defaults").getAsJsonObject("playlists"));
        return p;
    }

    JsonObject widget(Req r, JsonObject playlist, String layout, List<JsonObject> items, String pagePath, int limit) {
        JsonObject p = playlist.deepCopy();
        p.add("contents", Backend.json(new ArrayList<>(items.subList(0, Math.min(limit, items.size())))));
        p.add("pagination", pagePath == null ? pagination(r, Math.min(limit, items.size()), 1, Math.max(1, limit), "") : pagination(r, items.size(), 1, limit, pagePath));
        return obj("id", p.get("id"), "playlist_id", p.get("id"), "layout", b.data.getAsJsonObject("layouts").get(layout), "playlist", p);
    }

    /** A widget showing the page of items that the request's page and limit ask for, with links to path. */
    JsonObject pagedWidget(Req r, JsonObject playlist, String layout, List<JsonObject> items, String path, int defaultLimit) {
        JsonObject page = page(r, items, path, defaultLimit), w = widget(r, playlist, layout, items, null, 0);
        w.getAsJsonObject("playlist").add("contents", page.get("data"));
        w.getAsJsonObject("playlist").add("pagination", page.get("pagination"));
        return w;
    }

    static JsonObject block(int id, String type, JsonElement widgets) {
        if (widgets.isJsonObject()) { JsonArray one = new JsonArray(); one.add(widgets); widgets = one; }
        return obj("id", id, "type", type, "block_type", type, "content", widgets);
    }

    JsonObject screen(Req r, JsonObject of, JsonObject... blocks) {
        List<JsonObject> all = filter(Arrays.asList(blocks), x -> x != null);
        return obj("id", of.get("id"), "name", s(of, "name"), "slug", s(of, "slug"), "type", "screen", "layout", b.data.get("screen_layout"), "blocks", all);
    }

    /** A menu option's screen, from its "_blocks": [{"id","block_type","widgets":[[playlist id, layout name], ...]}]. */
    private JsonObject screen(Req r, JsonObject option) {
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonObject spec : list(option, "_blocks")) {
            JsonArray widgets = new JsonArray();
            for (JsonElement w : arr(spec, "widgets")) {
                JsonObject p = playlist(w.getAsJsonArray().get(0).getAsString());
                widgets.add(widget(r, p, w.getAsJsonArray().get(1).getAsString(), items(p), "playlists/" + s(p, "id") + "/assets", FIRST_PAGE));
            }
            blocks.add(block(i(spec, "id"), s(spec, "block_type"), widgets));
        }
        return screen(r, option, blocks.toArray(new JsonObject[0]));
    }

    JsonObject relatedBlock(Req r, JsonObject a, int id) {
        List<JsonObject> rel = related(a);
        return rel.isEmpty() ? null : block(id, "list", widget(r, pseudo(9000, "More like this", s(a, "type")), "carousel", rel, "assets/" + s(a, "id") + "/related", FIRST_PAGE));
    }

    private Object details(Req r) {
        JsonObject a = b.asset(r.p("id")).deepCopy();
        String id = s(a, "id");
        JsonObject seasonsBlock = null, episodesBlock = null;
        if ("series".equals(s(a, "type"))) {
            List<JsonObject> seasons = seasons(id);
            a.add("seasons", Backend.json(seasons));
            if (!seasons.isEmpty()) {
                JsonObject season = season(r, id, r.q("season_id"));
                int limit = Math.max(1, r.qi("limit", FIRST_PAGE));
                seasonsBlock = block(1, "list", widget(r, pseudo(9001, "Seasons", "seasons"), "carousel", seasons, null, seasons.size()));
                episodesBlock = block(2, "list", widget(r, pseudo(9002, s(season, "name"), "episodes"), "carousel", episodes(id, season),
                        "tvshow/" + id + "/season/" + s(season, "id") + "/episodes", limit));
            }
        }
        JsonObject layout = b.data.getAsJsonObject("asset_layout").deepCopy();
        // an asset's own full buttons (a live event's reminder) take the place of the layout's
        if (a.has("_full_buttons")) layout.getAsJsonObject("buttons_positioning").add("full_button", a.get("_full_buttons"));
        JsonObject screen = obj("id", a.get("id"), "slug", s(a, "slug"), "name", s(a, "name"), "type", s(a, "type"), "design", "default",
                "layout", layout, "blocks", filter(Arrays.asList(seasonsBlock, episodesBlock, relatedBlock(r, a, 3)), x -> x != null));
        return data(obj("asset", a, "screen", screen));
    }

    private List<JsonObject> search(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").toLowerCase(Locale.ROOT);
        List<String> types = new ArrayList<>(), playlists = new ArrayList<>(), genres = new ArrayList<>(), fields = new ArrayList<>();
        for (String t : csv(r.q("asset_types"), r.q("search_filters"))) (TYPES.contains(t) ? types : FIELDS.contains(t) ? fields : t.matches("\\d+") ? playlists : genres).add(t);
        return filter(new ArrayList<>(b.assets.values()), a -> !"seasons".equals(s(a, "type"))
                && searched(a, fields).toLowerCase(Locale.ROOT).contains(q)
                && (types.isEmpty() || types.contains(s(a, "type")))
                && (genres.isEmpty() || genres.stream().anyMatch(g -> hasGenre(a, g)))
                && (playlists.isEmpty() || list(b.data, "playlists").stream().anyMatch(p -> playlists.contains(s(p, "id")) && arr(p, "_assets").contains(a.get("id")))));
    }

    /** The asset's text that the advanced search's fields name (title, description, actor, director); its name and descriptions when none is named. */
    private static String searched(JsonObject a, List<String> fields) {
        StringBuilder text = new StringBuilder();
        if (fields.isEmpty() || fields.contains("title")) text.append(s(a, "name")).append('\n');
        if (fields.isEmpty() || fields.contains("description")) text.append(s(a, "short_description")).append('\n').append(s(a, "long_description")).append('\n');
        for (String role : new String[] {"actor", "director"}) {
            if (fields.contains(role)) for (JsonObject p : list(a.getAsJsonObject("cast"), role + "s")) text.append(s(p, "name")).append('\n');
        }
        return text.toString();
    }

    static String cap(String s) { return Character.toUpperCase(s.charAt(0)) + s.substring(1); }

    /** Epoch seconds from a number (seconds or milliseconds) or an ISO date/date-time (UTC); now when absent. */
    static long time(String v) {
        if (v == null) return System.currentTimeMillis() / 1000;
        try {
            if (v.matches("\\d+")) { long t = Long.parseLong(v); return t > 100_000_000_000L ? t / 1000 : t; }
            if (v.length() == 10) return LocalDate.parse(v).toEpochDay() * 86400;
            return LocalDateTime.parse(v.replace(' ', 'T').replaceAll("Z$", "")).toEpochSecond(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            throw new Fail(400, "Bad time: " + v);
        }
    }

    /** The channel's programmes of the day holding t, from its "_programmes": [["HH:mm", minutes, name], ...]; onNow keeps the one airing at t and the one after it. */
    JsonArray programmes(JsonObject ch, long t, boolean onNow) {
        long day = Math.floorDiv(t, 86400) * 86400;
        JsonArray out = new JsonArray();
        JsonArray plan = arr(ch, "_programmes");
        for (int n = 0; n < plan.size(); n++) {
            JsonArray p = plan.get(n).getAsJsonArray();
            String[] hm = p.get(0).getAsString().split(":");
            long start = day + Integer.parseInt(hm[0]) * 3600L + Integer.parseInt(hm[1]) * 60L, end = start + p.get(1).getAsInt() * 60L;
            if (onNow && (t >= end || out.size() == 2)) continue;
            String name = p.get(2).getAsString();
            out.add(obj("id", (day / 86400 % 1000) * 100000 + i(ch, "id") * 100 + n, "channel_id", i(ch, "id"), "name", name,
                    "slug", name.toLowerCase(Locale.ROOT).replace(' ', '-'), "description", name + " on " + s(ch, "name"),
                    "short_description", name, "start_time", start, "end_time", end, "image", ch.get("image"), "age_rating", ch.get("age_rating"),
                    "rating", 0, "type", "programme", "empty_slot", 0));
        }
        return out;
    }

    private JsonObject tvGuide(Req r, String path, boolean withProgrammes, boolean onNow) {
        long t = time(r.q("datetimestamp"));
        List<JsonObject> channels = new ArrayList<>();
        for (JsonObject c : filtered(r, ofType("channels"))) {
            if (r.q("channel_id") != null && !csv(r.q("channel_id")).contains(s(c, "id"))) continue;
            JsonObject copy = c.deepCopy();
            if (withProgrammes) copy.add("scheduling", programmes(c, t, onNow));
            if (withProgrammes && !onNow && r.q("datetimestamp") != null) copy.getAsJsonArray("scheduling").addAll(programmes(c, t + 86400, false)); // from a given time: its day and the next
            channels.add(copy);
        }
        return screen(r, obj("id", 9300, "name", "Channels", "slug", path), block(1, "list", pagedWidget(r, pseudo(9300, "Channels", "channels"), "epg", channels, path, 50)));
    }

    private Object brightcove(Req r) {
        for (JsonObject a : b.assets.values())
            for (JsonObject st : list(a, "streams")) {
                JsonObject provider = st.getAsJsonObject("video_provider_details");
                if (provider == null || !r.p("account").equals(s(provider, "account_id")) || !r.p("video").equals(s(st, "id"))) continue;
                if (!s(provider, "policy_key").equals(r.header("bcov-policy"))) throw new Fail(403, "Wrong policy key for account " + r.p("account"));
                String image = s(a.getAsJsonObject("image"), "url");
                JsonObject source = obj("src", "{base}" + s(st, "_path"), "type", s(st, "MIMEType"));
                // with an ad config the source names the VMAP of the server-side ads stitched into it
                if (r.q("ad_config_id") != null) source.addProperty("vmap", "{base}" + r.path + "/vmap?ad_config_id=" + adConfig(r).get("id").getAsString());
                return obj("id", s(st, "id"), "account_id", r.p("account"), "name", s(a, "name"), "description", s(a, "short_description"),
                        "duration", i(a, "length") * 1000L, "poster", image, "thumbnail", image, "sources", List.of(source));
            }
        throw new Fail(404, "No video " + r.p("video") + " in account " + r.p("account"));
    }

    private JsonObject adConfig(Req r) {
        return list(b.data, "_ad_configs").stream().filter(c -> s(c, "id").equals(r.q("ad_config_id")) && s(c, "account_id").equals(r.p("account")))
                .findFirst().orElseThrow(() -> new Fail(404, "Ad config not found"));
    }

    /** The VMAP of the ad config: a break at each content offset (seconds), each ad an inline VAST with its duration and click-through. */
    private Object vmap(Req r) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\" version=\"1.0\">\n");
        for (JsonObject brk : list(adConfig(r), "breaks")) {
            long t = i(brk, "offset");
            x.append(String.format(Locale.ROOT, " <vmap:AdBreak timeOffset=\"%02d:%02d:%02d.000\" breakType=\"linear\">\n  <vmap:AdSource><vmap:VASTAdData><VAST version=\"3.0\">\n", t / 3600, t / 60 % 60, t % 60));
            for (JsonObject ad : list(brk, "ads")) {
                long d = i(ad, "seconds");
                // Each inline ad written here holds only a linear Duration and a ClickThrough.
                // VAST 3.0 also requires AdSystem, AdTitle and Impression in an InLine ad and
                // MediaFiles in a Linear creative, so these ads carry no playable media of their
                // own.
                x.append(String.format(Locale.ROOT, "   <Ad><InLine><Creatives><Creative><Linear><Duration>%02d:%02d:%02d</Duration>", d / 3600, d / 60 % 60, d % 60))
                        .append("<VideoClicks><ClickThrough>").append(s(ad, "click").replace("{base}", r.base)).append("</ClickThrough></VideoClicks></Linear></Creative></Creatives></InLine></Ad>\n");
            }
            x.append("  </VAST></vmap:VASTAdData></vmap:AdSource>\n </vmap:AdBreak>\n");
        }
        return new Backend.Raw("application/xml", x.append("</vmap:VMAP>\n").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
