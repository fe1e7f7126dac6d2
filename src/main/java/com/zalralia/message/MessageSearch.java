/*
 * Jackson model of a message search response, combining paging data, the matched Message objects
 * and the conversation they belong to.
 */
package com.zalralia.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MessageSearch {
	
	@JsonProperty("paging")
	public Paging paging;
	/**
	 * Starts as an empty list, so a missing "results" key leaves it empty rather than null.
	 */
	@JsonProperty("results")
	public List<Message> results = new ArrayList<Message>();
	@JsonProperty("conversation")
	public Conversation conversation;
	
	public Paging getPaging() {
	return paging;
	}
	
	public List<Message> getResults() {
	return results;
	}

    public Conversation getConversation() {
        return conversation;
    }

	public void setPaging(Paging paging) {
	this.paging = paging;
	}
	
	public void setResults(List<Message> results) {
	this.results = results;
	}

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

}
