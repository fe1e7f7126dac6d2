/*
 * Jackson-mapped from and to values, both Object so any JSON value binds; nulls are left out when
 * serialized.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "from",
    "to"
})
public class TimeFrame {

    @JsonProperty("from")
    public Object from;
    @JsonProperty("to")
    public Object to;

}
