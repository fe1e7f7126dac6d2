/*
 * Reads categories either from the remote API, through the inherited REST helpers, or from a local
 * repository. Each remote call first sets the per-thread child path and then builds the URI from
 * the root URL plus parent and child path, so setWebChildUrl must come before
 * defaultUriComponentsBuilder. There is no parent path override here, so the child path follows
 * the root URL directly.
 */
package com.zalralia.service;

import com.zalralia.categorySources.domain.Category;
import com.zalralia.categorySources.repository.CategoryRepository;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;

@Component
public class CategoryService extends AbstractServiceClass {

	@Inject
	CategoryRepository categoryRepository;

	public List<Category> rootCategories() {

		// Null params add no query string; the JSON array reply binds to Category[] and is wrapped
		// as a fixed-size list.
		this.setWebChildUrl("/sites/MLB/categories");
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<String>(headers);

		ResponseEntity<Category[]> result = this.getResponseEntity(this.defaultUriComponentsBuilder(null), HttpMethod.GET, httpEntity, Category[].class);
		return Arrays.asList(result.getBody());

	}

	public Category category(String id) {

		// The id becomes a path segment: for example, id MLB1234 gives /categories/MLB1234.
		this.setWebChildUrl("/categories/" + id);
		HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> httpEntity = new HttpEntity<String>(headers);

		ResponseEntity<Category> result = this.getResponseEntity(this.defaultUriComponentsBuilder(null), HttpMethod.GET, httpEntity, Category.class);
		return result.getBody();

	}

	/**
	 * Served from the local repository instead of the remote API; the query returns the categories
	 * flagged as root.
	 */
	public List<Category> findRoot() {
		return categoryRepository.findByRootTrue();
	}

	public CategoryRepository getCategoryRepository() {
		return categoryRepository;
	}

}
