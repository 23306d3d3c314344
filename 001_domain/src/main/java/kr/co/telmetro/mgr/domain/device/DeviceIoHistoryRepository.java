/*
 * Plain Spring Data repository that saves and reads device io snapshot rows by their Long id.
 */
package kr.co.telmetro.mgr.domain.device;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DeviceIoHistoryRepository extends
	JpaRepository<DeviceIoHistory, Long> {

}
