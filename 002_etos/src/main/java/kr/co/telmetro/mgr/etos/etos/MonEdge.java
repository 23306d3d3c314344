/*
 * Keeps the last known monitoring state of one edge and its devices, and turns a newer snapshot
 * into a change set. checkStatus updates this object in place and returns a clone that holds the
 * edge fields plus only the devices whose check reported a change; updateFlag marks an edge status
 * change.
 */
package kr.co.telmetro.mgr.etos.etos;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.FabInfo;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
@EqualsAndHashCode
public class MonEdge implements Cloneable {
    @JsonIgnore
    private Long edgeId;
    @JsonIgnore
    private EdgeStatus edgeStatus;
    private FabInfo fabInfo;
    private String name;
    private String status;
    private String ip;
    private List<MonDevice> devices = new ArrayList<>();

    @JsonIgnore
    boolean updateFlag = false;

    public MonEdge () {}

    /**
     * The edge's status must be non-null, because its name() becomes the serialized status string;
     * ip stays null until a device is added.
     */
    public MonEdge(Edge edge) {
        this.edgeId = edge.getId();
        this.edgeStatus = edge.getStatus();
        this.fabInfo = FabInfo.of(edge.getFabInfo());
        this.name = edge.getEdgeName();
        this.status = edgeStatus.name();
    }

    /**
     * ip is overwritten on each call, so it ends up as the ip of the last device added.
     */
    public void addMonDevice(MonDevice monDevice) {
        this.ip = monDevice.getIp();
        this.devices.add(monDevice);
    }
    public MonEdge checkStatus(MonEdge new_monEdge) {
        MonEdge result = this.clone();
        //#1. edge자체의 상태 체크 후 , 전송필요하면 변경
        if(this.edgeStatus != new_monEdge.edgeStatus) {
            this.edgeStatus = new_monEdge.getEdgeStatus();
            this.status = new_monEdge.edgeStatus.name();
            result.edgeStatus = new_monEdge.getEdgeStatus();
            result.status = new_monEdge.edgeStatus.name();
            result.updateFlag = true;
        }
        //#2. 각 장비별 체크 , 전송필요하면 변경
        Map<String,MonDevice> stored_DeviceMap =
                devices.stream()
                        .collect(Collectors.toMap(
                                dev-> dev.getName(),
                                dev -> dev));
        // Stored devices are keyed by name, and duplicate names among them make toMap throw
        // IllegalStateException. New devices with unknown names are skipped here and only come in
        // through the list rebuild below.
        new_monEdge.devices.stream().forEach(
                newDevice ->{
                    if(stored_DeviceMap.containsKey(newDevice.getName())) {
                        MonDevice stored_device = stored_DeviceMap.get(newDevice.getName());
                        boolean update = stored_device.checkStatus(newDevice);
                        if(update) {
                            result.addMonDevice(stored_device.clone());
                        }
                    }
                });
        //#3. 새로 생긴 장비는 추가, 없어진 장비는 삭제
        this.devices = new_monEdge.devices.stream()
                .map(newDevice -> stored_DeviceMap.getOrDefault(newDevice.getName(), newDevice))
                .collect(Collectors.toList());
        // Before this return, devices was rebuilt in the new snapshot's order, reusing stored
        // instances by name: stored A,B against new B,C leaves stored B then new C, and A is
        // dropped.
        return result;
    }

    @Override
    protected MonEdge clone(){
        // Copies the scalar fields and rebuilds FabInfo from its four parts; devices starts empty
        // and updateFlag false, so the caller adds only the changed devices.
        MonEdge monEdge = new MonEdge();
        monEdge.edgeId = this.edgeId;
        monEdge.edgeStatus = this.edgeStatus;
        monEdge.fabInfo = FabInfo.of(fabInfo.getFactory(),fabInfo.getArea(),fabInfo.getBay(),fabInfo.getTarget());
        monEdge.name = this.name;
        monEdge.status = this.status;
        return monEdge;
    }

}
