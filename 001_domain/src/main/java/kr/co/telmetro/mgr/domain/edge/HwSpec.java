/*
 * Embeddable hardware description of an edge: model, serial number, OS, capacities and port
 * counts. The of factories build instances with null text normalized to empty strings, while port
 * counts can only be set through package-private methods from this package.
 */
package kr.co.telmetro.mgr.domain.edge;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import lombok.Getter;

@Embeddable
@Getter
public class HwSpec {

	private String hwModel;

	private String hwSerialNo;

	private String osName;
	private String osVersion;

	@Column(name = "processor_capa")
	private String processorCapacity;

	@Column(name = "memory_capa")
	private String memoryCapacity;

	@Column(name = "disk_capa")
	private String diskCapacity;

	/**
	 * Neither factory sets these, so they stay null until serialPortCount or ethernetPortCount is
	 * called.
	 */
	private Integer serialPortCount;
	private Integer ethernetPortCount;

	void serialPortCount(int serialPortCount) {
		this.serialPortCount = serialPortCount;
	}

	void ethernetPortCount(int ethernetPortCount) {
		this.ethernetPortCount = ethernetPortCount;
	}

	public static HwSpec of(String hwModel,
									 String hwSerialNo,
									 String osName,
									 String osVersion,
									 String processorCapacity,
									 String memoryCapacity,
									 String diskCapacity)
	{
		HwSpec hwSpec = new HwSpec();

		// Null becomes "", so text getters return non-null values on factory-built instances. An
		// empty hwModel still fails the hasText check in EdgeProperties.edgeShape.
		hwSpec.hwModel = (hwModel != null) ? hwModel : "";

		hwSpec.hwSerialNo = (hwSerialNo != null) ? hwSerialNo : "";

		hwSpec.osName = (osName != null) ? osName : "";
		hwSpec.osVersion = (osVersion != null) ? osVersion : "";

		hwSpec.processorCapacity   = (processorCapacity != null) ? processorCapacity : "";
		hwSpec.memoryCapacity    = (memoryCapacity != null) ? memoryCapacity : "";
		hwSpec.diskCapacity       = (diskCapacity != null) ? diskCapacity : "";

		return hwSpec;
	}

	/**
	 * The copy carries only the text fields, so its port counts start null whatever the source
	 * held.
	 */
	public static HwSpec of(HwSpec hwSpec) {
		return of(hwSpec.getHwModel(),
				hwSpec.getHwSerialNo(),
				hwSpec.getOsName(), hwSpec.getOsVersion(),
				hwSpec.getProcessorCapacity(),
				hwSpec.getMemoryCapacity(),
				hwSpec.getDiskCapacity()
		);
	}

	protected HwSpec() {
	}

}
