/*
 * JPA entity for a device attached to an edge, holding its name, type, software version, patch
 * info, connection status and its I/O configurations. Each mutation (creation, status change,
 * patch, rename) records a DeviceEvent through the setEvent method inherited from BaseEntity.
 * changeStatus tells the caller whether the transition should raise an alarm. The two I/O
 * accessors pick the first ethernet or serial entry from the mapped I/O list.
 */
package kr.co.telmetro.mgr.domain.device;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import kr.co.telmetro.mgr.domain.BaseEntity;
import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.PatchInfo;

import org.hibernate.annotations.DynamicUpdate;

/**
 * Hibernate's DynamicUpdate limits each UPDATE statement to the columns that changed.
 */
@Entity
@DynamicUpdate
public class Device extends BaseEntity {

    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "device_id")
    private Long id;

    private String deviceName;

    private String deviceType;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "edge_id")
    private Edge edge;

    private String cmd;

    private String swName;

    private String swVersion;

    private Long processId;

    /**
     * New devices start as NOT_CONNECTED, and the status is stored by its constant name, so
     * renaming a constant changes how stored rows map back.
     */
    @Enumerated(EnumType.STRING)
    private DeviceStatus status = DeviceStatus.NOT_CONNECTED;

    @Embedded
    private PatchInfo patchInfo;

    /**
     * Inverse side of the relation, owned by the device field of DeviceIo, so adding to this list
     * alone writes nothing to the database.
     */
    @OneToMany(mappedBy = "device")
    List<DeviceIo> deviceIos = new ArrayList<>();

    /**
     * Only the name, type and edge are set, so the status stays NOT_CONNECTED and the id stays
     * null until the entity is persisted.
     */
    public static Device create(String deviceName, String deviceType, Edge edge) {
        Device device = new Device();
        device.setEvent(DeviceEvent.SETUP, "initial create");
        device.deviceName = deviceName;
        device.deviceType = deviceType;
        device.edge = edge;
        return device;
    }

    /**
     * isAlarm is checked against the previous status before it is overwritten, and the COL event
     * is recorded even when the status does not change. The return value tells the caller whether
     * to send an alarm, and the new status is stored in both branches.
     */
    public boolean changeStatus(DeviceStatus newStatus) {
        setEvent(DeviceEvent.COL, newStatus.name());

        if (newStatus.isAlarm(this.status)) {
            this.status = newStatus;
            return true; // send alarm
        }

        this.status = newStatus;
        return false;
    }

    /**
     * The same patchVersion becomes both the device's swVersion and the version held in patchInfo.
     */
    public void patch(String eventComment, String patchUser, String patchType, String patchVersion) {
        this.swVersion = patchVersion;
        this.patchInfo = PatchInfo.of(patchUser, patchType, patchVersion);
        setEvent(DeviceEvent.PATCH, eventComment);
    }

    /**
     * Filters the I/O list by runtime type and casts the first match; with no ethernet entry,
     * get(0) throws IndexOutOfBoundsException.
     */
    public DeviceIoEthernet deviceIoEthernet() {
        List<DeviceIo> collect = deviceIos.stream()
                .filter(predicate(DeviceIoEthernet.class))
                .collect(Collectors.toList());

        return (DeviceIoEthernet) collect.get(0);
    }

    /**
     * Same as deviceIoEthernet but for serial entries; it throws when the device has no serial
     * I/O.
     */
    public DeviceIoSerial deviceIoSerial() {
        List<DeviceIo> collect = deviceIos.stream()
                .filter(predicate(DeviceIoSerial.class))
                .collect(Collectors.toList());

        return (DeviceIoSerial) collect.get(0);
    }

    /**
     * Builds a type test from a Class so that one helper serves both I/O subtypes.
     */
    private <T> Predicate<? super DeviceIo> predicate(Class<T> clazz) {
        return obj -> clazz.isInstance(obj);
    }

    public void changeDeviceName(String eventComment, String deviceName) {
        setEvent(DeviceEvent.SETUP, eventComment);
        this.deviceName = deviceName;
    }

    /**
     * No-argument constructor for JPA; application code creates devices through create.
     */
    protected Device() {}

    public Long getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Edge getEdge() {
        return edge;
    }

    public String getCmd() {
        return cmd;
    }

    public String getSwName() {
        return swName;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public Long getProcessId() {
        return processId;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public PatchInfo getPatchInfo() {
        return patchInfo;
    }

    /**
     * Returns the live mapped list itself, so changes made by callers affect this entity's
     * collection.
     */
    public List<DeviceIo> getDeviceIos() {
        return deviceIos;
    }
}
