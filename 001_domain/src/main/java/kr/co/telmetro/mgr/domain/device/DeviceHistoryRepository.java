/*
 * Spring Data JPA CRUD repository for DeviceHistory rows keyed by Long id.
 */
package kr.co.telmetro.mgr.domain.device;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DeviceHistoryRepository extends JpaRepository<DeviceHistory, Long> {

}
