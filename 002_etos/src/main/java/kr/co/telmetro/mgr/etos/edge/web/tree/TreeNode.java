package kr.co.telmetro.mgr.etos.edge.web.tree;

import lombok.Data;

/**
 * edge tree 의 node: factory > area > bay > target > edge
 */
@Data
public class TreeNode {

	private String id;
	private String name;
	private String cateGory;
	private int uniqueId;
	private Long edgeId;
	private boolean expanded = true;

	public void notExpanded() {
		this.expanded = false;
	}
}
