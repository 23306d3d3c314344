/*
 * Keeps an in-memory snapshot of device status grouped by edge and pushes it to websocket
 * subscribers. The snapshot is loaded once after construction. It is then rebuilt on a fixed delay
 * from all devices and merged into the stored holder: edges that disappeared are dropped, new ones
 * are added, and the remaining ones are updated in place. The whole holder is then sent to
 * /subscribe/etos-mon.
 */
package kr.co.telmetro.mgr.etos.etos;

import java.util.List;

import javax.annotation.PostConstruct;

import kr.co.telmetro.mgr.domain.device.Device;
import kr.co.telmetro.mgr.domain.device.DeviceRepository;

import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class EdgeStatusWatchDog {	
	
	private final DeviceRepository deviceRepository;
	private final SimpMessagingTemplate messagingTemplate;
	
	private EdgeStatusHolder storedHolder = new EdgeStatusHolder();
	
	@PostConstruct
	public void init() {
		refreshData(storedHolder);
	}
	
	public List<MonEdge> getEdgeStatusData() {
		return storedHolder.getMonEdgeDatas();
	}
	
	/**
	 * Runs 3 seconds after startup, then waits watch.period milliseconds after each run finishes.
	 */
	@Scheduled(initialDelay=3000, fixedDelayString="${watch.period}")
	public void job() {
		// 최신 데이터
		EdgeStatusHolder newHolder = new EdgeStatusHolder();
		refreshData(newHolder);
		
		// refresh
		storedHolder.resolveDeleteData(newHolder);  // 있다가 없어진 노드 처리
		storedHolder.resolveNewData(newHolder);		// 새롭게 생긴 노드 처리
		storedHolder.compare(newHolder);			// 기존에 있던 노드에 대한 신규 갱신
		
		messagingTemplate.convertAndSend("/subscribe/etos-mon", storedHolder);
	}
	
	@Transactional(readOnly = true)
	void refreshData(EdgeStatusHolder holder) {
		List<Device> devices = deviceRepository.findAllDevices();		
		
		devices.stream().forEach(d -> {			
			MonEdge monEdge = holder.findEdge(d.getEdge());
			// Edges are keyed by edge name, so the devices of edges that share a name land in one
			// MonEdge.
			monEdge.addMonDevice(new MonDevice(d));
		});	
	}	

	public EdgeStatusWatchDog(final DeviceRepository deviceRepository, final SimpMessagingTemplate messagingTemplate) {
		this.deviceRepository = deviceRepository;
		this.messagingTemplate = messagingTemplate;
	}
}
