/*
 * Jackson-mapped pair of a date string and a boxed Integer shipping value, with null fields
 * omitted when serialized.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "date",
    "shipping"
})
public class Offset {

    @JsonProperty("date")
    public String date;
    @JsonProperty("shipping")
    public Integer shipping;

}
