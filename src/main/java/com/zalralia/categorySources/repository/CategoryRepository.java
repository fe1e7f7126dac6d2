/*
 * JPA repository for Category entities keyed by String id.
 */
package com.zalralia.categorySources.repository;

import com.zalralia.categorySources.domain.Category;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CategoryRepository extends JpaRepository<Category, String> {

    Optional<Category> findById(String id);
    /**
     * Derived query for every Category whose root flag is true; an empty list when none.
     */
    List<Category> findByRootTrue();
    
}
