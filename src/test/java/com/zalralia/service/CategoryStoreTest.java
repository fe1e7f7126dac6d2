/*
 * Checks the local category tables: findRoot returns only rows saved with root true, and the
 * children repository counts and lists links by parent id.
 */
package com.zalralia.service;

import static com.zalralia.SharedContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalralia.categorySources.domain.Category;
import com.zalralia.categorySources.domain.CategoryChildren;
import com.zalralia.categorySources.repository.CategoryChildrenRepository;
import com.zalralia.categorySources.repository.CategoryRepository;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CategoryStoreTest {

  /**
   * Builds a category named Categoria plus its id, with root as given.
   */
  private static Category category(String id, boolean root) {
    Category category = new Category();
    category.setId(id);
    category.setName("Categoria " + id);
    category.setRoot(root);
    return category;
  }

  @Test
  void rootCategoriesAndTheChildrenOfOneAreKeptLocally() throws Exception {
    CategoryService service = bean(CategoryService.class);
    CategoryRepository categories = service.getCategoryRepository();
    categories.save(category("LOC1", true));
    categories.save(category("LOC2", false));
    // LOC2 was saved with root false, so LOC1 is the only root found.
    assertEquals("[LOC1]", service.findRoot().stream().map(Category::getId).collect(Collectors.toList()).toString());

    CategoryChildrenRepository children = bean(CategoryChildrenRepository.class);
    children.save(new CategoryChildren(new CategoryChildren.Key("LOC1", "LOC2")));
    // LOC3 has no category row; the link is kept anyway, since the key holds only plain ids.
    children.save(new CategoryChildren(new CategoryChildren.Key("LOC1", "LOC3")));
    children.save(new CategoryChildren(new CategoryChildren.Key("LOC2", "LOC4")));
    assertEquals(2, children.countByIdCategoryId("LOC1"));
    // sorted() makes the check independent of the order rows come back in.
    assertEquals("[LOC2, LOC3]", children.findByIdCategoryId("LOC1").stream()
        .map(child -> child.getId().getChildId()).sorted().collect(Collectors.toList()).toString());
  }

}
