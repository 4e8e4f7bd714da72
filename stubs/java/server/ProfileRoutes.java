/*
 * Part of the stand-in for the app's server (see StandInServer): user profiles, their activity and shortlist, and the
 * org chart computed from each profile's "manager".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(StandInServer server) {
        JsonObject profiles = server.state.getAsJsonObject("profile").getAsJsonObject("profiles");
        server.route("GET", "profile", req -> withProfile(server, profiles, req, profile -> {
            JsonObject answer = profile.deepCopy();
            answer.remove("activity");
            answer.remove("shortlist");
            if (isHidden(profile)) answer.remove("recent_activity");
            return answer;
        }));
        server.route("GET", "profiles/{id}/activity", req -> withProfile(server, profiles, req, profile -> feed(profile, "activity")));
        server.route("GET", "profiles/{id}/shortlist", req -> withProfile(server, profiles, req, profile -> feed(profile, "shortlist")));
        server.route("GET", "profiles/{id}/org_chart", req -> withProfile(server, profiles, req, profile -> {
            JsonArray rows = new JsonArray();
            if (profile.has("manager")) rows.add(row(server, profiles.getAsJsonObject(profile.get("manager").getAsString())));
            for (Map.Entry<String, JsonElement> other : profiles.entrySet()) {
                JsonObject person = other.getValue().getAsJsonObject();
                if (person.has("manager") && person.get("manager").getAsString().equals(req.params.get("id"))) rows.add(row(server, person));
            }
            int page = Integer.parseInt(req.query("page")), size = Integer.parseInt(req.query("per_page"));
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) answer.add(rows.get(i));
            return answer;
        }));
    }

    private static StandInServer.Response withProfile(StandInServer server, JsonObject profiles, StandInServer.Request req,
            java.util.function.Function<JsonObject, JsonElement> answer) {
        if (!server.signedIn(req)) return StandInServer.Response.error(401, "Not signed in");
        // By the path's id, else the query's, else the signed-in user's own (profiles are kept by user id).
        String id = req.params.containsKey("id") ? req.params.get("id") : req.query("id");
        if (id == null) {
            JsonObject user = AuthRoutes.sessionUser(server.state.getAsJsonObject("auth"), req);
            id = user == null ? null : user.get("id").getAsString();
        }
        JsonObject profile = id == null ? null : profiles.getAsJsonObject(id);
        if (profile == null) return StandInServer.Response.error(404, "No profile " + id);
        if (profile.has("deactivated") && profile.get("deactivated").getAsBoolean()) {
            return StandInServer.Response.error(403, "Profile deactivated");
        }
        return StandInServer.Response.ok(answer.apply(profile));
    }

    private static boolean isHidden(JsonObject profile) {
        return profile.has("settings") && profile.getAsJsonObject("settings").get("hidden").getAsBoolean();
    }

    private static JsonObject feed(JsonObject profile, String list) {
        JsonObject answer = new JsonObject();
        answer.add("feed_items", profile.has(list) ? profile.get(list) : new JsonArray());
        return answer;
    }

    private static JsonObject row(StandInServer server, JsonObject person) {
        JsonObject row = new JsonObject(), action = new JsonObject(), navigation = new JsonObject();
        row.add("user_id", person.get("id"));
        row.add("name", person.get("name"));
        row.add("title", person.get("title"));
        navigation.addProperty("url", server.url() + "profile/" + person.get("id").getAsString());
        action.add("navigation", navigation);
        row.add("action", action);
        return row;
    }
}
