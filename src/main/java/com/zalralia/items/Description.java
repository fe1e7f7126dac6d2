/*
 * Jackson-mapped holder for a description id, left out of output when null.
 */
package com.zalralia.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id"})
public class Description {

    @JsonProperty("id")
    public String id;

}
