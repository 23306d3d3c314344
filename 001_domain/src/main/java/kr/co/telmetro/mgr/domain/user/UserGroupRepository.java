/*
 * Spring Data JPA repository for UserGroup entities with Long ids, adding a lookup by exact group
 * name.
 */
package kr.co.telmetro.mgr.domain.user;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserGroupRepository extends JpaRepository<UserGroup, Long> {
    UserGroup findByGroupName(String groupName);
}
