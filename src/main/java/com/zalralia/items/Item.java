/*
 * Maps a listing to and from the /items JSON; fields are written in the fixed order set above, and
 * nulls are omitted, so an Item filled only in part sends just the fields it has.
 */
package com.zalralia.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalralia.picture.Picture;

import java.util.List;

/**
 * A listing as sent to and answered by /items; null fields are not written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "seller_id",
    "title",
    "category_id",
    "price",
    "currency_id",
    "available_quantity",
    "buying_mode",
    "listing_type_id",
    "condition",
    "pictures"
})
public class Item {

    @JsonProperty("id")
    public String id;
    @JsonProperty("seller_id")
    public Long sellerId;
    @JsonProperty("title")
    public String title;
    @JsonProperty("category_id")
    public String categoryId;
    // A Double holds prices in binary floating point, so 19.9 is stored as the nearest double, not
    // an exact decimal.
    @JsonProperty("price")
    public Double price;
    @JsonProperty("currency_id")
    public String currencyId;
    @JsonProperty("available_quantity")
    public Integer availableQuantity;
    @JsonProperty("buying_mode")
    public String buyingMode;
    @JsonProperty("listing_type_id")
    public String listingTypeId;
    @JsonProperty("condition")
    public String condition;
    @JsonProperty("pictures")
    public List<Picture> pictures;

}
