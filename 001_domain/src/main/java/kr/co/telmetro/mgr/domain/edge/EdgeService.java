/*
 * Creates, updates and deletes edges together with their IO ports and history rows, each public
 * method running in one class-level transaction. Create takes port counts from EdgeProperties by
 * hardware model, saves the edge, builds its IO ports through EdgeIoSupport and records CREATED
 * history for both. Update rewrites spec data and reassigns changed Ethernet IPs. Delete removes
 * in the order devices, IO ports, then the edge, writing DELETED history before each row goes.
 */
package kr.co.telmetro.mgr.domain.edge;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.device.DeviceService;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernetHistory;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoHistory;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoHistoryRepository;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoRepository;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSerial;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSerialHistory;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSupport;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@AllArgsConstructor
public class EdgeService {

	private final EdgeProperties edgeProperties;

	private final EdgeRepository edgeRepository;

	private final EdgeHistoryRepository edgeHistoryRepository;

	private final EdgeIoRepository edgeIoRepository;

	private final EdgeIoHistoryRepository edgeIoHistoryRepository;

	private final EdgeIoSupport edgeIoSupport;

	private final DeviceService deviceService;

	/**
	 * edgeShape throws for an unconfigured or blank hardware model before anything is saved, so a
	 * bad model leaves no partial rows.
	 */
	public Long create(EdgeDto.Create create) {
		// Create Edge Domain Object
		Edge edge = Edge.create(create.getEdgeName(), create.isActive(), create.getHwSpec(), create.getFabInfo());

		// Set up port counts from hw model and save Edge
		EdgeProperties.EdgeShape edgeShape = edgeProperties.edgeShape(edge);
		edge.setUpSerialPortCount(edgeShape.getSerialPortCount());
		edge.setUpEthernetPortCount(edgeShape.getEthernetPortCount());
		// The edge is saved before its history and IO rows, which refer to it.
		edgeRepository.save(edge);

		// Create History and EdgeIO
		edgeHistoryRepository.save(new EdgeHistory(edge, Action.CREATED));
		List<EdgeIo> edgeios = edgeIoSupport.createEdgeIo(edge);
		// Only Ethernet ports receive an address, and every Ethernet port of the edge gets the
		// same request IP. Serial ports are left as built.
		for (EdgeIo edgeIo : edgeios) {
			if (edgeIo instanceof EdgeIoEthernet) {
				EdgeIoEthernet ethIo = (EdgeIoEthernet)edgeIo;
				ethIo.assignIp(create.getIpAddress());
			}
		}
		edgeIoRepository.saveAll(edgeios);

		// Create IO History
		List<EdgeIoHistory> edgeioHis = edgeIoSupport.createEdgeIoHistory(edgeios, Action.CREATED);
		edgeIoHistoryRepository.saveAll(edgeioHis);

		return edge.getId();
	}

	public Long update(Long edgeId, EdgeDto.Update update) {
		// Optional.get throws NoSuchElementException when no edge has this id.
		Edge edge = edgeRepository.findById(edgeId).get();

		edge.changeSpecData(update.getEdgeName(), update.getEventcomment(), update.isActive(), update.getHwSpec(), update.getFabInfo());
		// Edge history is written on every update, even when no field changed.
		edgeHistoryRepository.save(new EdgeHistory(edge, Action.UPDATED));

		List<EdgeIoEthernet> edgeIoEths = edgeIoRepository.edgeIoEthernetListByEdgeId(edge.getId());
		for (EdgeIoEthernet edgeIoEthernet : edgeIoEths) {
			if (!edgeIoEthernet.getIpAddress().equals(update.getIpAddress())) {
				edgeIoEthernet.assignIp(update.getIpAddress());
				edgeIoHistoryRepository.save(new EdgeIoEthernetHistory(edgeIoEthernet, Action.UPDATED));
			}
		}

		return edge.getId();
	}

	public Long delete(Long edgeId) {
		// 1) delete all device for edge
		deviceService.deleteDevice(edgeId);

		// 2) delete edge IO
		List<EdgeIo> ios = edgeIoRepository.findByEdgeId(edgeId);
		// Ids are collected first so the ports can be removed by id in one batch after their
		// history is built.
		List<Long> ioIds = ios.stream().map(io -> io.getId()).collect(Collectors.toList());

		List<EdgeIoHistory> ioHis = new ArrayList<>();
		ios.forEach(io -> {
			// Any port that is not an EdgeIoSerial is cast to EdgeIoEthernet.
			if (io instanceof EdgeIoSerial) {
				ioHis.add(new EdgeIoSerialHistory((EdgeIoSerial) io, Action.DELETED));
			} else {
				ioHis.add(new EdgeIoEthernetHistory((EdgeIoEthernet) io, Action.DELETED));
			}
		});
		// History rows are saved while the IO entities still exist, before the batch delete.
		edgeIoHistoryRepository.saveAll(ioHis);

		edgeIoRepository.deleteAllByIdInBatch(ioIds);

		// 3) delete edge
		edgeHistoryRepository.save(new EdgeHistory(edgeRepository.findById(edgeId).get(), Action.DELETED));
		// The edge is loaded again to snapshot it into DELETED history just before its row is
		// removed.
		edgeRepository.deleteById(edgeId);

		return edgeId;
	}

}
