/*
 * Stores one parent-to-child category link as a row whose primary key is the two ids together.
 */
package com.zalralia.categorySources.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One child of one category, keyed by the pair.
 */
@Data
@Entity
@NoArgsConstructor
@AllArgsConstructor
public class CategoryChildren {

  @EmbeddedId
  private Key id;

  @Data
  @Embeddable
  @NoArgsConstructor
  @AllArgsConstructor
  public static class Key implements Serializable {
    private String categoryId;
    private String childId;
  }

}
