package com.zalralia.authentication;

import com.zalralia.authentication.domain.MeliOAuth;
import com.zalralia.authentication.service.MeliOAuthCommandService;
import com.zalralia.service.JkawMLBProperties;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.api.DefaultApi;

import org.springframework.context.ApplicationContext;

/**
 * The first authorization: trades the authorization code of the settings for a token and stores
 * it for the configured user.
 */
public class Authorize {

  /**
   * The context the first authorization takes its beans from. A host that wants one sets it before
   * the context is refreshed; null means no first authorization.
   */
  public static ApplicationContext CONTEXT;

  public static void auth() throws ApiException {
    JkawMLBProperties properties = CONTEXT.getBean(JkawMLBProperties.class);
    MeliOAuthCommandService commandService = CONTEXT.getBean(MeliOAuthCommandService.class);
    DefaultApi defaultApi = new DefaultApi(new ApiClient(), properties.getClientId(), properties.getClientSecret());

    MeliOAuth command = commandService.create();
    command.setUserId(properties.getUserId());
    command.setClientId(properties.getClientId());
    command.setClientSecret(properties.getClientSecret());
    command.refreshToken(defaultApi.getAccessToken(properties.getCode(), properties.getRedirectUri()));
    JWTAuthTokenHolder.setAuthToken(commandService.saveOrUpdate(command));
  }

}
