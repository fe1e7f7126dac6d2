/*
 * Runs the library end to end against the API at a given URL. start gets a sign-in code, puts the
 * settings into system properties and builds the context, whose refresh runs the first
 * authorization that fills JWTAuthTokenHolder; main then calls each service once and prints what
 * came back. params reads the token from that holder on every call, so it works only after start,
 * and later steps reuse ids from earlier answers.
 */
package com.zalralia;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalralia.authentication.Authorize;
import com.zalralia.authentication.JWTAuthTokenHolder;
import com.zalralia.categorySources.domain.Category;
import com.zalralia.categorySources.domain.CategoryChildren;
import com.zalralia.categorySources.repository.CategoryChildrenRepository;
import com.zalralia.config.AppConfig;
import com.zalralia.items.Item;
import com.zalralia.message.Message;
import com.zalralia.message.MessagePendingSearch;
import com.zalralia.message.Text;
import com.zalralia.order.Order;
import com.zalralia.order.OrderSearch;
import com.zalralia.order.OrderStatus;
import com.zalralia.service.CategoryService;
import com.zalralia.service.FabricaFakeDeObjetos;
import com.zalralia.service.ItemService;
import com.zalralia.service.MessageService;
import com.zalralia.service.OrderService;
import com.zalralia.service.PictureService;
import com.zalralia.service.RefreshOrCreateTokenService;
import com.zalralia.service.UserService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDateTime;
import java.util.Map;

import javax.imageio.ImageIO;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The host's part, against the API stand-in whose URL is the argument: the first authorization
 * at start, then each job once, printing what came back.
 */
public class Example {

