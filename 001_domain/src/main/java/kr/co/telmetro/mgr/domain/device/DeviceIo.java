/*
 * Base JPA entity for a device's IO link. All subtypes are stored in one table and told apart by
 * device_io_type; DeviceIoEthernet, for example, writes ETHERNET there. Fields are protected so
 * subclass factories and change methods can assign them directly. @DynamicUpdate makes Hibernate
 * include only changed columns in each update.
 */
package kr.co.telmetro.mgr.domain.device;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import kr.co.telmetro.mgr.domain.BaseEntity;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="device_io_type")
@DynamicUpdate
public class DeviceIo
extends BaseEntity
{

	@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="device_io_id")
    private Long id;

    protected String deviceIoRealName;

    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="device_id")
    protected Device device;

    /**
     * The link may be null, but any code that reads getEdgeIo().getId(), as the DeviceDto IO
     * constructors do, needs it set.
     */
    @ManyToOne(fetch=FetchType.LAZY, optional=true)
    @JoinColumn(name="edge_io_id")
    protected EdgeIo edgeIo;

	protected DeviceIo() {
	}

    public Long getId() {
        return id;
    }

    public String getDeviceIoRealName() {
        return deviceIoRealName;
    }

    public Device getDevice() {
        return device;
    }

    public EdgeIo getEdgeIo() {
        return edgeIo;
    }

}
