/*
 * Spring Data JPA repository for User. The custom queries fetch-join the group, the user
 * authorities and each Authority in a single select, with distinct collapsing the repeated rows
 * the collection join yields.
 */
package kr.co.telmetro.mgr.domain.user;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface UserRepository extends JpaRepository<User, Long> {
    /**
     * These joins are inner, so a user with no group or no authorities is not returned by this
     * query or by findById and findAll below.
     */
    @Query(" select distinct u from User u join fetch u.userGroup g join fetch u.userAuthorities a join fetch a.authority where u.username = :username ")
    Optional<User> findByusername(@Param(value = "username") String username);

    /**
     * Derived query without fetch joins, so it finds a user whatever its authorities; signup uses
     * it for the duplicate check.
     */
    Optional<User> findByUsername(String username);

    @Query(" select distinct u from User u join fetch u.userGroup g join fetch u.userAuthorities a join fetch a.authority where u.id = :userId")
    Optional<User> findById(@Param(value = "userId") Long id);

    @Query(" select distinct u from User u join fetch u.userGroup g join fetch u.userAuthorities a join fetch a.authority")
    List<User> findAll();

    /**
     * Derived count of users whose group has the given id, used by UserGroupService.delete.
     */
    int countByUserGroup_Id(Long userGroupId);
}
