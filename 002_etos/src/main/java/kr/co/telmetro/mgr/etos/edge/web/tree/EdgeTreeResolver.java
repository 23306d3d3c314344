/*
 * Turns a series of flat edge records into tree nodes for the factory, area, bay, target and edge
 * levels, kept in insertion order in one map. Each resolve call walks the four levels. It reuses a
 * node whose path key is already in the map, or else creates one with that level's next number.
 * Node ids join the level numbers with underscores, and each category holds the parent id, so a
 * child points at its parent. The counters are shared across calls, so sibling numbers stay in
 * sequence only when records arrive grouped by their path.
 */
package kr.co.telmetro.mgr.etos.edge.web.tree;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;

@Data
public class EdgeTreeResolver {

	private Map<String, TreeNode> map = new LinkedHashMap<>();
	
	private int areaNo = 1;
	private int bayNo = 1;
	private int targetNo = 1;
	private int edgeNo = 1;

		
	/**
	 * factoryNo is used only when the factory is new; for a factory already seen, the stored
	 * number wins. Example: a first record F/A/B/T/E with factoryNo 1 yields ids 1, 1_1, 1_1_1,
	 * 1_1_1_1 and 1_1_1_1_1.
	 */
	public void resolve(final EdgeTreeDto edgeTreeDto, int factoryNo) {
		
		String factory = edgeTreeDto.getFactory();
				
		String factoryId = "";
		// 0. factory check
		if (map.containsKey(factory)) {			
			TreeNode treeNode = map.get(factory);
			factoryId = String.valueOf(treeNode.getUniqueId());
			
		} else {
			// 00. 신규
			factoryId = String.valueOf(factoryNo);
			TreeNode treeNode = new TreeNode();
			treeNode.setId(factoryId);
			treeNode.setName(factory);
			treeNode.setUniqueId(factoryNo);
			map.put(factory, treeNode);
			
			// 00.1. 초기화
			areaNo = 1;	
		}
		
		// setup children data	
		String area = edgeTreeDto.getArea();
		String areaKey = factory + "/" + area;
		String areaId = "";
		
		// 1. check area
		if (map.containsKey(areaKey)) {
			TreeNode treeNode = map.get(areaKey);
			areaId = String.valueOf(treeNode.getUniqueId());
			
		} else {
			// 01. 신규
			areaId = String.valueOf(areaNo);			
			TreeNode treeNode = new TreeNode();
			treeNode.setId(factoryId + "_" + areaId);
			treeNode.setName(area);
			treeNode.setCateGory(factoryId);
			treeNode.setUniqueId(areaNo);
			map.put(areaKey, treeNode);
			areaNo++;
			
			// 01.1. 초기화
			bayNo = 1;			
		}
		
		String bay = edgeTreeDto.getBay();
		String bayKey = areaKey + "/" + bay;
		String bayId = "";
		// 2. check bay
		if (map.containsKey(bayKey)) {
			TreeNode treeNode = map.get(bayKey);
			bayId = String.valueOf(treeNode.getUniqueId());
			
		} else {
			// 02. 신규
			bayId = String.valueOf(bayNo);
			
			TreeNode treeNode = new TreeNode();
			treeNode.setId(factoryId + "_" + areaId + "_" + bayId);
			treeNode.setName(bay);
			treeNode.setCateGory(factoryId + "_" + areaId);
			treeNode.setUniqueId(bayNo);
			map.put(bayKey, treeNode);
			bayNo++;
			
			// 02.1. 초기화
			targetNo = 1;			
		}
		
		String target = edgeTreeDto.getTarget();
		String targetKey = bayKey + "/" + target;
		String targetId = "";
		// 3. check target
		if (map.containsKey(targetKey)) {			
			TreeNode treeNode = map.get(targetKey);
			targetId = String.valueOf(treeNode.getUniqueId());
			
		} else {
			// 03. 신규
			targetId = String.valueOf(targetNo);
			
			TreeNode treeNode = new TreeNode();
			treeNode.setId(factoryId + "_" + areaId + "_" + bayId + "_" + targetId);
			treeNode.setName(target);
			treeNode.setCateGory(factoryId + "_" + areaId + "_" + bayId);
			treeNode.setUniqueId(targetNo);
			// Target and edge nodes start collapsed, while the upper levels keep the TreeNode
			// default.
			treeNode.notExpanded();
			map.put(targetKey, treeNode);
			targetNo++;
			
			// 03.1 초기화
			edgeNo = 1;
		}
		
		// edge 저장.
		TreeNode treeNode = new TreeNode();
		treeNode.setId(factoryId + "_" + areaId + "_" + bayId + "_" + targetId + "_" + edgeNo);
		treeNode.setCateGory(factoryId + "_" + areaId + "_" + bayId + "_" + targetId);
		treeNode.setName(edgeTreeDto.getEdgeName());
		treeNode.setEdgeId(edgeTreeDto.getEdgeId());
		treeNode.notExpanded();
		map.put(treeNode.getName(), treeNode);

		// 3.2. 다음번호
		edgeNo++;
		
	}	
}
