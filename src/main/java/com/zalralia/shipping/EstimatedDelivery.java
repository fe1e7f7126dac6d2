/*
 * Jackson-mapped date, time_from and time_to. Each is an Object field, so it holds whatever JSON
 * value arrives, bound to Jackson's default String, number, map or list types.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "date",
    "time_from",
    "time_to"
})
public class EstimatedDelivery {

    @JsonProperty("date")
    public Object date;
    @JsonProperty("time_from")
    public Object timeFrom;
    @JsonProperty("time_to")
    public Object timeTo;

}
