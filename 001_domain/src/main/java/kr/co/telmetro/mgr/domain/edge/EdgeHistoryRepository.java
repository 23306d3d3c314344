/*
 * Standard JPA repository for storing and loading EdgeHistory rows by id.
 */
package kr.co.telmetro.mgr.domain.edge;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EdgeHistoryRepository extends JpaRepository<EdgeHistory, Long> {

}
