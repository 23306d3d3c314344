/*
 * Reads device ios in two ways: for one device, with the device and its edge io fetched in the
 * same query, or in bulk for a collection of device ids.
 */
package kr.co.telmetro.mgr.domain.device;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface DeviceIoRepository extends JpaRepository<DeviceIo, Long> {

	/**
	 * Because these are inner fetch joins, a device io with no edge io is left out of the result.
	 */
	@Query("select dio from DeviceIo dio "
		+ "join fetch dio.device d "
		+ "join fetch dio.edgeIo eio "
		+ "where d.id = :deviceId")
	List<DeviceIo> findByDeviceId(@Param("deviceId") Long deviceId);

	/**
	 * The query is derived from the method name and matches any device id in the given collection.
	 */
	List<DeviceIo> findByDeviceIdIn(Collection<Long> deviceIds);
}
