package com.zalralia.picture;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A picture of an item or an upload's answer; success and message tell how the upload went.
 */
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Picture {

	@JsonProperty("id")
	public String id;
	@JsonProperty("source")
	public String source;
	@JsonProperty("max_size")
	public String maxSize;
	@JsonProperty("success")
	public Boolean success;
	@JsonProperty("message")
	public String message;

	public Picture(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

}
