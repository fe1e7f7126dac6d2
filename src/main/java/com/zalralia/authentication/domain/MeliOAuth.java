package com.zalralia.authentication.domain;

import io.swagger.client.model.RefreshToken;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

/**
 * The OAuth token of one user; id 0 means not stored yet.
 */
@Data
@Entity
public class MeliOAuth {

  @Id
  @GeneratedValue
  private int id;

  private String userId;
  private String clientId;
  private String clientSecret;
  private String accessToken;
  private String refreshToken;

  @Temporal(TemporalType.TIMESTAMP)
  private Date expirationDate;

  /**
   * Copies the fields the command has set (all but the id) onto this row and returns it.
   */
  public MeliOAuth merge(MeliOAuth command) {
    if (command.getUserId() != null) this.userId = command.getUserId();
    if (command.getClientId() != null) this.clientId = command.getClientId();
    if (command.getClientSecret() != null) this.clientSecret = command.getClientSecret();
    if (command.getAccessToken() != null) this.accessToken = command.getAccessToken();
    if (command.getRefreshToken() != null) this.refreshToken = command.getRefreshToken();
    if (command.getExpirationDate() != null) this.expirationDate = command.getExpirationDate();
    return this;
  }

  /**
   * Takes the new tokens; the expiration is now plus expires_in seconds.
   */
  public void refreshToken(RefreshToken token) {
    this.accessToken = token.getAccess_token();
    this.refreshToken = token.getRefresh_token();
    this.expirationDate = new Date(System.currentTimeMillis() + token.getExpires_in() * 1000L);
  }

}