  /**
   * Starts a context from AppConfig against the API at apiUrl, for the client and the signed-in
   * user of stubs/data.json, with a code from the API's sign-in page.
   */
  public static AnnotationConfigApplicationContext start(String apiUrl, String jdbcUrl) throws Exception {
    // stubs/data.json is resolved against the working directory, so it is found only when the run
    // starts in the folder holding stubs.
    JsonNode data = new ObjectMapper().readTree(new File("stubs/data.json"));
    String clientId = data.path("client_id").asText();
    // The same redirect URI goes into the sign-in request here and, through mlb.redirect.uri, into
    // Authorize's token exchange, so the two match.
    String redirectUri = "http://localhost/back";
    // Only the Location header is used; HttpClient follows no redirects by default, so the
    // redirect carrying code= is the answer itself.
    HttpResponse<Void> signIn = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(apiUrl
        + "/authorization?response_type=code&client_id=" + clientId + "&redirect_uri=" + redirectUri)).build(),
        HttpResponse.BodyHandlers.discarding());
    // Set before refresh, because @Value placeholders resolve when beans are created; a property
    // set after that is not seen.
    System.setProperty("mlb.api.url", apiUrl);
    System.setProperty("jdbc.url", jdbcUrl);
    System.setProperty("mlb.user.id", data.path("signed_in_user").asText());
    System.setProperty("mlb.client.id", clientId);
    System.setProperty("mlb.client.secret", data.path("client_secret").asText());
    System.setProperty("mlb.redirect.uri", redirectUri);
    System.setProperty("mlb.code", signIn.headers().firstValue("Location").orElseThrow().split("code=")[1]);

    AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    // CONTEXT is set after the context exists but before refresh, which is when the first
    // authorization reads its beans from it.
    Authorize.CONTEXT = context;
    context.register(AppConfig.class);
    context.refresh();
    return context;
  }

  /** Query parameters with the token in use as access_token, then the given names and values. */
  static MultiValueMap<String, String> params(String... nameValues) {
    MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
    // access_token comes first, and the linked map keeps insertion order, so names appear as
    // given.
    params.add("access_token", JWTAuthTokenHolder.getAuthToken().getAccessToken());
    // Names and values alternate: params("seller", "1001") adds seller=1001 after the token; an
    // odd count throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < nameValues.length; i += 2) {
      params.add(nameValues[i], nameValues[i + 1]);
    }
    return params;
  }

  private static void print(String job, Object result) {
    System.out.println("== " + job + ": " + result);
  }

  public static void main(String[] args) throws Exception {
    // args[0] is the API URL; DB_CLOSE_DELAY=-1 keeps the in-memory H2 database until the JVM
    // ends, and the context is closed even when a step throws.
    try (AnnotationConfigApplicationContext context = start(args[0], "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1")) {
      ObjectMapper json = context.getBean(ObjectMapper.class);
      // Authorize stored the token with mlb.user.id as its user, so seller is that configured
      // user.
      String seller = JWTAuthTokenHolder.getAuthToken().getUserId();
      print("first authorization, token of user", seller);

      CategoryService categories = context.getBean(CategoryService.class);
      print("root categories", json.writeValueAsString(categories.rootCategories()));
      print("category MLB3530", json.writeValueAsString(categories.category("MLB3530")));

      ItemService items = context.getBean(ItemService.class);
      // convertValue passes the fake object through JSON, matching its keys to Item's snake_case
      // names.
      Item sample = json.convertValue(FabricaFakeDeObjetos.item(), Item.class);
      print("sample item validated", items.validaItem(params(), sample));
      Item published = items.publicaItem(params(), sample);
      print("item published", json.writeValueAsString(published));
      print("item read", json.writeValueAsString(items.getItem(params(), published.id)));
      print("item updated", items.updateItem(params(), published.id, Map.of("price", 19.9)));

      File image = File.createTempFile("example", ".png");
      // A new TYPE_INT_RGB image starts with every pixel zero, so the upload is an all-black 64 by
      // 48 PNG.
      ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
      print("picture uploaded", json.writeValueAsString(context.getBean(PictureService.class).enviaImg(params(), image)));
      image.delete();

      UserService users = context.getBean(UserService.class);
      print("me", json.writeValueAsString(users.myUser(params())));
      print("user 2002", json.writeValueAsString(users.getUser(params(), "2002")));
      print("address of " + seller, json.writeValueAsString(users.getUserAddress(params(), seller)));
      print("test user", json.writeValueAsString(users.testUser(params(), "{\"site_id\":\"MLB\"}")));

      // OrderService is fetched by its raw class with a wildcard, so answers such as getOrder's
      // come back untyped and are cast below.
      OrderService<?> orders = context.getBean(OrderService.class);
      print("recent orders", orders.getRecentBySeller(params("seller", seller), true));
      print("pending orders", json.writeValueAsString(orders.getPendingBySeller(params("seller", seller))));
      OrderSearch december = orders.getByDate(params("seller", seller),
          LocalDateTime.of(2026, 12, 1, 0, 0), LocalDateTime.of(2026, 12, 31, 23, 59));
      print("orders of December 2026", december.getResults().size() + " " + json.writeValueAsString(december));
      Order order = (Order) orders.getOrder(params(), "2000001");
      // getByStatus answers an Optional, and get() throws NoSuchElementException when the status
      // text matches no OrderStatus.
      print("order 2000001 status", order.getStatus() + " = code " + OrderStatus.getByStatus(order.getStatus()).get().getCodigo());

      MessageService messages = context.getBean(MessageService.class);
      Message message = new Message();
      message.setOrderId("2000002");
      message.setTo(Map.of("user_id", 2002));
      message.setText(new Text("Olá! Recebemos seu pedido."));
      // publicaMessage answers an Object that is cast to a Message array; its first element is the
      // sent message, whose id is read back below.
      Message sent = ((Message[]) messages.publicaMessage(params(), message))[0];
      print("message sent", json.writeValueAsString(sent));
      print("pending messages", json.writeValueAsString(messages.getMessagePending(params())));
      MessagePendingSearch pending = (MessagePendingSearch) messages.getMessagePendingByOrder(params(), "2000003");
      print("pending messages of order 2000003", json.writeValueAsString(pending));
      print("messages of order 2000002", messages.getMessageByOrder(params(), "2000002", true));
      print("message read back", messages.getMessageById(params(), sent.getId(), true));

      // Keeps the old token so the print can show true when the holder carries a new one after the
      // refresh.
      String accessToken = JWTAuthTokenHolder.getAuthToken().getAccessToken();
      context.getBean(RefreshOrCreateTokenService.class).refreshToken();
      print("token refreshed", !accessToken.equals(JWTAuthTokenHolder.getAuthToken().getAccessToken())
          + ", expires " + JWTAuthTokenHolder.getAuthToken().getExpirationDate());

      // Marks each API root as root and saves it, so findRoot, which reads the local table,
      // returns them.
      for (Category root : categories.rootCategories()) {
        root.setRoot(true);
        categories.getCategoryRepository().save(root);
      }
      CategoryChildrenRepository children = context.getBean(CategoryChildrenRepository.class);
      // Links MLB3530 under MLB1953, so the count below has that one row.
      children.save(new CategoryChildren(new CategoryChildren.Key("MLB1953", "MLB3530")));
      print("local root categories", json.writeValueAsString(categories.findRoot()));
      // countByIdCategoryId is a Spring Data derived query on the embedded key's categoryId.
      print("local children of MLB1953", children.countByIdCategoryId("MLB1953"));
    }
  }

}
