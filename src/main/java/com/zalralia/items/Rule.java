/*
 * JSON-mapped rule with four keys written in fixed order; null fields are skipped.
 */
package com.zalralia.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "default",
    "free_mode",
    "free_shipping_flag",
    "value"
})
public class Rule {

    // The leading underscore avoids the Java keyword; JsonProperty maps the field back to
    // "default".
    @JsonProperty("default")
    public Boolean _default;
    @JsonProperty("free_mode")
    public String freeMode;
    @JsonProperty("free_shipping_flag")
    public Boolean freeShippingFlag;
    // Typed Object, so any JSON value is kept as Jackson builds it.
    @JsonProperty("value")
    public Object value;

}
