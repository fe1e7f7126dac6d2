/*
 * Top-level result of a question search: the total count, the page limit, the questions
 * themselves, the Filters that applied, and the filters and sort keys on offer.
 */
package com.zalralia.question;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "total", "limit", "questions", "filters", "available_filters", "available_sorts" })
public class QuestionsSearch {

	@JsonProperty("total")
	public Integer total;
	@JsonProperty("limit")
	public Integer limit;
	// Lists start empty, so a response lacking these keys still yields empty lists, not null.
	@JsonProperty("questions")
	public List<Question> questions = new ArrayList<Question>();
	@JsonProperty("filters")
	public Filters filters;
	@JsonProperty("available_filters")
	public List<AvailableFilter> availableFilters = new ArrayList<AvailableFilter>();
	@JsonProperty("available_sorts")
	public List<String> availableSorts = new ArrayList<String>();

}
