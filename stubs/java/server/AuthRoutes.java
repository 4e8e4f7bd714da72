/*
 * Part of the stand-in for the app's server (see StandInServer): start-up configuration, programs, sign-in (sessions,
 * the program's sign-in flow, password reset/update, invites) and organization policies. State: the "auth" section.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(StandInServer server) {
        JsonObject auth = server.state.getAsJsonObject("auth");

        server.route("GET", "mobile_app/bootstrap", req -> {
            JsonObject body = new JsonObject();
            body.add("mobile_app", auth.get("mobile_app"));
            return StandInServer.Response.ok(body);
        });

        server.route("GET", "programs", req -> {
            JsonArray found = new JsonArray();
            JsonObject user = req.query("email") == null ? null : userBy(auth, "email", req.query("email"));
            List<String> slugs = req.query("org_slugs") == null ? null : Arrays.asList(req.query("org_slugs").split(","));
            for (JsonElement element : auth.getAsJsonArray("programs")) {
                JsonObject program = element.getAsJsonObject();
                boolean match = (req.query("domain") == null || req.query("domain").equals(text(program, "domain")))
                        && (req.query("slug") == null || req.query("slug").equals(text(program, "slug")))
                        && (req.query("email") == null || user != null && membership(user, text(program, "id")) != null)
                        && (slugs == null || slugs.contains(text(program, "slug")));
                if (match) found.add(absolute(program, req));
            }
            return programs(found);
        });

        server.route("GET", "programs/{id}", req -> {
            JsonObject program = program(auth, req.params.get("id"));
            if (program == null) return error(404, "This program does not exist.");
            JsonArray found = new JsonArray();
            found.add(absolute(program, req));
            return programs(found);
        });

        server.route("GET", "programs/{id}/consolidated", req -> {
            JsonObject program = program(auth, req.params.get("id"));
            JsonObject user = sessionUser(auth, req);
            if (program == null) return error(404, "This program does not exist.");
            if (user == null) return error(401, "Please sign in again.");
            JsonObject membership = membership(user, text(program, "id"));
            if (membership == null) return error(403, "You are not a member of this program.");
            JsonObject body = new JsonObject();
            JsonObject programMembership = membership.deepCopy();
            programMembership.addProperty("user_id", text(user, "id"));
            programMembership.addProperty("profile_id", text(user, "profile_id"));
            body.add("program_membership", programMembership);
            body.add("program", absolute(program, req));
            JsonElement flags = auth.getAsJsonObject("feature_flags").get(text(program, "id"));
            body.add("feature_flags", flags == null ? new JsonArray() : flags);
            return StandInServer.Response.ok(body);
        });

        server.route("GET", "programs/{id}/authentication_flow", req -> {
            JsonObject program = program(auth, req.params.get("id"));
            if (program == null) return error(404, "This program does not exist.");
            return StandInServer.Response.ok(flow(auth, "sign_in", text(program, "id"), ""));
        });

        server.route("POST", "sessions", req -> {
            JsonObject body = req.json();
            String programId = text(body, "program_id");
            if (program(auth, programId) == null) return error(404, "This program does not exist.");
            JsonObject user;
            if (text(body, "token") != null) {
                JsonElement userId = auth.getAsJsonObject("email_tokens").remove(text(body, "token"));
                user = userId == null ? null : userBy(auth, "id", userId.getAsString());
                if (user == null) return error(401, "This link has expired.");
            } else {
                user = userBy(auth, "email", text(body, "email"));
                if (user == null || !text(user, "password").equals(text(body, "password"))) {
                    return error(401, "The email or password is incorrect.");
                }
            }
            return session(auth, user, programId);
        });

        server.route("POST", "programs/{id}/password_reset", req -> {
            String token = req.query("token") != null ? req.query("token") : text(req.json(), "token");
            JsonElement userId = token == null ? null : auth.getAsJsonObject("reset_tokens").get(token);
            if (userId == null) return error(401, "This link has expired.");
            if (text(req.json(), "password") == null) {
                return StandInServer.Response.ok(flow(auth, "password_reset", req.params.get("id"), token));
            }
            auth.getAsJsonObject("reset_tokens").remove(token);
            JsonObject user = userBy(auth, "id", userId.getAsString());
            user.addProperty("password", text(req.json(), "password"));
            return session(auth, user, req.params.get("id"));
        });

        server.route("POST", "programs/{id}/password_update", req -> {
            JsonObject user = sessionUser(auth, req);
            if (user == null) return error(401, "Please sign in again.");
            String password = text(req.json(), "password");
            if (password == null) return StandInServer.Response.ok(flow(auth, "password_update", req.params.get("id"), ""));
            user.addProperty("password", password);
            JsonObject data = new JsonObject();
            data.addProperty("session_id", req.sessionId());
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return StandInServer.Response.ok(answer);
        });

        server.route("POST", "programs/{id}/invites/{code}/accept", req -> {
            JsonObject invite = auth.getAsJsonObject("invites").getAsJsonObject(req.params.get("code"));
            if (invite == null || !req.params.get("id").equals(text(invite, "program_id"))) {
                return error(404, "This invite is no longer valid.");
            }
            auth.getAsJsonObject("invites").remove(req.params.get("code"));
            JsonObject user = userBy(auth, "email", text(invite, "email"));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", "u" + (auth.getAsJsonArray("users").size() + 1));
                user.addProperty("email", text(invite, "email"));
                user.addProperty("password", "");
                user.addProperty("profile_id", "pr" + (auth.getAsJsonArray("users").size() + 1));
                user.add("memberships", new JsonArray());
                auth.getAsJsonArray("users").add(user);
            }
            if (membership(user, req.params.get("id")) == null) {
                JsonObject membership = new JsonObject();
                membership.addProperty("id", "m-" + text(user, "id") + "-" + req.params.get("id"));
                membership.addProperty("program_id", req.params.get("id"));
                user.getAsJsonArray("memberships").add(membership);
            }
            return session(auth, user, req.params.get("id"));
        });

        server.route("GET", "assets/{program}/{file}", req -> {
            JsonElement file = auth.getAsJsonObject("assets").get(req.params.get("program") + "/" + req.params.get("file"));
            if (file == null) return error(404, "No such file.");
            try {
                return new StandInServer.Response(200, Files.readAllBytes(Paths.get(file.getAsString())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        server.route("GET", "organizations/{id}/policies", req -> {
            JsonElement policies = auth.getAsJsonObject("policies").get(req.params.get("id"));
            return policies == null ? error(404, "No policies for this organization.") : StandInServer.Response.ok(policies);
        });
    }

    /** A sign-in flow of the seed; "{program}" and "{token}" in its endpoints are filled in. */
    private static JsonObject flow(JsonObject auth, String name, String programId, String token) {
        String json = auth.getAsJsonObject("flows").get(name).toString()
                .replace("{program}", programId).replace("{token}", token);
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
    }

    private static StandInServer.Response session(JsonObject auth, JsonObject user, String programId) {
        if (membership(user, programId) == null) return error(403, "You are not a member of this program.");
        String sessionId = "s" + (auth.getAsJsonObject("sessions").size() + 1) + "-" + text(user, "id");
        JsonObject session = new JsonObject();
        session.addProperty("user_id", text(user, "id"));
        session.addProperty("program_id", programId);
        auth.getAsJsonObject("sessions").add(sessionId, session);
        JsonObject data = new JsonObject();
        data.addProperty("session_id", sessionId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StandInServer.Response.ok(body);
    }

    static JsonObject sessionUser(JsonObject auth, StandInServer.Request req) {
        JsonObject session = req.sessionId() == null ? null : auth.getAsJsonObject("sessions").getAsJsonObject(req.sessionId());
        return session == null ? null : userBy(auth, "id", text(session, "user_id"));
    }

    private static JsonObject userBy(JsonObject auth, String field, String value) {
        for (JsonElement user : auth.getAsJsonArray("users")) {
            if (value != null && value.equalsIgnoreCase(text(user.getAsJsonObject(), field))) return user.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject membership(JsonObject user, String programId) {
        for (JsonElement membership : user.getAsJsonArray("memberships")) {
            if (membership.getAsJsonObject().get("program_id").getAsString().equals(programId)) return membership.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject program(JsonObject auth, String id) {
        for (JsonElement program : auth.getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("id").getAsString().equals(id)) return program.getAsJsonObject();
        }
        return null;
    }

    /** The program with its image paths made addresses on this server. */
    private static JsonObject absolute(JsonObject program, StandInServer.Request req) {
        String json = program.toString().replace("\"assets/", "\"http://" + req.headers.get("host") + "/assets/");
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
    }

    private static StandInServer.Response programs(JsonArray found) {
        JsonObject body = new JsonObject();
        body.add("programs", found);
        return StandInServer.Response.ok(body);
    }

    private static StandInServer.Response error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.add("errors", errors);
        return new StandInServer.Response(status, body);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
