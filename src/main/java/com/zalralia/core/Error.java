/*
 * Maps the API's error body, and the builder and constructors let code build one; null fields are
 * left out when written. Inside com.zalralia.core the name Error means this class, not
 * java.lang.Error.
 */
package com.zalralia.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The API's error body: {"message", "error", "status", "cause"}.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Error {

    @JsonProperty("message")
    public String message;
    @JsonProperty("error")
    public String error;
    @JsonProperty("status")
    public Integer status;
    @JsonProperty("cause")
    public List<Object> cause;

}
