/*
 * Binds a JSON object of id and amount, writing them in that order and omitting nulls.
 */
package com.zalralia.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"id",
"amount"
})
public class Coupon {

@JsonProperty("id")
public Object id;
// Boxed, so an absent amount stays null.
@JsonProperty("amount")
public Integer amount;
}
