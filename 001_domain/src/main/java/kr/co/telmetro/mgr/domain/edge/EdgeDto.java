/*
 * Holds the data shapes for edges: Create and Update carry client input, and Result flattens an
 * Edge plus a separately supplied IP address into a view. In Result, timestamps become formatted
 * strings and the optional no field is set by the caller.
 */
package kr.co.telmetro.mgr.domain.edge;

import java.time.format.DateTimeFormatter;

import javax.validation.constraints.NotNull;

import lombok.Data;

public class EdgeDto {

	@Data
	public static class Create {
		@NotNull
		private String edgeName;
		private boolean active;
		private HwSpec hwSpec;
		private FabInfo fabInfo;
		String ipAddress = "";
	}

	@Data
	public static class Update {
		private String edgeName;
		private String eventcomment;
		private boolean active;
		private HwSpec hwSpec;
		private FabInfo fabInfo;
		String ipAddress = "";
	}

	@Data
	public static class Result {
		private long no;

		public Result() {
		}

		/**
		 * The no value comes from the caller, for example a row number in a listing.
		 */
		public Result(Edge edge, String ip, long no) {
			this(edge, ip);
			this.no = no;
		}

		public Result(Edge edge, String ip) {
			this.id = edge.getId();
			this.edgeName = edge.getEdgeName();
			this.active = edge.isActive();
			this.hwSpec = HwSpec.of(edge.getHwSpec());
			this.fabInfo = FabInfo.of(edge.getFabInfo());
			this.status = edge.getStatus();
			this.downCause = edge.getDownCause();
			this.metric = edge.getMetric();
			// Missing timestamps become an empty string rather than null, and set ones are
			// formatted to second precision.
			this.startupTime = 
					edge.getStartupTime() != null ? 
					edge.getStartupTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : "";
			this.patchTime =
					edge.getPatchTime() != null ?
					edge.getPatchTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : "";		
			this.ipAddress = ip;
		}
		
		Long id;
		String edgeName;
		boolean active;
		HwSpec hwSpec;
		FabInfo fabInfo;
		/**
		 * eventcomment is never filled from the edge and stays empty in results.
		 */
		String eventcomment = "";
		String ipAddress = "";
		EdgeStatus status;
		String downCause;
		Metric metric; 
		String startupTime;
		String patchTime;
	}
}
