/*
 * Calls the message endpoints of the remote API under the fixed /messages parent: pending-read
 * lists, optionally narrowed by order, messages per order or by id, and posting a message. Each
 * method sets its child path on the current thread before building the URI. An optional trailing
 * boolean picks the response shape, raw JSON text or a bound object, so every method returns
 * Object.
 */
package com.zalralia.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalralia.message.Message;
import com.zalralia.message.MessagePendingSearch;
import com.zalralia.message.MessageSearch;

import java.util.Arrays;

import javax.inject.Inject;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;

@Component
public class MessageService extends AbstractServiceClass {

	@Inject
	ObjectMapper objectMapper;

	@Override
	public String getWebParentUrl() {
		return "/messages";
	}

	public Object getMessagePending(MultiValueMap<String, String> params, boolean... asString) {
		this.setWebChildUrl("/pending_read");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<String>(headers);

		// Only a first asString value of true selects String; no argument or false binds to
		// MessagePendingSearch. For example, getMessagePending(p, true) returns JSON text, while
		// getMessagePending(p) returns a MessagePendingSearch.
		ResponseEntity<?> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.GET, httpEntity,
				((asString != null) && (asString.length > 0) && asString[0] ? String.class : MessagePendingSearch.class));

		return result.getBody();

	}

	public Object getMessagePendingByOrder(MultiValueMap<String, String> params, String orderId, boolean... asString) {

		this.setWebChildUrl("/pending_read");
		HttpHeaders headers = basicAuthHeaders();
		// set replaces any order_id values already in the caller's map, so the caller sees the
		// change too; params must not be null here.
		params.set("order_id", orderId);
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<String>(headers);

		ResponseEntity<?> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.GET, httpEntity,
				((asString != null) && (asString.length > 0) && asString[0] ? String.class : MessagePendingSearch.class));

		return result.getBody();

	}

	public Object getMessageByOrder(MultiValueMap<String, String> params, String orderId, boolean... asString) {

		// The order id becomes a path segment, /messages/orders/{orderId}, and the reply binds to
		// MessageSearch.
		this.setWebChildUrl("/orders/" + orderId);
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<String>(headers);

		ResponseEntity<?> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.GET, httpEntity,
				((asString != null) && (asString.length > 0) && asString[0] ? String.class : MessageSearch.class));

		return result.getBody();

	}

	public Object getMessageById(MultiValueMap<String, String> params, String id, boolean... asString) {

		this.setWebChildUrl("/" + id);

		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<String>(headers);

		ResponseEntity<?> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.GET, httpEntity,
				((asString != null) && (asString.length > 0) && asString[0] ? String.class : Message.class));

		return result.getBody();
	}

	public Object publicaMessage(MultiValueMap<String, String> params, Message message, boolean... asString) {

		// Cleared so the POST goes to /messages itself, not to a child path left by an earlier
		// call on this thread.
		this.setWebChildUrl("");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<Message> httpEntity = new HttpEntity<Message>(message, headers);

		// The reply binds as an array of Message, unlike the single Message that is sent.
		ResponseEntity<?> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.POST, httpEntity,
				((asString != null) && (asString.length > 0) && asString[0] ? String.class : Message[].class));

		return result.getBody();
	}

}
