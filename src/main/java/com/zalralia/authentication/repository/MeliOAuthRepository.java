/*
 * Spring Data JPA repository for MeliOAuth rows keyed by an Integer id.
 */
package com.zalralia.authentication.repository;

import com.zalralia.authentication.domain.MeliOAuth;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MeliOAuthRepository extends JpaRepository<MeliOAuth, Integer> {

  /**
   * Derived query on the userId property; gives an empty Optional when no row matches.
   */
  public Optional<MeliOAuth> findByUserId(String userId);
  public Optional<MeliOAuth> findById(int id);
  
}
