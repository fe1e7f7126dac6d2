/*
 * Binds the full JSON form of an order, nesting item, payment, shipping, buyer, seller, feedback
 * and coupon objects. Jackson maps each snake_case key to its field through @JsonProperty and
 * drops null fields when writing. Lombok generates accessors, toString and field-based equals and
 * hashCode.
 */
package com.zalralia.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalralia.shipping.Shipping;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Order {

@JsonProperty("id")
public String id;
@JsonProperty("comments")
public Object comments;
@JsonProperty("status")
public String status;
@JsonProperty("status_detail")
public StatusDetail statusDetail;
@JsonProperty("date_created")
public Date dateCreated;
@JsonProperty("date_closed")
public Date dateClosed;
@JsonProperty("expiration_date")
public Date expirationDate;
@JsonProperty("date_last_updated")
public Date dateLastUpdated;
@JsonProperty("hidden_for_seller")
public Boolean hiddenForSeller;
@JsonProperty("currency_id")
public String currencyId;
/**
 * The lists start empty rather than null, so a payload missing this key yields an empty list,
 * which NON_NULL still writes as an empty array; an explicit JSON null replaces it with null.
 */
@JsonProperty("order_items")
public List<OrderItem> orderItems = new ArrayList<OrderItem>();
@JsonProperty("total_amount")
public Double totalAmount;
@JsonProperty("mediations")
public List<Object> mediations = new ArrayList<Object>();
@JsonProperty("payments")
public List<Payment> payments = new ArrayList<Payment>();
@JsonProperty("shipping")
public Shipping shipping;
@JsonProperty("order_request")
public OrderRequest orderRequest;
@JsonProperty("pickup_id")
public Object pickupId;
@JsonProperty("buyer")
public Buyer buyer;
@JsonProperty("seller")
public Seller seller;
@JsonProperty("feedback")
public Feedback feedback;
@JsonProperty("tags")
public List<String> tags = new ArrayList<String>();
/**
 * Kept as a raw String, unlike the Date fields, so Jackson does no date parsing here.
 */
@JsonProperty("last_updated")
public String lastUpdated;
@JsonProperty("manufacturing_ending_date")
public Object manufacturingEndingDate;
@JsonProperty("pack_id")
public Object packId;
@JsonProperty("fulfilled")
public Object fulfilled;
@JsonProperty("total_amount_with_shipping")
public Double totalAmountWithShipping;
@JsonProperty("paid_amount")
public Double paidAmount;
/**
 * Coupon declares no equals, so order equality compares coupons by reference.
 */
@JsonProperty("coupon")
public Coupon coupon;

}
