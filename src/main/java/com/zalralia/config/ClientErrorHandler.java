/*
 * RestTemplate error handler whose empty override keeps 4xx and 5xx replies as ordinary responses,
 * so the caller must inspect the status.
 */
package com.zalralia.config;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;

public class ClientErrorHandler extends DefaultResponseErrorHandler {

  // HTTP error responses are not turned into exceptions
  @Override
  protected void handleError(ClientHttpResponse response, HttpStatus statusCode) throws IOException {
  }

}
