/*
 * Identifies who asked a question, by id and count of answered questions, with null fields
 * omitted.
 */
package com.zalralia.question;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "answered_questions" })
public class From {

	@JsonProperty("id")
	public String id;
	@JsonProperty("answered_questions")
	public Integer answeredQuestions;

}
