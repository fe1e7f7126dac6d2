/*
 * Jackson-bound filters of a question search: paging limit and offset, an admin flag, sorts, and
 * caller and seller identifiers, with nulls omitted.
 */
package com.zalralia.question;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "limit", "offset", "is_admin", "sorts", "caller", "seller" })
public class Filters {

    @JsonProperty("limit")
    public Integer limit;
    @JsonProperty("offset")
    public Integer offset;
    @JsonProperty("is_admin")
    public Boolean isAdmin;
    // Starts empty rather than null, so it is written as [] even when no sorts were given.
    @JsonProperty("sorts")
    public List<Object> sorts = new ArrayList<Object>();
    @JsonProperty("caller")
    public String caller;
    @JsonProperty("seller")
    public String seller;

}
