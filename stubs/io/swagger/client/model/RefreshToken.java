/*
 * Stand-in for the SDK's token model: the part of /oauth/token's answer the library reads.
 */
package io.swagger.client.model;

import lombok.Data;

@Data
public class RefreshToken {

  private String access_token;
  private String refresh_token;
  private Long expires_in;

}
