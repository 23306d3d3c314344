package kr.co.telmetro.mgr.etos.etos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.telmetro.mgr.domain.edge.Edge;

public class EdgeStatusHolder {
	
	/**
	 * Keyed by edge name. Insertion order fixes the order of the published list.
	 */
	private Map<String, MonEdge> map = Collections.synchronizedMap(new LinkedHashMap<>());
	

	/**
	 * Returns a snapshot copy that callers cannot modify.
	 */
	public List<MonEdge> getMonEdgeDatas() {
		return Collections.unmodifiableList(new ArrayList<>(map.values()));
	}	
	
	/**
	 * 기 데이터 에서 Edge를 가져오거나 추가한다.
	 * @param edge Edge Entity 객체
	 * @return holder 내의 MonEdge
	 */
	public MonEdge findEdge(Edge edge) {
		MonEdge monEdge = null;
		if (map.containsKey(edge.getEdgeName())) {
			monEdge = map.get(edge.getEdgeName());
		} else {
			monEdge = new MonEdge(edge);
			map.put(edge.getEdgeName(), monEdge);
		}
			
		return monEdge;
	}

	/**
	 * 기존 edge의 상태를 최신 holder의 상태와 비교하여 갱신
	 * @param newHolder 최신 데이터 holder
	 */
	public void compare(EdgeStatusHolder newHolder) {		
		
		for (Map.Entry<String, MonEdge>entry : map.entrySet()) {
			
			String stored_key = entry.getKey();
			
			// Edges missing from the new holder are left untouched here.
			if (!newHolder.containsKey(stored_key))
				continue;
					
			MonEdge stored_Edge = entry.getValue();
			MonEdge new_Edge = newHolder.getMonEdge(stored_key);	
			
			stored_Edge.checkStatus(new_Edge);
		}	
	}
	
	private MonEdge getMonEdge(String key) {		
		return map.get(key);		
	}
	
	private boolean containsKey(String key) {
		return map.containsKey(key);
	}
	
	/**
	 * holder 내에 기존에 있는 edge 중 새롭게 들어온 holder에 없다면
	 * 삭제
	 * @param newHolder 최신 데이터 holder
	 */
	public void resolveDeleteData(EdgeStatusHolder newHolder) {		
		// Keys are collected first and removed afterwards. Removing during keySet iteration would
		// throw ConcurrentModificationException.
		Set<String> deleteCandidates = new HashSet<>();
		for (String key : this.map.keySet()) {		
			if (!newHolder.containsKey(key))
				deleteCandidates.add(key);
		}		
		
		for (String key : deleteCandidates) {			
			this.map.remove(key);
		}
	}
	
	/**
	 * holder 내에 신규로  edge 중 기존에 holder에 없다면
	 * 추가
	 * @param newHolder 최신 데이터 holder
	 */
	public void resolveNewData(EdgeStatusHolder newHolder) {		
		for (String key : newHolder.map.keySet()) {
			
			if (!this.map.containsKey(key)) {					
				MonEdge monEdge = newHolder.map.get(key);	
				// Stores the new holder's own instance, not a copy.
				this.map.put(monEdge.getName(), monEdge);
			}		
		}
	}
}
