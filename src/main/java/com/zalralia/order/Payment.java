/*
 * Holds one payment of an order as read from and written to JSON, with each field bound to a
 * snake_case key. Nested collector and ATM transfer data bind to their own types.
 */
package com.zalralia.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Payment {

	@JsonProperty("id")
	public String id;
	@JsonProperty("order_id")
	public String orderId;
	@JsonProperty("payer_id")
	public String payerId;
	@JsonProperty("collector")
	public Collector collector;
	@JsonProperty("currency_id")
	public String currencyId;
	@JsonProperty("status")
	public String status;
	/**
	 * Typed as Object, so Jackson keeps whatever JSON value arrives: a number as Integer or Long,
	 * text as String, an object as Map.
	 */
	@JsonProperty("status_code")
	public Object statusCode;
	@JsonProperty("status_detail")
	public String statusDetail;
	@JsonProperty("transaction_amount")
	public Double transactionAmount;
	@JsonProperty("shipping_cost")
	public Double shippingCost;
	@JsonProperty("overpaid_amount")
	public Double overpaidAmount;
	@JsonProperty("total_paid_amount")
	public Double totalPaidAmount;
	@JsonProperty("marketplace_fee")
	public Double marketplaceFee;
	@JsonProperty("coupon_amount")
	public Double couponAmount;
	@JsonProperty("date_created")
	public String dateCreated;
	@JsonProperty("date_last_modified")
	public String dateLastModified;
	@JsonProperty("card_id")
	public Object cardId;
	@JsonProperty("reason")
	public String reason;
	@JsonProperty("activation_uri")
	public Object activationUri;
	@JsonProperty("payment_method_id")
	public String paymentMethodId;
	/**
	 * Stored as a Double, so an incoming 3 reads as 3.0.
	 */
	@JsonProperty("installments")
	public Double installments;
	@JsonProperty("issuer_id")
	public String issuerId;
	@JsonProperty("atm_transfer_reference")
	public AtmTransferReference atmTransferReference;
	@JsonProperty("coupon_id")
	public Object couponId;
	@JsonProperty("operation_type")
	public String operationType;
	@JsonProperty("payment_type")
	public String paymentType;
	/**
	 * Starts empty, so callers can add to it without a null check unless the JSON sets it to null.
	 */
	@JsonProperty("available_actions")
	public List<String> availableActions = new ArrayList<String>();
	@JsonProperty("installment_amount")
	public Double installmentAmount;
	@JsonProperty("deferred_period")
	public Object deferredPeriod;
	@JsonProperty("date_approved")
	public String dateApproved;
	@JsonProperty("authorization_code")
	public String authorizationCode;
	@JsonProperty("transaction_order_id")
	public String transactionOrderId;
	@JsonProperty("site_id")
	public String siteId;

}
