/*
 * Checks the token store on the shared context's database: saveOrUpdate merges into the row with
 * the command's id when one is set, else into the row with the same user id, else adds a row, and
 * delete answers whether a row was removed. Rows outlive each test, so each test uses user ids of
 * its own.
 */
package com.zalralia.authentication.service;

import static com.zalralia.SharedContext.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalralia.authentication.domain.MeliOAuth;

import org.junit.jupiter.api.Test;

class MeliOAuthCommandServiceTest {

  @Test
  void saveOrUpdateMergesByIdElseByUserIdElseAddsARow() throws Exception {
    MeliOAuthCommandService store = bean(MeliOAuthCommandService.class);
    MeliOAuth first = store.create();
    first.setUserId("store-user");
    first.setAccessToken("access-1");
    MeliOAuth saved = store.saveOrUpdate(first);

    MeliOAuth byId = store.create();
    // Only id and accessToken are set; the merge keeps userId from the stored row.
    byId.setId(saved.getId());
    byId.setAccessToken("access-2");
    MeliOAuth mergedById = store.saveOrUpdate(byId);
    assertEquals(saved.getId(), mergedById.getId());
    assertEquals("store-user", mergedById.getUserId());
    assertEquals("access-2", mergedById.getAccessToken());

    MeliOAuth byUser = store.create();
    // No id is set, so the match falls to user id, and access-2 from the last step survives.
    byUser.setUserId("store-user");
    byUser.setRefreshToken("refresh-3");
    MeliOAuth mergedByUser = store.saveOrUpdate(byUser);
    assertEquals(saved.getId(), mergedByUser.getId());
    assertEquals("access-2", mergedByUser.getAccessToken());
    assertEquals("refresh-3", mergedByUser.getRefreshToken());

    MeliOAuth other = store.create();
    other.setUserId("other-user");
    assertNotEquals(saved.getId(), store.saveOrUpdate(other).getId());
  }

  @Test
  void deleteAnswersWhetherARowWent() throws Exception {
    MeliOAuthCommandService store = bean(MeliOAuthCommandService.class);
    MeliOAuth token = store.create();
    token.setUserId("deleted-user");
    assertTrue(store.delete(store.saveOrUpdate(token).getId()));
    assertFalse(store.delete(987654));
  }

}
