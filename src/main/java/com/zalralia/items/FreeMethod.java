/*
 * JSON shape pairing a free-method id with its Rule; either field is omitted on write when null.
 */
package com.zalralia.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "rule"
})
public class FreeMethod {

    @JsonProperty("id")
    public String id;
    @JsonProperty("rule")
    public Rule rule;

}
