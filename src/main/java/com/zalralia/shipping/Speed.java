/*
 * Jackson-mapped shipping and handling values held as Object, so each keeps whatever JSON value
 * arrives; nulls are omitted on output.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "shipping",
    "handling"
})
public class Speed {

    @JsonProperty("shipping")
    public Object shipping;
    @JsonProperty("handling")
    public Object handling;
}
