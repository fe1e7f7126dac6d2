/*
 * Stand-in for the SDK's DefaultApi, with the token calls the library makes: form POSTs to
 * /oauth/token at the API's root URL. An answer that is not 2xx becomes an ApiException.
 */
package io.swagger.client.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.RefreshToken;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

public class DefaultApi {

  private final ApiClient apiClient;
  private final String clientId;
  private final String clientSecret;

  public DefaultApi(ApiClient apiClient, String clientId, String clientSecret) {
    this.apiClient = apiClient;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
  }

  /** Trades an authorization code for a token. */
  public RefreshToken getAccessToken(String code, String redirectUri) throws ApiException {
    return token("grant_type=authorization_code&code=" + encode(code) + "&redirect_uri=" + encode(redirectUri));
  }

  /** Trades a refresh token for a new token. */
  public RefreshToken refreshAccessToken(String refreshToken) throws ApiException {
    return token("grant_type=refresh_token&refresh_token=" + encode(refreshToken));
  }

  private RefreshToken token(String form) throws ApiException {
    HttpRequest request = HttpRequest.newBuilder(URI.create(apiClient.getBasePath() + "/oauth/token"))
        .header("Content-Type", "application/x-www-form-urlencoded")
        .header("Accept", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString(
            form + "&client_id=" + encode(clientId) + "&client_secret=" + encode(clientSecret)))
        .build();
    try {
      HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
      if (response.statusCode() / 100 != 2) {
        throw new ApiException(response.statusCode() + " " + response.body());
      }
      return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
          .readValue(response.body(), RefreshToken.class);
    } catch (IOException | InterruptedException e) {
      throw new ApiException(e.toString());
    }
  }

  private static String encode(String value) {
    return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
  }

}
