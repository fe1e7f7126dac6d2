/*
 * Maps the test user that the API creates, with its nickname and password; fields left null are
 * not written.
 */
package com.zalralia.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The test user that /users/test_user creates.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TestUser {

	@JsonProperty("id")
	public Long id;
	@JsonProperty("nickname")
	public String nickname;
	@JsonProperty("password")
	public String password;
	@JsonProperty("site_status")
	public String siteStatus;

}
