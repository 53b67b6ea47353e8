// Stand-in for the app's backend: the account half (logins and tokens, profiles, favourites, bookmarks, ratings, PIN, subscriptions, streams).
package stubs.backend;

import static stubs.backend.Backend.data;
import static stubs.backend.Backend.i;
import static stubs.backend.Backend.list;
import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.page;
import static stubs.backend.Backend.s;
import static stubs.backend.Backend.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

class Accounts {
    static final long SESSION_SECONDS = 24 * 3600;
    static final int MAX_SESSIONS = 5;

    static final class Session {
        String token, duid, device, pushToken;
        JsonObject account, profile;
        long expires, lastUsed;
    }

    private final Backend b;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private long clock;

    Accounts(Backend b) { this.b = b; }

    void register() {
        b.route("POST", "account/login", r -> {
            String user = r.f("username") != null ? r.f("username") : r.f("email"), pass = r.f("password");
            if (blank(user) || blank(pass)) throw new Fail(400, "E-mail and password are required");
            JsonObject acc = accounts().stream().filter(a -> i(a, "anonymous") == 0 && user.trim().equalsIgnoreCase(s(a, "email"))).findFirst().orElse(null);
            if (acc == null || !pass.equals(s(acc, "_password"))) throw new Fail(401, "Wrong e-mail or password");
            return signIn(r, acc, "beacon");
        });
        b.route("POST", "account/anonymous_login", r -> {
            String duid = device(r);
            JsonObject acc = accounts().stream().filter(a -> i(a, "anonymous") == 1 && duid.equals(s(a, "_duid"))).findFirst()
                    .orElseGet(() -> newAccount(obj("email", "", "username", "guest", "anonymous", 1, "_duid", duid), "Guest"));
            return signIn(r, acc, "anonymous");
        });
        // Social sign-in is refused with 401 for every request, so no provider token is read and
        // no session is made through this route.
        b.route("POST", "account/social_login", r -> { throw new Fail(401, "Social sign-in is not available here"); });
        b.route("POST", "account/register", r -> {
            device(r);
            String email = r.f("email"), pass = r.f("password");
            checkEmail(email, null);
            if (blank(pass) || pass.length() < 6) throw new Fail(400, "The password needs at least 6 characters");
            String name = blank(r.f("name")) ? email.split("@")[0] : r.f("name");
            return signIn(r, newAccount(obj("email", email.trim(), "username", name, "anonymous", 0, "_password", pass), name), "beacon");
        });
        // The reply says a reset link was sent, but nothing is mailed here: the route only checks
        // that some account has the e-mail, and fails with 404 otherwise.
        b.route("GET", "account/resetpassword", r -> { byEmail(r.q("email")); return success("A reset link was sent to " + r.q("email")); });
        b.route("PUT", "account/resetpassword", r -> { byEmail(r.f("email")); return data(success("A reset link was sent to " + r.f("email"))); });

        b.route("DELETE", "account/{token}/logout", r -> { sessions.remove(own(r).token); return success("Signed out"); });
        b.route("GET", "account/{token}", r -> data(accountData(own(r))));
        b.route("PUT", "account/{token}", r -> {
            Session o = own(r);
            if (r.f("email") != null && !r.f("email").equalsIgnoreCase(s(o.account, "email"))) checkEmail(r.f("email"), o.account);
            for (String k : new String[] {"email", "first_name", "last_name", "mobile_number", "gender", "country", "promotions"})
                if (r.f(k) != null) o.account.addProperty(k, r.f(k).trim());
            // the main profile is the account holder, named by the first name
            if (!blank(r.f("first_name"))) master(o.account).addProperty("name", r.f("first_name").trim());
            if (!blank(r.f("name"))) o.profile.addProperty("name", r.f("name").trim());
            return data(accountData(o));
        });
        b.route("PUT", "account/{token}/language", r -> {
            Session o = own(r);
            String lang = r.f("language");
            if (list(b.data, "languages").stream().noneMatch(l -> s(l, "code").equals(lang))) throw new Fail(400, "Unknown language " + lang);
            o.profile.addProperty("language", lang);
            return success("Language saved");
        });
        b.route("PUT", "account/{token}/password", r -> {
            Session o = own(r);
            if (!s(o.account, "_password").equals(r.f("oldpassword"))) throw new Fail(403, "The current password is wrong");
            if (blank(r.f("password")) || r.f("password").length() < 6) throw new Fail(400, "The password needs at least 6 characters");
            o.account.addProperty("_password", r.f("password"));
            return success("Password changed");
        });
        b.route("PUT", "account/{token}/parentalpin", r -> {
            Session o = own(r);
            checkPin(o, r.f("oldparentalpin"));
            if (r.f("parentalpin") == null || !r.f("parentalpin").matches("\\d{4}")) throw new Fail(400, "The PIN needs 4 digits");
            o.account.addProperty("_pin", r.f("parentalpin"));
            return success("PIN changed");
        });
        b.route("POST", "account/{token}/parentalpin", r -> { checkPin(own(r), r.f("parentalpin")); return success("PIN accepted"); });
        // No PIN is mailed here either; once the session and token pass, the reply only names the
        // account's e-mail.
        b.route("PUT", "account/{token}/recover_parentalpin", r -> success("The PIN was sent to " + s(own(r).account, "email")));
        b.route("PUT", "account/{token}/parental_control", r -> {
            Session o = own(r);
            checkPin(o, r.f("parentalpin"));
            String id = r.f("parental_control_id") == null ? "0" : r.f("parental_control_id");
            JsonObject setting = id.equals("0") ? obj("id", 0, "name", "Off", "country_code", s(o.account, "country"), "level", 99)
                    : Catalogue.find(list(b.data, "age_ratings"), a -> s(a, "id").equals(id), "age rating");
            JsonObject controls = obj("enabled", id.equals("0") ? 0 : 1, "setting", setting);
            o.profile.add("parental_controls", controls);
            return obj("success", success("Parental control saved"), "data", controls);
        });

        b.route("GET", "account/{token}/profiles", r -> data(own(r).account.get("profiles")));
        b.route("POST", "account/{token}/profiles", this::saveProfile);
        b.route("DELETE", "account/{token}/profiles", r -> {
            Session o = own(r);
            JsonObject p = profile(o, r.q("profile_id"));
            if (i(p, "master") == 1) throw new Fail(403, "The main profile cannot be deleted");
            o.account.getAsJsonArray("profiles").remove(p);
            for (Session s : sessions.values()) if (s.profile == p) s.profile = master(o.account);
            return success("Profile deleted");
        });
        b.route("GET", "profile_avatars", r -> page(r, list(b.data, "avatars"), r.path, 20));

        b.route("GET", "account/{token}/favourites", r -> page(r, b.catalogue.filtered(r, assetsOf(favourites(own(r).profile))), r.path, 20));
        b.route("GET", "account/{token}/favourites/{asset}", r -> data(obj("favourite", favourites(own(r).profile).contains(new JsonPrimitive(r.p("asset"))) ? 1 : 0, "asset_id", r.pi("asset"))));
        b.route("POST", "account/{token}/favourites/{asset}", r -> {
            JsonArray favs = favourites(own(r).profile);
            b.asset(r.p("asset"));
            JsonPrimitive id = new JsonPrimitive(r.p("asset"));
            favs.remove(id);
            favs.add(id);
            return obj("success", success("Added to favourites"), "data", obj("favourite", 1, "asset_id", r.pi("asset")));
        });
        b.route("DELETE", "account/{token}/favourites/{asset}", r -> {
            if (!favourites(own(r).profile).remove(new JsonPrimitive(r.p("asset")))) throw new Fail(404, "Asset " + r.p("asset") + " is not a favourite");
            return obj("success", success("Removed from favourites"), "data", obj("favourite", 0, "asset_id", r.pi("asset")));
        });
        b.route("GET", "account/{token}/bookmarks", r -> page(r, b.catalogue.filtered(r, assetsOf(recent(own(r).profile))), r.path, 20));
        b.route("GET", "account/{token}/bookmarks/{asset}", r -> {
            JsonObject mark = bag(own(r).profile, "_bookmarks").getAsJsonObject(r.p("asset"));
            return data(obj("bookmark", mark == null ? 0 : mark.get("bookmark").getAsLong(), "video_id", r.pi("asset"), "asset_id", r.pi("asset")));
        });
        b.route("POST", "account/{token}/bookmarks/{asset}", r -> {
            Session o = own(r);
            b.asset(r.p("asset"));
            long at;
            try { at = Long.parseLong(r.f("bookmark")); } catch (NumberFormatException e) { throw new Fail(400, "bookmark must be a number of seconds"); }
            if (at < 0) throw new Fail(400, "bookmark must not be negative");
            bag(o.profile, "_bookmarks").add(r.p("asset"), obj("bookmark", at, "at", ++clock));
            return success("Bookmark saved");
        });
        b.route("GET", "account/{token}/rate/{asset}", r -> {
            JsonElement rating = bag(own(r).profile, "_ratings").get(r.p("asset"));
            return data(obj("rating", rating == null ? 0 : rating.getAsInt(), "asset_id", r.pi("asset")));
        });
        b.route("POST", "account/{token}/rate/{asset}", r -> {
            Session o = own(r);
            b.asset(r.p("asset"));
            int rating;
            try { rating = Integer.parseInt(r.f("rating")); } catch (NumberFormatException e) { throw new Fail(400, "rating must be a number"); }
            if (rating < 1 || rating > 5) throw new Fail(400, "rating must be from 1 to 5");
            bag(o.profile, "_ratings").addProperty(r.p("asset"), rating);
            return obj("success", success("Thanks for rating"), "data", obj("rating", rating, "asset_id", r.pi("asset")));
        });
        b.route("GET", "account/{token}/asset_info/{asset}", r -> {
            Session o = own(r);
            JsonObject a = b.asset(r.p("asset")), marks = bag(o.profile, "_bookmarks");
            JsonObject recent = null;
            for (JsonObject e : assetsOf(recent(o.profile)))
                if (recent == null && "episodes".equals(s(e, "type")) && s(a, "id").equals(s(e, "series_id"))) recent = obj("episode_id", s(e, "id"), "season_id", s(e, "season_id"));
            JsonObject mark = marks.getAsJsonObject(s(a, "id"));
            JsonElement rating = bag(o.profile, "_ratings").get(s(a, "id"));
            return data(obj("favourite", favourites(o.profile).contains(new JsonPrimitive(s(a, "id"))) ? 1 : 0, "rating", rating == null ? 0 : rating.getAsInt(),
                    "bookmark", mark == null ? 0 : mark.get("bookmark").getAsLong(), "recent_episode", recent));
        });
        b.route("GET", "account/{token}/entitlements/{asset}", r -> data(b.entitlements(own(r).account, b.asset(r.p("asset")))));

        b.route("GET", "subscriptions", r -> { session(r, false); return data(b.data.get("plans")); });
        b.route("GET", "account/{token}/subscriptions", r -> data(Catalogue.filter(list(own(r).account, "subscriptions"), x -> "active".equalsIgnoreCase(s(x, "subscription_status")))));
        b.route("GET", "account/{token}/subscriptions/{filter}", r -> data(Catalogue.filter(list(own(r).account, "subscriptions"),
                x -> r.p("filter").equalsIgnoreCase("all") || r.p("filter").equalsIgnoreCase(s(x, "subscription_status")))));
        b.route("DELETE", "account/{token}/subscriptions", r -> {
            Session o = own(r);
            JsonObject sub = Catalogue.find(list(o.account, "subscriptions"), x -> s(x, "plan_id").equals(r.f("plan_id")) || s(x, "id").equals(r.f("plan_id")), "subscription");
            sub.addProperty("subscription_status", "canceled");
            sub.addProperty("pending_cancelation", 1);
            return success("Subscription canceled");
        });
        // Purchases and renewals always end in 402 once the session and token pass, so nothing is
        // charged and no subscription or purchase is added to the account.
        b.route("POST", "account/{token}/purchase", r -> { own(r); throw new Fail(402, "Purchases cannot be made here"); });
        b.route("POST", "account/{token}/renew_subscription", r -> { own(r); throw new Fail(402, "Subscriptions cannot be renewed here"); });
        b.route("GET", "account/{token}/transactions", r -> page(r, list(own(r).account, "transactions"), r.path, 20));
        // No payment customer exists here, so every signed-in request gets 404.
        b.route("GET", "account/{token}/stripe/customer_id", r -> { own(r); throw new Fail(404, "No payment customer for this account"); });
        b.route("GET", "account/{token}/live_sessions", r -> {
            Session o = own(r);
            List<JsonObject> out = new ArrayList<>();
            for (Session s : sessions.values())
                if (s.account == o.account) out.add(obj("id", s.duid, "auth_token", s.token, "name", s.device + " " + s.duid, "image", obj("url", "{base}images/placeholder.png"),
                        "last_time_used", s.lastUsed * 1000, "current", s == o ? 1 : 0));
            return data(out);
        });
        b.route("POST", "notifications/register_token", r -> {
            Session s = session(r, true);
            if (blank(r.f("device_token"))) throw new Fail(400, "device_token is required");
            s.pushToken = r.f("device_token");
            return success("Token registered");
        });

        b.route("POST", "assets/{asset}/streams/{stream}", r -> stream(r, b.asset(r.p("asset")), r.p("stream")));
        b.route("POST", "channels/{asset}/stream", r -> {
            JsonObject ch = b.asset(r.p("asset"));
            return stream(r, ch, list(ch, "streams").stream().map(x -> s(x, "id")).findFirst().orElseThrow(() -> new Fail(404, "Channel without stream")));
        });
        b.route("GET", "my_stuff", this::myStuffLayout);
        b.route("GET", "my_stuff/{category}/assets", r -> {
            Session s = session(r, true);
            JsonObject p = s.profile;
            String cat = r.p("category");
            // rented: what the account rented (its _purchases); bought: what it bought
            JsonArray ids = cat.equals("favourites") ? favourites(p) : cat.equals("bookmarks") || cat.equals("recently_watched") ? recent(p)
                    : cat.equals("rented") ? Backend.arr(s.account, "_purchases") : cat.equals("bought") ? Backend.arr(s.account, "_bought") : null;
            if (ids == null) throw new Fail(404, "No my stuff category " + cat);
            return page(r, b.catalogue.filtered(r, assetsOf(ids)), r.path, 20);
        });
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

    private List<JsonObject> accounts() { return list(b.data, "accounts"); }

    private static String device(Req r) {
        if (blank(r.q("duid")) || blank(r.q("device_type"))) throw new Fail(400, "duid and device_type are required");
        return r.q("duid");
    }

    /** A new session; one device (duid) keeps one session per account. */
    private JsonObject signIn(Req r, JsonObject acc, String provider) {
        Session s = new Session();
        s.duid = device(r);
        sessions.values().removeIf(x -> x.account == acc && x.duid.equals(s.duid));
        s.token = UUID.randomUUID().toString();
        s.account = acc;
        s.profile = master(acc);
        s.device = r.q("device_type");
        s.expires = now() + SESSION_SECONDS;
        s.lastUsed = now();
        sessions.put(s.token, s);
        long open = sessions.values().stream().filter(x -> x.account == acc).count();
        return obj("account_token", s(acc, "token"), "auth_token", s.token, "auth_expires", s.expires, "provider_type", provider,
                "session_slots_available", MAX_SESSIONS - open);
    }

    Session session(Req r, boolean required) {
        String h = r.header("Authorization");
        String t = h == null ? "" : h.replaceFirst("(?i)^bearer\\s*", "").trim();
        if (t.isEmpty() || t.equals("null")) {
            if (required) throw new Fail(401, "Sign in first");
            return null;
        }
        Session s = sessions.get(t);
        if (s == null || s.expires < now()) {
            sessions.remove(t);
            throw new Fail(401, "The session has expired; sign in again");
        }
        s.lastUsed = now();
        return s;
    }

    private Session own(Req r) {
        Session s = session(r, true);
        String t = r.p("token");
        s.profile = t.equals(s(s.account, "token")) || t.equals(s(s.account, "id")) ? master(s.account)
                : list(s.account, "profiles").stream().filter(x -> t.equals(s(x, "token")) || t.equals(s(x, "id"))).findFirst()
                .orElseThrow(() -> new Fail(403, "The token " + t + " is not of the signed-in account"));
        return s;
    }

    private static JsonObject master(JsonObject acc) {
        return list(acc, "profiles").stream().filter(p -> i(p, "master") == 1).findFirst().orElse(list(acc, "profiles").get(0));
    }

    private JsonObject profile(Session o, String id) {
        return Catalogue.find(list(o.account, "profiles"), p -> s(p, "id").equals(id), "profile " + id);
    }

    private void checkPin(Session o, String pin) {
        if (pin == null || !pin.equals(s(o.account, "_pin"))) throw new Fail(403, "Wrong PIN");
    }

    private void checkEmail(String email, JsonObject self) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "A valid e-mail is required");
        if (accounts().stream().anyMatch(a -> a != self && email.trim().equalsIgnoreCase(s(a, "email")))) throw new Fail(409, "The e-mail is already registered");
    }

    private JsonObject byEmail(String email) {
        if (blank(email)) throw new Fail(400, "email is required");
        return Catalogue.find(accounts(), a -> email.trim().equalsIgnoreCase(s(a, "email")), "account with that e-mail");
    }

    private JsonObject newAccount(JsonObject acc, String profileName) {
        int id = accounts().stream().mapToInt(a -> i(a, "id")).max().orElse(0) + 1;
        acc.addProperty("id", id);
        acc.addProperty("token", "acct-" + UUID.randomUUID());
        for (String k : new String[] {"subscriptions", "transactions", "_purchases"}) acc.add(k, new JsonArray());
        acc.addProperty("country", s(b.data.getAsJsonObject("settings"), "default_age_rating_country_code"));
        acc.addProperty("_pin", "0000");
        acc.add("profiles", new JsonArray());
        acc.getAsJsonArray("profiles").add(newProfile(acc, profileName, 1, null));
        b.data.getAsJsonArray("accounts").add(acc);
        return acc;
    }

    private JsonObject newProfile(JsonObject acc, String name, int master, JsonObject avatar) {
        int id = accounts().stream().flatMap(a -> list(a, "profiles").stream()).mapToInt(p -> i(p, "id")).max().orElse(0) + 1;
        return obj("id", id, "token", "prof-" + UUID.randomUUID(), "name", name, "email", "", "master", master,
                "language", s(b.data.getAsJsonObject("settings"), "default_language"),
                "avatar", avatar != null ? avatar : obj("id", 0, "url", "{base}images/placeholder.png"),
                "parental_controls", obj("enabled", 0, "setting", obj("id", 0, "name", "Off", "country_code", s(acc, "country"), "level", 99)));
    }

    static JsonObject bag(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static JsonArray favourites(JsonObject profile) {
        if (!profile.has("_favourites")) profile.add("_favourites", new JsonArray());
        return profile.getAsJsonArray("_favourites");
    }

    static JsonArray recent(JsonObject profile) {
        JsonObject marks = bag(profile, "_bookmarks");
        List<String> ids = new ArrayList<>(marks.keySet());
        ids.sort(Comparator.comparingLong((String k) -> marks.getAsJsonObject(k).get("at").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        ids.forEach(out::add);
        return out;
    }

    private List<JsonObject> assetsOf(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) if (b.assets.containsKey(id.getAsString())) out.add(b.assets.get(id.getAsString()));
        return out;
    }

    private JsonObject accountData(Session o) {
        JsonObject d = o.account.deepCopy();
        d.remove("profiles");
        for (String k : new String[] {"name", "master", "language", "avatar", "parental_controls"}) if (o.profile.has(k)) d.add(k, o.profile.get(k));
        d.addProperty("profile_id", i(o.profile, "id"));
        d.addProperty("profile_token", s(o.profile, "token"));
        d.add("profile_picture", obj("img", s(o.profile.getAsJsonObject("avatar"), "url")));
        JsonArray marks = new JsonArray(), favs = new JsonArray();
        for (JsonElement id : recent(o.profile))
            marks.add(obj("bookmark", bag(o.profile, "_bookmarks").getAsJsonObject(id.getAsString()).get("bookmark"), "video_id", id.getAsInt(), "asset_id", id.getAsInt()));
        for (JsonElement id : favourites(o.profile)) favs.add(obj("video_id", id.getAsInt(), "asset_id", id.getAsInt()));
        d.add("bookmarks", marks);
        d.add("favourites", favs);
        return d;
    }

    private Object saveProfile(Req r) {
        Session o = own(r);
        // An uploaded image arrives from the multipart parser only as the marker "(file)", with
        // its bytes dropped, so the profile gets the placeholder avatar rather than the picture
        // sent.
        String avatarField = r.f("avatar") != null ? r.f("avatar") : r.f("image");
        JsonObject avatar = avatarField == null ? null : avatarField.equals("(file)") ? obj("id", 0, "url", "{base}images/placeholder.png")
                : list(b.data, "avatars").stream().filter(a -> s(a, "id").equals(avatarField.trim())).findFirst()
                        .map(a -> obj("id", i(a, "id"), "url", s(a, "url"))).orElse(null);
        if (!blank(r.f("profile_id"))) {
            JsonObject p = profile(o, r.f("profile_id").trim());
            if (r.f("name") != null) {
                if (blank(r.f("name"))) throw new Fail(400, "A profile needs a name");
                p.addProperty("name", r.f("name").trim());
            }
            if (r.f("email") != null && r.f("email").contains("@")) p.addProperty("email", r.f("email").trim());
            if (avatar != null) p.add("avatar", avatar);
            return success("Profile saved");
        }
        if (blank(r.f("name"))) throw new Fail(400, "A profile needs a name");
        JsonArray profiles = o.account.getAsJsonArray("profiles");
        if (profiles.size() >= i(b.data.getAsJsonObject("settings"), "profiles_limit")) throw new Fail(403, "No more profiles can be made");
        profiles.add(newProfile(o.account, r.f("name").trim(), 0, avatar));
        return success("Profile created");
    }

    private Object stream(Req r, JsonObject a, String streamId) {
        Session s = session(r, false);
        JsonObject st = Catalogue.find(list(a, "streams"), x -> streamId.equals(s(x, "id")), "stream " + streamId);
        boolean free = st.has("_free") && st.get("_free").getAsBoolean();
        if (!free && b.entitlements(s == null ? null : s.account, a).isEmpty()) throw new Fail(403, "Not entitled to this content");
        JsonObject out = st.deepCopy();
        // a stream played by its video id is looked up at the Brightcove playback API by the player
        out.addProperty("url", st.has("_by_id") ? s(st, "id") : "{base}" + s(st, "_path"));
        JsonObject related = b.catalogue.relatedBlock(r, a, 1);
        return data(obj("stream", out, "screen", b.catalogue.screen(r, obj("id", a.get("id"), "name", s(a, "name"), "slug", s(a, "slug")), related)));
    }

    private Object myStuffLayout(Req r) {
        String cat = r.q("screen_option") == null ? "favourites" : r.q("screen_option");
        JsonArray widgets = new JsonArray();
        for (String type : Catalogue.csv(r.q("asset_types") == null ? "movies,series,episodes,channels" : r.q("asset_types"))) {
            String first = r.base + "my_stuff/" + cat + "/assets?asset_type=" + type + "&page=1&limit=20";
            JsonObject w = b.catalogue.widget(r, b.catalogue.pseudo(9400 + widgets.size(), Catalogue.cap(type), type), "grid", List.of(), null, 0);
            w.getAsJsonObject("playlist").addProperty("playlist_ref", first);
            w.getAsJsonObject("playlist").add("pagination", obj("total_size", 0, "page", 0, "limit", 20, "url", obj("next", first, "previous", null)));
            widgets.add(w);
        }
        return data(b.catalogue.screen(r, obj("id", 9400, "name", cat, "slug", cat), Catalogue.block(1, widgets.size() > 1 ? "tab" : "list", widgets)));
    }
}
