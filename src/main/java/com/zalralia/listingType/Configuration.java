/*
 * Jackson model of a listing type's configuration, mapping the named snake_case JSON keys to
 * public fields. On output, null fields are omitted and the rest are written in the declared
 * order. Any JSON key without a field is not rejected: the any-setter stores it in a map and the
 * any-getter writes it back as a top-level key, so unknown data survives a read-write round trip.
 */
package com.zalralia.listingType;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "listing_exposure",
        "requires_picture",
        "max_stock_per_item",
        "deduction_profile_id",
        "differential_pricing_id",
        "duration_days",
        "immediate_payment",
        "mercado_pago",
        "listing_fee_criteria",
        "sale_fee_criteria"
})
public class Configuration {

    @JsonProperty("name")
    public String name;
    @JsonProperty("listing_exposure")
    public String listingExposure;
    @JsonProperty("requires_picture")
    public Boolean requiresPicture;
    @JsonProperty("max_stock_per_item")
    public Integer maxStockPerItem;
    // Typed as Object, so whatever JSON value arrives (string, number, object or null) binds
    // without a type error.
    @JsonProperty("deduction_profile_id")
    public Object deductionProfileId;
    @JsonProperty("differential_pricing_id")
    public Integer differentialPricingId;
    @JsonProperty("duration_days")
    public DurationDays durationDays;
    @JsonProperty("immediate_payment")
    public ImmediatePayment immediatePayment;
    @JsonProperty("mercado_pago")
    public String mercadoPago;
    @JsonProperty("listing_fee_criteria")
    public ListingFeeCriteria listingFeeCriteria;
    @JsonProperty("sale_fee_criteria")
    public SaleFeeCriteria saleFeeCriteria;

    // Excluded as a named property, so its contents appear only through the any-getter as
    // flattened keys, not nested under "additionalProperties".
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, so callers' changes to it are written on the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once per unmapped key; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
