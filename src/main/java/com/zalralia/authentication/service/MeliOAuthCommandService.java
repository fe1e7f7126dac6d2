/*
 * Builds, upserts and deletes MeliOAuth records through the JPA repository.
 */
package com.zalralia.authentication.service;

import com.zalralia.authentication.domain.MeliOAuth;
import com.zalralia.authentication.repository.MeliOAuthRepository;

import javax.inject.Inject;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service @Lazy
public class MeliOAuthCommandService {

  @Inject
  private MeliOAuthRepository meliOAuthRepository;

  public MeliOAuth create() {
    return new MeliOAuth();
  }

  public MeliOAuth saveOrUpdate(MeliOAuth command) {
    // Picks the row to update by id first, then by user id, else a fresh entity; the user-id query
    // runs even when the id matches, since orElse takes an already computed value.
    MeliOAuth target = meliOAuthRepository.findById(command.getId())
    .orElse(
        meliOAuthRepository.findByUserId(command.getUserId())
        .orElse(new MeliOAuth())
    );
    // Saves and flushes the merged entity, so the write reaches the database before this returns.
    return meliOAuthRepository.saveAndFlush(target.merge(command));
  }

  public boolean delete(Integer id) {
    try {
      meliOAuthRepository.deleteById(id);
      // Returns false instead of propagating whatever deleteById throws.
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

}
