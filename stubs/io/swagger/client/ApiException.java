/*
 * Stand-in for the SDK's ApiException: a call to the API that failed, with what it answered.
 */
package io.swagger.client;

public class ApiException extends Exception {

  public ApiException(String message) {
    super(message);
  }

}
