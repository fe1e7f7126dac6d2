/*
 * JPA repository for CategoryChildren entities with String keys.
 */
package com.zalralia.categorySources.repository;

import com.zalralia.categorySources.domain.CategoryChildren;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CategoryChildrenRepository extends JpaRepository<CategoryChildren, String> {

  
  /**
   * Derived queries on the IdCategoryId property path; the count variant returns 0 when nothing
   * matches.
   */
  List<CategoryChildren> findByIdCategoryId(String categoryId);
  long countByIdCategoryId(String categoryId);

}
