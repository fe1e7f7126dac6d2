/*
 * Reads users through UserService: the signed-in user, another user by id and a user's address. It
 * then creates a test user and finds it again by its id, and checks that error answers come back
 * as JkawMlbClientException carrying the API's message and status.
 */
package com.zalralia.service;

import static com.zalralia.SharedContext.bean;
import static com.zalralia.SharedContext.params;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zalralia.core.JkawMlbClientException;
import com.zalralia.user.TestUser;

import org.junit.jupiter.api.Test;
import org.springframework.util.LinkedMultiValueMap;

class UserServiceTest {

  @Test
  void meAUserItsAddressAndANewTestUser() throws Exception {
    UserService service = bean(UserService.class);
    assertEquals("LOJA_DA_ALICE", service.myUser(params()).nickname);
    assertEquals("active", service.getUser(params(), "2002").status.siteStatus);
    assertEquals("Rua Augusta 1500", service.getUserAddress(params(), "1001").addressLine);

    TestUser created = service.testUser(params(), "{\"site_id\":\"MLB\"}");
    assertEquals("active", created.siteStatus);
    // Finding the new user by its id proves the creation was kept, not only answered.
    assertEquals(created.nickname, service.getUser(params(), String.valueOf(created.id)).nickname);
  }

  @Test
  void anErrorBodyBecomesJkawMlbClientException() throws Exception {
    UserService service = bean(UserService.class);
    JkawMlbClientException unknown = assertThrows(JkawMlbClientException.class, () -> service.getUser(params(), "999"));
    assertEquals("user 999 not found", unknown.getError().getMessage());

    JkawMlbClientException noToken = assertThrows(JkawMlbClientException.class,
        () -> service.myUser(new LinkedMultiValueMap<>()));
    assertEquals(Integer.valueOf(401), noToken.getError().getStatus());
  }

}
