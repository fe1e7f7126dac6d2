/*
 * JSON location grouping neighborhood, city and state objects, written in that order. Any missing
 * level stays null and is left out.
 */
package com.zalralia.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalralia.address.City;
import com.zalralia.address.Neighborhood;
import com.zalralia.address.State;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "neighborhood",
    "city",
    "state"
})
public class SearchLocation {

    @JsonProperty("neighborhood")
    public Neighborhood neighborhood;
    @JsonProperty("city")
    public City city;
    @JsonProperty("state")
    public State state;

}
