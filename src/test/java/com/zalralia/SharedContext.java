package com.zalralia;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalralia.authentication.Authorize;
import com.zalralia.authentication.JWTAuthTokenHolder;
import com.zalralia.config.AppConfig;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import standin.MeliApiStandIn;

/**
 * One context from AppConfig for the whole test run, against an in-process API stand-in loaded
 * with stubs/data.json. It starts as a host starts it for the first time: with a code from the
 * stand-in's /authorization and Authorize.CONTEXT set, so the first authorization runs.
 */
public final class SharedContext {

  /** The data's signed-in user, configured as the seller. */
  public static final String USER = "1001";

  private static AnnotationConfigApplicationContext context;

  public static synchronized AnnotationConfigApplicationContext get() throws Exception {
    if (context == null) {
      File data = new File("stubs/data.json");
      JsonNode settings = new ObjectMapper().readTree(data);
      String url = new MeliApiStandIn(0, data).start().url();
      String redirectUri = "http://localhost/back";
      System.setProperty("mlb.api.url", url);
      System.setProperty("jdbc.url", "jdbc:h2:mem:shared;DB_CLOSE_DELAY=-1");
      System.setProperty("mlb.user.id", USER);
      System.setProperty("mlb.client.id", settings.path("client_id").asText());
      System.setProperty("mlb.client.secret", settings.path("client_secret").asText());
      System.setProperty("mlb.redirect.uri", redirectUri);
      HttpResponse<Void> signIn = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url
          + "/authorization?response_type=code&client_id=" + settings.path("client_id").asText()
          + "&redirect_uri=" + redirectUri)).build(), HttpResponse.BodyHandlers.discarding());
      System.setProperty("mlb.code", signIn.headers().firstValue("Location").orElseThrow().split("code=")[1]);

      context = new AnnotationConfigApplicationContext();
      Authorize.CONTEXT = context;
      context.register(AppConfig.class);
      context.refresh();
    }
    return context;
  }

  public static <T> T bean(Class<T> type) throws Exception {
    return get().getBean(type);
  }

  /** Query parameters with the token in use as access_token. */
  public static MultiValueMap<String, String> params() throws Exception {
    get();
    MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
    params.add("access_token", JWTAuthTokenHolder.getAuthToken().getAccessToken());
    return params;
  }

}
