/*
 * Jackson-mapped destination with zip_code, city, state, country and extended_attributes, written
 * in that order with null fields omitted. Address parts come from the address package, while the
 * extra attributes use ExtendedAttributes from this package.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalralia.address.City;
import com.zalralia.address.Country;
import com.zalralia.address.State;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "zip_code",
    "city",
    "state",
    "country",
    "extended_attributes"
})
public class Destination {

    @JsonProperty("zip_code")
    public String zipCode;
    @JsonProperty("city")
    public City city;
    @JsonProperty("state")
    public State state;
    @JsonProperty("country")
    public Country country;
    @JsonProperty("extended_attributes")
    public ExtendedAttributes extendedAttributes;

}
