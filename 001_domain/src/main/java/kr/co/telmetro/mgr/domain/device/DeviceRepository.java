/*
 * Loads devices in a single query together with their edge, device ios and the ios' edge ios. Each
 * query filters differently: by active edges, by one edge, or by one device.
 */
package kr.co.telmetro.mgr.domain.device;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface DeviceRepository extends JpaRepository<Device, Long> {

	/**
	 * The collection fetch repeats each Device once per device io, and distinct collapses those
	 * repeats. The inner joins leave out any device that has no device io. Results are sorted by
	 * the edge io's port name.
	 */
	@Query("select distinct d from Device d "
		+ "join fetch d.edge e "
		+ "join fetch d.deviceIos dio "
		+ "join fetch dio.edgeIo eio "
		+ "where e.active = true "
		+ "order by eio.portName"
	)
	List<Device> findAllDevices();

	@Query("select distinct d from Device d "
		+ "join fetch d.edge e "
		+ "join fetch d.deviceIos dio "
		+ "join fetch dio.edgeIo eio "
		+ "where e.id = :edgeId "
		+ "order by eio.portName"
	)
	List<Device> findDevicesByEdgeId(@Param("edgeId") Long edgeId);

	/**
	 * Here distinct makes the repeated rows for one device collapse into the single Device this
	 * method returns.
	 */
	@Query("select distinct d from Device d "
		+ "join fetch d.edge e "
		+ "join fetch d.deviceIos dio "
		+ "join fetch dio.edgeIo eio "
		+ "where d.id = :deviceId")
	Device findDeviceInfoById(@Param("deviceId") Long deviceId);

	/**
	 * Only the edge is fetched, so the device ios are not loaded by this query.
	 */
	@Query("select d from Device d "
		+ "join fetch d.edge e "
		+ "where d.id = :deviceId")
	Device findDeviceById(@Param("deviceId") Long deviceId);

}
