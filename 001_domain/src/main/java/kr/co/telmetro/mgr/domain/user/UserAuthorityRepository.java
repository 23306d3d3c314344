/*
 * Spring Data JPA repository for UserAuthority entities with Long ids, using only inherited
 * methods.
 */
package kr.co.telmetro.mgr.domain.user;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserAuthorityRepository extends JpaRepository<UserAuthority, Long> {
}
