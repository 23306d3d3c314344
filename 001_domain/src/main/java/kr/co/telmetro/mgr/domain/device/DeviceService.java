/*
 * Service for devices. It reads devices with their ios, and it creates, updates or deletes them,
 * writing a history row for the device and one for each device io on every change. Each public
 * method runs in its own transaction, so changes to loaded entities in updateDevice reach the
 * database through dirty checking, without explicit saves. A device is handled as one serial io
 * plus one Ethernet io, each tied to an edge io looked up through EdgeIoRepository.
 */
package kr.co.telmetro.mgr.domain.device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoRepository;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSerial;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DeviceService {

	private final EdgeIoRepository edgeIoRepository;
	private final DeviceRepository deviceRepository;
	private final DeviceIoRepository deviceIoRepository;
	private final DeviceSupport deviceSupport;

	private final DeviceHistoryRepository deviceHistoryRepository;
	private final DeviceIoHistoryRepository deviceIoHistoryRepository;

	/**
	 * Splits the edge's ios by concrete class, using the map keys EdgeIoSerial.class and
	 * EdgeIoEthernet.class. It casts each group to its type, then passes both groups with the
	 * devices to DeviceSupport to build the DTOs.
	 */
	@Transactional(readOnly = true)
	public List<DeviceDto> findDeviceIosByEdgeId(final Long edgeId) {
		List<Device> devices = deviceRepository
			.findDevicesByEdgeId(edgeId);

		Map<?, List<EdgeIo>> map = edgeIoRepository
			.edgeIoMapByEdgeId(edgeId);

		List<EdgeIoSerial> edgeIoSerialList = map
			.get(EdgeIoSerial.class).stream()
			.map(io -> (EdgeIoSerial) io)
			.collect(Collectors.toList());

		List<EdgeIoEthernet> edgeIoEthernetList = map
			.get(EdgeIoEthernet.class).stream()
			.map(io -> (EdgeIoEthernet) io)
			.collect(Collectors.toList());

		return deviceSupport.resolveSerialDeviceIos(
			devices, edgeIoSerialList, edgeIoEthernetList);
	}

	/**
	 * Swaps the device's io list for the separately fetched one. That list holds only ios whose
	 * edge io is present.
	 */
	public Device findDeviceInfoById(Long deviceId) {
		Device findDevice = deviceRepository.findDeviceInfoById(deviceId);
		List<DeviceIo> deviceIos = deviceIoRepository.findByDeviceId(deviceId);

		findDevice.deviceIos = deviceIos;
		return findDevice;
	}

	/**
	 * The device takes its edge from the chosen serial edge io. The device is saved before its
	 * history, and each io before its snapshot, so every history row refers to an entity that is
	 * already persisted. Returns the generated device id.
	 */
	public Long createDevice(DeviceDto deviceDto) {

		DeviceDto.SerialDeviceIoDto serialDeviceIoDto = deviceDto.getSerialDeviceIoDto();
		DeviceDto.EthDeviceIoDto ethDeviceIoDto = deviceDto.getEthDeviceIoDto();

		EdgeIoSerial edgeIoSerial = edgeIoRepository
			.findEdgeIoSerialById(serialDeviceIoDto.getEdgeIoId());
		EdgeIoEthernet edgeIoEthernet = edgeIoRepository
			.findEdgeIoEthernetById(ethDeviceIoDto.getEdgeIoId());

		Device device = Device.create(deviceDto.deviceName(),
			deviceDto.deviceType(), edgeIoSerial.getEdge());
		deviceRepository.save(device);
		deviceHistoryRepository.save(new DeviceHistory(device, Action.CREATED));

		// serial 1개, ethernet 1개만 등록한다.
		DeviceIoSerial deviceIoSerial = DeviceIoSerial.create(device,
			edgeIoSerial, serialDeviceIoDto.getIoRealName(),
			serialDeviceIoDto.toBaudRate(),
			serialDeviceIoDto.getDataBits(), serialDeviceIoDto.getStopBits(),
			serialDeviceIoDto.toParity());
		deviceIoRepository.save(deviceIoSerial);
		deviceIoHistoryRepository.save(
			new DeviceIoSerialHistory(deviceIoSerial, Action.CREATED));

		// edgeio의 ipaddress를 사용한다.
		DeviceIoEthernet deviceIoEthernet = DeviceIoEthernet.create(device,
			edgeIoEthernet, ethDeviceIoDto.getIoRealName(),
			ethDeviceIoDto.toMode(),
			edgeIoEthernet.getIpAddress(), ethDeviceIoDto.getPort());
		// The Ethernet io's address comes from the edge io's IP address, not from the DTO.
		// updateDevice, by contrast, takes the address from the DTO.
		deviceIoRepository.save(deviceIoEthernet);
		deviceIoHistoryRepository.save(
			new DeviceIoEthernetHistory(deviceIoEthernet, Action.CREATED));

		return device.getId();
	}

	/**
	 * Expects the device to hold a serial io and an Ethernet io. If several of one kind exist, the
	 * last one in the list is the one changed. Each history row is built after its change, so it
	 * records the new values.
	 */
	public void updateDevice(Long deviceId, DeviceDto deviceDto) {

		String eventComment = deviceDto.getEventComment();

		Device device = this.findDeviceInfoById(deviceId);
		device.changeDeviceName(eventComment,
			deviceDto.getDeviceInfo().getDeviceName());
		deviceHistoryRepository.save(new DeviceHistory(device, Action.UPDATED));

		DeviceIoSerial deviceIoSerial = null;
		DeviceIoEthernet deviceIoEthernet = null;

		List<DeviceIo> deviceIos = device.getDeviceIos();
		for (DeviceIo deviceIo : deviceIos) {
			if (deviceIo instanceof DeviceIoSerial) {
				deviceIoSerial = (DeviceIoSerial) deviceIo;
			} else if (deviceIo instanceof DeviceIoEthernet) {
				deviceIoEthernet = (DeviceIoEthernet) deviceIo;
			}
		}

		deviceIoSerial.changeInfo(eventComment,
			deviceDto.getSerialDeviceIoDto().getIoRealName(),
			deviceDto.getSerialDeviceIoDto().toBaudRate(),
			deviceDto.getSerialDeviceIoDto().getDataBits(),
			deviceDto.getSerialDeviceIoDto().getStopBits(),
			deviceDto.getSerialDeviceIoDto().toParity());
		deviceIoHistoryRepository.save(
			new DeviceIoSerialHistory(deviceIoSerial, Action.UPDATED));

		// The Ethernet io can be moved to the edge io named in the DTO, while the serial io keeps
		// its current edge io.
		EdgeIoEthernet edgeIoEthernet = edgeIoRepository
			.findEdgeIoEthernetById(deviceDto.getEthDeviceIoDto().getEdgeIoId());
		deviceIoEthernet.changeInfo(eventComment, edgeIoEthernet,
			deviceDto.getEthDeviceIoDto().getIoRealName(),
			deviceDto.getEthDeviceIoDto().getPort(),
			deviceDto.getEthDeviceIoDto().getAddress(),
			deviceDto.getEthDeviceIoDto().toMode());
		deviceIoHistoryRepository.save(
			new DeviceIoEthernetHistory(deviceIoEthernet, Action.UPDATED));
	}

	/**
	 * Removes every device of the given edge, together with all of their ios. It returns at once
	 * when the edge has no devices, so the bulk calls never receive empty id lists.
	 */
	public void deleteDevice(Long edgeId) {

		List<Device> devices = deviceRepository.findDevicesByEdgeId(edgeId);

		if (devices == null || devices.size() == 0) {
			return;
		}

		List<Long> deviceIds = devices.stream()
			.map(d -> d.getId())
			.collect(Collectors.toList());

		List<DeviceIo> deviceIos = deviceIoRepository.findByDeviceIdIn(deviceIds);

		List<Long> deviceIoIds = deviceIos.stream()
			.map(dio -> dio.getId())
			.collect(Collectors.toList());

		// Any io that isn't serial is cast to DeviceIoEthernet, so these two kinds are the only
		// ones expected.
		List<DeviceIoHistory> ioHis = new ArrayList<>();
		deviceIos.forEach(io -> {
			if (io instanceof DeviceIoSerial) {
				ioHis.add(new DeviceIoSerialHistory((DeviceIoSerial) io,
					Action.DELETED));
			} else {
				ioHis.add(new DeviceIoEthernetHistory((DeviceIoEthernet) io,
					Action.DELETED));
			}
		});

		// Snapshots are built and saved while the ios are still loaded, before their rows are
		// removed. deleteAllByIdInBatch sends one bulk delete, which skips entity callbacks and
		// cascades.
		deviceIoHistoryRepository.saveAll(ioHis);
		deviceIoRepository.deleteAllByIdInBatch(deviceIoIds);

		List<DeviceHistory> his = new ArrayList<>();
		devices.forEach(d -> {
			his.add(new DeviceHistory(d, Action.DELETED));
		});

		deviceHistoryRepository.saveAll(his);
		// Devices are deleted after their ios, so no io row is left pointing at a device that is
		// gone.
		deviceRepository.deleteAllByIdInBatch(deviceIds);
	}

	/**
	 * Spring supplies all six dependencies through this constructor, and each is held in a final
	 * field.
	 */
	public DeviceService(
		final EdgeIoRepository edgeIoRepository,
		final DeviceRepository deviceRepository,
		final DeviceIoRepository deviceIoRepository,
		final DeviceSupport deviceSupport,
		final DeviceHistoryRepository deviceHistoryRepository,
		final DeviceIoHistoryRepository deviceIoHistoryRepository) {
		this.edgeIoRepository = edgeIoRepository;
		this.deviceRepository = deviceRepository;
		this.deviceIoRepository = deviceIoRepository;
		this.deviceSupport = deviceSupport;
		this.deviceHistoryRepository = deviceHistoryRepository;
		this.deviceIoHistoryRepository = deviceIoHistoryRepository;
	}
}
