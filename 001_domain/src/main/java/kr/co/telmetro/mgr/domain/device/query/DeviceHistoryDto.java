/*
 * Turns a DeviceHistory entity into one row of the device change-history listing. It copies each
 * field and formats both audit timestamps as yyyy-MM-dd HH:mm:ss strings. The no field holds a row
 * number, which only the two-argument constructor sets.
 */
package kr.co.telmetro.mgr.domain.device.query;

import java.time.format.DateTimeFormatter;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.device.DeviceHistory;
import kr.co.telmetro.mgr.domain.device.DeviceStatus;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.FabInfo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 장비 변경이력 dto
 */
@NoArgsConstructor
@Data
public class DeviceHistoryDto {

    /**
     * Row number across all pages, e.g. 21 for the first row of the third 10-row page; stays 0
     * with the single-argument constructor.
     */
    private long no;

    private Long id;

    // 수행동작
    private Action action;

    // 장비 식별자
    private Long deviceId;

    // 장비명
    private String deviceName;

    // 장비 상태
    private DeviceStatus status;

    // 엣지 식별자
    private Long edgeId;

    // 엣지명
    private String edgeName;

    // 엣지 상태
    private EdgeStatus edgeStatus;

    // 상세 주소 정보
    private FabInfo fabInfo;

    //Audit 정보
    private String createdBy;

    private String createdDate;

    private String lastModifedBy;

    private String lastModifiedDate;

    //해당 변경또는 삭제된 이벤트명
    private String eventName;

    //해당 변경또는 삭제된 이벤트 설명
    private String eventComment;

    public DeviceHistoryDto(DeviceHistory his) {
        this.id = his.getId();
        this.action = his.getAction();
        this.deviceId = his.getDeviceId();
        this.deviceName = his.getDeviceName();
        this.status = his.getStatus();
        this.edgeId = his.getEdgeId();
        this.edgeName = his.getEdgeName();
        this.edgeStatus = his.getEdgeStatus();
        this.fabInfo = his.getFabInfo();
        this.createdBy = his.getCreatedBy();
        // Both audit dates must be non-null here, since format is called on them directly.
        this.createdDate = his.getCreatedDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        this.lastModifedBy = his.getLastModifedBy();
        this.lastModifiedDate = his.getLastModifiedDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        this.eventName = his.getEventName();
        this.eventComment = his.getEventComment();
    }

    /**
     * Copies every entity field first, then sets the row number.
     */
    public DeviceHistoryDto(DeviceHistory his,int no) {
        this(his);
        this.no = no;
    }
}
