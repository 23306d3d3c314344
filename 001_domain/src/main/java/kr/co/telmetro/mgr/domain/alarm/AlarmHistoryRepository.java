/*
 * JPA repository for AlarmHistory, whose Long key equals the alarm id. findByIdIn loads every
 * matching row.
 */
package kr.co.telmetro.mgr.domain.alarm;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AlarmHistoryRepository extends JpaRepository<AlarmHistory, Long> {

	List<AlarmHistory> findByIdIn(Collection<Long> ids);
}
