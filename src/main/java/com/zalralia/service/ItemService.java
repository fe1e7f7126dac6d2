/*
 * Calls the item endpoints of the remote API: validate, create, fetch and partial update. Every
 * path sits under the fixed /items parent. Each method sets its own child path before building the
 * URI, because the base class reads whatever child path was last set on the current thread. Caller
 * query params pass straight into the query string.
 */
package com.zalralia.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalralia.items.Item;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;

@Component
public class ItemService extends AbstractServiceClass {

	@Inject
	ObjectMapper objectMapper;

	/**
	 * Replaces the generated getter, so the parent segment is always /items, whatever the stored
	 * field holds.
	 */
	@Override
	public String getWebParentUrl() {
		return "/items";
	}

	public String validaItem(MultiValueMap<String, String> params, Item item) {

		this.setWebChildUrl("/validate");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<Item> httpEntity = new HttpEntity<Item>(item, headers);

		ResponseEntity<String> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.POST, httpEntity, String.class);

		// A 204 reply has no body, so a small success JSON is made up instead of returning null;
		// any other status returns the body text as received.
		if (result.getStatusCodeValue() == 204) {
			System.out.println("NO CONTENT SUCCESS");
			return "{\"success\":true}";
		}
		return result.getBody();
	}

	public Item publicaItem(MultiValueMap<String, String> params, Item item) {
		// Reset to empty so the POST goes to /items itself; otherwise the thread-local child path
		// would still hold whatever an earlier call on this thread set.
		this.setWebChildUrl("");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<Item> httpEntity = new HttpEntity<Item>(item, headers);

		ResponseEntity<Item> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.POST, httpEntity, Item.class);
		return result.getBody();
	}

	public Item getItem(MultiValueMap<String, String> params, String itemId) {

		this.setWebChildUrl("/" + itemId);
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<String>(headers);

		ResponseEntity<Item> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.GET, httpEntity, Item.class);
		return result.getBody();
	}

	public String updateItem(MultiValueMap<String, String> params, String itemId, Map<String, Object> campos) {

		this.setWebChildUrl("/" + itemId);
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<Map<String, Object>> httpEntity = new HttpEntity<Map<String, Object>>(campos, headers);

		// The reply is read as a generic Map and turned back into a JSON string; if that fails,
		// the trace is printed and an error JSON is returned.
		ResponseEntity<Object> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params), HttpMethod.PUT, httpEntity, Map.class);

		try {
			return objectMapper.writeValueAsString(result.getBody());
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return "{\"error\":true}";
	}

}
