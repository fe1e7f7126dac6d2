package com.zalralia.authentication;

import com.zalralia.authentication.domain.MeliOAuth;

/**
 * The token in use, shared by every thread (the scheduled refresh runs on its own thread).
 */
public class JWTAuthTokenHolder {

  private static volatile MeliOAuth authToken;

  public static MeliOAuth getAuthToken() {
    return authToken;
  }

  public static void setAuthToken(MeliOAuth meliOAuth) {
    authToken = meliOAuth;
  }

}
