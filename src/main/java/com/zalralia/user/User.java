/*
 * Maps a user from the API's JSON, with status read into this package's Status type; null fields
 * are omitted on write.
 */
package com.zalralia.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user as /users/me and /users/{id} answer it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class User {

	@JsonProperty("id")
	public Long id;
	@JsonProperty("nickname")
	public String nickname;
	@JsonProperty("email")
	public String email;
	@JsonProperty("site_id")
	public String siteId;
	@JsonProperty("status")
	public Status status;

}
