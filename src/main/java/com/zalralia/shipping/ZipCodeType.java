/*
 * Jackson-mapped type and description strings, nested under ExtendedAttributes as zip_code_type;
 * null fields are omitted on output.
 */
package com.zalralia.shipping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "type",
    "description"
})
public class ZipCodeType {

    @JsonProperty("type")
    public String type;
    @JsonProperty("description")
    public String description;
}
