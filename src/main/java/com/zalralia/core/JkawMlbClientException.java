/*
 * Unchecked exception for client failures. Each constructor sets either an Error object or the raw
 * map body of a failed auth reply, never both, so the other getter returns null.
 */
package com.zalralia.core;

import java.util.LinkedHashMap;

import org.springframework.core.NestedRuntimeException;

public class JkawMlbClientException extends NestedRuntimeException{

  private Error error;

  private LinkedHashMap linkedHashMapError;

  public JkawMlbClientException(String msg, Error error) {
    super(msg);
    this.error = error;
  }
 
  public JkawMlbClientException(String msg, Throwable ex, Error error) {
    super(msg, ex);
    this.error = error;
  }

  public JkawMlbClientException(Error error) {
    // Uses the error's message as the exception message; passing null throws NullPointerException
    // here.
    super(error.getMessage());
    this.error = error;
  }
  
  /**
   * Fixed message; getError returns null for instances built this way.
   */
  public JkawMlbClientException(LinkedHashMap body) {
    super("Error on Auth");
    this.linkedHashMapError = body;
  }

  public Error getError(){
    return this.error;
  }
  
  public LinkedHashMap getLinkedHashMapError(){
    return this.linkedHashMapError;
  }


}
