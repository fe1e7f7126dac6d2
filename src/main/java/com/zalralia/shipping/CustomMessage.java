/*
 * Jackson-mapped pair of reason and display_mode; null fields are omitted on output, and
 * displayMode takes any JSON value.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "reason",
    "display_mode"
})
public class CustomMessage {

    @JsonProperty("reason")
    public String reason;
    @JsonProperty("display_mode")
    public Object displayMode;

}
