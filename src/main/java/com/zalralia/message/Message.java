package com.zalralia.message;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * One message of an order's conversation. from and to are kept as the JSON objects they are
 * (each with a user_id).
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Message {
    @JsonProperty("id")
    public String id;
    @JsonProperty("order_id")
    public String orderId;
    @JsonProperty("from")
    public Object from;
    @JsonProperty("to")
    public Object to;
    @JsonProperty("text")
    public Text text;
    @JsonProperty("status")
    public String status;
    @JsonProperty("date_created")
    public String dateCreated;
}
