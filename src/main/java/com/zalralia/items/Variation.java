/*
 * Jackson-mapped item variation with price, quantities, attribute combinations, sale terms,
 * picture ids and identifiers, written in the listed order with null fields skipped.
 */
package com.zalralia.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"id",
"price",
"attribute_combinations",
"available_quantity",
"sold_quantity",
"sale_terms",
"picture_ids",
"seller_custom_field",
"catalog_product_id"
})
public class Variation {
  
  @JsonProperty("id")
  public String id;
  
  @JsonProperty("price")
  public Double price;
  
  @JsonProperty("attribute_combinations")
  public List<AttributeCombination> attributeCombinations = new ArrayList<AttributeCombination>();
  
  @JsonProperty("available_quantity")
  public Integer availableQuantity;
  
  @JsonProperty("sold_quantity")
  public Integer soldQuantity;
  
  @JsonProperty("sale_terms")
  public List<Object> saleTerms = new ArrayList<Object>();
  
  @JsonProperty("picture_ids")
  public List<String> pictureIds = new ArrayList<String>();
  
  @JsonProperty("seller_custom_field")
  public String sellerCustomField;
  
  @JsonProperty("catalog_product_id")
  public Object catalogProductId;
  


  
 }
