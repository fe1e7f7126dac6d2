/*
 * Holds a two-key JSON object bound by Jackson; null fields are omitted on write, and doc_type is
 * placed before doc_number.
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
"doc_type",
"doc_number"
})
public class BillingInfo {

// Typed as Object, so Jackson keeps whatever JSON value arrives, such as a string, number or map.
@JsonProperty("doc_type")
public Object docType;
@JsonProperty("doc_number")
public Object docNumber;

}
