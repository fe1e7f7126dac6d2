package com.zalralia.service;

import static com.zalralia.SharedContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalralia.categorySources.domain.Category;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CategoryServiceTest {

  @Test
  void rootCategoriesAndOneCategoryComeFromTheApi() throws Exception {
    CategoryService service = bean(CategoryService.class);
    // Comparing the list's text pins both which ids come back and their order.
    assertEquals("[MLB1051, MLB1648, MLB1953]",
        service.rootCategories().stream().map(Category::getId).collect(Collectors.toList()).toString());
    Category category = service.category("MLB3530");
    assertEquals("MLB3530", category.getId());
    assertEquals("Outros", category.getName());
  }

}
