/*
 * Sends GET requests to the orders resource and returns each response body. Every method sets a
 * child path on the instance, builds JSON basic-auth headers, and turns the caller's query
 * parameters into a URI with the inherited builder, in that order. Two methods take a trailing
 * boolean flag that returns the raw JSON string instead of a mapped object.
 */
package com.zalralia.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalralia.order.Order;
import com.zalralia.order.OrderSearch;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
public class OrderService<T> extends AbstractServiceClass {
	@Inject
	ObjectMapper objectMapper;
	
	@Override
	public String getWebParentUrl() {
		return "/orders";
	}

	/**
	 * The optional flag picks the body type. No flag, a null array or false gives OrderSearch,
	 * while getRecentBySeller(params, true) gives the raw JSON String, so callers must cast the
	 * Object result to match.
	 */
	public Object getRecentBySeller(MultiValueMap<String, String> params, boolean... asString){
		this.setWebChildUrl("/search/recent");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<>(headers);
		ResponseEntity<?> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params),
				HttpMethod.GET,
				 httpEntity,
				 (asString != null && asString.length>0 && asString[0])?String.class: OrderSearch.class);

		return result.getBody();
	}

	public OrderSearch getPendingBySeller(MultiValueMap<String, String> params) {
		this.setWebChildUrl("/search/pending");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<>(headers);
		ResponseEntity<OrderSearch> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params),
				HttpMethod.GET,
				 httpEntity,
				 OrderSearch.class);

		return result.getBody();
	}

	public OrderSearch getByDate(MultiValueMap<String, String> params, LocalDateTime inicio, LocalDateTime fim) {
		this.setWebChildUrl("/search");
		// Both bounds are added to the caller's map, which this call modifies, so each call adds
		// another pair of values. A start of 09:05 is formatted as ...T09:05:00.000-00:00, and the
		// offset is fixed text rather than taken from the value.
		params.add("order.date_created.from", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").format(inicio) + "-00:00");
		params.add("order.date_created.to",	  DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").format(fim) + "-00:00");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<>(headers);
		ResponseEntity<OrderSearch> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params),
				HttpMethod.GET,
				 httpEntity,
				 OrderSearch.class);
		
		return result.getBody();
	}

	/**
	 * orderId is joined into the path as given, and, as in getRecentBySeller, a true first flag
	 * returns raw JSON instead of an Order.
	 */
	public Object getOrder(MultiValueMap<String, String> params, String orderId, boolean... asString) {
		this.setWebChildUrl("/" + orderId);
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<>(headers);
		ResponseEntity<?> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params),
				HttpMethod.GET,
				 httpEntity,
				 (asString != null && asString.length>0 && asString[0])?String.class: Order.class);

		return result.getBody();
		
	}
}
