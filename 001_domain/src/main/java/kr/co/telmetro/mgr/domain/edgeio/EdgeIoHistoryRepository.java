/*
 * Spring Data repository that saves and loads history rows of either subtype by Long id.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EdgeIoHistoryRepository extends JpaRepository<EdgeIoHistory, Long> {

}
