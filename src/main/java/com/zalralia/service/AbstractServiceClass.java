package com.zalralia.service;

import com.zalralia.core.JkawMlbClientException;

import java.net.URI;
import java.util.Arrays;

import javax.inject.Inject;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Lombok generates accessors for the fields; subclasses override getWebParentUrl to fix their path
 * prefix.
 */
@Data
public class AbstractServiceClass {

	@Inject
	protected RestTemplate restTemplate;

	/**
	 * The API's root URL: the setting mlb.api.url.
	 */
	@Value("${mlb.api.url}")
	public String rootWsUrl;

	@Inject
	protected JkawMLBProperties jkawMlbProperties;

	/**
	 * Empty by default, so without an override URLs are root plus child.
	 */
	private String webParentUrl = "";
	/**
	 * Kept per thread, so that calls made at once on one service each build their URI from the
	 * child path they set.
	 */
	private final ThreadLocal<String> webChildUrl = ThreadLocal.withInitial(() -> "");

	public String getWebChildUrl() {
		return webChildUrl.get();
	}

	public void setWebChildUrl(String webChildUrl) {
		this.webChildUrl.set(webChildUrl);
	}

	/**
	 * <p>
	 * HTTPEntity Simples, apena com informações básicas
	 * 
	 * @return
	 */
	protected HttpEntity<?> getHttpEntity() {
		return new HttpEntity<Object>(basicAuthHeaders());
	}

	/**
	 * Declares a JSON content type though the entity carries no body; Accept is any type.
	 */
	protected HttpEntity<?> getHttpEntityJson() {
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.ALL));
		return new HttpEntity<Object>(headers);
	}

	/**
	 * HttpEntity com corpo de formulário (application/x-www-form-urlencoded).
	 * 
	 * @param map
	 * @return
	 */
	protected HttpEntity<?> getHttpEntityForm(MultiValueMap<String, String> map) {
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		headers.setAccept(Arrays.asList(MediaType.ALL));
		return new HttpEntity<Object>(map, headers);
	}

	/**
	 * HttpEntity com corpo multipart/form-data.
	 * 
	 * @param data
	 * @return
	 */
	protected HttpEntity<?> getHttpEntityFormData(MultiValueMap<String, Object> data) {
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
		return new HttpEntity<Object>(data, headers);
	}

	/**
	 * Monta a URI a partir do builder, imprime-a e executa a requisição.
	 * 
	 * @param uriBuilder
	 * @param httpMethod
	 * @param httpEntity
	 * @param clazz
	 * @return
	 * @throws JkawMlbClientException
	 */
	protected ResponseEntity getResponseEntity(UriComponentsBuilder uriBuilder, HttpMethod httpMethod, HttpEntity<?> httpEntity, Class<?> clazz) throws JkawMlbClientException {
		// encode() percent-encodes each component before toUri, which then uses the string as is.
		URI targetUrl = uriBuilder.build().encode().toUri();
		System.out.println(targetUrl);
		return restTemplate.exchange(targetUrl, httpMethod, httpEntity, clazz);
	}

	/**
	 * @param params
	 * @return
	 */
	protected UriComponentsBuilder defaultUriComponentsBuilder(MultiValueMap<String, String> params) {

		// The child path is read at call time, so it must be set before this runs; e.g. "/items" +
		// "/validate" gives root + "/items/validate".
		final String webServiceUrl = getRootWsUrl() + getWebParentUrl() + getWebChildUrl();
		return UriComponentsBuilder.fromHttpUrl(webServiceUrl).queryParams(params);

	}

	/**
	 * Returns a fresh, empty header set on each call, so callers may add headers without affecting
	 * one another.
	 */
	public HttpHeaders basicAuthHeaders() {
		return new HttpHeaders();
	}
}
