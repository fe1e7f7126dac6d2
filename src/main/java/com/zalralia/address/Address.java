/*
 * Maps a user's address from the API's JSON onto public fields; city, state and country keep all
 * their keys as received, and fields left null are omitted when written.
 */
package com.zalralia.address;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user's address as /users/{id}/addresses answers it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Address {

    @JsonProperty("id")
    public Long id;
    @JsonProperty("user_id")
    public Long userId;
    @JsonProperty("address_line")
    public String addressLine;
    @JsonProperty("zip_code")
    public String zipCode;
    @JsonProperty("city")
    public City city;
    @JsonProperty("state")
    public State state;
    @JsonProperty("country")
    public Country country;

}
