/*
 * Part of the stand-in for the app's server (see StandInServer): the assistant's endpoints over the "assistant"
 * section of the state (messages by list, services, items, commands, buttons, landing cards, assets, poll buttons).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AssistantRoutes {
    private AssistantRoutes() {
    }

    static void register(StandInServer server) {
        JsonObject state = server.state.getAsJsonObject("assistant");
        route(server, "assistant/search", req -> {
            String query = req.query("query") == null ? "" : req.query("query").toLowerCase();
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement item : state.getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("title").getAsString().toLowerCase().contains(query)) found.add(item);
            }
            if ("title".equals(req.query("sort"))) {
                found.sort((a, b) -> a.getAsJsonObject().get("title").getAsString()
                        .compareTo(b.getAsJsonObject().get("title").getAsString()));
            }
            return StandInServer.Response.ok(data(toArray(found)));
        });
        route(server, "assistants/{id}/items", req -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement item : state.getAsJsonArray("items")) {
                if (req.params.get("id").equals(item.getAsJsonObject().get("assistant_id").getAsString())) found.add(item);
            }
            return StandInServer.Response.ok(data(toArray(found)));
        });
        route(server, "assistants/{id}/messages", req -> page(messages(state, req.params.get("id")), req));
        route(server, "assistant/landing_cards/{id}", req -> page(messages(state, req.params.get("id")), req));
        route(server, "assistants/{id}/data", req -> {
            JsonArray messages = messages(state, req.params.get("id"));
            if (req.query("id") == null) return page(messages, req);
            for (JsonElement message : messages) {
                if (req.query("id").equals(message.getAsJsonObject().get("id").getAsString())) return StandInServer.Response.ok(data(message));
            }
            return StandInServer.Response.error(404, "No message " + req.query("id"));
        });
        route(server, "assistants/{id}/services", req -> {
            JsonObject services = state.getAsJsonObject("services").getAsJsonObject(req.params.get("id"));
            if (services == null) return StandInServer.Response.error(404, "No services " + req.params.get("id"));
            int count = services.getAsJsonObject("subject").getAsJsonArray("inbox_items").size();
            JsonObject response = data(services);
            response.add("meta", meta(1, 1, count));
            return StandInServer.Response.ok(response);
        });
        route(server, "assistants/{id}/commands", req -> {
            JsonObject response = new JsonObject();
            JsonElement commands = state.getAsJsonObject("commands").get(req.params.get("id"));
            response.add("items", commands == null ? new JsonArray() : commands);
            return StandInServer.Response.ok(response);
        });
        route(server, "assistants/{id}/landing_cards", req -> StandInServer.Response.ok(state.get("landing_cards")));
        route(server, "assistant/inbox", req -> page(state.getAsJsonArray("inbox"), req));
        route(server, "assistant/buttons", req -> page(state.getAsJsonArray("buttons"), req));
        route(server, "assistant/assets", req -> StandInServer.Response.ok(state.get("assets")));
        route(server, "assistant/counters/{source}", req -> {
            JsonObject response = new JsonObject();
            response.addProperty("count", messages(state, req.params.get("source")).size());
            return StandInServer.Response.ok(response);
        });
        route(server, "assistant/poll_buttons", req -> {
            String since = req.query("updated_since");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement button : state.getAsJsonArray("poll_buttons")) {
                if (since == null || button.getAsJsonObject().get("updated_at").getAsString().compareTo(since) >= 0) found.add(button);
            }
            return StandInServer.Response.ok(data(toArray(found)));
        });
    }

    /** Assistant endpoints answer only callers that send a session id. */
    private static void route(StandInServer server, String path, StandInServer.Handler handler) {
        server.route("GET", path, req -> req.sessionId() == null || req.sessionId().isEmpty()
                ? StandInServer.Response.error(401, "Not signed in") : handler.handle(req));
    }

    private static JsonArray messages(JsonObject state, String list) {
        JsonArray messages = state.getAsJsonObject("messages").getAsJsonArray(list);
        return messages == null ? new JsonArray() : messages;
    }

    /** A page ("page", from 1; "per_page", else 5) of the list, with its paging. */
    private static StandInServer.Response page(JsonArray all, StandInServer.Request req) {
        int page = req.query("page") == null ? 1 : Integer.parseInt(req.query("page"));
        int size = req.query("per_page") == null ? 5 : Integer.parseInt(req.query("per_page"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject response = new JsonObject();
        response.add("data", items);
        response.add("meta", meta(page, Math.max(1, (all.size() + size - 1) / size), all.size()));
        return StandInServer.Response.ok(response);
    }

    private static JsonObject meta(int page, int pages, int count) {
        JsonObject paging = new JsonObject();
        paging.addProperty("current_page", page);
        paging.addProperty("total_pages", pages);
        paging.addProperty("total_item_count", count);
        JsonObject meta = new JsonObject();
        meta.add("page", paging);
        return meta;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    private static JsonArray toArray(List<JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
