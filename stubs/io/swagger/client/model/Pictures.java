/*
 * Stand-in for the SDK's picture model: a picture of an item given by its source URL.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Pictures {

  @JsonProperty("source")
  private String source;

}
