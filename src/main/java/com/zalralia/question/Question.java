/*
 * One question on a listing as exchanged in JSON: creation date kept as raw text, item and seller
 * ids, status, text, listing-deletion and hold flags, an untyped answer, and the asker as a nested
 * From.
 */
package com.zalralia.question;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "date_created", "item_id", "seller_id", "status", "text", "id", "deleted_from_listing", "hold", "answer", "from" })
public class Question {

	@JsonProperty("date_created")
	public String dateCreated;
	@JsonProperty("item_id")
	public String itemId;
	@JsonProperty("seller_id")
	public String sellerId;
	@JsonProperty("status")
	public String status;
	@JsonProperty("text")
	public String text;
	@JsonProperty("id")
	public String id;
	@JsonProperty("deleted_from_listing")
	public Boolean deletedFromListing;
	@JsonProperty("hold")
	public Boolean hold;
	@JsonProperty("answer")
	public Object answer;
	@JsonProperty("from")
	public From from;

}
