/*
 * Starts a second application context from AppConfig, with its own in-memory H2 database and user
 * id, and checks loadOrCreateAuthToken: nothing is loaded at first, then a saved token that has
 * not expired is loaded into JWTAuthTokenHolder, and once that token has expired the service
 * reports it. Authorize.CONTEXT and the holder's token are static, so both are swapped out and put
 * back in finally, leaving the shared context's state as it was.
 */
package com.zalralia.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalralia.SharedContext;
import com.zalralia.authentication.Authorize;
import com.zalralia.authentication.JWTAuthTokenHolder;
import com.zalralia.authentication.domain.MeliOAuth;
import com.zalralia.authentication.service.MeliOAuthCommandService;
import com.zalralia.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class StartTest {

  @Test
  void startLoadsTheStoredTokenOfTheConfiguredUser() throws Exception {
    // The shared context starts first, so that its first scheduled run stays the skipped one.
    SharedContext.get();
    MeliOAuth shared = JWTAuthTokenHolder.getAuthToken();
    ApplicationContext host = Authorize.CONTEXT;
    // Cleared while the second context runs; the finally block restores it.
    Authorize.CONTEXT = null;
    AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    // addFirst puts these settings ahead of every other property source, so this context gets its
    // own database, kept alive until the JVM ends by DB_CLOSE_DELAY=-1, and the user start-user.
    context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
        Map.of("jdbc.url", "jdbc:h2:mem:start;DB_CLOSE_DELAY=-1", "mlb.user.id", "start-user")));
    context.register(AppConfig.class);
    try (context) {
      context.refresh();
      // No token is stored yet for start-user, so refresh must leave the holder empty.
      assertNull(JWTAuthTokenHolder.getAuthToken());

      MeliOAuth token = new MeliOAuth();
      token.setUserId("start-user");
      token.setAccessToken("access-token");
      token.setRefreshToken("refresh-token");
      // One hour ahead: 3,600,000 ms.
      token.setExpirationDate(new Date(System.currentTimeMillis() + 3600_000));
      MeliOAuth stored = context.getBean(MeliOAuthCommandService.class).saveOrUpdate(token);
      RefreshOrCreateTokenService service = context.getBean(RefreshOrCreateTokenService.class);
      // The branch the service took is known only by what it prints, which printed captures.
      assertTrue(printed(service).contains("TOKEN NOT EXPIRED"));
      assertEquals(stored.getId(), JWTAuthTokenHolder.getAuthToken().getId());

      // One second in the past, so the same row now counts as expired; TOKEN EXPIRED doesn't occur
      // inside TOKEN NOT EXPIRED, so the two checks can't both match one message.
      stored.setExpirationDate(new Date(System.currentTimeMillis() - 1000));
      context.getBean(MeliOAuthCommandService.class).saveOrUpdate(stored);
      assertTrue(printed(service).contains("TOKEN EXPIRED"));
    } finally {
      Authorize.CONTEXT = host;
      JWTAuthTokenHolder.setAuthToken(shared);
    }
  }

  /**
   * Points System.out at a buffer for a single loadOrCreateAuthToken call and returns the text
   * printed; finally restores the real stream even if the call throws.
   */
  private static String printed(RefreshOrCreateTokenService service) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try {
      service.loadOrCreateAuthToken();
    } finally {
      System.setOut(out);
    }
    return buffer.toString();
  }

}
