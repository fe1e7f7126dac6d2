/*
 * Stand-in for the SDK's item model: the fields the sample item sets, under the API's JSON names.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ItemJson {

  @JsonProperty("title")
  private String title;
  @JsonProperty("category_id")
  private String categoryId;
  @JsonProperty("price")
  private Double price;
  @JsonProperty("currency_id")
  private String currencyId;
  @JsonProperty("available_quantity")
  private Integer availableQuantity;
  @JsonProperty("buying_mode")
  private String buyingMode;
  @JsonProperty("listing_type_id")
  private String listingTypeId;
  @JsonProperty("condition")
  private String condition;
  @JsonProperty("pictures")
  private List<Pictures> pictures;

}
