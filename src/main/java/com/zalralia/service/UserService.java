/*
 * Calls the users resource. Three GETs read the body as a raw string and map it with the injected
 * ObjectMapper, turning any mapping failure into a JkawMlbClientException that carries an Error.
 * One POST creates a test user from JSON supplied by the caller. Every method sets its child path
 * on the instance before building the URI from the caller's parameters.
 */
package com.zalralia.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jasongoodwin.monads.Try;
import com.zalralia.address.Address;
import com.zalralia.core.Error;
import com.zalralia.core.JkawMlbClientException;
import com.zalralia.user.TestUser;
import com.zalralia.user.User;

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
public class UserService extends AbstractServiceClass {
	@Inject
	ObjectMapper objectMapper;
	
	@Override
	public String getWebParentUrl() {
		return "/users";
	}

	public User myUser(MultiValueMap<String, String> params) throws JkawMlbClientException {
		this.setWebChildUrl("/me");
		final ResponseEntity<String> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params),
																				 HttpMethod.GET, 
																				 this.getHttpEntity(), 
																				 String.class);
		
		// When the body cannot be read as User, it is read a second time as Error. If that also
		// fails, an Error holding only the first exception's message is built, so the thrown
		// exception always carries an Error.
		try {
			return objectMapper.readValue(result.getBody(), User.class);
		} catch (Exception e) {
			throw new JkawMlbClientException(Try.ofFailable(() -> objectMapper.readValue(result.getBody(), Error.class))
																												   .orElse(Error.builder().message(e.getMessage()).build()));
		}  
	}

	public User getUser(MultiValueMap<String, String> params, String userId) throws JkawMlbClientException {
		// userId is joined into the path as given, and getUserAddress adds /addresses to the same
		// form.
		this.setWebChildUrl("/" + userId);
		final ResponseEntity<String> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params),
																				 HttpMethod.GET, 
																				 this.getHttpEntity(), 
																				 String.class);
		
		try {
			// The raw body is printed before mapping, so it reaches standard output even when
			// mapping fails.
			System.out.println(result.getBody());
			
			return objectMapper.readValue(result.getBody(), User.class);
		} catch (Exception e) {
			throw new JkawMlbClientException(Try.ofFailable(() -> objectMapper.readValue(result.getBody(), Error.class))
																												   .orElse(Error.builder().message(e.getMessage()).build()));
		}  
		
	}

	public Address getUserAddress(MultiValueMap<String, String> params, String userId) throws JkawMlbClientException {
		this.setWebChildUrl("/" + userId + "/addresses");
		final ResponseEntity<String> result = this.getResponseEntity(this.defaultUriComponentsBuilder(params),
																				 HttpMethod.GET, 
																				 this.getHttpEntity(), 
																				 String.class);
		
		
		try {
			System.out.println(result.getBody());
			
			return objectMapper.readValue(result.getBody(), Address.class);
		} catch (Exception e) {
			throw new JkawMlbClientException(Try.ofFailable(() -> objectMapper.readValue(result.getBody(), Error.class))
																												   .orElse(Error.builder().message(e.getMessage()).build()));
		}  
	}

	/**
	 * Unlike the GETs, this sends the JSON string as the request body and the client maps the
	 * response straight to TestUser, so failures are not wrapped in JkawMlbClientException here.
	 */
	public TestUser testUser(MultiValueMap<String, String> params, String json) {
		this.setWebChildUrl("/test_user");
		final HttpHeaders headers = basicAuthHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		final HttpEntity<String> httpEntity = new HttpEntity<>(json, headers);
		ResponseEntity<TestUser> result	= this.getResponseEntity(this.defaultUriComponentsBuilder(params),
																				 HttpMethod.POST,
																				 httpEntity, 
																				 TestUser.class);
		
		return  result.getBody();
	}
	
	
}
