package com.zalralia.categorySources.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

/**
 * A site category as the API answers it, and as kept in the local database; root marks the
 * categories at the top of the tree.
 */
@Data
@Entity
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Category {

  @Id
  @JsonProperty("id")
  private String id;

  @JsonProperty("name")
  private String name;

  @JsonProperty("root")
  private Boolean root;

}
