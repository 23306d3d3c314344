/*
 * Holds settings that Spring Boot binds from properties under the "deviceio" prefix. The binder
 * fills the fields through the public setters, and the getters hand back the raw strings with no
 * parsing or checks. equals, hashCode and toString all cover the same nine fields. Two instances
 * are equal only when every value matches, with null matching only null.
 */
package kr.co.telmetro.mgr.domain.device;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("deviceio")
public class DeviceIoProperties {
	/**
	 * Every value stays a String here. Serial values such as baud rate or parity are not turned
	 * into the enums that DeviceIoSerial uses.
	 */
	private String deviceNamePrefix;
	private String deviceType;
	private String baudRate;
	private String dataBits;
	private String stopBits;
	private String parity;
	private String port;
	private String appMode;
	private String appAddres;

	public String getDeviceNamePrefix() {
		return deviceNamePrefix;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getBaudRate() {
		return baudRate;
	}

	public String getDataBits() {
		return dataBits;
	}

	public String getStopBits() {
		return stopBits;
	}

	public String getParity() {
		return parity;
	}

	public String getPort() {
		return port;
	}

	public String getAppMode() {
		return appMode;
	}

	public String getAppAddres() {
		return appAddres;
	}

	/**
	 * These setters are the entry points the property binder uses. Any setting absent from the
	 * configuration leaves its field null.
	 */
	public void setDeviceNamePrefix(final String deviceNamePrefix) {
		this.deviceNamePrefix = deviceNamePrefix;
	}

	public void setDeviceType(final String deviceType) {
		this.deviceType = deviceType;
	}

	public void setBaudRate(final String baudRate) {
		this.baudRate = baudRate;
	}

	public void setDataBits(final String dataBits) {
		this.dataBits = dataBits;
	}

	public void setStopBits(final String stopBits) {
		this.stopBits = stopBits;
	}

	public void setParity(final String parity) {
		this.parity = parity;
	}

	public void setPort(final String port) {
		this.port = port;
	}

	public void setAppMode(final String appMode) {
		this.appMode = appMode;
	}

	public void setAppAddres(final String appAddres) {
		this.appAddres = appAddres;
	}

	/**
	 * Fields are compared in declaration order, and the first mismatch returns false. Each pair
	 * checks for null first, so null equals only null and no NullPointerException can occur.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DeviceIoProperties)) {
			return false;
		}
		final DeviceIoProperties other = (DeviceIoProperties) o;
		// Asking the other object whether it accepts this one keeps equality symmetric. A subclass
		// that overrides canEqual can refuse to equal plain instances, and then neither direction
		// reports them equal.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$deviceNamePrefix = this.getDeviceNamePrefix();
		final Object other$deviceNamePrefix = other.getDeviceNamePrefix();
		if (this$deviceNamePrefix == null ? other$deviceNamePrefix != null
			: !this$deviceNamePrefix.equals(other$deviceNamePrefix)) {
			return false;
		}
		final Object this$deviceType = this.getDeviceType();
		final Object other$deviceType = other.getDeviceType();
		if (this$deviceType == null ? other$deviceType != null
			: !this$deviceType.equals(other$deviceType)) {
			return false;
		}
		final Object this$baudRate = this.getBaudRate();
		final Object other$baudRate = other.getBaudRate();
		if (this$baudRate == null ? other$baudRate != null
			: !this$baudRate.equals(other$baudRate)) {
			return false;
		}
		final Object this$dataBits = this.getDataBits();
		final Object other$dataBits = other.getDataBits();
		if (this$dataBits == null ? other$dataBits != null
			: !this$dataBits.equals(other$dataBits)) {
			return false;
		}
		final Object this$stopBits = this.getStopBits();
		final Object other$stopBits = other.getStopBits();
		if (this$stopBits == null ? other$stopBits != null
			: !this$stopBits.equals(other$stopBits)) {
			return false;
		}
		final Object this$parity = this.getParity();
		final Object other$parity = other.getParity();
		if (this$parity == null ? other$parity != null
			: !this$parity.equals(other$parity)) {
			return false;
		}
		final Object this$port = this.getPort();
		final Object other$port = other.getPort();
		if (this$port == null ? other$port != null
			: !this$port.equals(other$port)) {
			return false;
		}
		final Object this$appMode = this.getAppMode();
		final Object other$appMode = other.getAppMode();
		if (this$appMode == null ? other$appMode != null
			: !this$appMode.equals(other$appMode)) {
			return false;
		}
		final Object this$appAddres = this.getAppAddres();
		final Object other$appAddres = other.getAppAddres();
		if (this$appAddres == null ? other$appAddres != null
			: !this$appAddres.equals(other$appAddres)) {
			return false;
		}
		return true;
	}

	/**
	 * A subclass that adds fields can override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof DeviceIoProperties;
	}

	/**
	 * Each field folds in as result * 59 plus that field's hash, and 43 stands in for a null
	 * field. With every field null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061.
	 * The int arithmetic simply wraps on overflow. It uses the same fields as equals, so equal
	 * objects always get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $deviceNamePrefix = this.getDeviceNamePrefix();
		result = result * PRIME
			+ ($deviceNamePrefix == null ? 43 : $deviceNamePrefix.hashCode());
		final Object $deviceType = this.getDeviceType();
		result = result * PRIME
			+ ($deviceType == null ? 43 : $deviceType.hashCode());
		final Object $baudRate = this.getBaudRate();
		result = result * PRIME
			+ ($baudRate == null ? 43 : $baudRate.hashCode());
		final Object $dataBits = this.getDataBits();
		result = result * PRIME
			+ ($dataBits == null ? 43 : $dataBits.hashCode());
		final Object $stopBits = this.getStopBits();
		result = result * PRIME
			+ ($stopBits == null ? 43 : $stopBits.hashCode());
		final Object $parity = this.getParity();
		result = result * PRIME + ($parity == null ? 43 : $parity.hashCode());
		final Object $port = this.getPort();
		result = result * PRIME + ($port == null ? 43 : $port.hashCode());
		final Object $appMode = this.getAppMode();
		result = result * PRIME + ($appMode == null ? 43 : $appMode.hashCode());
		final Object $appAddres = this.getAppAddres();
		result = result * PRIME + ($appAddres == null ? 43 : $appAddres.hashCode());
		return result;
	}

	/**
	 * Prints each field by name in declaration order, and null values print as "null".
	 */
	@Override
	public String toString() {
		return "DeviceIoProperties(deviceNamePrefix="
			+ this.getDeviceNamePrefix()
			+ ", deviceType="
			+ this.getDeviceType()
			+ ", baudRate="
			+ this.getBaudRate()
			+ ", dataBits="
			+ this.getDataBits()
			+ ", stopBits="
			+ this.getStopBits()
			+ ", parity="
			+ this.getParity()
			+ ", port="
			+ this.getPort()
			+ ", appMode="
			+ this.getAppMode()
			+ ", appAddres="
			+ this.getAppAddres()
			+ ")";
	}
}
