/*
 * Carries one line of an order as a Jackson-bound bean: item, quantity, fees, prices and currency
 * fields map to snake_case JSON keys written in the listed order. Lombok @Data supplies getters,
 * setters, equals, hashCode and toString over all eleven fields.
 */
package com.zalralia.order;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalralia.items.Item;

import lombok.Data;

/**
 * Fields left null are dropped from serialized JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "item",
  "quantity",
  "differential_pricing_id",
  "sale_fee",
  "listing_type_id",
  "base_currency_id",
  "unit_price",
  "full_unit_price",
  "base_exchange_rate",
  "currency_id",
  "manufacturing_days"
})
@Data
public class OrderItem {

  @JsonProperty("item")
  public Item item;

  @JsonProperty("quantity")
  public Double quantity;

  // Object-typed fields accept any JSON value shape.
  @JsonProperty("differential_pricing_id")
  public Object differentialPricingId;

  @JsonProperty("sale_fee")
  public Double saleFee;

  @JsonProperty("listing_type_id")
  public String listingTypeId;

  @JsonProperty("base_currency_id")
  public Object baseCurrencyId;

  @JsonProperty("unit_price")
  public Double unitPrice;

  @JsonProperty("full_unit_price")
  public Double fullUnitPrice;

  @JsonProperty("base_exchange_rate")
  public Object baseExchangeRate;

  @JsonProperty("currency_id")
  public String currencyId;

  @JsonProperty("manufacturing_days")
  public Object manufacturingDays;

}
