/*
 * JPA repository for Alarm rows keyed by their generated id.
 */
package kr.co.telmetro.mgr.domain.alarm;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AlarmRepository
	extends JpaRepository<Alarm, Long> {
}
