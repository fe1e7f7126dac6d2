/*
 * Binds a JSON object with untyped change and return values, omitting null ones on output.
 */
package com.zalralia.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "change",
        "return"
})

@Data
public class OrderRequest {

    @JsonProperty("change")
    public Object change;

    // The underscore avoids the Java keyword, while the JSON key stays return.
    @JsonProperty("return")
    public Object _return;


}
