/*
 * Stand-in for the MercadoLibre REST API, which can't be reached here: a small HTTP server on a
 * local port that answers the calls the library makes. It loads the application's client id and
 * secret, the users (each with an address), the signed-in user, the category tree, the orders and
 * the messages from a JSON data file (stubs/data.json is a sample), keeps what the calls create in
 * memory, and computes every answer from that data. Errors have the API's shape
 * {"message", "error", "status", "cause"}.
 *
 * Run: java standin.MeliApiStandIn PORT DATA_FILE (see the README for the Maven command).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class MeliApiStandIn {

  private static final Set<String> NOT_PAID =
      Set.of("confirmed", "payment_required", "payment_in_process", "partially_paid");

  private final ObjectMapper json = new ObjectMapper();
  private final HttpServer server;
  private final String clientId;
  private final String clientSecret;
  private final long signedInUser;
  private final Map<Long, ObjectNode> users = new LinkedHashMap<>();
  private final Map<Long, JsonNode> addresses = new HashMap<>();
  private final Map<String, ObjectNode> categories = new LinkedHashMap<>();
  private final Map<String, String> parents = new HashMap<>();
  private final List<String> roots = new ArrayList<>();
  private final Map<String, ObjectNode> orders = new LinkedHashMap<>();
  private final Map<String, ObjectNode> messages = new LinkedHashMap<>();
  private final Map<String, ObjectNode> items = new LinkedHashMap<>();
  private final Map<String, ObjectNode> pictures = new HashMap<>();
  private final Map<String, Long> codes = new HashMap<>();
  private final Map<String, Long> accessTokens = new HashMap<>();
  private final Map<String, Long> refreshTokens = new HashMap<>();
  private long nextId = 1;

  public MeliApiStandIn(int port, File data) throws IOException {
    JsonNode root = json.readTree(data);
    clientId = root.path("client_id").asText();
    clientSecret = root.path("client_secret").asText();
    signedInUser = root.path("signed_in_user").asLong();
    for (JsonNode user : root.path("users")) {
      ObjectNode copy = user.deepCopy();
      addresses.put(user.path("id").asLong(), copy.remove("address"));
      users.put(user.path("id").asLong(), copy);
    }
    for (JsonNode category : root.path("categories")) {
      roots.add(category.path("id").asText());
      addCategory(category, null);
    }
    root.path("orders").forEach(order -> orders.put(order.path("id").asText(), (ObjectNode) order));
    root.path("messages").forEach(message -> messages.put(message.path("id").asText(), (ObjectNode) message));
    server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/", this::handle);
  }

  public static void main(String[] args) throws IOException {
    MeliApiStandIn standIn = new MeliApiStandIn(Integer.parseInt(args[0]), new File(args[1])).start();
    System.out.println("MercadoLibre API stand-in on " + standIn.url());
  }

  public MeliApiStandIn start() {
    server.start();
    return this;
  }

  public void stop() {
    server.stop(0);
  }

  public String url() {
    return "http://localhost:" + server.getAddress().getPort();
  }

  private void addCategory(JsonNode category, String parent) {
    String id = category.path("id").asText();
    categories.put(id, json.createObjectNode().put("id", id).put("name", category.path("name").asText()));
    if (parent != null) {
      parents.put(id, parent);
    }
    category.path("children").forEach(child -> addCategory(child, id));
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      route(exchange, exchange.getRequestMethod(), exchange.getRequestURI().getPath().split("/"), query(exchange));
    } catch (ApiError e) {
      ObjectNode body = json.createObjectNode().put("message", e.getMessage()).put("error", e.error).put("status", e.status);
      body.putArray("cause").addAll(e.causes);
      send(exchange, e.status, body);
    } catch (RuntimeException e) {
      send(exchange, 500, json.createObjectNode().put("message", e.toString()).put("error", "internal_error")
          .put("status", 500).set("cause", json.createArrayNode()));
    }
  }

  private void route(HttpExchange exchange, String method, String[] path, Map<String, String> query) throws IOException {
    String call = method + " /" + (path.length > 1 ? path[1] : "");
    String second = path.length > 2 ? path[2] : null;
    switch (call) {
      // The real authorization page asks the user to sign in and consent, but this stub redirects
      // at once with a code for the data file's signed-in user, and it doesn't check redirect_uri.
      case "GET /authorization":
        if (!clientId.equals(query.get("client_id")) || !"code".equals(query.get("response_type"))) {
          throw new ApiError(400, "invalid_request", "unknown client_id or response_type");
        }
        String code = "TG-" + UUID.randomUUID();
        codes.put(code, signedInUser);
        exchange.getResponseHeaders().set("Location", query.get("redirect_uri") + "?code=" + code);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
        return;
      case "POST /oauth":
        send(exchange, 200, token(form(exchange)));
        return;
      // Any GET path under /sites, whatever site id it names, gives the same root categories; the
      // real API keeps a separate category tree for each site.
      case "GET /sites":
        ArrayNode list = json.createArrayNode();
        roots.forEach(id -> list.add(categories.get(id)));
        send(exchange, 200, list);
        return;
      case "GET /categories":
        send(exchange, 200, category(second));
        return;
      case "POST /items":
        long seller = user(query);
        ObjectNode item = (ObjectNode) json.readTree(exchange.getRequestBody());
        validate(item);
        if ("validate".equals(second)) {
          send(exchange, 204, null);
          return;
        }
        item.put("id", "MLB" + (1000000000L + nextId++)).put("seller_id", seller).put("status", "active");
        items.put(item.path("id").asText(), item);
        send(exchange, 201, item);
        return;
      case "GET /items":
        send(exchange, 200, found(items, second, "item"));
        return;
      // Any valid token may change any item, and the new values are merged without validation; the
      // real API refuses changes to another seller's items.
      case "PUT /items":
        user(query);
        ObjectNode stored = found(items, second, "item");
        stored.setAll((ObjectNode) json.readTree(exchange.getRequestBody()));
        send(exchange, 200, stored);
        return;
      case "POST /pictures":
        user(query);
        send(exchange, 201, picture(exchange));
        return;
      case "GET /users":
        users(exchange, path, query);
        return;
      case "POST /users":
        user(query);
        found(Map.of("test_user", true), second, "resource");
        long id = 5000 + nextId++;
        ObjectNode testUser = json.createObjectNode().put("id", id).put("nickname", "TEST" + id)
            .put("password", "qatest" + (1000 + nextId++)).put("site_status", "active");
        users.put(id, testUser);
        send(exchange, 201, testUser);
        return;
      case "GET /orders":
        orders(exchange, path, query);
        return;
      case "GET /messages":
      case "POST /messages":
        messages(exchange, method, path, query);
        return;
      default:
        throw new ApiError(404, "not_found", "no resource " + method + " " + exchange.getRequestURI().getPath());
    }
  }

  private ObjectNode token(Map<String, String> form) {
    if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
      throw new ApiError(400, "invalid_client", "invalid client_id or client_secret");
    }
    Long user;
    if ("authorization_code".equals(form.get("grant_type"))) {
      user = codes.remove(form.get("code"));
    } else if ("refresh_token".equals(form.get("grant_type"))) {
      user = refreshTokens.remove(form.get("refresh_token"));
    } else {
      throw new ApiError(400, "unsupported_grant_type", "unsupported grant_type");
    }
    if (user == null) {
      throw new ApiError(400, "invalid_grant", "invalid or already used " + form.get("grant_type"));
    }
    // Tokens here never expire, though the answer gives expires_in 21600; real access tokens stop
    // working after that many seconds.
    String accessToken = "APP_USR-" + UUID.randomUUID() + "-" + user;
    String refreshToken = "TG-" + UUID.randomUUID();
    accessTokens.put(accessToken, user);
    refreshTokens.put(refreshToken, user);
    return json.createObjectNode().put("access_token", accessToken).put("token_type", "bearer")
        .put("expires_in", 21600).put("scope", "offline_access read write").put("user_id", user)
        .put("refresh_token", refreshToken);
  }

  /** The user of the access_token in the query; none or an unknown one: 401. */
  private long user(Map<String, String> query) {
    // Only the access_token query parameter is read; a token sent in an Authorization Bearer
    // header, which the real API accepts, gets 401 here.
    Long user = accessTokens.get(query.get("access_token"));
    if (user == null) {
      throw new ApiError(401, "unauthorized", "invalid access token");
    }
    return user;
  }

  private ObjectNode category(String id) {
    ObjectNode category = found(categories, id, "category").deepCopy();
    ArrayNode path = category.putArray("path_from_root");
    for (String step = id; step != null; step = parents.get(step)) {
      path.insert(0, categories.get(step));
    }
    ArrayNode children = category.putArray("children_categories");
    parents.forEach((child, parent) -> {
      if (parent.equals(id)) {
        children.add(categories.get(child));
      }
    });
    return category;
  }

  private void validate(JsonNode item) {
    ArrayNode causes = json.createArrayNode();
    for (String field : List.of("title", "currency_id", "buying_mode", "listing_type_id", "condition")) {
      if (item.path(field).asText().isBlank()) {
        causes.add(cause(field, field + " is missing"));
      }
    }
    if (!categories.containsKey(item.path("category_id").asText())) {
      causes.add(cause("category_id", "category_id is missing or unknown"));
    }
    if (!(item.path("price").asDouble() > 0)) {
      causes.add(cause("price", "price must be greater than 0"));
    }
    if (!item.path("available_quantity").canConvertToInt()) {
      causes.add(cause("available_quantity", "available_quantity is missing"));
    }
    if (causes.size() > 0) {
      throw new ApiError(400, "validation_error", "Validation error", causes);
    }
  }

  private ObjectNode cause(String field, String message) {
    return json.createObjectNode().put("code", "item." + field + ".invalid").put("message", message);
  }

  private ObjectNode picture(HttpExchange exchange) throws IOException {
    byte[] file = filePart(exchange);
    BufferedImage image = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
    if (image == null) {
      throw new ApiError(400, "bad_request", "the part 'file' is not an image");
    }
    String id = nextId++ + "-MLB" + UUID.randomUUID().toString().substring(0, 8);
    // The answer holds only id, max_size and size; the real upload answer also lists the picture's
    // variations with their URLs.
    ObjectNode picture = json.createObjectNode().put("id", id)
        .put("max_size", image.getWidth() + "x" + image.getHeight()).put("size", file.length);
    pictures.put(id, picture);
    return picture;
  }

  /** The bytes of the multipart part named "file", or null. */
  private static byte[] filePart(HttpExchange exchange) throws IOException {
    String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
    int at = type.indexOf("boundary=");
    if (at < 0) {
      return null;
    }
    String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "");
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
    for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
      int headersEnd = part.indexOf("\r\n\r\n");
      if (headersEnd > 0 && part.substring(0, headersEnd).contains("name=\"file\"")) {
        return part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
      }
    }
    return null;
  }

  private void users(HttpExchange exchange, String[] path, Map<String, String> query) throws IOException {
    long id = "me".equals(path[2]) ? user(query) : parseId(path[2]);
    if (path.length > 3 && "addresses".equals(path[3])) {
      found(users, id, "user");
      send(exchange, 200, addresses.get(id));
    } else {
      send(exchange, 200, found(users, id, "user"));
    }
  }

  private void orders(HttpExchange exchange, String[] path, Map<String, String> query) throws IOException {
    user(query);
    if (!"search".equals(path[2])) {
      send(exchange, 200, found(orders, path[2], "order"));
      return;
    }
    String search = path.length > 3 ? path[3] : "";
    Predicate<JsonNode> filter = order -> order.path("seller").path("id").asText().equals(query.get("seller"));
    if ("pending".equals(search)) {
      filter = filter.and(order -> NOT_PAID.contains(order.path("status").asText()));
    } else if (search.isEmpty()) {
      Instant from = instant(query.get("order.date_created.from"));
      Instant to = instant(query.get("order.date_created.to"));
      filter = filter.and(order -> {
        Instant created = instant(order.path("date_created").asText());
        return !created.isBefore(from) && !created.isAfter(to);
      });
    }
    List<JsonNode> found = new ArrayList<>();
    orders.values().stream().filter(filter)
        .sorted(Comparator.comparing((JsonNode order) -> instant(order.path("date_created").asText())).reversed())
        .forEach(found::add);
    send(exchange, 200, page(found));
  }

  private void messages(HttpExchange exchange, String method, String[] path, Map<String, String> query) throws IOException {
    long user = user(query);
    if ("POST".equals(method)) {
      ObjectNode message = (ObjectNode) json.readTree(exchange.getRequestBody());
      found(orders, message.path("order_id").asText(), "order");
      if (message.path("text").path("plain").asText().isBlank()) {
        throw new ApiError(400, "bad_request", "text.plain is missing");
      }
      message.put("id", "msg-" + nextId++).put("status", "unread").put("date_created", OffsetDateTime.now().toString());
      message.putObject("from").put("user_id", user);
      messages.put(message.path("id").asText(), message);
      send(exchange, 201, json.createArrayNode().add(message));
    } else if ("pending_read".equals(path[2])) {
      String order = query.get("order_id");
      ObjectNode pending = json.createObjectNode().put("user_id", user);
      ArrayNode results = pending.putArray("results");
      messages.values().stream()
          .filter(message -> "unread".equals(message.path("status").asText())
              && message.path("to").path("user_id").asLong() == user
              && (order == null || order.equals(message.path("order_id").asText())))
          .forEach(results::add);
      send(exchange, 200, pending);
    } else if ("orders".equals(path[2])) {
      String order = found(orders, path[3], "order").path("id").asText();
      List<JsonNode> found = new ArrayList<>();
      messages.values().stream().filter(message -> order.equals(message.path("order_id").asText())).forEach(found::add);
      send(exchange, 200, page(found));
    } else {
      ObjectNode message = found(messages, path[2], "message");
      send(exchange, 200, message.deepCopy());
      message.put("status", "read");
    }
  }

  private ObjectNode page(List<JsonNode> results) {
    ObjectNode page = json.createObjectNode();
    // Paging always shows offset 0 and limit 50 and results holds every match, since offset and
    // limit in the query are ignored; the real search calls return one page at a time.
    page.putObject("paging").put("total", results.size()).put("offset", 0).put("limit", 50);
    page.putArray("results").addAll(results);
    return page;
  }

  private static <K, V> V found(Map<K, V> map, K id, String what) {
    V value = map.get(id);
    if (value == null) {
      throw new ApiError(404, "not_found", what + " " + id + " not found");
    }
    return value;
  }

  private static long parseId(String id) {
    try {
      return Long.parseLong(id);
    } catch (NumberFormatException e) {
      throw new ApiError(404, "not_found", "user " + id + " not found");
    }
  }

  private static Instant instant(String date) {
    try {
      return OffsetDateTime.parse(date).toInstant();
    } catch (RuntimeException e) {
      throw new ApiError(400, "bad_request", "invalid date " + date);
    }
  }

  private static Map<String, String> query(HttpExchange exchange) {
    return decode(exchange.getRequestURI().getRawQuery());
  }

  private static Map<String, String> form(HttpExchange exchange) throws IOException {
    return decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
  }

  private static Map<String, String> decode(String pairs) {
    Map<String, String> values = new HashMap<>();
    if (pairs != null) {
      for (String pair : pairs.split("&")) {
        String[] nameValue = pair.split("=", 2);
        values.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
            nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
      }
    }
    return values;
  }

  private void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
    if (body == null) {
      exchange.sendResponseHeaders(status, -1);
    } else {
      byte[] bytes = json.writeValueAsBytes(body);
      exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    }
    exchange.close();
  }

  /** An answer in the API's error shape. */
  private static class ApiError extends RuntimeException {
    final int status;
    final String error;
    final ArrayNode causes;

    ApiError(int status, String error, String message) {
      this(status, error, message, JsonNodeFactory.instance.arrayNode());
    }

    ApiError(int status, String error, String message, ArrayNode causes) {
      super(message);
      this.status = status;
      this.error = error;
      this.causes = causes;
    }
  }

}
