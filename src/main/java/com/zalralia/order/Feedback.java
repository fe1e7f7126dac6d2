/*
 * Carries two untyped JSON values, sale and purchase, written in that order with nulls dropped;
 * Lombok derives equality from both fields.
 */
package com.zalralia.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"sale",
"purchase"
})
public class Feedback {

// Object, so any JSON shape is kept as bound.
@JsonProperty("sale")
public Object sale;
@JsonProperty("purchase")
public Object purchase;

}
