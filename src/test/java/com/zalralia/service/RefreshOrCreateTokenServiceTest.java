/*
 * Checks the token held in JWTAuthTokenHolder against the MeliOAuth row stored for the configured
 * user: the first authorization must have stored it, a refresh must replace both tokens on the
 * same row, and a refresh must do nothing without a token and change nothing when the API refuses
 * it. The holder is static and shared by every test, so the last test puts back the token it found
 * in a finally block.
 */
package com.zalralia.service;

import static com.zalralia.SharedContext.USER;
import static com.zalralia.SharedContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalralia.authentication.JWTAuthTokenHolder;
import com.zalralia.authentication.domain.MeliOAuth;
import com.zalralia.authentication.repository.MeliOAuthRepository;

import java.util.Date;

import org.junit.jupiter.api.Test;

class RefreshOrCreateTokenServiceTest {

  @Test
  void theFirstAuthorizationStoredTheTokenOfTheConfiguredUser() throws Exception {
    MeliOAuth stored = bean(MeliOAuthRepository.class).findByUserId(USER).orElseThrow();
    assertEquals(stored.getId(), JWTAuthTokenHolder.getAuthToken().getId());
    assertEquals(stored.getAccessToken(), JWTAuthTokenHolder.getAuthToken().getAccessToken());
    // The stored row must carry the client id configured in JkawMLBProperties.
    assertEquals(bean(JkawMLBProperties.class).getClientId(), stored.getClientId());
    assertTrue(stored.getExpirationDate().after(new Date()));
  }

  @Test
  void refreshSavesTheNewTokensOnTheSameRow() throws Exception {
    MeliOAuth before = JWTAuthTokenHolder.getAuthToken();
    int id = before.getId();
    String accessToken = before.getAccessToken();
    String refreshToken = before.getRefreshToken();

    bean(RefreshOrCreateTokenService.class).refreshToken();

    MeliOAuth after = JWTAuthTokenHolder.getAuthToken();
    // The id stays the same, so the refresh updates the existing row instead of adding one; the
    // row read back must hold the new refresh token.
    assertEquals(id, after.getId());
    assertNotEquals(accessToken, after.getAccessToken());
    assertNotEquals(refreshToken, after.getRefreshToken());
    assertEquals(after.getRefreshToken(), bean(MeliOAuthRepository.class).findById(id).orElseThrow().getRefreshToken());
  }

  @Test
  void refreshDoesNothingWithoutATokenAndOutlivesARefusal() throws Exception {
    RefreshOrCreateTokenService service = bean(RefreshOrCreateTokenService.class);
    MeliOAuth current = JWTAuthTokenHolder.getAuthToken();
    try {
      // With no token in the holder, refreshToken must neither throw nor put a token there.
      JWTAuthTokenHolder.setAuthToken(null);
      service.refreshToken();
      assertNull(JWTAuthTokenHolder.getAuthToken());

      // A copy of the current token with the same id but a refresh token the API has no record of,
      // so the refresh is refused.
      MeliOAuth refused = new MeliOAuth().merge(current);
      refused.setId(current.getId());
      refused.setRefreshToken("TG-never-issued");
      JWTAuthTokenHolder.setAuthToken(refused);
      service.refreshToken();
      // After the refusal the holder must keep this very object and the database row the real
      // refresh token, so a failed refresh changes neither.
      assertSame(refused, JWTAuthTokenHolder.getAuthToken());
      assertEquals(current.getRefreshToken(),
          bean(MeliOAuthRepository.class).findById(current.getId()).orElseThrow().getRefreshToken());
    } finally {
      // Puts the real token back even when an assertion failed, since the other tests read the
      // same static holder.
      JWTAuthTokenHolder.setAuthToken(current);
    }
  }

}
