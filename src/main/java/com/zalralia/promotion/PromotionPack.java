/*
 * Jackson-bound description of a promotion package that maps snake_case JSON keys to public fields
 * and writes them in a fixed order. Keys with no matching field are kept: the any-setter stores
 * them in a side map and the any-getter writes them back out, so reading and then writing the
 * object preserves unknown data.
 */
package com.zalralia.promotion;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null fields are left out when serialising, so unset values never appear as explicit nulls.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "category_id", "brand", "description", "price", "package_type", "package_content", "duration", "status", "charge_type_id", "max_upgrades", "quota_type", "listing_details" })
public class PromotionPack {

    @JsonProperty("id")
    public String id;
    @JsonProperty("category_id")
    public String categoryId;
    @JsonProperty("brand")
    public String brand;
    @JsonProperty("description")
    public String description;
    @JsonProperty("price")
    public Double price;
    @JsonProperty("package_type")
    public String packageType;
    @JsonProperty("package_content")
    public String packageContent;
    @JsonProperty("duration")
    public Integer duration;
    @JsonProperty("status")
    public String status;
    @JsonProperty("charge_type_id")
    public String chargeTypeId;
    @JsonProperty("max_upgrades")
    public Integer maxUpgrades;
    @JsonProperty("quota_type")
    public String quotaType;
    @JsonProperty("listing_details")
    public List<ListingDetail> listingDetails = new ArrayList<ListingDetail>();
    // Ignored as a property itself; the any-getter flattens its entries into the top-level JSON. A
    // repeated unknown key overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
