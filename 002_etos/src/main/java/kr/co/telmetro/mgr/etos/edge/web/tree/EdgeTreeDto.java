/*
 * Flattens an Edge into the factory, area, bay and target labels of its fab info plus its id and
 * name, so EdgeTreeResolver gets one flat record per edge to build tree nodes from.
 */
package kr.co.telmetro.mgr.etos.edge.web.tree;

import kr.co.telmetro.mgr.domain.edge.Edge;
import lombok.Data;

@Data
public class EdgeTreeDto {

	String factory;
	String area;
	String bay;
	String target;
	Long edgeId;
	String edgeName;
	
	public EdgeTreeDto(final Edge edge) {
		this(edge.getFabInfo().getFactory(), edge.getFabInfo().getArea(), edge.getFabInfo().getBay(),
				edge.getFabInfo().getTarget(), edge.getId(), edge.getEdgeName());
	}
	
	public EdgeTreeDto(final String factory, final String area, final String bay, final String target, final Long edgeId,
			final String edgeName) {
		super();
		this.factory = factory;
		this.area = area;
		this.bay = bay;
		this.target = target;
		this.edgeId = edgeId;
		this.edgeName = edgeName;
	}	
}
