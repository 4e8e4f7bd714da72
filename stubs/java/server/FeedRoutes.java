/*
 * Part of the stand-in for the app's server (see StandInServer): the feed, its items and the actions on them, content
 * lists, reactions and channels, from the "feed" section of seed.json. Lists come a page at a time after a cursor (the
 * last item's id; a page number for search results); actions change the stored items.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class FeedRoutes {
    private FeedRoutes() {
    }

    static void register(StandInServer server) {
        JsonObject feed = server.state.getAsJsonObject("feed");
        JsonArray feeds = feed.getAsJsonArray("feeds");

        server.route("GET", "feeds", req -> signedIn(req, () -> page(feed, req, filter(feeds, f ->
                (req.query("feed_type") == null || req.query("feed_type").equals(string(f, "type")))
                        && (req.query("program_id") == null || !f.has("program_id") || req.query("program_id").equals(string(f, "program_id")))))));
        server.route("GET", "feeds/{id}", req -> signedIn(req, () -> {
            JsonObject item = find(feeds, req.params.get("id"));
            if (item == null) return StandInServer.Response.error(404, "No feed " + req.params.get("id"));
            JsonObject answer = item.deepCopy();
            if ("true".equals(req.query("translated"))) {
                answer.getAsJsonObject("attributes").addProperty("is_translated", true);
                answer.addProperty("title", "[" + Locale.getDefault().getLanguage() + "] " + string(item, "title"));
            }
            return StandInServer.Response.ok(answer);
        }));
        server.route("DELETE", "feeds/{id}", req -> signedIn(req, () -> {
            JsonObject item = find(feeds, req.params.get("id"));
            if (item == null) return StandInServer.Response.error(404, "No feed " + req.params.get("id"));
            feeds.remove(item);
            return new StandInServer.Response(204, null);
        }));
        server.route("POST", "feeds/{id}/actions", req -> signedIn(req, () -> {
            if (req.json().has("action")) return cardAction(feed, req.params.get("id"), req.json());
            JsonObject item = find(feeds, req.params.get("id"));
            if (item == null) return StandInServer.Response.error(404, "No feed " + req.params.get("id"));
            JsonObject action = req.json();
            boolean value = action.has("value") && action.get("value").getAsBoolean();
            switch (string(action, "event")) {
                case "like":
                    if (item.get("liked").getAsBoolean() != value) item.addProperty("likes", count(item, "likes") + (value ? 1 : -1));
                    item.addProperty("liked", value);
                    break;
                case "bookmark":
                    item.addProperty("bookmarked", value);
                    break;
                case "acknowledge":
                    JsonObject ack = item.getAsJsonObject("attributes").getAsJsonObject("acknowledgement");
                    if (ack == null) return StandInServer.Response.error(422, "Nothing to acknowledge");
                    ack.addProperty("acknowledged_at", Instant.now().toString());
                    break;
                case "content_viewed":
                    item.addProperty("views", count(item, "views") + 1);
                    JsonArray recent = feed.getAsJsonArray("recent");
                    recent.remove(item.get("id"));
                    recent.add(item.get("id"));
                    break;
                case "share":
                    item.addProperty("shares", count(item, "shares") + 1);
                    break;
                case "translate":
                    item.getAsJsonObject("attributes").addProperty("is_translated", value);
                    break;
                case "edit":
                    if (action.has("body")) item.addProperty("description", string(action, "body"));
                    break;
                default:
                    return StandInServer.Response.error(400, "Unknown action " + string(action, "event"));
            }
            return new StandInServer.Response(204, null);
        }));
        server.route("GET", "feeds/{id}/reactions", req -> signedIn(req, () -> {
            if (find(feeds, req.params.get("id")) == null) return StandInServer.Response.error(404, "No feed " + req.params.get("id"));
            JsonArray reactions = feed.getAsJsonObject("reactions").has(req.params.get("id"))
                    ? feed.getAsJsonObject("reactions").getAsJsonArray(req.params.get("id")) : new JsonArray();
            JsonObject info = new JsonObject();
            info.addProperty("total", reactions.size());
            JsonObject answer = new JsonObject();
            answer.add("reaction_info", info);
            answer.add("reactions", reactions);
            return StandInServer.Response.ok(answer);
        }));
        server.route("GET", "contents/{list}", req -> signedIn(req, () -> {
            String list = req.params.get("list");
            JsonObject submissions = feed.getAsJsonObject("submissions");
            switch (list) {
                case "bookmark":
                    return page(feed, req, filter(feeds, f -> f.get("bookmarked").getAsBoolean()));
                case "recent":
                    List<JsonObject> recent = new ArrayList<>();
                    JsonArray ids = feed.getAsJsonArray("recent");
                    for (int i = ids.size() - 1; i >= 0; i--) {
                        JsonObject item = find(feeds, ids.get(i).getAsString());
                        if (item != null) recent.add(item);
                    }
                    return page(feed, req, recent);
                case "search_view_all":
                    String query = req.query("key") == null ? "" : req.query("key").toLowerCase(Locale.ROOT);
                    return numberedPage(feed, req, "cursor", filter(feeds, f -> (string(f, "title") + " " + string(f, "description"))
                            .toLowerCase(Locale.ROOT).contains(query)));
                case "submission_summary":
                    JsonArray state = req.query("key") == null ? null : submissions.getAsJsonArray(req.query("key"));
                    return page(feed, req, filter(feeds, f -> state != null && state.contains(f.get("id"))));
                case "featured":
                    return page(feed, req, filter(feeds, f -> f.has("featured") && f.get("featured").getAsBoolean()));
                case "all":
                    String types = req.query("content_types");
                    return page(feed, req, filter(feeds, f -> types == null
                            || java.util.Arrays.asList(types.split(",")).contains(string(f.getAsJsonObject("attributes"), "content_type"))));
                default:
                    return StandInServer.Response.error(404, "No content list " + list);
            }
        }));
        server.route("GET", "resources", req -> signedIn(req, () -> numberedPage(feed, req, "page", filter(feeds, f -> true))));
        server.route("GET", "submissions/summary", req -> signedIn(req, () -> {
            JsonObject submissions = feed.getAsJsonObject("submissions");
            JsonObject answer = new JsonObject();
            answer.addProperty("pending", submissions.getAsJsonArray("pending").size());
            answer.addProperty("published", submissions.getAsJsonArray("published").size());
            answer.addProperty("drafts", submissions.getAsJsonArray("drafts").size());
            return StandInServer.Response.ok(answer);
        }));
        server.route("GET", "channels", req -> signedIn(req, () -> StandInServer.Response.ok(feed.getAsJsonArray("channels"))));
        server.route("PUT", "channels/{id}/follow", req -> signedIn(req, () -> follow(feed, req.params.get("id"), true)));
        server.route("DELETE", "channels/{id}/follow", req -> signedIn(req, () -> follow(feed, req.params.get("id"), false)));
    }

    private static StandInServer.Response signedIn(StandInServer.Request req, java.util.function.Supplier<StandInServer.Response> answer) {
        String session = req.sessionId();
        return session == null || session.isEmpty() ? StandInServer.Response.error(401, "Not signed in") : answer.get();
    }

    /** A feed card's action sent by a job: "dismiss" a card, "submit_onboarding" answers (all must be given). */
    private static StandInServer.Response cardAction(JsonObject feed, String feedId, JsonObject action) {
        JsonObject data = JsonParser.parseString(string(action, "data")).getAsJsonObject();
        switch (string(action, "action")) {
            case "dismiss":
                if (!feed.has("dismissed")) feed.add("dismissed", new JsonArray());
                feed.getAsJsonArray("dismissed").add(feedId);
                return new StandInServer.Response(204, null);
            case "submit_onboarding":
                JsonObject errors = new JsonObject();
                for (JsonElement response : data.getAsJsonArray("responses")) {
                    String answer = string(response.getAsJsonObject(), "answer_text");
                    if (answer == null || answer.isBlank()) errors.addProperty(string(response.getAsJsonObject(), "question_id"), "Required");
                }
                if (errors.size() > 0) {
                    JsonObject answer = new JsonObject();
                    answer.add("errors", errors);
                    answer.addProperty("message", "Some answers are missing");
                    return new StandInServer.Response(422, answer);
                }
                feed.add("onboarding", data);
                return new StandInServer.Response(204, null);
            default:
                return StandInServer.Response.error(400, "Unknown card action " + string(action, "action"));
        }
    }

    private static StandInServer.Response follow(JsonObject feed, String channelId, boolean follow) {
        JsonObject channel = find(feed.getAsJsonArray("channels"), channelId);
        if (channel == null) return StandInServer.Response.error(404, "No channel " + channelId);
        if (channel.get("following").getAsBoolean() != follow) {
            channel.addProperty("follower_count", count(channel, "follower_count") + (follow ? 1 : -1));
        }
        channel.addProperty("following", follow);
        return new StandInServer.Response(204, null);
    }

    /** The items after the cursor (an item id), per_page or the seed's page size of them. */
    private static StandInServer.Response page(JsonObject feed, StandInServer.Request req, List<JsonObject> items) {
        int start = 0;
        String cursor = req.query("cursor");
        if (cursor != null && !cursor.isEmpty()) {
            start = items.size();
            for (int i = 0; i < items.size(); i++) if (cursor.equals(string(items.get(i), "id"))) start = i + 1;
        }
        return answer(items, start, pageSize(feed, req));
    }

    /** Page n (from 1, given in the parameter) of the items. */
    private static StandInServer.Response numberedPage(JsonObject feed, StandInServer.Request req, String parameter, List<JsonObject> items) {
        int size = pageSize(feed, req);
        int number = req.query(parameter) == null ? 1 : Integer.parseInt(req.query(parameter));
        return answer(items, Math.min(items.size(), (number - 1) * size), size);
    }

    private static StandInServer.Response answer(List<JsonObject> items, int start, int size) {
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(items.size(), start + size); i++) page.add(items.get(i));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("current_page", start / size + 1);
        pageInfo.addProperty("total_pages", (items.size() + size - 1) / size);
        pageInfo.addProperty("total_item_count", items.size());
        JsonObject meta = new JsonObject();
        meta.add("page", pageInfo);
        JsonObject answer = new JsonObject();
        answer.add("feed_items", page);
        answer.add("meta", meta);
        return StandInServer.Response.ok(answer);
    }

    private static int pageSize(JsonObject feed, StandInServer.Request req) {
        return req.query("per_page") != null ? Integer.parseInt(req.query("per_page")) : feed.get("page_size").getAsInt();
    }

    private static List<JsonObject> filter(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement item : items) if (keep.test(item.getAsJsonObject())) kept.add(item.getAsJsonObject());
        return kept;
    }

    /** The item with this id (or feed_item_id). */
    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject attributes = item.getAsJsonObject("attributes");
            if (id.equals(string(item, "id")) || attributes != null && id.equals(string(attributes, "feed_item_id"))) return item;
        }
        return null;
    }

    private static String string(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static int count(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsInt() : 0;
    }
}
