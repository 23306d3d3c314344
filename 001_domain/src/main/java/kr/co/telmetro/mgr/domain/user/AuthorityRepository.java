/*
 * Spring Data JPA repository for Authority entities with Long ids, adding a lookup by exact
 * authority name and a default method that indexes every stored authority by its name.
 */
package kr.co.telmetro.mgr.domain.user;

import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AuthorityRepository extends JpaRepository<Authority, Long> {
    /**
     * Collectors.toMap throws IllegalStateException if two stored authorities share a name.
     */
    default Map<String, Authority> findAll2Map() {
        return findAll().stream()
                .collect(Collectors.toMap(Authority::getAuthorityName, auth -> auth));
    }

    Authority findByAuthorityName(String authorityName);
}
