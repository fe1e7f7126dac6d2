/*
 * Maps one page of order search results; results starts empty, so a body with no results key reads
 * as an empty list, not null.
 */
package com.zalralia.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalralia.message.Paging;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One page of an order search.
 */
@Getter
@Setter
@ToString
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class OrderSearch {

@JsonProperty("results")
public List<Order> results = new ArrayList<Order>();
@JsonProperty("paging")
public Paging paging;

}
