/*
 * Jackson-mapped discount with rate, type and promoted_amount. rate and promotedAmount are boxed
 * Integers, so an absent value stays null and is omitted on output.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "rate",
    "type",
    "promoted_amount"
})
public class Discount {

    @JsonProperty("rate")
    public Integer rate;
    @JsonProperty("type")
    public String type;
    @JsonProperty("promoted_amount")
    public Integer promotedAmount;

}
