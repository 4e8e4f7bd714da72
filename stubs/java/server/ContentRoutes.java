/*
 * Part of the stand-in for the app's server (see StandInServer): image uploads (upload URLs, the uploads themselves,
 * link previews), the submissions summary and resources.
 * State ("content"): uploads {id: {name, uploaded, size, data}}, submissions [{program_id, state}], resources [feed items].
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StandInServer server) {
        JsonObject content = server.state.getAsJsonObject("content");
        JsonObject uploads = content.getAsJsonObject("uploads");

        server.route("POST", "uploads/images", signedIn(server, req -> {
            JsonArray urls = new JsonArray();
            String host = "http://" + req.headers.get("host") + "/";
            for (JsonElement name : req.json().getAsJsonArray("files")) {
                String id = String.valueOf(uploads.size() + 1);
                JsonObject upload = new JsonObject();
                upload.add("name", name);
                upload.addProperty("uploaded", false);
                uploads.add(id, upload);
                JsonObject url = new JsonObject();
                url.addProperty("url", host + "uploads/files/" + id);
                url.addProperty("public_url", host + "media/" + id + "/" + name.getAsString());
                urls.add(url);
            }
            JsonObject answer = new JsonObject();
            answer.add("urls", urls);
            return StandInServer.Response.ok(answer);
        }));

        server.route("PUT", "uploads/files/{id}", req -> {
            JsonObject upload = uploads.getAsJsonObject(req.params.get("id"));
            if (upload == null) return StandInServer.Response.error(404, "No upload " + req.params.get("id"));
            upload.addProperty("uploaded", true);
            upload.addProperty("size", req.bytes.length);
            upload.addProperty("data", req.body);
            return StandInServer.Response.ok(null);
        });

        server.route("GET", "media/{id}/{name}", req -> {
            JsonObject upload = uploads.getAsJsonObject(req.params.get("id"));
            if (upload == null || !upload.get("uploaded").getAsBoolean()) return StandInServer.Response.error(404, "No media " + req.path);
            return StandInServer.Response.ok(upload.get("data").getAsString());
        });

        server.route("GET", "link_preview", signedIn(server, req -> {
            String url = req.query("url");
            String prefix = "http://" + req.headers.get("host") + "/media/";
            String id = url != null && url.startsWith(prefix) ? url.substring(prefix.length()).split("/")[0] : "";
            JsonObject upload = uploads.getAsJsonObject(id);
            if (upload == null || !upload.get("uploaded").getAsBoolean()) return StandInServer.Response.error(404, "No preview for " + url);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", "http://" + req.headers.get("host") + "/previews/" + id);
            return StandInServer.Response.ok(answer);
        }));

        server.route("GET", "submissions/summary", signedIn(server, req -> {
            int pending = 0, published = 0, drafts = 0;
            for (JsonElement element : content.getAsJsonArray("submissions")) {
                JsonObject submission = element.getAsJsonObject();
                if (!submission.get("program_id").getAsString().equals(req.query("program_id"))) continue;
                String state = submission.get("state").getAsString();
                if (state.equals("pending")) pending++;
                else if (state.equals("published")) published++;
                else if (state.equals("draft")) drafts++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("pending", pending);
            answer.addProperty("published", published);
            answer.addProperty("drafts", drafts);
            return StandInServer.Response.ok(answer);
        }));

        server.route("GET", "resources", req -> page(content.getAsJsonArray("resources"),
                Integer.parseInt(req.query("page")), 10));
    }

    /** The handler, for a signed-in session only; 401 for any other. */
    private static StandInServer.Handler signedIn(StandInServer server, StandInServer.Handler handler) {
        return req -> server.signedIn(req) ? handler.handle(req) : StandInServer.Response.error(401, "member_unauthorized");
    }

    /** Page number page (from 1) of size items, with its meta.page. */
    private static StandInServer.Response page(JsonArray items, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) slice.add(items.get(i));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("current_page", page);
        pageInfo.addProperty("total_pages", (items.size() + size - 1) / size);
        pageInfo.addProperty("total_item_count", items.size());
        JsonObject meta = new JsonObject();
        meta.add("page", pageInfo);
        JsonObject answer = new JsonObject();
        answer.add("feed_items", slice);
        answer.add("meta", meta);
        return StandInServer.Response.ok(answer);
    }
}
