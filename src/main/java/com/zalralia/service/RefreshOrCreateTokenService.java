/*
 * Keeps the OAuth token for the configured user in the static JWTAuthTokenHolder. At startup it
 * loads the stored token, or starts authorization when none is stored and a context exists. A
 * scheduled job later refreshes the token through the generated API client and saves the result.
 * Both paths share the holder, so refreshToken needs it to have been filled first.
 */
package com.zalralia.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jasongoodwin.monads.Try;
import com.zalralia.authentication.Authorize;
import com.zalralia.authentication.JWTAuthTokenHolder;
import com.zalralia.authentication.domain.MeliOAuth;
import com.zalralia.authentication.repository.MeliOAuthRepository;
import com.zalralia.authentication.service.MeliOAuthCommandService;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.api.DefaultApi;
import io.swagger.client.model.RefreshToken;

import java.util.Date;
import java.util.Optional;

import javax.inject.Inject;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Data
@Service
@EnableScheduling
public class RefreshOrCreateTokenService implements InitializingBean {
	/**
	 * This is static, so every instance of the class shares the same run count.
	 */
	private static int refreshCount = 0;
	private final static Logger logger = LoggerFactory.getLogger(RefreshOrCreateTokenService.class);

	@Inject
	protected RestTemplate restTemplate;
	@Inject
	protected ObjectMapper objectMapper;
	@Inject
	protected MeliOAuthRepository meliOAuthRepository;
	@Inject
	protected MeliOAuthCommandService meliOAuthCommandService;

	@Inject
	protected JkawMLBProperties jkawMlbProperties;

	protected MeliOAuth authToken = new MeliOAuth();

	/**
	 * Runs once Spring has injected the fields, so the repository and properties are ready for the
	 * first load.
	 */
	public void afterPropertiesSet() throws Exception {
		loadOrCreateAuthToken();
	}

	// the first scheduled run is skipped; refreshing starts from the second one
	@Scheduled(fixedDelay = 21600002)
	public void updateTokenScheduler() {
		// 21600002 ms is six hours plus 2 ms. With no initial delay the first run fires at startup
		// and is skipped, so the first refresh comes about six hours later.
		if (refreshCount > 0) {
			refreshToken();
		}
		refreshCount++;
	}

	public MeliOAuth loadOrCreateAuthToken() throws ApiException {
		logger.debug("Try auth Token execute at " + new Date() + " with user '{}'! ", jkawMlbProperties.getUserId());
		Optional<MeliOAuth> meliOAuth = meliOAuthRepository.findByUserId(jkawMlbProperties.getUserId());

		JWTAuthTokenHolder.setAuthToken(meliOAuth.orElse(null));


		// An expired token that still has a refresh token is only logged here, and renewal is left
		// to the scheduled refreshToken.
		if (JWTAuthTokenHolder.getAuthToken() != null &&
				JWTAuthTokenHolder.getAuthToken().getExpirationDate().before(new Date())  &&
				StringUtils.isNotBlank(JWTAuthTokenHolder.getAuthToken().getRefreshToken())) {

			logger.debug("Auth Token Success! Expires in {} ", JWTAuthTokenHolder.getAuthToken().getExpirationDate());

			System.out.println("TOKEN EXPIRED");
			logger.debug("TOKEN EXPIRED");

		} else if (!meliOAuth.isPresent() && JWTAuthTokenHolder.getAuthToken() == null && Authorize.CONTEXT != null) {
			Authorize.auth();
		} else {

			// This branch is reached for a valid token, for an expired token whose refresh token
			// is blank, and when nothing is stored and Authorize.CONTEXT is null.
			logger.debug("Auth Token Success! Expires in {} ", JWTAuthTokenHolder.getAuthToken() != null ? JWTAuthTokenHolder.getAuthToken().getExpirationDate() : new Date());

			System.out.println("TOKEN NOT EXPIRED");
			logger.debug("TOKEN NOT EXPIRED");
			
			// If reading the access token throws, for example when the holder is null, the
			// fallback prints the user id instead. abbreviate(token, 10) prints seven characters
			// followed by three dots.
			Try.ofFailable(() -> {
				System.out.println("TOKEN:" + StringUtils.abbreviate(JWTAuthTokenHolder.getAuthToken().getAccessToken(),10));
				return "";
			}).orElseTry(() -> {
				System.out.println("ERRO AO RECUPERAR TOKEN DO MLB PARA " + jkawMlbProperties.getUserId() + ", VERIFIQUE");
				return "";
			});
			
		}

		return null;
	}

	public void refreshToken() {
		logger.debug("Try auth Token refresh at {} on user '{}'! ", new Date(), jkawMlbProperties.getUserId());
		logger.debug("ACCESS TOKEN EXPIRED, REFRESHING!");
		MeliOAuth meliOAuth = JWTAuthTokenHolder.getAuthToken();
		if (meliOAuth == null) {
			logger.debug("ACCESS TOKEN NULL ");
			return;
		}
		// Any failure in the call or the save is caught and logged, so the scheduled job keeps
		// running and the holder is not reassigned.
		try {
			final DefaultApi defaultApi = new DefaultApi(new ApiClient(), meliOAuth.getClientId(), meliOAuth.getClientSecret());
			final RefreshToken refreshToken = defaultApi.refreshAccessToken(meliOAuth.getRefreshToken());
			meliOAuth.refreshToken(refreshToken);
			// The saved entity goes back into the holder, so later reads see what the command
			// service returned.
			JWTAuthTokenHolder.setAuthToken(this.getMeliOAuthCommandService().saveOrUpdate(meliOAuth));
			logger.debug("ACCESS TOKEN REFRESHED: {}!", StringUtils.abbreviate(refreshToken.getAccess_token(), 10));
			logger.debug("Auth Token refresh Success! Expires in {} ", JWTAuthTokenHolder.getAuthToken().getExpirationDate());
		} catch (Exception authorizationFailure) {
			authorizationFailure.printStackTrace();
			logger.debug("FAIL ON REFRESH ACCESS TOKEN : {}!", StringUtils.abbreviate(meliOAuth.getAccessToken(), 10));
		}
	}
	
}
