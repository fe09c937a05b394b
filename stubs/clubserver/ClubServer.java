/*
 * Stand-in for the club's REST server, which can't be had here. It serves the contract the app's
 * network/services/* call: sign-in (email and password; Google and Facebook take the provider id
 * and token as they are sent, their sign-in services are not rebuilt), JWT access tokens with a
 * short life and their refresh, and per-user members, groups and notes kept in memory (list since
 * a time, get, create, batch upsert, update, soft delete), plus events by range.
 *
 * Start it on a port of this machine with
 *   mvn -q compile exec:java -Dexec.mainClass=clubserver.ClubServer -Dexec.args=8080
 * and point the app at it with -Dclubapp.baseUrl=http://127.0.0.1:8080/
 */
package clubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ClubServer {

  private static final String[] RESOURCES = {"members", "groups", "notes", "events"};

  private final HttpServer server;
  private final long tokenLifeSeconds;
  private final byte[] secret = new byte[32];
  private final AtomicLong ids = new AtomicLong();
  private final Gson gson = new Gson();

  /** Users by id; each is {name, email, provider, provider_id, photo, password}. */
  private final Map<Long, JsonObject> users = new HashMap<>();
  /** Per user, per resource, the records by server id. */
  private final Map<Long, Map<String, Map<Long, JsonObject>>> data = new HashMap<>();

  public static void main(String[] args) throws IOException {
    ClubServer server = new ClubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, 300);
    System.out.println("ClubServer on http://127.0.0.1:" + server.getPort() + "/");
  }

  /**
   * Port 0 takes a free port. Tokens expire tokenLifeSeconds after they are issued, or as many
   * seconds as the system property clubserver.tokenLifeSeconds gives when it is set as they are.
   */
  public ClubServer(int port, long tokenLifeSeconds) throws IOException {
    this.tokenLifeSeconds = tokenLifeSeconds;
    new SecureRandom().nextBytes(secret);
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      try {
        handle(exchange);
      } catch (Exception e) {
        send(exchange, 500, envelope(false, JsonNull.INSTANCE));
      }
    });
    server.start();
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
    Map<String, List<String>> query = parse(exchange.getRequestURI().getRawQuery());
    if (path.length < 2 || !path[0].equals("api")) {
      send(exchange, 404, envelope(false, JsonNull.INSTANCE));
    } else if (path[1].equals("auth")) {
      auth(exchange, method, String.join("/", Arrays.copyOfRange(path, 2, path.length)), query);
    } else {
      Long user = userOf(bearer(exchange), true);
      Map<String, Map<Long, JsonObject>> store = user == null ? null : data.get(user);
      String resource = path[1];
      if (store == null) {
        send(exchange, 401, envelope(false, JsonNull.INSTANCE));
      } else if (!store.containsKey(resource)) {
        send(exchange, 404, envelope(false, JsonNull.INSTANCE));
      } else {
        records(exchange, method, store.get(resource), resource, store, path, query);
      }
    }
  }

  private void auth(HttpExchange exchange, String method, String action,
                    Map<String, List<String>> query) throws IOException {
    Map<String, List<String>> form = method.equals("POST") ? parse(body(exchange)) : query;
    Long user = null;
    switch (action) {
      case "register":
        if (!blank(form, "name") && !blank(form, "email") && !blank(form, "password")
            && find("email", first(form, "email"), "email") == null) {
          user = addUser(first(form, "name"), first(form, "email"), "email", null);
          users.get(user).addProperty("password", hash(first(form, "password")));
        }
        break;
      case "login":
        user = find("email", first(form, "email"), "email");
        if (user != null && !hash(first(form, "password")).equals(
            users.get(user).get("password").getAsString())) {
          user = null;
        }
        break;
      case "google/login":
      case "facebook/login":
        String provider = action.substring(0, action.indexOf('/'));
        if (!blank(form, "id") && !blank(form, "token")) {
          user = find("provider_id", first(form, "id"), provider);
          if (user == null) user = addUser(null, null, provider, first(form, "id"));
        }
        break;
      case "refresh":
        user = userOf(first(query, "token"), false);
        break;
      case "me":
        user = userOf(bearer(exchange), true);
        if (user != null) {
          JsonObject me = users.get(user).deepCopy();
          me.remove("password");
          send(exchange, 200, me);
          return;
        }
        break;
      default:
        send(exchange, 404, envelope(false, JsonNull.INSTANCE));
        return;
    }
    JsonObject response = new JsonObject();
    response.addProperty("success", user != null);
    if (user != null) response.addProperty("access_token", token(user));
    send(exchange, user != null ? 200 : 401, response);
  }

  private void records(HttpExchange exchange, String method, Map<Long, JsonObject> records,
                       String resource, Map<String, Map<Long, JsonObject>> store, String[] path,
                       Map<String, List<String>> query) throws IOException {
    long now = System.currentTimeMillis() / 1000;
    Long id = path.length > 2 && path[2].matches("\\d+") ? Long.valueOf(path[2]) : null;
    JsonElement result;
    if (path.length == 2 && method.equals("GET") && resource.equals("events")) {
      result = eventsInRange(records, first(query, "from"), first(query, "to"));
    } else if (path.length == 2 && method.equals("GET")) {
      long from = blank(query, "updatedFrom") ? 0 : Long.parseLong(first(query, "updatedFrom")) / 1000;
      // A list since a time also holds the records deleted since then, unless withTrashed says no.
      boolean withTrashed = blank(query, "withTrashed") ? from > 0 : "true".equals(first(query, "withTrashed"));
      JsonArray list = new JsonArray();
      for (JsonObject record : records.values()) {
        if (record.get("updated_at").getAsLong() >= from
            && (withTrashed || record.get("deleted_at").isJsonNull())) {
          list.add(outgoing(resource, record, store));
        }
      }
      result = list;
    } else if (path.length == 2 && method.equals("POST")) {
      result = outgoing(resource, save(records, new JsonParser().parse(body(exchange))
          .getAsJsonObject(), null, now), store);
    } else if (path.length == 3 && path[2].equals("batch") && method.equals("POST")) {
      JsonArray list = new JsonArray();
      for (JsonElement item : new JsonParser().parse(body(exchange)).getAsJsonArray()) {
        JsonElement given = item.getAsJsonObject().get("id");
        Long existing = given == null || given.isJsonNull() ? null : given.getAsLong();
        list.add(outgoing(resource, save(records, item.getAsJsonObject(),
            records.containsKey(existing) ? existing : null, now), store));
      }
      result = list;
    } else if (path.length == 2 && method.equals("DELETE")) {
      long deleted = 0;
      for (String each : query.getOrDefault("ids", new ArrayList<>())) {
        if (softDelete(records.get(Long.valueOf(each)), now)) deleted++;
      }
      result = gson.toJsonTree(deleted);
    } else if (id != null && path.length == 3 && records.containsKey(id)) {
      switch (method) {
        case "GET":
          result = outgoing(resource, records.get(id), store);
          break;
        case "PUT":
          result = outgoing(resource, save(records, new JsonParser().parse(body(exchange))
              .getAsJsonObject(), id, now), store);
          break;
        case "DELETE":
          softDelete(records.get(id), now);
          result = gson.toJsonTree(id);
          break;
        default:
          send(exchange, 405, envelope(false, JsonNull.INSTANCE));
          return;
      }
    } else {
      send(exchange, 404, envelope(false, JsonNull.INSTANCE));
      return;
    }
    send(exchange, 200, envelope(true, result));
  }

  /** Creates a record (id null) or updates the one with that id; the server sets id and times. */
  private JsonObject save(Map<Long, JsonObject> records, JsonObject given, Long id, long now) {
    JsonObject record = given.deepCopy();
    record.remove("member");
    record.remove("group");
    JsonObject old = id == null ? null : records.get(id);
    if (old == null) id = ids.incrementAndGet();
    record.addProperty("id", id);
    record.addProperty("created_at", old == null ? now : old.get("created_at").getAsLong());
    record.addProperty("updated_at", now);
    if (!record.has("deleted_at")) record.add("deleted_at", JsonNull.INSTANCE);
    records.put(id, record);
    return record;
  }

  private boolean softDelete(JsonObject record, long now) {
    if (record == null || !record.get("deleted_at").isJsonNull()) return false;
    record.addProperty("deleted_at", now);
    record.addProperty("updated_at", now);
    return true;
  }

  /** Groups carry their member count; notes embed the member and group they are assigned to. */
  private JsonObject outgoing(String resource, JsonObject record,
                              Map<String, Map<Long, JsonObject>> store) {
    JsonObject out = record.deepCopy();
    if (resource.equals("groups")) {
      out.addProperty("members_count", 0);
    } else if (resource.equals("notes")) {
      out.add("member", embedded(store.get("members"), record.get("member_id")));
      out.add("group", embedded(store.get("groups"), record.get("group_id")));
    }
    return out;
  }

  private JsonElement embedded(Map<Long, JsonObject> records, JsonElement id) {
    JsonObject record = id == null || id.isJsonNull() ? null : records.get(id.getAsLong());
    return record == null ? JsonNull.INSTANCE : record.deepCopy();
  }

  private JsonArray eventsInRange(Map<Long, JsonObject> records, String from, String to) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    String start = format.format(from == null ? 0 : Long.parseLong(from));
    String end = format.format(to == null ? Long.MAX_VALUE / 2 : Long.parseLong(to));
    JsonArray list = new JsonArray();
    for (JsonObject event : records.values()) {
      String date = event.get("start_date").getAsString();
      if (event.get("deleted_at").isJsonNull() && date.compareTo(start) >= 0
          && date.compareTo(end) <= 0) {
        list.add(event);
      }
    }
    return list;
  }

  private long addUser(String name, String email, String provider, String providerId) {
    long id = ids.incrementAndGet();
    JsonObject user = new JsonObject();
    user.addProperty("name", name);
    user.addProperty("email", email);
    user.addProperty("provider", provider);
    user.addProperty("provider_id", providerId == null ? String.valueOf(id) : providerId);
    user.add("photo", JsonNull.INSTANCE);
    users.put(id, user);
    Map<String, Map<Long, JsonObject>> store = new HashMap<>();
    for (String resource : RESOURCES) store.put(resource, new LinkedHashMap<>());
    data.put(id, store);
    return id;
  }

  private Long find(String key, String value, String provider) {
    for (Map.Entry<Long, JsonObject> user : users.entrySet()) {
      JsonElement field = user.getValue().get(key);
      if (value != null && !field.isJsonNull() && field.getAsString().equalsIgnoreCase(value)
          && user.getValue().get("provider").getAsString().equals(provider)) {
        return user.getKey();
      }
    }
    return null;
  }

  /** A JWT whose payload is standard Base64, as the app decodes it; signed with HMAC-SHA256. */
  private String token(long user) {
    long now = System.currentTimeMillis() / 1000;
    JsonObject claims = new JsonObject();
    claims.addProperty("iss", "clubserver");
    claims.addProperty("iat", now);
    claims.addProperty("nbf", now);
    claims.addProperty("exp", now + Long.getLong("clubserver.tokenLifeSeconds", tokenLifeSeconds));
    claims.addProperty("jti", UUID.randomUUID().toString());
    claims.addProperty("sub", user);
    claims.addProperty("prv", users.get(user).get("provider").getAsString());
    String unsigned = Base64.getUrlEncoder().withoutPadding().encodeToString(
        "{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
        + Base64.getEncoder().withoutPadding().encodeToString(
        claims.toString().getBytes(StandardCharsets.UTF_8));
    return unsigned + "." + sign(unsigned);
  }

  /** The user a token of this server names, or null; an expired one counts only if allowed. */
  private Long userOf(String token, boolean mustBeLive) {
    String[] parts = token == null ? new String[0] : token.split("\\.");
    if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) return null;
    JsonObject claims = new JsonParser().parse(new String(Base64.getDecoder().decode(parts[1]),
        StandardCharsets.UTF_8)).getAsJsonObject();
    long user = claims.get("sub").getAsLong();
    if (mustBeLive && claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
      return null;
    }
    return users.containsKey(user) ? user : null;
  }

  private String sign(String text) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret, "HmacSHA256"));
      return Base64.getUrlEncoder().withoutPadding()
          .encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String hash(String password) {
    try {
      return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
          .digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String bearer(HttpExchange exchange) {
    String header = exchange.getRequestHeaders().getFirst("Authorization");
    return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
  }

  private static JsonObject envelope(boolean success, JsonElement data) {
    JsonObject envelope = new JsonObject();
    envelope.addProperty("success", success);
    envelope.add("data", data);
    return envelope;
  }

  private static String body(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }

  private static Map<String, List<String>> parse(String encoded) throws IOException {
    Map<String, List<String>> values = new HashMap<>();
    if (encoded == null || encoded.isEmpty()) return values;
    for (String pair : encoded.split("&")) {
      String[] kv = pair.split("=", 2);
      values.computeIfAbsent(URLDecoder.decode(kv[0], "UTF-8"), k -> new ArrayList<>())
          .add(kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
    }
    return values;
  }

  private static String first(Map<String, List<String>> values, String key) {
    List<String> list = values.get(key);
    return list == null || list.isEmpty() ? null : list.get(0);
  }

  private static boolean blank(Map<String, List<String>> values, String key) {
    String value = first(values, key);
    return value == null || value.isEmpty();
  }

  private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
    byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
