package com.zalralia.service;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The seller's settings: application.properties, overridden by ~/.ZalraLia.properties and by -D
 * system properties.
 */
@Data
@Component
public class JkawMLBProperties {

	/** The user whose token is loaded, refreshed and stored. */
	@Value("${mlb.user.id}")
	private String userId;

	@Value("${mlb.client.id}")
	private String clientId;

	@Value("${mlb.client.secret}")
	private String clientSecret;

	@Value("${mlb.redirect.uri}")
	private String redirectUri;

	/** The authorization code that the first authorization trades for a token. */
	@Value("${mlb.code}")
	private String code;

}
