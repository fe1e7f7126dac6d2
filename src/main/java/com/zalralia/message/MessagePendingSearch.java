package com.zalralia.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The unread messages addressed to the user.
 */
@Data
public class MessagePendingSearch {
	@JsonProperty("user_id")
	public Long userId;
	@JsonProperty("results")
	public List<Message> results = new ArrayList<Message>();
}
